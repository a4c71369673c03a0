/*
 * Collects the app's shared helpers in one class that callers instantiate freely. The database,
 * its context and the font are static and shared by all instances, while textToSpeech belongs to a
 * single instance. Every database getter goes through getDatabase, which reuses one DataBase and
 * opens it on each call. File paths start from the storage folder chosen in the settings, which is
 * created on demand. Server calls take their credentials from the native methods and the session
 * from Setting.settingModel, and ignore the answer. Dialog starters hand their model over through
 * a static field of the started activity, so that field is always set before startActivity.
 */
package com.rennevo.expert.config;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.rennevo.expert.BuildConfig;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.sharedPreference.SharedPreference;
import com.rennevo.expert.config.sharedPreference.settingSharedPreferences;
import com.rennevo.expert.config.sharedPreference.updateSharedPreferences;
import com.rennevo.expert.dataBase.DataBase;
import com.rennevo.expert.form.account.database.UserDatabase;
import com.rennevo.expert.form.account.model.user.UserLogModel;
import com.rennevo.expert.form.leitner.database.LightnerDataBase;
import com.rennevo.expert.form.main.dialog.ExamResultDialog;
import com.rennevo.expert.form.main.dialog.OptionDialog;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.rennevo.expert.form.purchase.PurchaseDialog;
import com.rennevo.expert.form.setting.database.SettingDataBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * App-wide helpers: labels, database and preference access, dialogs, files, dates, device facts
 * and device checks.
 */
public class FunctionHelper {

    static {
        // The API credentials below come from the same native library as ApiClient.url().
        System.loadLibrary("agudsiexjs3Y70Mex");
    }

    /**
     * SHA-256 of the release signing certificate. The release certificate isn't in this repository,
     * so no certificate matches and isCertificateValid is false.
     */
    private static final String RELEASE_CERTIFICATE = "";

    /**
     * One pattern for getDateTimeNow, getDateNextDay and getMicrotimeDate, so strings made by the
     * first two parse back in the third. SimpleDateFormat keeps state, so each method makes its
     * own.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Shared by all FunctionHelper instances and only replaced under the class lock in
     * getDatabase.
     */
    private static DataBase dataBase;
    /**
     * The context dataBase was built with. Any other context makes getDatabase build a new
     * DataBase.
     */
    private static Context dataBaseContext;
    /**
     * Loaded from the asset on the first getFont and kept for the life of the process.
     */
    private static Typeface font;

    /**
     * Per instance: voice shuts down only the engine this helper created last.
     */
    private TextToSpeech textToSpeech;

    //API credentials (key_token, key_username, key_password)----------------------------------------
    public static native String getToken();

    /**
     * Implemented in the native library loaded above, like getToken and getPassword. setLog and
     * sendTokenFirebase send all three with every request.
     */
    public static native String getUsername();

    public static native String getPassword();

    //settings, database, preferences----------------------------------------------------------------

    /**
     * Loads the stored settings row into Setting.settingModel.
     */
    public void setting(Context context) {
        // sendTokenFirebase relies on this refresh, so that updateExist writes back the current
        // row with only the token changed.
        getSettingDataBase(context).info();
    }

