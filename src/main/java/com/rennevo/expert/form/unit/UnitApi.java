/*
 * Fetches one unit's exam from the server, saves its questions to the local database and then
 * tells the exam fragment that owns this instance to render. Each constructor except the first
 * stores one kind of exam fragment, and getExam checks those fields in a fixed order and calls
 * setData on the first one that is set. Every request parameter comes from static state:
 * FunctionHelper credentials, Setting.settingModel and UnitActivity.unitParamsModel. All of these
 * must be filled before getExam runs. When offline, no request is made and the fragment's setData
 * is called at once; a non-200 reply shows an "exam_not_found" message and closes the activity.
 */
package com.rennevo.expert.form.unit;

import android.content.Context;
import android.widget.Toast;

import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.unit.exam.UnitExamFragment;
import com.rennevo.expert.form.unit.exam.UnitExamListeningFragment;
import com.rennevo.expert.form.unit.exam.UnitExamMusicFragment;
import com.rennevo.expert.form.unit.exam.UnitExamPicture1Fragment;
import com.rennevo.expert.form.unit.exam.UnitExamPicture2Fragment;
import com.rennevo.expert.form.unit.exam.UnitExamSpeakingFragment;
import com.rennevo.expert.form.unit.exam.UnitExamVideoFragment;
import com.rennevo.expert.form.unit.exam.UnitExamWritingFragment;
import com.rennevo.expert.form.unit.exam.model.UnitExam;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Short-lived helper made by the activity or by one exam fragment. It holds both of them so the
 * async callback can reach the activity's progress and report field and the fragment's setData.
 */
public class UnitApi {
    /**
     * Built from the context in every constructor; it supplies the internet check and the
     * FunctionHelper used for the database, labels and dialogs.
     */
    private ApiVariable apiVariable;
    private Context context;
    private UnitActivity unitActivity;

    /**
     * The matching constructor sets at most one of these fields; the rest stay null, and that is
     * what tells getExam which fragment to call.
     */
    private UnitExamFragment unitExamFragment;
    private UnitExamListeningFragment unitExamListeningFragment;
    private UnitExamMusicFragment unitExamMusicFragment;
    private UnitExamPicture1Fragment unitExamPicture1Fragment;
    private UnitExamPicture2Fragment unitExamPicture2Fragment;
    private UnitExamSpeakingFragment unitExamSpeakingFragment;
    private UnitExamVideoFragment unitExamVideoFragment;
    private UnitExamWritingFragment unitExamWritingFragment;

