/*
 * Runs the sign-in screen: it fills every visible text from labels, wires the buttons to onClick,
 * and either sends the guest request at once or opens a dialog fragment that later calls
 * emailLogin. Both paths meet in login, which checks the connection, locks the buttons through
 * progress and sends one Retrofit request. A 200 reply goes to showMain; any other reply, a
 * failure or a thrown exception shows the server dialog. showMain writes the returned account into
 * the shared settings and user stores before replacing this screen with the main one.
 */
package com.rennevo.expert.form.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.AccountLoginActivityBinding;
import com.rennevo.expert.form.account.database.UserDatabase;
import com.rennevo.expert.form.account.model.login.LoginCode;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.support.SupportFaqActivity;
import com.marcinorlowski.fonty.Fonty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen: email or mobile with a code (AccountLoginAuthenticationFragment, then LoginCode)
 * or as a guest (LoginGuest). Either way the account is kept in the settings row and the user
 * table, isLogin is set and the main screen opens.
 */
public class AccountLoginActivity extends AppCompatActivity implements View.OnClickListener {

    private Context context;
    private FunctionHelper functionHelper;
    private AccountLoginActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.account_login_activity);
        context = getApplicationContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        binding.title.setText(functionHelper.getLabel(context, "login_title"));
        binding.message.setText(functionHelper.getLabel(context, "login_message"));
        binding.login.setText(functionHelper.getLabel(context, "login_mobile_email"));
        binding.guest.setText(functionHelper.getLabel(context, "login_guest"));
        binding.privacyMessage.setText(functionHelper.getLabel(context, "login_privacy_description"));
        binding.privacy.setText(functionHelper.getLabel(context, "login_privacy_title"));
        binding.term.setText(functionHelper.getLabel(context, "login_term_title"));
        binding.support.setText(functionHelper.getLabel(context, "default_support"));

        binding.login.setOnClickListener(this);
        binding.guest.setOnClickListener(this);
        binding.privacy.setOnClickListener(this);
        binding.term.setOnClickListener(this);
        binding.support.setOnClickListener(this);

        // Runs after all texts and listeners are set, applying the app's fonts to this activity's
        // views.
        Fonty.setFonts(this);
    }

    /**
     * Called by AccountLoginAuthenticationFragment once the email (and mobile) codes are accepted.
     */
    public void emailLogin(String userId) {
        login(Setting.TypeValue.Email, userId);
    }

    /**
     * Guest signs in through LoginGuest, Email through LoginCode with the user id that LoginEmail
     * gave once it accepted the codes, so no code goes with it.
     */
    private void login(final String type, final String userId) {
        // Returns before progress(true), so with no connection the buttons stay enabled and no
        // request is built.
        if (!functionHelper.internetCheck(context)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
            return;
        }
        // Disables both sign-in buttons until a reply, failure or exception arrives, so a second
        // tap cannot send a duplicate request.
        progress(true);
        try {
            ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            // The guest branch ignores userId, which is null from the guest button; the email
            // branch sends the id the fragment passed to emailLogin.
            Call<LoginCode> call = type.equals(Setting.TypeValue.Guest)
                    ? api.LoginGuest(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken())
                    : api.LoginCode(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), userId, "");
            // enqueue returns at once; the callbacks run later, and each first calls
            // progress(false) so the buttons come back whatever the outcome.
            call.enqueue(new Callback<LoginCode>() {
                @Override
                public void onResponse(Call<LoginCode> call, Response<LoginCode> response) {
                    progress(false);
                    // Only status 200 counts as success; any other code, such as 401 or 500, shows
                    // the server dialog and leaves the stored account as it was.
                    if (response.code() == 200) {
                        showMain(type, response.body());
                    } else {
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                }

                @Override
                public void onFailure(Call<LoginCode> call, Throwable t) {
                    progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            });
        } catch (Exception e) {
            // Reached when building or enqueuing the call throws, before any callback; it undoes
            // progress just as the callbacks do.
            progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    private void showMain(String type, LoginCode loginCode) {
        Setting.settingModel.setUser_id(loginCode.getUserId());
        functionHelper.getSettingDataBase(context).updateExist();
        Setting.userModel = loginCode.getData();
        UserDatabase userDatabase = functionHelper.getUserDatabase(context);
        userDatabase.delete();
        userDatabase.add(Setting.userModel);
        // The sign-in type and the isLogin flag are written last, after the account is stored;
        // type is the Guest or Email value chosen in onClick or emailLogin.
        functionHelper.getSettingSharedPreferences(context).setUserTypeLogin(type);
        functionHelper.getSettingSharedPreferences(context).setIsLogin(1);
        // finish() before startActivity takes this screen off the back stack, so Back from the
        // main screen does not return here.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    private void progress(boolean active) {
        binding.progress.setVisibility(active ? View.VISIBLE : View.GONE);
        binding.login.setEnabled(!active);
        binding.guest.setEnabled(!active);
    }

    /**
     * The privacy and terms addresses are labels, like the app's other links.
     */
    private void showPage(String extra, String link) {
        // The extra key tells AccountPrivacyPolicyActivity which page it is, and its value is the
        // looked-up label text, not the label key.
        Intent intent = new Intent(this, AccountPrivacyPolicyActivity.class);
        intent.putExtra(extra, functionHelper.getLabel(context, link));
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login:
                // The fragment is given this activity to call back into; login itself waits until
                // it does.
                new AccountLoginAuthenticationFragment(this).show(getSupportFragmentManager(), "login_fragment");
                break;
            case R.id.guest:
                // Guest sign-in needs no user id, so null is passed.
                login(Setting.TypeValue.Guest, null);
                break;
            case R.id.privacy:
                showPage("privacy", "login_privacy_link");
                break;
            case R.id.term:
                showPage("term", "login_term_link");
                break;
            case R.id.support:
                // The FAQ and the contact channels, for a user without an account.
                startActivity(new Intent(this, SupportFaqActivity.class));
                break;
        }
    }
}