    /**
     * The app database, opened once per application and reused.
     */
    public DataBase getDatabase(Context context) {
        // Prefers the application context, so the static field never holds an Activity. The given
        // context is the fallback when getApplicationContext returns null.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (FunctionHelper.class) {
            // Contexts are compared by identity. A new DataBase is built only when none exists or
            // the application context has changed.
            if (dataBase == null || dataBaseContext != app) {
                dataBase = new DataBase(app);
                dataBaseContext = app;
            }
            // open() runs on every call, whether the DataBase is reused or new, so every getter
            // hands back an opened database.
            dataBase.open();
            return dataBase;
        }
    }

    public SettingDataBase getSettingDataBase(Context context) {
        return getDatabase(context).SettingDataBase();
    }

    public UserDatabase getUserDatabase(Context context) {
        return getDatabase(context).UserDatabase();
    }

    /**
     * The Leitner words live in their own downloaded file (Setting.lightnerDatabase); opening
     * throws while that file is missing.
     */
    public LightnerDataBase getLightnerDataBase(Context context) {
        // Unlike getDatabase, this builds a new DataBase on every call. The file is found under
        // its plain name through getFilePath1, not the dotted download name.
        return new DataBase(context, Setting.lightnerDatabase, getFilePath1(Setting.lightnerDatabase, context)).LightnerDataBase();
    }

    public settingSharedPreferences getSettingSharedPreferences(Context context) {
        // A new SharedPreference wrapper on each call; nothing is cached here.
        return new SharedPreference(context).SettingSharedPreferences();
    }

    public updateSharedPreferences getUpdateSharedPreferences(Context context) {
        return new SharedPreference(context).UpdateSharedPreferences();
    }

    public updateSharedPreferences getPreferenceUpdate(Context context) {
        // Same result as getUpdateSharedPreferences under a second name.
        return getUpdateSharedPreferences(context);
    }

    /**
     * The display text stored for a label name, or "" when there is none.
     */
    public String getLabel(Context context, String name) {
        // Any exception while opening the database or looking up the label becomes "", so screen
        // text never throws.
        try {
            return getDatabase(context).LabelDatabase().label(name);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Applies the saved language to the app's resources.
     */
    public void setLanguage(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // Changes this context's resources in place, so strings loaded after this call follow the
        // saved language.
        configuration.setLocale(new Locale(getSettingSharedPreferences(context).getLanguage()));
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * Right to left for Arabic, Dari and Farsi, left to right otherwise.
     */
    public void setDirection(View view, Context context) {
        // A switch on a String, so the saved language must not be null here. Codes not listed fall
        // to left to right.
        switch (getSettingSharedPreferences(context).getLanguage()) {
            case Setting.language_string.Arabic:
            case Setting.language_string.AFG:
            case Setting.language_string.Farsi:
                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                break;
            default:
                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                break;
        }
    }

    public Typeface getFont(Context context) {
        // The first context passed in supplies the assets. Later calls return the cached Typeface
        // whatever context they pass.
        if (font == null) {
            font = Typeface.createFromAsset(context.getAssets(), Setting.font_default);
        }
        return font;
    }

    //dialogs (each reads its static dialogModel)----------------------------------------------------
    public void showDialog(DialogModel model) {
        // The activity reads the static field when it is created. A second call before that
        // replaces the first model.
        OptionDialog.dialogModel = model;
        start(model.getContext(), OptionDialog.class);
    }

    public void showExamResultDialog(DialogModel model) {
        ExamResultDialog.dialogModel = model;
        start(model.getContext(), ExamResultDialog.class);
    }

    public void showPurchaseDialog(DialogModel model) {
        PurchaseDialog.dialogModel = model;
        start(model.getContext(), PurchaseDialog.class);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an Activity, such as the
     * application context.
     */
    private void start(Context context, Class<?> activity) {
        Intent intent = new Intent(context, activity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Shows the included empty view with the "default_empty" label, or hides it.
     */
    public void empty(View view, boolean show, Context context) {
        if (show) {
            // When the view has no empty_title child, only its visibility changes.
            TextView title = view.findViewById(R.id.empty_title);
            if (title != null) {
                title.setText(getLabel(context, "default_empty"));
            }
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public void closeKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The view only supplies the window token, so any view in the focused window works.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //server-----------------------------------------------------------------------------------------
    /**
     * Sends a usage log (account/log); the model adds the unit and segment it is about.
     */
    public void setLog(Context context, int logId, UserLogModel model) {
        // Logs made while offline are dropped, not queued.
        if (!internetCheck(context)) {
            return;
        }
        if (model == null) {
            // A missing model still sends the log, with the segment and unit values of a fresh
            // UserLogModel.
            model = new UserLogModel();
        }
        try {
            // Sends the native credentials plus the session token and user id from
            // Setting.settingModel. The call is enqueued and its result ignored through noAnswer.
            ApiClient.getRetrofitInstance().create(ApiInterface.class).ProfileLog(getToken(), getUsername(), getPassword(),
                    Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), logId,
                    model.getSegmentId(), model.getSegmentSelectId(), model.getUnitId(), model.getUnitType()).enqueue(noAnswer());
        } catch (Exception ignored) {
            // No server address yet: the start has not set Setting.urlApi.
        }
    }

    /**
     * Keeps the new Firebase token in the settings row and sends it to the server (device/token).
     */
    public void sendTokenFirebase(String token, Context context) {
        // Reloads the row first so that updateExist saves current data with the new token. The
        // token is stored locally even when the device is offline.
        setting(context);
        Setting.settingModel.setToken_firebase(token);
        getSettingDataBase(context).updateExist();
        if (internetCheck(context)) {
            try {
                ApiClient.getRetrofitInstance().create(ApiInterface.class).DeviceFirebase(getToken(), getUsername(), getPassword(),
                        Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), token).enqueue(noAnswer());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * A callback that ignores both outcomes, for requests whose answer the app doesn't use.
     */
    private static Callback<MessageModel> noAnswer() {
        return new Callback<MessageModel>() {
            @Override
            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
            }

            @Override
            public void onFailure(Call<MessageModel> call, Throwable t) {
            }
        };
    }

    //files------------------------------------------------------------------------------------------
    /**
     * Default storage folder: Setting.rootFilesAddress on the primary volume, as the storage
     * chooser in SettingFragment builds it on the chosen one.
     */
    public String rootDirPath(Context context) {
        // Built on the primary shared storage root, whatever context is passed.
        return new File(Environment.getExternalStorageDirectory(), Setting.rootFilesAddress).getAbsolutePath();
    }

    /**
     * The storage folder in use (chosen in the settings, else rootDirPath), created if missing.
     */
    public String getRootDirPath(Context context) {
        // mkdirs runs on every call and its result isn't checked, so a folder that can't be made
        // still yields its path.
        String path = getSettingSharedPreferences(context).getStorage(context);
        new File(path).mkdirs();
        return path;
    }

    /**
     * A downloaded file: Download saves each one with a leading dot.
     */
    public String getFilePath(String name, Context context) {
        // For example, "a.mp3" becomes <storage folder>/.a.mp3.
        return new File(getRootDirPath(context), "." + name).getAbsolutePath();
    }

    /**
     * A file kept under its own name (Leitner files, the unzipped dictionary).
     */
    public String getFilePath1(String name, Context context) {
        // Same folder as getFilePath but without the dot: "words.db" becomes <storage
        // folder>/words.db.
        return new File(getRootDirPath(context), name).getAbsolutePath();
    }

    /**
     * getFilePath as a file:// address for the web view.
     */
    public String getPath(String name, Context context) {
        return Uri.fromFile(new File(getFilePath(name, context))).toString();
    }

    public String getRealPathFromURIPath(Uri uri, Context context) {
        // Asks the media provider for the DATA column. With no cursor, or no row, the URI's own
        // path is returned instead.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            // getColumnIndexOrThrow throws when the provider's cursor lacks that column.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) : uri.getPath();
        } finally {
            // Closed in finally, so the cursor is released on both returns and when an exception
            // is thrown.
            cursor.close();
        }
    }

    /**
     * Extracts the zip file into the folder; false if it can't be read.
     */
    public boolean unzip(String zipFile, String folder) {
        // try-with-resources closes the zip on every path. An IOException partway through returns
        // false, possibly after some files have already been written.
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
            File dir = new File(folder);
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(dir, entry.getName());
                // Skips entries whose canonical path lands outside folder, such as names starting
                // with "../". The added separator stops a sibling like /a/b2/x from passing a
                // prefix test against /a/b.
                if (!file.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // Parent folders are made here because an entry's directory entry may come later
                // or not at all.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    int count;
                    // zip.read returns data of the current entry only and -1 at its end, which
                    // ends this loop.
                    while ((count = zip.read(buffer)) > 0) {
                        out.write(buffer, 0, count);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    //time (microtime: milliseconds since 1970)------------------------------------------------------
    public long getMicrotime() {
        return System.currentTimeMillis();
    }

    public String getDateTimeNow() {
        // Locale.US keeps Western digits whatever the app language, so getMicrotimeDate can parse
        // the string back.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * Now plus the given number of days, in the getDateTimeNow form.
     */
    public String getDateNextDay(int days) {
        Calendar calendar = Calendar.getInstance();
        // add carries over into the month and year: 2 days after the 30th of a 30-day month gives
        // the 2nd of the next month. Negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(calendar.getTime());
    }

    /**
     * The microtime of a date in the getDateTimeNow form; 0 if it doesn't parse.
     */
    public long getMicrotimeDate(String date) {
        try {
            // Parsed in the device's default time zone, the same one the format methods write in,
            // so a round trip gives back the same second.
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    //text-------------------------------------------------------------------------------------------
    /**
     * The level band of an exam score (Setting.range_score_question); "" outside 1 to 18.
     */
    public String getLevelScore(int score) {
        // Checked from the highest band down, and the first matching range wins. Overlapping
        // ranges therefore resolve to the higher level.
        if (score >= Setting.range_score_question.C2_min && score <= Setting.range_score_question.C2_max) return "C2";
        if (score >= Setting.range_score_question.C1_min && score <= Setting.range_score_question.C1_max) return "C1";
        if (score >= Setting.range_score_question.B2_min && score <= Setting.range_score_question.B2_max) return "B2";
        if (score >= Setting.range_score_question.B1_min && score <= Setting.range_score_question.B1_max) return "B1";
        if (score >= Setting.range_score_question.A2_min && score <= Setting.range_score_question.A2_max) return "A2";
        if (score >= Setting.range_score_question.A1_min && score <= Setting.range_score_question.A1_max) return "A1";
        return "";
    }

    /**
     * True when the text is written in Latin (ASCII) letters, i.e. an English word.
     */
    public boolean checkValueEn(String value) {
        // matches needs every character to be ASCII, so "café" gives false. Digits or punctuation
        // alone also pass.
        return value != null && !value.isEmpty() && value.matches("\\p{ASCII}+");
    }

    /**
     * The first length characters followed by "...", or the whole text when it is short enough.
     */
    public String shortString(String text, int length) {
        if (text == null) {
            return "";
        }
        // For example, ("hello world", 5) gives "hello...". A negative length makes substring
        // throw.
        return text.length() > length ? text.substring(0, length) + "..." : text;
    }

    public String convertHtmlToString(String html) {
        // Tags are dropped and entities decoded, e.g. "<b>a&amp;b</b>" becomes "a&b".
        return html == null ? "" : Html.fromHtml(html).toString();
    }

    //other apps-------------------------------------------------------------------------------------
    public void clipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces the current primary clip, then confirms with the "default_copy" label.
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(context, getLabel(context, "default_copy"), Toast.LENGTH_SHORT).show();
    }

    public void shareData(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // A null title leaves the chooser with the system's default title. The flag goes on the
        // chooser because the chooser is the activity that gets started.
        Intent chooser = Intent.createChooser(share, null);
        chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public void loadLink(Context context, String link) {
        // A link that no app can open makes startActivity throw ActivityNotFoundException, which
        // is left to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a support contact: "email", "call", "site", or the package of an app (Telegram,
     * Instagram, WhatsApp) that opens the address itself when installed.
     */
    public void callApps(String value, String app, Context context) {
        Intent intent;
        switch (app) {
            case "email":
                // ACTION_DIAL only fills in the dialer's number and does not place the call.
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + value));
                break;
            case "call":
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value));
                break;
            case "site":
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                break;
            default:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
                // Tries the named app first. When it can't handle the address, the package is
                // cleared so any app that can open the address handles it.
                intent.setPackage(app);
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    intent.setPackage(null);
                }
                break;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Speaks the word: type 0 in American, 1 in British English.
     */
    public void voice(Context context, final String word, final int type) {
        // Releases this helper's previous engine before binding a new one, so repeated calls
        // restart speech.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // onInit arrives later, and it reads the field, so it speaks through whichever
                // engine this helper holds at that moment.
                if (status == TextToSpeech.SUCCESS && word != null) {
                    textToSpeech.setLanguage(type == 0 ? Locale.US : Locale.UK);
                    // QUEUE_FLUSH drops anything that engine is still saying.
                    textToSpeech.speak(word, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }

    public void vibrator(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The single-argument vibrate, which runs the motor for the given milliseconds.
            vibrator.vibrate(milliseconds);
        }
    }

    //device and app facts---------------------------------------------------------------------------
    public boolean internetCheck(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * A VPN shows as an active tun/ppp network interface.
     */
    public boolean checkVpn() {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = network.getName();
                // Only interfaces that are up count, so a configured but stopped tunnel gives
                // false.
                if (network.isUp() && (name.startsWith("tun") || name.startsWith("ppp") || name.startsWith("pptp"))) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * The device's IPv4 address on its active network, or "".
     */
    public String getIp(Context context) {
        try {
            for (NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(network.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        // Returns the first non-loopback IPv4 address in interface order, which
                        // need not belong to the active network when several are up.
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Mobile country code of the network the device is on (Setting.MccType), or "" without one.
     */
    public String getMcc(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : manager.getNetworkOperator();
        // The operator string is the MCC followed by the MNC, so "310260" gives "310". Anything
        // shorter than 3 characters, such as "" when the device is not registered, gives
        // Setting.MccType.None.
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : Setting.MccType.None;
    }

    public String packageName() {
        // Comes from the build, so it needs no context.
        return BuildConfig.APPLICATION_ID;
    }

    public String getVersionName(Context context) {
        try {
            // Reads the installed package. The build constant is used only when the package isn't
            // found.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_NAME;
        }
    }

    public int getVersionCode(Context context) {
        try {
            // Same lookup as getVersionName, reading the integer version instead.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_CODE;
        }
    }

    public String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceAPI() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    //device checks----------------------------------------------------------------------------------
    /**
     * A test-keys build or an su binary on the device.
     */
    public boolean isRooted2(Context context) {
        // A test-keys tag means the system build was signed with test keys rather than release
        // keys.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // Any one of these paths existing is enough. Each is only checked for existence, never
        // run.
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
                "/data/local/bin/su", "/data/local/xbin/su", "/system/app/Superuser.apk"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The SDK emulator, told by its model name, fingerprint or virtual hardware.
     */
    public boolean isSdkEmulator(String model) {
        // The model string comes from the caller, while the fingerprint and hardware tests read
        // Build directly. The result is false only if all seven tests fail.
        return model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for")
                || model.startsWith("sdk_") || Build.FINGERPRINT.startsWith("generic")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    /**
     * A cloner runs the app in its own folder or as another user; the app's own data folder is
     * /data/data/<package> or /data/user/0/<package>.
     */
    public boolean isCloning(Context context) {
        // getFilesDir is <data folder>/files, so its parent is the data folder itself. Any other
        // location, such as another user's /data/user/10/<package>, counts as cloning.
        String dir = context.getFilesDir().getParent();
        String name = context.getPackageName();
        return !(("/data/data/" + name).equals(dir) || ("/data/user/0/" + name).equals(dir));
    }

    /**
     * True only when a signing certificate of the app is the release certificate.
     */
    public static boolean isCertificateValid(Context context) {
        try {
            // Each signing certificate is hashed with SHA-256 and printed as 64 lowercase hex
            // digits; %064x adds back leading zero digits that BigInteger drops.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
                // Signum 1 makes BigInteger read the digest as a positive number, so a set top bit
                // never gives a minus sign.
                if (String.format("%064x", new BigInteger(1, digest)).equals(RELEASE_CERTIFICATE)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        // Any failure in the package lookup or the hashing also returns false.
        return false;
    }
}
