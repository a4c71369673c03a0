/*
 * Shows a modal dialog activity whose text, buttons and actions are chosen by the type held in the
 * static dialogModel, which the caller must set before starting it. On create, setDefault checks
 * that a model is present, then initialLabel hides all four action buttons and, for the current
 * type, shows the needed ones with their labels and sets the message and close text. initialClick
 * sends all six buttons to onClick, which switches on the same type again and acts on the activity
 * or fragment references stored in the model. The Leitner timer type also starts a countdown that
 * rewrites the message on every tick. exit stops that timer and clears the shared model, while
 * exitApp ends the whole process.
 */
package com.rennevo.expert.form.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.OptionDialogBinding;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptionDialog extends AppCompatActivity implements View.OnClickListener {
    private OptionDialogBinding binding;

    /**
     * Shared between the starting screen and this activity; setDefault, initialLabel, onClick and
     * leitnerTimer all read it, and exit sets it to null, so each new dialog needs a freshly
     * assigned model.
     */
    public static DialogModel dialogModel;

    private FunctionHelper functionHelper;
    private Context context;

    /**
     * Created only for the Leitner timer type and stays null for every other type;
     * leitnerTimerStop handles both cases.
     */
    private CountDownTimer countDownTimer = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.option_dialog);
        // Together with the empty onBackPressed below, this means the dialog can only be left
        // through its own buttons.
        this.setFinishOnTouchOutside(false);
        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    @Override
    public void onBackPressed() {

    }

    private void setDefault() {
        context = getApplicationContext();
        functionHelper = new FunctionHelper();

        // close the dialog when no dialog model was set
        try {
            // Only whether getType throws matters here: a null model raises an exception, and
            // finishing and returning prevents initialLabel and onClick from dereferencing it.
            int i = dialogModel.getType();
        } catch (Exception e) {
            finish();
            return;
        }

        // Lets a long message scroll inside the text view, and the scroll position is reset to the
        // top-left corner.
        binding.message.setMovementMethod(new ScrollingMovementMethod());
        binding.message.setScrollX(0);
        binding.message.setScrollY(0);

        initialLabel();
        initialClick();
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.action1.setOnClickListener(this);
        binding.action2.setOnClickListener(this);
        binding.action3.setOnClickListener(this);
        binding.action4.setOnClickListener(this);
    }

    /**
     * All four actions start hidden so that each case reveals only the buttons it uses; action3
     * and action4 are shown by no case, and a type missing from the switch keeps the layout's own
     * texts.
     */
    private void initialLabel() {
        binding.action1.setVisibility(View.GONE);
        binding.action2.setVisibility(View.GONE);
        binding.action3.setVisibility(View.GONE);
        binding.action4.setVisibility(View.GONE);

        switch (dialogModel.getType()) {
            case Setting.Pages.Guest:
                binding.action1.setVisibility(View.VISIBLE);
                binding.message.setText(functionHelper.getLabel(context, "account_guest_message"));
                binding.action1.setText(functionHelper.getLabel(context, "account_guest_login"));
                binding.close.setText(functionHelper.getLabel(context, "default_close"));
                break;
            case Setting.Pages.Logout:
                binding.action1.setVisibility(View.VISIBLE);
                binding.message.setText(functionHelper.getLabel(context, "default_exit"));
                binding.action1.setText(functionHelper.getLabel(context, "default_yes"));
                binding.close.setText(functionHelper.getLabel(context, "default_no"));
                break;
            case Setting.Pages.LeitnerTimer:
                // The timer is started before the static label is set, so this label shows only
                // until the first tick replaces it with the label plus the remaining time.
                leitnerTimer();
                binding.message.setText(functionHelper.getLabel(context, "leitner_time_left"));
                binding.close.setText(functionHelper.getLabel(context, "default_close"));
                break;
            case Setting.Pages.LeitnerRemove:
                binding.action1.setVisibility(View.VISIBLE);
                binding.message.setText(functionHelper.getLabel(context, "leitner_word_delete"));
                binding.action1.setText(functionHelper.getLabel(context, "default_yes"));
                binding.close.setText(functionHelper.getLabel(context, "default_no"));
                break;
            case Setting.Pages.LeitnerRemoveAll:
                binding.action1.setVisibility(View.VISIBLE);
                binding.message.setText(functionHelper.getLabel(context, "leitner_delete_all"));
                binding.action1.setText(functionHelper.getLabel(context, "default_yes"));
                binding.close.setText(functionHelper.getLabel(context, "default_no"));
                break;
            case Setting.Pages.SettingClearData:
                binding.action1.setVisibility(View.VISIBLE);
                binding.message.setText(functionHelper.getLabel(context, "setting_remove_message"));
                binding.action1.setText(functionHelper.getLabel(context, "default_yes"));
                binding.close.setText(functionHelper.getLabel(context, "default_no"));
                break;
            case Setting.Pages.DialogAlert:
                // The alert message arrives from the model as HTML and is rendered rather than
                // shown as raw markup.
                binding.message.setText(Html.fromHtml(dialogModel.getMessage()));
                binding.close.setText(functionHelper.getLabel(context, "default_close"));
                break;
            case Setting.Pages.DialogServer:
                binding.message.setText(functionHelper.getLabel(context, "default_server"));
                binding.close.setText(functionHelper.getLabel(context, "default_close"));
                break;
            case Setting.Pages.DialogWifi:
                binding.action1.setVisibility(View.VISIBLE);
                binding.action2.setVisibility(View.VISIBLE);

                binding.message.setText(functionHelper.getLabel(context, "default_wifi"));
                binding.action1.setText(functionHelper.getLabel(context, "default_wifi_on"));
                binding.action2.setText(functionHelper.getLabel(context, "default_data_on"));
                binding.close.setText(functionHelper.getLabel(context, "default_close"));
                break;
            case Setting.Pages.DialogForbidden:
                binding.message.setText(functionHelper.getLabel(context, "default_device_forbidden"));
                binding.close.setText(functionHelper.getLabel(context, "default_exit_app"));
                break;
            case Setting.Pages.DialogUpdate:
                binding.action1.setVisibility(View.VISIBLE);

                binding.action1.setText(functionHelper.getLabel(context, "support_last_update"));
                binding.message.setText(functionHelper.getLabel(context, "default_device_version"));

                // An update_force value of "0" makes the update optional and labels close as a
                // plain close; any other value labels it as leaving the app. onClick repeats this
                // same test, so the two must change together.
                if (Setting.settingModel.getUpdate_force().equals(String.valueOf(0))) {
                    binding.close.setText(functionHelper.getLabel(context, "default_close"));
                } else {
                    binding.close.setText(functionHelper.getLabel(context, "default_exit_app"));
                }
                break;
            case Setting.Pages.DialogExamExit:
                binding.action1.setVisibility(View.VISIBLE);
                binding.message.setText(functionHelper.getLabel(context, "exam_exit"));
                binding.action1.setText(functionHelper.getLabel(context, "default_yes"));
                binding.close.setText(functionHelper.getLabel(context, "default_no"));
                break;
            case Setting.Pages.DialogForbiddenAlert:
                binding.message.setText(Html.fromHtml(dialogModel.getMessage()));
                binding.close.setText(functionHelper.getLabel(context, "default_exit_app"));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.close_icon:
                // Any exception in the close handling, such as a null model, only finishes the
                // dialog.
                try {
                    switch (dialogModel.getType()) {
                        case Setting.Pages.DialogWifi:
                            // The Wi-Fi dialog opened from the splash screen ends the process when
                            // closed; opened elsewhere, it only closes.
                            if (dialogModel.getSplashActivity() == null) {
                                exit();
                            } else {
                                exitApp();
                            }
                            break;
                        case Setting.Pages.DialogForbidden:
                        case Setting.Pages.DialogForbiddenAlert:
                            exitApp();
                            break;
                        case Setting.Pages.DialogUpdate:
                            if (Setting.settingModel.getUpdate_force().equals(String.valueOf(0))) {
                                // The dialog finishes first and the splash activity then moves on
                                // to its next page. If no splash activity was set, the call
                                // throws, but finish has already run and the catch below handles
                                // it.
                                finish();
                                dialogModel.getSplashActivity().showPage();
                            } else {
                                exitApp();
                            }
                            break;
                        default:
                            exit();
                            break;
                    }
                } catch (Exception e) {
                    finish();
                }
                break;

            case R.id.action1:
                switch (dialogModel.getType()) {
                    case Setting.Pages.Guest:
                        // The main activity is finished and is also used as the context for
                        // starting the login screen; Guest is the only type where action1 does
                        // this.
                        dialogModel.getMainActivity().finish();
                        startActivity(new Intent(dialogModel.getMainActivity(), AccountLoginActivity.class));
                        exit();
                        break;
                    case Setting.Pages.Logout:
                        // Online only: the progress view is shown, leitnerBackup runs and a
                        // ProfileExit request is queued without waiting for its reply.
                        // logout(false) and finish then run whether or not the device is online.
                        if (functionHelper.internetCheck(context)) {
                            dialogModel.getMainActivity().progress(true);
                            dialogModel.getMainActivity().leitnerBackup();
                            try {
                                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                                Call<MessageModel> call = apiInterface.ProfileExit(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id());
                                call.enqueue(new Callback<MessageModel>() {
                                    @Override
                                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {

                                    }

                                    @Override
                                    public void onFailure(Call<MessageModel> call, Throwable t) {

                                    }
                                });
                            } catch (Exception e) {
                            }
                        }

                        dialogModel.getMainActivity().logout(false);
                        // finish rather than exit, so dialogModel is left set here.
                        finish();
                        break;
                    case Setting.Pages.LeitnerTimer:
                        // No action button is shown for this type, so the branch has nothing to
                        // do.
                        break;
                    case Setting.Pages.LeitnerRemove:
                        // Removes the word at the model's position in the fragment's list from the
                        // Leitner database before choosing what to show next.
                        functionHelper.getLightnerDataBase(context).deleteWord(dialogModel.getLeitnerDetailFragment().leitenrWordModels.get(dialogModel.getPosition()).getId());

                        int position = dialogModel.getPosition();
                        // The item to show next is picked from the old position: deleting index 3
                        // shows index 2. At index 0 with just one word in the list, the list is
                        // now empty, so the Leitner page is opened; at index 0 with more words,
                        // index 0 is shown again.
                        if (position > 0) {
                            dialogModel.getLeitnerDetailFragment().setData(position - 1);
                        } else {
                            if (dialogModel.getLeitnerDetailFragment().leitenrWordModels.size() == 1) {
                                dialogModel.getMainActivity().initialPage(Setting.Pages.Leitner, null);
                            } else {
                                dialogModel.getLeitnerDetailFragment().setData(position);
                            }
                        }
                        exit();
                        break;
                    case Setting.Pages.LeitnerRemoveAll:
                        // Clears the whole Leitner database, confirms with a short toast and makes
                        // the fragment reload its data.
                        functionHelper.getLightnerDataBase(context).delete();

                        Toast.makeText(context, functionHelper.getLabel(context, "leitner_message_delete_all"), Toast.LENGTH_SHORT).show();
                        dialogModel.getLeitnerFragment().setData();
                        exit();
                        break;
                    case Setting.Pages.SettingClearData:
                        try {
                            // Deletes each direct entry under the root directory path. File.delete
                            // fails on a non-empty subdirectory, so such entries stay. Any
                            // exception skips the flag reset below, but the dialog still exits.
                            File dir = new File(functionHelper.getRootDirPath(context));
                            if (dir.isDirectory()) {
                                String[] children = dir.list();
                                for (int i = 0; i < children.length; i++) {
                                    new File(dir, children[i]).delete();
                                }
                            }
                            functionHelper.getSettingSharedPreferences(context).setIsImportLeitner(false);
                        } catch (Exception e) {
                        }

                        exit();
                        break;
                    case Setting.Pages.DialogWifi:
                        if (dialogModel.getSplashActivity() == null) {
                            // When a splash activity is set, it launches the Wi-Fi settings
                            // itself, so the result comes back to it rather than to this finishing
                            // dialog. Both paths use request code 122.
                            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 122);
                        } else {
                            dialogModel.getSplashActivity().startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 122);
                        }
                        finish();
                        break;
                    case Setting.Pages.DialogUpdate:
                        // Opens the update URL stored in the settings preferences. The intent is
                        // started from the application context, which needs
                        // FLAG_ACTIVITY_NEW_TASK. The dialog stays open afterwards.
                        Intent i1 = new Intent(Intent.ACTION_VIEW, Uri.parse(functionHelper.getSettingSharedPreferences(context).getUrlGoogle()));
                        i1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        context.startActivity(i1);
                        break;
                    case Setting.Pages.DialogExamExit:
                        // Opened from the main activity, this shows an interstitial, stops the
                        // sound player and opens the dashboard; otherwise the unit activity saves
                        // the segment score with true.
                        if (dialogModel.getMainActivity() != null) {
                            dialogModel.getMainActivity().advertisingInterstitialShow(Setting.AdvInterstitialUnit, false);
                            dialogModel.getMainActivity().soundPlay.stop();
                            dialogModel.getMainActivity().initialPage(Setting.Pages.Dashboard, null);
                        } else {
                            dialogModel.getUnitActivity().segmentScoreSave(true);
                        }
                        exit();
                        break;
                }

                break;

            case R.id.action2:
                // action2 is shown only for the Wi-Fi type; it opens the data roaming settings and
                // uses the same request code and splash routing as action1.
                switch (dialogModel.getType()) {
                    case Setting.Pages.DialogWifi:
                        if (dialogModel.getSplashActivity() == null) {
                            startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), 122);
                        } else {
                            dialogModel.getSplashActivity().startActivityForResult(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS), 122);
                        }
                        finish();
                        break;
                }
                break;
        }
    }

    private void leitnerTimer() {
        // The target time for params1 and all the labels are read once, before the timer starts;
        // each tick only recomputes the difference from the current time.
        String timeLeft = functionHelper.getLightnerDataBase(context).getTimeLeft(dialogModel.getParams1());

        String text = functionHelper.getLabel(context, "leitner_time_left");
        String day = functionHelper.getLabel(context, "default_day");
        String hour = functionHelper.getLabel(context, "default_hour");
        String minute = functionHelper.getLabel(context, "default_minute");
        String second = functionHelper.getLabel(context, "default_second");
        String and = functionHelper.getLabel(context, "default_and");

        // Runs for 600000 ms, which is ten minutes, and ticks every 100 ms.
        countDownTimer = new CountDownTimer(60 * 10 * 1000, 100) {
            public void onTick(long millisUntilFinished) {

                // Both the current time from FunctionHelper and the stored target are parsed with
                // the pattern yyyy-MM-dd HH:mm:ss. If a parse fails, the DateTime stays null, and
                // Joda-Time takes a null instant as the current time.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                DateTime now_time = null;
                try {
                    now_time = new DateTime(simpleDateFormat.parse(functionHelper.getDateTimeNow()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateTime over_time = null;
                try {
                    over_time = new DateTime(simpleDateFormat.parse(timeLeft));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // PeriodType.dayTime splits the difference into days, hours, minutes, seconds and
                // milliseconds only, so a gap of 40 days stays 40 days instead of becoming months.
                Period period = new Period(now_time, over_time, PeriodType.dayTime());

                // With the builder's default, zero fields are left out together with their
                // suffixes. A gap of 1 day, 0 hours, 3 minutes and 5 seconds prints as "1 day and
                // 3 minute and 5 second", using the localized words.
                PeriodFormatter periodFormatter = new PeriodFormatterBuilder()
                        .appendDays()
                        .appendSuffix(" " + day + " " + and + " ")
                        .appendHours()
                        .appendSuffix(" " + hour + " " + and + " ")
                        .appendMinutes()
                        .appendSuffix(" " + minute + " " + and + " ")
                        .appendSeconds()
                        .appendSuffix(" " + second + " ")
                        .toFormatter();

                String diffText = text + "<br/><br/>" + periodFormatter.print(period);
                binding.message.setText(Html.fromHtml(diffText));
            }

            // After the ten minutes run out, the dialog closes itself through exit.
            public void onFinish() {
                exit();
            }
        }.start();
    }

    private void leitnerTimerStop() {
        // For types without a timer, the field is null, and the resulting exception is caught, so
        // this can be called for every type.
        try {
            countDownTimer.cancel();
        } catch (Exception e) {
        }
    }

    /**
     * Stops the timer first so no later tick writes into a finished activity, and clears the
     * shared model so the next dialog does not reuse it.
     */
    private void exit() {
        leitnerTimerStop();
        dialogModel = null;
        finish();
    }

    /**
     * After finishing, the app's own process is killed; System.exit(1) follows as a further step
     * to end it.
     */
    private void exitApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }
}