    /**
     * Sets no fragment, so getExam still saves the report and data but calls setData on nothing.
     */
    public UnitApi(Context context, UnitActivity unitActivity) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.apiVariable = new ApiVariable(context);
    }

    /**
     * Same pattern in each constructor below: only the fragment field for that exam type changes,
     * so UnitApi(ctx, activity, writingFragment) routes the result to the writing fragment's
     * setData.
     */
    public UnitApi(Context context, UnitActivity unitActivity, UnitExamFragment unitExamFragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamFragment = unitExamFragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamWritingFragment unitExamWritingFragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamWritingFragment = unitExamWritingFragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamSpeakingFragment unitExamSpeakingFragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamSpeakingFragment = unitExamSpeakingFragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamListeningFragment unitExamListeningFragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamListeningFragment = unitExamListeningFragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamPicture1Fragment unitExamPicture1Fragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamPicture1Fragment = unitExamPicture1Fragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamPicture2Fragment unitExamPicture2Fragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamPicture2Fragment = unitExamPicture2Fragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamMusicFragment unitExamMusicFragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamMusicFragment = unitExamMusicFragment;
        this.apiVariable = new ApiVariable(context);
    }

    public UnitApi(Context context, UnitActivity unitActivity, UnitExamVideoFragment unitExamVideoFragment) {
        this.context = context;
        this.unitActivity = unitActivity;
        this.unitExamVideoFragment = unitExamVideoFragment;
        this.apiVariable = new ApiVariable(context);
    }

    /**
     * Builds the exam request and, if online, sends it asynchronously; the callback runs later,
     * after this method has returned.
     */
    public void getExam() {
        // Chooses between a network load and an immediate local render; the offline path never
        // shows progress.
        if (apiVariable.isInternetCheck()) {
            // Progress is shown here but only hidden on network failure or in the catch below; the
            // fragments' setData is left to hide it after a successful load.
            unitActivity.progress(true);

            try {
                // A service proxy is created from the shared Retrofit instance on each call, not
                // cached in a field.
                ApiInterface apiService = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // The arguments are passed by position, so their order must match the parameter
                // order declared for UnitExam in ApiInterface.
                Call<UnitExam> call = apiService.UnitExam(
                        FunctionHelper.getToken(),
                        FunctionHelper.getUsername(),
                        FunctionHelper.getPassword(),
                        Setting.settingModel.getToken(),
                        Setting.settingModel.getUser_id(),
                        UnitActivity.unitParamsModel.getSegmentId(),
                        UnitActivity.unitParamsModel.getSegmentSelectId(),
                        UnitActivity.unitParamsModel.getUnitId()
                );
                call.enqueue(new Callback<UnitExam>() {
                    @Override
                    public void onResponse(Call<UnitExam> call, Response<UnitExam> response) {
                        // Only exactly 200 counts as success; any other status, including other
                        // 2xx codes, takes the not-found path.
                        if (response.code() == 200) {
                            // The report is stored on the activity before setData runs, so the
                            // fragment can read it while rendering.
                            unitActivity.unitReportModel = response.body().getReport();
                            // The response data is saved together with the current
                            // unitParamsModel, which ties the stored rows to this segment,
                            // selection and unit.
                            apiVariable.getFunctionHelper().getDatabase(context).UnitExamDatabase().addAll(response.body().getData(), UnitActivity.unitParamsModel);

                            // If more than one field were set, only the first non-null one in this
                            // order would be called; the constructors set one each.
                            if (unitExamFragment != null) {
                                unitExamFragment.setData();
                            } else if (unitExamWritingFragment != null) {
                                unitExamWritingFragment.setData();
                            } else if (unitExamSpeakingFragment != null) {
                                unitExamSpeakingFragment.setData();
                            } else if (unitExamListeningFragment != null) {
                                unitExamListeningFragment.setData();
                            } else if (unitExamPicture1Fragment != null) {
                                unitExamPicture1Fragment.setData();
                            } else if (unitExamPicture2Fragment != null) {
                                unitExamPicture2Fragment.setData();
                            } else if (unitExamMusicFragment != null) {
                                unitExamMusicFragment.setData();
                            } else if (unitExamVideoFragment != null) {
                                unitExamVideoFragment.setData();
                            }
                        } else {
                            // The message text is looked up by label key, not taken from a string
                            // resource.
                            Toast.makeText(context, apiVariable.getFunctionHelper().getLabel(context, "exam_not_found"), Toast.LENGTH_SHORT).show();
                            // Closes the unit screen, because without an exam there is nothing to
                            // show.
                            unitActivity.finish();
                        }
                    }

                    // Network failure hides progress and shows the same dialog as the catch below.
                    @Override
                    public void onFailure(Call<UnitExam> call, Throwable t) {
                        unitActivity.progress(false);
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                // Covers exceptions thrown while the request is built or enqueued here, for
                // example from the static getters, before any callback exists.
                unitActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // Offline path: the same dispatch order as after a successful load, but nothing is
            // fetched or saved first.
            if (unitExamFragment != null) {
                unitExamFragment.setData();
            } else if (unitExamWritingFragment != null) {
                unitExamWritingFragment.setData();
            } else if (unitExamSpeakingFragment != null) {
                unitExamSpeakingFragment.setData();
            } else if (unitExamListeningFragment != null) {
                unitExamListeningFragment.setData();
            } else if (unitExamPicture1Fragment != null) {
                unitExamPicture1Fragment.setData();
            } else if (unitExamPicture2Fragment != null) {
                unitExamPicture2Fragment.setData();
            } else if (unitExamMusicFragment != null) {
                unitExamMusicFragment.setData();
            } else if (unitExamVideoFragment != null) {
                unitExamVideoFragment.setData();
            }
        }
    }
}
