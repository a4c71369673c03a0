/*
 * Lets the user pick the app language from a stored list, then moves on to the main or login
 * screen. onCreate styles the window, binds the layout and calls setDefault, which sets the
 * greeting labels and fills the list through LanguageAdapter. A row tap comes back through
 * languageSelect to LanguageApi.set, which turns progress on and off. showPage records that a
 * language was chosen, applies it and routes by login state. Back must be pressed twice within
 * time_interval to quit.
 */
package com.rennevo.expert.form.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.LanguageActivityBinding;
import com.rennevo.expert.form.account.AccountLoginActivity;
import com.rennevo.expert.form.language.adapter.LanguageAdapter;
import com.rennevo.expert.form.language.model.LanguageModel;
import com.rennevo.expert.form.main.MainActivity;
import com.google.android.exoplayer2.util.Log;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;

public class LanguageActivity extends AppCompatActivity {
    public static boolean show_all;
    private Context context;
    private LanguageActivityBinding binding;
    private FunctionHelper functionHelper;

    /**
     * Milliseconds allowed between two back presses for the second one to close the app.
     */
    private int time_interval = 2000;
    /**
     * Time of the last back press; it starts at 0, so the first press always shows the hint toast.
     */
    private long oldCurrentTimeMillis;


    /**
     * Finishing and then killing the process and exiting ends the whole app, not just this screen.
     */
    private void exitApp() {
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    private void setDefault() {
        // The application context set here is the one passed on to FunctionHelper, the adapter and
        // LanguageApi.
        context = getApplicationContext();

        functionHelper = new FunctionHelper();

        binding.labelHi.setText(functionHelper.getLabel(context, "language_hi"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "language_message"));

        setLanguage();
    }

    private void setLanguage() {
        try {
            // Reads the languages from the local LanguageDatabase, not from the network.
            ArrayList<LanguageModel> list = functionHelper.getDatabase(context).LanguageDatabase().all(context);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            LanguageAdapter languageAdapter = new LanguageAdapter(context, list, this);
            binding.list.setAdapter(languageAdapter);
        } catch (Exception e) {
            // On failure the error is only logged and the list is left with no adapter.
            Log.d("Error!", e.getMessage());
        }
    }

    public void languageSelect(LanguageModel model) {
        new LanguageApi(context).set(this, model);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10,000 ms then one at 11,500 ms gives 10,000 + 2,000 > 11,500, so
        // the app exits; a second press at 12,500 ms only shows the toast again.
        if (oldCurrentTimeMillis + time_interval > System.currentTimeMillis()) {
            exitApp();
        } else {
            Toast.makeText(getBaseContext(), functionHelper.getLabel(context, "default_back_try"), Toast.LENGTH_SHORT).show();
        }
        // Updated on both branches, so each press that shows the toast starts a new window.
        oldCurrentTimeMillis = System.currentTimeMillis();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Window features have to be requested before content is set, so this stays ahead of
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));

        binding = DataBindingUtil.setContentView(this, R.layout.language_activity);

        // setDefault reads binding, so it must follow setContentView.
        setDefault();

        // Fonts go on only after the views exist.
        Fonty.setFonts(this);

    }

    public void progress(boolean show) {
        LottieAnimationView lottieAnimationView = binding.progress.findViewById(R.id.lottie_progress);

        if (show) {
            // The animation is loaded again each time progress is shown.
            lottieAnimationView.setAnimation("lottie/progress.json");
            lottieAnimationView.loop(true);
            lottieAnimationView.playAnimation();
            binding.progress.setVisibility(View.VISIBLE);
        } else
            binding.progress.setVisibility(View.GONE);
    }

    public void showPage() {
        // The language flag is saved and the locale applied before the next screen starts, so that
        // screen opens in the chosen language.
        functionHelper.getSettingSharedPreferences(context).setIsLanguage(1);
        functionHelper.setLanguage(context);
        finish();

        if (functionHelper.getSettingSharedPreferences(context).getIsLogin() == 1)
            startActivity(new Intent(this, MainActivity.class));
        else
            startActivity(new Intent(this, AccountLoginActivity.class));
    }
}
