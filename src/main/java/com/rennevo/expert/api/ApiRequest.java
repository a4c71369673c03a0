/*
 * Runs the startup exchange with the server. getLabel fetches interface labels and, when called
 * from the splash screen, goes on to getVersion. getVersion reports the app version and device
 * details and then passes control to language loading. Both methods send a request only when the
 * internet check passes; otherwise they return with no request and no callback. Responses arrive
 * asynchronously through Retrofit callbacks. Results go into the label database,
 * Setting.settingModel (saved through updateExist) and the settings shared preferences, and each
 * failure path ends in a dialog chosen by the HTTP code.
 */
package com.rennevo.expert.api;

import android.content.Context;

import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.language.LanguageApi;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.other.model.other.DeviceModel;
import com.rennevo.expert.form.setting.model.label.Label;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiRequest {

    /**
     * Used to build dialogs, read the package name and pass to helper calls that need a Context.
     */
    private Context context;
    /**
     * Supplies the credentials, token, language id, preferences, database access and API interface
     * used by both requests.
     */
    private ApiVariable apiVariable;

    public ApiRequest(Context context) {
        this.context = context;
        apiVariable = new ApiVariable(context);
    }

    /**
     * When splashActivity is null, languageActivity has to be non-null, because a successful
     * response calls showPage on it. isUpdate is passed unchanged to the label-table update.
     */
    public void getLabel(SplashActivity splashActivity, LanguageActivity languageActivity, boolean isUpdate) {
        if (apiVariable.isInternetCheck()) {
            // an outdated label table forces a full reload
            if (apiVariable.getUpdateSharedPreferences().getTableLable() < 7) {
                apiVariable.getUpdateSharedPreferences().setMicrotimeLable("1");
            }
            try {
                // The stored label microtime is sent with the request and replaced by the
                // response's value on success, so each call sends what the previous successful
                // call returned.
                apiVariable.getApiInterface().Label(
                        apiVariable.getToken_value(),
                        apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(),
                        apiVariable.getUpdateSharedPreferences().getMicrotimeLable(),
                        apiVariable.getLanguage_id(),
                        15
                ).enqueue(new Callback<Label>() {
                    @Override
                    public void onResponse(Call<Label> call, Response<Label> response) {
                        switch (response.code()) {
                            case 200: {
                                try {
                                    // The table update runs before the microtime is saved. If the
                                    // body is null or the update throws, the stored microtime is
                                    // not advanced and the server dialog is shown.
                                    apiVariable.getDataBase().LabelDatabase().updateExist(response.body().getData(), isUpdate);
                                    apiVariable.getUpdateSharedPreferences().setMicrotimeLable(response.body().getMicrotime());
                                    if (splashActivity != null)
                                        getVersion(splashActivity);
                                    else languageActivity.showPage();
                                } catch (Exception error) {
                                    apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                                break;
                            }
                            // A 405 shows the forbidden dialog and leaves both the labels and the
                            // stored microtime unchanged.
                            case 405: {//token  is border
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogForbidden, context));
                                break;
                            }
                            default: {
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Label> call, Throwable t) {
                        // Network failures show the failure dialog instead of sending again.
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });


            } catch (Exception error) {
                // Catches only exceptions thrown while building or enqueuing the call; failures
                // inside the callbacks are handled there.
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        }
    }

    public void getVersion(SplashActivity splashActivity) {

        if (apiVariable.isInternetCheck()) {
            // Status "1" is saved before the request goes out. If no response arrives, or the
            // server returns a code that falls to default, the stored status stays at 1.
            Setting.settingModel.setDevice_status(String.valueOf(1));
            apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
            try {
                // Sends the version code and name, Android version, model, brand, API level,
                // package name, Setting.addId, Firebase token, user id, IP and language id,
                // together with the stored credentials.
                apiVariable.getApiInterface().CheckVersion(
                        apiVariable.getToken_value(),
                        apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(),
                        apiVariable.getFunctionHelper().getVersionCode(context),
                        apiVariable.getFunctionHelper().getVersionName(context),
                        apiVariable.getFunctionHelper().getDeviceAndroidVersion(),
                        apiVariable.getFunctionHelper().getDeviceModel(),
                        apiVariable.getFunctionHelper().getDeviceBrand(),
                        apiVariable.getFunctionHelper().getDeviceAPI(),
                        context.getPackageName(),
                        Setting.addId,
                        "0",
                        Setting.settingModel.getToken_firebase(),
                        apiVariable.getUser_id(),
                        apiVariable.getFunctionHelper().getIp(context),
                        apiVariable.getLanguage_id(),
                        0,
                        15
                ).enqueue(new Callback<DeviceModel>() {
                    @Override
                    public void onResponse(Call<DeviceModel> call, Response<DeviceModel> response) {
                        DeviceModel versionModel = new DeviceModel();
                        switch (response.code()) {
                            // On success, the new token, force-version flag and the site, Google
                            // and Apple URLs are stored, status 4 is saved, and control passes to
                            // LanguageApi.getLanguage with the splash screen.
                            case 200: {//success
                                try {
                                    DeviceModel versionModel1 = response.body();
                                    Setting.settingModel.setToken(versionModel1.getToken());
                                    Setting.settingModel.setUpdate_force(String.valueOf(versionModel1.getForceVersion()));
                                    Setting.settingModel.setDevice_status(String.valueOf(4));
                                    apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
                                    apiVariable.getSettingSharedPreferences().setUrlSite(versionModel1.getUrlSite());
                                    apiVariable.getSettingSharedPreferences().setUrlGoogle(versionModel1.getUrlGoogle());
                                    apiVariable.getSettingSharedPreferences().setUrlApple(versionModel1.getUrlApple());
                                    if (Setting.settingModel.getDevice_status().equals(String.valueOf(4))) {//run app
                                        new LanguageApi(context).getLanguage(splashActivity);
                                    } else {
                                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogForbidden, context, splashActivity));
                                    }
                                } catch (Exception Ex) {
                                    apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context, splashActivity));
                                }
                                break;
                            }
                            case 400: {//must update force
                                try {
                                    // For a 400 response, the values come from the JSON error
                                    // body, not from body(). A parse error is swallowed, so fields
                                    // read before the failure are kept and the rest stay at their
                                    // DeviceModel defaults. The update dialog is shown either way.
                                    JSONObject jObjError = new JSONObject(response.errorBody().string());
                                    versionModel.setForceVersion(jObjError.getInt("force_version"));
                                    versionModel.setUrlSite(jObjError.getString("url_site"));
                                    versionModel.setUrlGoogle(jObjError.getString("url_google"));
                                    versionModel.setUrlApple(jObjError.getString("url_apple"));
                                } catch (Exception e) {
                                }
                                apiVariable.getSettingSharedPreferences().setUrlSite(versionModel.getUrlSite());
                                apiVariable.getSettingSharedPreferences().setUrlSite(versionModel.getUrlSite());
                                apiVariable.getSettingSharedPreferences().setUrlGoogle(versionModel.getUrlGoogle());
                                apiVariable.getSettingSharedPreferences().setUrlApple(versionModel.getUrlApple());
                                // Status 2 and the force flag are saved before the update dialog
                                // opens.
                                Setting.settingModel.setDevice_status(String.valueOf(2));
                                Setting.settingModel.setUpdate_force(String.valueOf(versionModel.getForceVersion()));
                                apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogUpdate, context, splashActivity));
                                break;
                            }
                            // 403 and 405 share one branch: status 123 is saved and the forbidden
                            // dialog is shown.
                            case 403:
                            case 405: {//device token is border
                                Setting.settingModel.setDevice_status(String.valueOf(123));
                                apiVariable.getFunctionHelper().getSettingDataBase(context).updateExist();
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogForbidden, context, splashActivity));
                                break;
                            }
                            // Any other code shows the server dialog without touching the stored
                            // status.
                            default: {//failure
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context, splashActivity));
                                break;
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DeviceModel> call, Throwable t) {
                        // As with getLabel, a failure shows the failure dialog.
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context, splashActivity));
                    }
                });
            } catch (Exception Ex) {
                // Covers exceptions raised while collecting device details or enqueuing the call.
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context, splashActivity));
            }
        }
    }
}
