/*
 * Carries what a dialog needs to show itself: an int type plus whichever context, activity,
 * fragment, text or number that kind of dialog uses. Each constructor fills one combination of
 * fields, and the rest keep their defaults: null references, 0 for the ints, and empty strings for
 * message and params2. In the shown callers the type is a Setting.Pages constant, and the model is
 * handed to FunctionHelper.showDialog, which reads the fields back through the getters.
 */
package com.rennevo.expert.form.main.model;

import android.content.Context;

import com.rennevo.expert.form.goal.model.result.ExamResult;
import com.rennevo.expert.form.goal.model.result.ExamResultModel;
import com.rennevo.expert.form.leitner.LeitnerDetailFragment;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.unit.UnitActivity;

public class DialogModel {
    /**
     * The kind of dialog; the constructors that take no type leave it at 0.
     */
    private int type;
    private Context context;

    /**
     * Defaults to an empty string, so a dialog built without text reads "" rather than null;
     * params2 behaves the same way.
     */
    private String message = "";
    private String params2 = "";
    private int params1;
    private MainActivity mainActivity;
    private LeitnerDetailFragment leitnerDetailFragment;
    private LeitnerFragment leitnerFragment;
    private int position;
    private SplashActivity splashActivity;
    private ExamResultModel examResultModel;
    private UnitActivity unitActivity;
    private ExamResult examResult;

    public Context getContext() {
        return context;
    }

    public ExamResult getExamResult() {
        return examResult;
    }

    public ExamResultModel getExamResultModel() {
        return examResultModel;
    }

    public LeitnerDetailFragment getLeitnerDetailFragment() {
        return leitnerDetailFragment;
    }

    public LeitnerFragment getLeitnerFragment() {
        return leitnerFragment;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public String getMessage() {
        return message;
    }

    public int getParams1() {
        return params1;
    }

    public String getParams2() {
        return params2;
    }

    public int getPosition() {
        return position;
    }

    public SplashActivity getSplashActivity() {
        return splashActivity;
    }

    public int getType() {
        return type;
    }

    public UnitActivity getUnitActivity() {
        return unitActivity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setExamResult(ExamResult examResult) {
        this.examResult = examResult;
    }

    public void setExamResultModel(ExamResultModel examResultModel) {
        this.examResultModel = examResultModel;
    }

    public void setLeitnerDetailFragment(LeitnerDetailFragment leitnerDetailFragment) {
        this.leitnerDetailFragment = leitnerDetailFragment;
    }

    public void setLeitnerFragment(LeitnerFragment leitnerFragment) {
        this.leitnerFragment = leitnerFragment;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams1(int params1) {
        this.params1 = params1;
    }

    public void setParams2(String params2) {
        this.params2 = params2;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSplashActivity(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnitActivity(UnitActivity unitActivity) {
        this.unitActivity = unitActivity;
    }

    /**
     * The constructors differ only in which fields they set. Java picks one by the static types
     * and order of the arguments, so moving a parameter can silently switch a caller to a
     * different constructor.
     */
    public DialogModel(int type, LeitnerFragment leitnerFragment, Context context) {
        this.type = type;
        this.leitnerFragment = leitnerFragment;
        this.context = context;
    }

    public DialogModel(int type, int position, LeitnerDetailFragment leitnerDetailFragment, Context context) {
        this.type = type;
        this.position = position;
        this.leitnerDetailFragment = leitnerDetailFragment;
        this.context = context;
    }

    public DialogModel(int type, int position, LeitnerDetailFragment leitnerDetailFragment, MainActivity mainActivity, Context context) {
        this.type = type;
        this.position = position;
        this.leitnerDetailFragment = leitnerDetailFragment;
        this.mainActivity = mainActivity;
        this.context = context;
    }

    public DialogModel(int type, String params2, MainActivity mainActivity, Context context) {
        this.type = type;
        this.params2 = params2;
        this.mainActivity = mainActivity;
        this.context = context;
    }

    /**
     * This constructor and the next set the same three fields with the parameters in a different
     * order, so a call resolves whichever way round its arguments are passed.
     */
    public DialogModel(int type, MainActivity mainActivity, Context context) {
        this.type = type;
        this.mainActivity = mainActivity;
        this.context = context;
    }

    public DialogModel(int type, Context context, MainActivity mainActivity) {
        this.type = type;
        this.context = context;
        this.mainActivity = mainActivity;
    }

    public DialogModel(int type, Context context, UnitActivity unitActivity) {
        this.type = type;
        this.context = context;
        this.unitActivity = unitActivity;
    }

    /**
     * Used by NoteApi for the server-error dialog (Setting.Pages.DialogServer), which needs
     * nothing but the type and a context.
     */
    public DialogModel(int type, Context context) {
        this.type = type;
        this.context = context;
    }

    public DialogModel(int type, Context context, SplashActivity splashActivity) {
        this.type = type;
        this.context = context;
        this.splashActivity = splashActivity;
    }

    /**
     * Chosen over the (int, int, Context) constructor when the second argument is a String. For
     * example, NoteDetailFragment's DialogAlert call passes a label string, so the text lands in
     * message and params1 stays 0.
     */
    public DialogModel(int type, String message, Context context) {
        this.type = type;
        this.message = message;
        this.context = context;
    }

    public DialogModel(int type, int params1, Context context) {
        this.type = type;
        this.params1 = params1;
        this.context = context;
    }

    /**
     * The three constructors without a type leave type at 0, so a reader tells them apart by which
     * references are non-null.
     */
    public DialogModel(Context context, MainActivity mainActivity, ExamResultModel examResultModel) {
        this.context = context;
        this.mainActivity = mainActivity;
        this.examResultModel = examResultModel;
    }

    public DialogModel(Context context, MainActivity mainActivity) {
        this.context = context;
        this.mainActivity = mainActivity;
    }

    public DialogModel(Context context, UnitActivity unitActivity, ExamResult examResult) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.examResult = examResult;
    }
}
