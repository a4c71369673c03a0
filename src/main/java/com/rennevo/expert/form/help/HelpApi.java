/*
 * Syncs help entries from the server into the local HelpDatabase, then asks the calling screen to
 * redraw. The caller is either a HelpFragment or a HelpDetailActivity, and exactly one of them is
 * passed as non-null. The request sends the last stored help microtime. A successful reply stores
 * the new rows and the new microtime, then sets the static ApiVariable.help flag. While that flag
 * is true, later calls return at once.
 */
package com.rennevo.expert.form.help;

import com.rennevo.expert.config.Setting;
import android.content.Context;

import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.help.database.HelpDatabase;
import com.rennevo.expert.form.help.model.Help;
import com.rennevo.expert.form.main.model.DialogModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpApi
{
    private ApiVariable apiVariable;
    private Context context;

    public HelpApi(Context context)
    {
        this.context = context;

        apiVariable = new ApiVariable(context);
    }

    public void getHelp(final HelpFragment helpFragment, final HelpDetailActivity helpDetailActivity, final boolean type)
    {
        // Once a sync has succeeded in this process, the flag stays true, and getHelp neither
        // sends a request nor calls setData on the caller.
        if (!ApiVariable.help)
        {

            if (apiVariable.isInternetCheck())
            {
                // The else belongs to the inner if. With type true, the fragment's MainActivity
                // shows progress when a fragment was passed, and the activity shows it otherwise.
                if (type)
                    if (helpFragment != null)
                        helpFragment.mainActivity.progress(true);
                    else
                        helpDetailActivity.progress(true);
                try
                {
                    apiVariable.getApiInterface().Help(apiVariable.getToken_value(), apiVariable.getUsername_value(), apiVariable.getPassword_value(), apiVariable.getToken(), apiVariable.getUser_id(), apiVariable.getUpdateSharedPreferences().getHelpMicrotime()).enqueue(new Callback<Help>()
                    {
                        @Override
                        public void onResponse(Call<Help> call, Response<Help> response)
                        {
                            // Any status other than 200 shows the server dialog. It does not touch
                            // the database, the stored microtime or the flag, so a later getHelp
                            // tries again.
                            if (response.code() != 200)
                                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                            else
                            {
                                HelpDatabase helpDatabase = apiVariable.getDataBase().HelpDatabase();

                                // A 200 response is expected to carry a body. Both its data list
                                // and its microtime are read from it.
                                helpDatabase.updateExist(response.body().getData());
                                helpDatabase.deleteStatus();

                                apiVariable.getUpdateSharedPreferences().setHelpMicrotime(response.body().getMicrotime());

                                // The flag is set only here, after the database and microtime are
                                // updated. A failed or thrown request leaves it false.
                                ApiVariable.help = true;

                                // With type false, the caller already drew cached rows before
                                // syncing, so newly synced rows appear only on its next setData.
                                if (type)
                                {
                                    if (helpFragment != null)
                                        helpFragment.setData();
                                    else
                                        helpDetailActivity.setData();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Help> call, Throwable t)
                        {
                            // A failed call shows dialog 121, as a non-200 response does.
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    });
                } catch (Exception ex)
                {
                    apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            } else
            {
                // Offline, the caller redraws from whatever is already cached, and no progress
                // indicator is shown.
                if (helpFragment != null)
                    helpFragment.setData();
                else
                    helpDetailActivity.setData();
            }
        }
    }
}
