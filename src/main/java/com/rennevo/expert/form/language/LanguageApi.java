/*
 * Wraps the two Retrofit calls for languages, each sent with credential values taken from
 * ApiVariable. getLanguage fetches the language list for the splash screen, stores it in
 * LanguageDatabase and then advances the splash. set sends the chosen language, then stores it,
 * resets update markers and the database, clears labels and asks ApiRequest for labels again.
 * Errors show the server dialog, and set shows the wifi dialog when offline.
 */
package com.rennevo.expert.form.language;

import com.rennevo.expert.config.Setting;
import android.content.Context;

import com.rennevo.expert.api.ApiRequest;
import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.language.database.LanguageDatabase;
import com.rennevo.expert.form.language.model.Language;
import com.rennevo.expert.form.language.model.LanguageModel;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.SplashActivity;
import com.rennevo.expert.form.other.model.other.MessageModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LanguageApi {
    private Context context;
    private ApiVariable apiVariable;

    public LanguageApi(Context context) {
        this.context = context;
        apiVariable = new ApiVariable(context);
    }

    /**
     * Does nothing when there is no connection, and the splash screen then never advances. A
     * network failure shows dialog 121, as a non-200 response does.
     */
    public void getLanguage(final SplashActivity splashActivity) {
        if (apiVariable.isInternetCheck()) {
            try {
                Call<Language> call = apiVariable.getApiInterface().Language(apiVariable.getToken_value(), apiVariable.getUsername_value(), apiVariable.getPassword_value(), apiVariable.getToken());

                call.enqueue(new Callback<Language>() {
                    @Override
                    public void onResponse(Call<Language> call, Response<Language> response) {
                        // Any code other than 200 shows the server dialog and leaves the splash
                        // screen where it is.
                        if (response.code() != 200) {
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {
                            try {
                                // The response's Fa status goes into the settings preferences
                                // ahead of the list.
                                apiVariable.getFunctionHelper().getSettingSharedPreferences(context).setLanguageFa(response.body().getStatusFa());

                                LanguageDatabase languageDatabase = apiVariable.getDataBase().LanguageDatabase();
                                // Deleting first means the stored list is replaced by the response
                                // rather than added to.
                                languageDatabase.delete();

                                for (LanguageModel model : response.body().getData()) {
                                    languageDatabase.add(model);
                                } 
                            } catch (Exception e) {
                                // Rows added before an exception stay in the database.
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            }

                            // Reached after a successful store and after a caught store error, but
                            // not after a non-200 response or onFailure.
                            splashActivity.showPage();
                        }
                    }

                    @Override
                    public void onFailure(Call<Language> call, Throwable t) {
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                // Catches only errors from building or enqueuing the call; errors inside the
                // callbacks are handled there.
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }

        }
    }


    public void set(final LanguageActivity languageActivity, final LanguageModel model) {
        if (apiVariable.isInternetCheck()) {
            // Progress is shown before the request; every error path below hides it, while the
            // success path leaves it shown.
            languageActivity.progress(true);
            try {
                // Besides the credentials, the request carries the user id and the chosen
                // language's id.
                Call<MessageModel> call = apiVariable.getApiInterface().LanguageSet(apiVariable.getToken_value(),
                        apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(),
                        apiVariable.getToken(), apiVariable.getUser_id() , model.getId());

                call.enqueue(new Callback<MessageModel>() {
                    @Override
                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                        if (response.code() != 200) {
                            languageActivity.progress(false);
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {

                                // Language code and id are saved first so that setLanguage applies
                                // the new choice to the context.
                                apiVariable.getSettingSharedPreferences().setLanguage(model.getLang());
                                apiVariable.getSettingSharedPreferences().setLanguageId(model.getId());
                                apiVariable.getFunctionHelper().setLanguage(context);

                            // After a change of language the update markers and the database are
                            // reset, and the label marker is then set to "1".
                            apiVariable.getUpdateSharedPreferences().resetMicrotime();
                            apiVariable.getFunctionHelper().getDatabase(context).reset();
                            apiVariable.getUpdateSharedPreferences().setMicrotimeLable("1");

                            // Stored labels are cleared before getLabel is called with no first
                            // argument, the activity and true.
                            apiVariable.getDataBase().LabelDatabase().delete();
                            new ApiRequest(context).getLabel(null, languageActivity, true);
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageModel> call, Throwable t) {
                        languageActivity.progress(false);
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                languageActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // Offline, nothing is sent and progress is never shown; only the wifi dialog appears.
            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
    }
}
