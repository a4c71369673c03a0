/*
 * Bundles what an API call needs into one object built from a Context. The constructor checks
 * connectivity, obtains the database, a Retrofit ApiInterface and two shared-preference helpers
 * through a fresh FunctionHelper. It then copies the token, username, password, language id, user
 * id and session token into plain fields that callers read through the getters. The static flags
 * are separate from any instance: they live on the class, are shared by every caller and are
 * cleared together by reset().
 */
package com.rennevo.expert.api;

import android.content.Context;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.config.sharedPreference.settingSharedPreferences;
import com.rennevo.expert.config.sharedPreference.updateSharedPreferences;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.form.setting.model.SettingModel;

public class ApiVariable {
    private Context context;
    /**
     * Captured once in the constructor and never refreshed, so a long-lived instance keeps
     * reporting connectivity as it was at creation.
     */
    private boolean internetCheck = false;
    private FunctionHelper functionHelper;
    private DataBase dataBase;
    private ApiInterface apiInterface;
    private updateSharedPreferences updateSharedPreferences;
    private settingSharedPreferences settingSharedPreferences;

    private String token_value = "", username_value = "", password_value = "", user_id = "",
            token = "";
    /**
     * The default of 1 only lasts until the constructor overwrites it from the setting
     * preferences.
     */
    private int language_id = 1;

    /**
     * Field initializers run before the constructor body, so this holds whatever
     * Setting.settingModel referred to when the instance was created; the constructor reads user
     * id and token from this snapshot.
     */
    private SettingModel settingModel = Setting.settingModel;

    public ApiVariable(Context context) {
        setContext(context);
        setFunctionHelper(new FunctionHelper());

        // The helper must be assigned first, because this and every following lookup go through
        // it.
        setInternetCheck(functionHelper.internetCheck(context));

        setDataBase(functionHelper.getDatabase(context));

        try {
            // If building the Retrofit service throws, the exception is discarded and apiInterface
            // stays null, so getApiInterface can return null.
            setApiInterface(ApiClient.getRetrofitInstance().create(ApiInterface.class));
        } catch (Exception e) {

        }

        setUpdateSharedPreferences(functionHelper.getUpdateSharedPreferences(context));

        setSettingSharedPreferences(functionHelper.getSettingSharedPreferences(context));

        // Variable Api
        setToken_value(FunctionHelper.getToken());
        setUsername_value(FunctionHelper.getUsername());
        setPassword_value(FunctionHelper.getPassword());
        // Depends on settingSharedPreferences having been assigned above; moving this earlier
        // would call getLanguageId on null.
        setLanguage_id(getSettingSharedPreferences().getLanguageId());
        setUser_id(settingModel.getUser_id());
        setToken(settingModel.getToken());
    }

    /**
     * Class-wide flags shared by all instances and callers; constructing an ApiVariable neither
     * reads nor changes them.
     */
    public static boolean skill = false, training = false, goal = false, team = false, help = false, faq = false,
            dictionary = false, social = false, leitner = false;

    /**
     * Sets each of the nine static flags back to false in one call.
     */
    public static void reset() {
        skill = false;
        training = false;
        goal = false;
        team = false;
        help = false;
        faq = false;
        dictionary = false;
        social = false;
        leitner = false;
    }

    public ApiInterface getApiInterface() {
        return apiInterface;
    }

    public Context getContext() {
        return context;
    }

    public DataBase getDataBase() {
        return dataBase;
    }

    public FunctionHelper getFunctionHelper() {
        return functionHelper;
    }

    public int getLanguage_id() {
        return language_id;
    }

    public String getPassword_value() {
        return password_value;
    }

    public settingSharedPreferences getSettingSharedPreferences() {
        return settingSharedPreferences;
    }

    public String getToken() {
        return token;
    }

    public String getToken_value() {
        return token_value;
    }

    public com.rennevo.expert.config.sharedPreference.updateSharedPreferences getUpdateSharedPreferences() {
        return updateSharedPreferences;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername_value() {
        return username_value;
    }

    public boolean isInternetCheck() {
        return internetCheck;
    }

    public void setApiInterface(ApiInterface apiInterface) {
        this.apiInterface = apiInterface;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDataBase(DataBase dataBase) {
        this.dataBase = dataBase;
    }

    public void setFunctionHelper(FunctionHelper functionHelper) {
        this.functionHelper = functionHelper;
    }

    public void setInternetCheck(boolean internetCheck) {
        this.internetCheck = internetCheck;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public void setPassword_value(String password_value) {
        this.password_value = password_value;
    }

    public void setSettingSharedPreferences(settingSharedPreferences settingSharedPreferences) {
        this.settingSharedPreferences = settingSharedPreferences;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_value(String token_value) {
        this.token_value = token_value;
    }

    public void setUpdateSharedPreferences(updateSharedPreferences updateSharedPreferences) {
        this.updateSharedPreferences = updateSharedPreferences;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUsername_value(String username_value) {
        this.username_value = username_value;
    }

}
