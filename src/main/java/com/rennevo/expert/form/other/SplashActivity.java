/*
 * Runs at start-up: checks the device, fills configuration, then opens the first real page.
 * initialData shows a forbidden dialog when a root or emulator check fails, unless
 * Setting.allowRootedDevice is set, or when the certificate or cloning check fails. Otherwise it
 * fetches the advertising id in the background and polls until that lookup ends. getData decrypts
 * values from the native library into Setting. Online, it asks the server for a base URL, builds
 * the dictionary, lightner and API URLs from it and requests labels. Offline, it falls back to
 * stored languages and labels. showPage picks the next activity from stored flags and notification
 * extras.
 */
package com.rennevo.expert.form.other;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.api.ApiRequest;
import com.rennevo.expert.config.Cryptographic;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SplashActivityBinding;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.alert.NotificationDetailActivity;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.language.database.LanguageDatabase;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.UrlModel;
import com.rennevo.expert.form.setting.database.LabelDatabase;
import com.rennevo.expert.form.support.SupportChatActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {
    private static SplashActivityBinding binding;
    private Context context;
    private FunctionHelper functionHelper;
    private int error = 0;

    private SplashActivity splashActivity;

    private LanguageDatabase languageDatabase;
    private LabelDatabase labelDatabase;

    /**
     * These defaults mean no notification. Bundle.getInt returns 0 for a missing key, so a plain
     * launch leaves the action at 0.
     */
    private int ticket_id = -1, ticket_action = 0, notif_page = 0;
    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long oldCurrentTimeMillis;
    /**
     * Window in milliseconds within which a second back press exits.
     */
    private int time_interval = 2000;

    // Native library supplying the encrypted configuration values
    static {
        // A static block runs when the class loads, so the library is in place before any native
        // method below is called.
        System.loadLibrary("agudsiexjs3Y70Mex");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        supportRequestWindowFeature(1);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));
        context = getApplicationContext();
        splashActivity = this;
        functionHelper = new FunctionHelper();
        functionHelper.setting(context);

        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity);
        binding.version.setText("version : " + functionHelper.getVersionName(context));
        binding.progressBottom.setVisibility(View.GONE);

        FirebaseAnalytics.getInstance(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            try {
                ticket_id = b.getInt("notification_id");
                ticket_action = b.getInt("notification_action");
                notif_page = b.getInt("notification_page");
            } catch (Exception e) {

            }

        }

        initialData();
        Fonty.setFonts(this);
    }


    private void initialData() {
        // Rooted devices and emulators are refused unless explicitly allowed
        if (!((functionHelper.isRooted2(context) || functionHelper.isSdkEmulator(functionHelper.getDeviceModel())) && !Setting.allowRootedDevice)) {
            if (FunctionHelper.isCertificateValid(context) && !functionHelper.isCloning(context)) {
                // getAdvertisingIdInfo blocks and may not run on the main thread, so the lookup
                // runs in doInBackground.
                AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... voids) {
                        AdvertisingIdClient.Info idInfo = null;

                        try {
                            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        } catch (GooglePlayServicesNotAvailableException e) {
                            e.printStackTrace();
                        } catch (GooglePlayServicesRepairableException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // If the lookup failed, idInfo is null and getId throws, so advertId stays
                        // null and the polling path below takes over.
                        String advertId = null;
                        try {
                            advertId = idInfo.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // This static field is written on the background thread and read on the
                        // main thread by the polling Runnable.
                        Setting.addId = advertId;

                        return advertId;
                    }

                    @Override
                    protected void onPostExecute(String advertId) {

                    }
                };
                // execute returns at once. The check below therefore finds an id only if
                // Setting.addId already held one in this process.
                task.execute();

                // Give the advertising id lookup time to finish before continuing
                if (!TextUtils.isEmpty(Setting.addId)) {
                    getData();
                } else {
                    // Checks every 1500 ms until the lookup has finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The first check comes 1500 ms after posting. The Runnable keeps
                            // re-posting itself while the id is empty and the task has not
                            // finished. Once the task ends with no id, allowRootedDevice decides
                            // between the native fallback value and the forbidden dialog.
                            if (TextUtils.isEmpty(Setting.addId) && task.getStatus() != AsyncTask.Status.FINISHED) {
                                new Handler().postDelayed(this, 1500);
                            } else if (TextUtils.isEmpty(Setting.addId)) {
                                if (Setting.allowRootedDevice) {
                                    Setting.addId = Cryptographic.decryptMsg(addId());
                                    getData();
                                } else {
                                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogForbiddenAlert, functionHelper.getLabel(context, "default_device_forbidden"), context));
                                }
                            } else {
                                getData();
                            }
                        }
                    }, 1500);
                }
            } else {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogForbiddenAlert, functionHelper.getLabel(context, "default_device_forbidden"), context));
            }
        } else {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogForbiddenAlert, functionHelper.getLabel(context, "default_root"), context));
        }
    }

    private void getData() {
        // Every field set in this method must be filled before the server calls below, because the
        // URL building depends on some of them.
        Setting.mccIr = Cryptographic.decryptMsg(mccIr());
        Setting.mccAf = Cryptographic.decryptMsg(mccAf());

        Setting.mcc1 = Cryptographic.decryptMsg(mcc1());
        Setting.mcc2 = Cryptographic.decryptMsg(mcc2());
        Setting.mcc3 = Cryptographic.decryptMsg(mcc3());
        Setting.mcc4 = Cryptographic.decryptMsg(mcc4());
        Setting.mcc5 = Cryptographic.decryptMsg(mcc5());
        Setting.mcc6 = Cryptographic.decryptMsg(mcc6());
        Setting.mcc7 = Cryptographic.decryptMsg(mcc7());
        Setting.mcc8 = Cryptographic.decryptMsg(mcc8());
        Setting.mcc9 = Cryptographic.decryptMsg(mcc9());

        Setting.dictionaryDatabase = Cryptographic.decryptMsg(dictionaryDatabase());
        Setting.dictionaryName = Cryptographic.decryptMsg(dictionaryName());

        Setting.lightnerDatabase = Cryptographic.decryptMsg(lightenerDatabase());
        Setting.rootFilesName = Cryptographic.decryptMsg(rootFilesName());
        Setting.rootFilesAddress = Cryptographic.decryptMsg(rootFilesAddress());
        // Swaps the "****" placeholder for this app's package name.
        Setting.rootFilesAddress = Setting.rootFilesAddress.replace("****", context.getPackageName());

        if (functionHelper.internetCheck(context)) {
            try {
                ApiInterface service = ApiClient.getUrl().create(ApiInterface.class);
                // Asks the server for the base URL, sending the token from FunctionHelper.
                Call<UrlModel> call = service.Url(FunctionHelper.getToken());
                call.enqueue(new Callback<UrlModel>() {
                    @Override
                    public void onResponse(Call<UrlModel> call, Response<UrlModel> response) {

                        // Only status 200 continues to label loading. Any other code shows the
                        // request error dialog.
                        if (response.code() == 200) {
                            Setting.url = response.body().getUrl();
                            // Each URL is the base URL followed by a decrypted path. The
                            // dictionary and lightner URLs also end with the file names set above.
                            Setting.dictionaryUrl = Setting.url + Cryptographic.decryptMsg(dictionaryUrl()) + Setting.dictionaryName;
                            Setting.lightnerUrl = Setting.url + Cryptographic.decryptMsg(lightenerUrl()) + Setting.lightnerDatabase;
                            Setting.urlApi = Setting.url + Cryptographic.decryptMsg(urlApi());
                            // Loading labels is the next step, and this activity is handed to that
                            // request.
                            new ApiRequest(context).getLabel(splashActivity, null, false);
                        } else {
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context, splashActivity));
                        }
                    }

                    @Override
                    public void onFailure(Call<UrlModel> call, Throwable t) {
                        // Failure shows the same dialog as a request error.
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context, splashActivity));
                    }
                });
            } catch (Exception e) {
                // An exception while creating or queueing the call shows the same server dialog as
                // a failed response.
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context, this));
            }
        } else if (functionHelper.internetCheck(context)) {
            new ApiRequest(context).getLabel(this, null, false);
        } else {
            try {
                // Offline path: both stored languages and stored labels must exist. Device status
                // "4" goes on to showPage, and any other status gets the forbidden dialog. Empty
                // data or any exception gets the wifi dialog.
                languageDatabase = functionHelper.getDatabase(context).LanguageDatabase();

                List language_data = languageDatabase.all(context);

                labelDatabase = functionHelper.getDatabase(context).LabelDatabase();

                List label_data = labelDatabase.all();

                if (language_data.size() > 0 && label_data.size() > 0) {
                    if (Setting.settingModel.getDevice_status().equals(String.valueOf(4))) {
                        showPage();
                    } else {
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogForbidden, context, this));
                    }
                } else {
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context, this));
                }

            } catch (Exception e) {
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context, this));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 122 reruns getData whatever the result code is.
        if (requestCode == 122) {
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Worked example: a press at 10000 ms stores 10000. A second press at 11500 is within
        // 12000, so the process exits. A press at 12500 instead shows the toast again and restarts
        // the window.
        if (oldCurrentTimeMillis + time_interval > System.currentTimeMillis()) {
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            Toast.makeText(getBaseContext(), functionHelper.getLabel(context, "default_back_try"), Toast.LENGTH_SHORT).show();
        }

        oldCurrentTimeMillis = System.currentTimeMillis();
    }

    public void showPage() {
        // The splash finishes first, so it is not left behind the page started below.
        finish();
        // Branch order: forbidden "1" opens ForbiddenActivity. Otherwise, no chosen language opens
        // LanguageActivity, and no login opens the login page. Notification action 1 opens page 1
        // (support chat), page 2 (notification detail) or else main, each carrying the
        // notification id. Any other case opens MainActivity.
        if (Setting.settingModel.getForbidden().equals(String.valueOf(1))) {
            startActivity(new Intent(this, ForbiddenActivity.class));
        } else {
            if (functionHelper.getSettingSharedPreferences(context).getIsLanguage() == 1) {
                if (functionHelper.getSettingSharedPreferences(context).getIsLogin() == 1) {
                    if (ticket_action == 1) {
                        Intent iNotif = null;
                        switch (notif_page) {
                            case 1:
                                iNotif = new Intent(this, SupportChatActivity.class);
                                break;
                            case 2:
                                iNotif = new Intent(this, NotificationDetailActivity.class);
                                break;
                            default:
                                iNotif = new Intent(this, MainActivity.class);
                                break;
                        }
                        iNotif.putExtra("notification_id", ticket_id);
                        iNotif.putExtra("notification_action", 1);
                        startActivity(iNotif);
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, AccountLoginActivity.class));
                }
            } else {
                // Set before starting LanguageActivity so that page reads false when it opens.
                LanguageActivity.show_all = false;
                startActivity(new Intent(this, LanguageActivity.class));
            }
        }
    }

    /**
     * Each native method returns an encrypted string that Cryptographic.decryptMsg turns into a
     * value for Setting.
     */
    public native String url();

    public native String urlApi();

    public native String dictionaryUrl();

    public native String lightenerUrl();


    public native String mccIr();

    public native String mccAf();


    public native String mcc1();

    public native String mcc2();

    public native String mcc3();

    public native String mcc4();

    public native String mcc5();

    public native String mcc6();

    public native String mcc7();

    public native String mcc8();

    public native String mcc9();


    public native String dictionaryDatabase();

    public native String dictionaryName();

    public native String lightenerDatabase();

    public native String rootFilesAddress();

    public native String rootFilesName();

    /**
     * Used only when no advertising id could be read and allowRootedDevice is true.
     */
    public native String addId();
}
