/*
 * Lets the signed-in user edit their profile. onCreateView inflates the layout into the shared
 * binding, and initialData fills it from Setting.userModel, loads birth years from the local table
 * or the server, and looks up the country title. Taps go through onClick: the photo opens a picker
 * whose result onActivityResult keeps in image, the email opens the verification dialog, and save
 * runs checkData, which calls sendData only when name and gender are valid. sendData posts every
 * field as multipart text plus the optional photo. On a 200 reply it updates Setting.userModel,
 * rewrites the user table, asks MainActivity to reload the profile and returns to the profile
 * page; failed lookups stay silent, while a failed save shows the server dialog.
 */
package com.rennevo.expert.form.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.AccountProfileFragmentBinding;
import com.rennevo.expert.form.account.database.UserDatabase;
import com.rennevo.expert.form.account.database.UserYearDatabase;
import com.rennevo.expert.form.account.model.year.Year;
import com.rennevo.expert.form.account.model.year.YearModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.location.country.Country;
import com.rennevo.expert.form.other.model.location.country.CountryModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Profile edit page (4): name, gender, birth year (the year table, filled once by DefaultYear) and
 * photo, sent with ProfileEdit; the country (LocationCountry) is shown as the server set it. A new
 * email is verified in AccountProfileAuthenticationFragment, which writes it into binding.email.
 */
public class AccountProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Gender values sent to the server; 0 means none chosen.
     */
    private static final int MALE = 1, FEMALE = 2;
    /**
     * Request code passed to startActivityForResult in onClick; onActivityResult ignores any
     * result whose code differs.
     */
    private static final int PICK_IMAGE = 4;

    /**
     * Static so other classes can reach the views. onCreateView reassigns it each time the view is
     * created, and initialData and every callback read it, so it must be set before them.
     */
    public static AccountProfileFragmentBinding binding;
    private Context context;
    /**
     * Created in initialData, so the methods that use it work only after onCreateView has run.
     */
    private FunctionHelper functionHelper;
    /**
     * Given by the constructor or, when still null, taken from the host activity in initialData.
     * Progress, page changes, the profile reload and the email dialog's fragment manager all go
     * through it.
     */
    private MainActivity mainActivity;
    /**
     * File path of the chosen photo; empty means the photo stays as it is.
     */
    private String image = "";

    /**
     * Needed by the framework to re-create the fragment; mainActivity then comes from getActivity
     * in initialData.
     */
    public AccountProfileFragment() {
    }

    public AccountProfileFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Runs from onCreateView right after inflation, so binding is fresh. It sets the direction and
     * labels, copies the stored user into the views, fills the year spinner from the local table
     * or from the server, starts the country lookup, and only then wires the click listeners.
     */
    private void initialData() {
        context = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        binding.title.setText(functionHelper.getLabel(context, "title_profile"));
        binding.name.setHint(functionHelper.getLabel(context, "profile_firstname"));
        binding.email.setHint(functionHelper.getLabel(context, "profile_email_enter"));
        binding.male.setText(functionHelper.getLabel(context, "profile_male"));
        binding.female.setText(functionHelper.getLabel(context, "profile_female"));
        binding.save.setText(functionHelper.getLabel(context, "default_save"));

        Picasso.get().load(Setting.userModel.getImage()).error(R.drawable.image_upload_picture).into(binding.image);
        binding.name.setText(Setting.userModel.getName());
        binding.email.setText(Setting.userModel.getEmail());
        Integer gender = Setting.userModel.getGender();
        // The null check matters because comparing a null Integer with an int unboxes it and
        // throws. Null or 0 leaves both boxes unchecked, which checkData later rejects.
        binding.male.setChecked(gender != null && gender == MALE);
        binding.female.setChecked(gender != null && gender == FEMALE);

        List<YearModel> years = functionHelper.getDatabase(context).YearDatabase().all();
        // An empty table means years were never fetched; getYear stores them so the next visit
        // reads them locally.
        if (years.isEmpty()) {
            getYear();
        } else {
            setYear(years);
        }
        getCountry();

        binding.back.setOnClickListener(this);
        binding.image.setOnClickListener(this);
        binding.email.setOnClickListener(this);
        binding.save.setOnClickListener(this);
    }

    /**
     * The first entry is the birthday label and stands for no year.
     */
    private void setYear(List<YearModel> years) {
        // Example: years 1990 and 1991 give [label, "1990", "1991"], and a stored birth year of
        // "1991" selects index 2. A null or unlisted year gives indexOf -1, which Math.max turns
        // into 0, the label.
        List<String> items = new ArrayList<>();
        items.add(functionHelper.getLabel(context, "profile_birthday"));
        for (YearModel year : years) {
            items.add(year.getValue());
        }
        binding.year.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, items));
        binding.year.setSelection(Math.max(0, items.indexOf(Setting.userModel.getBirthYear())));
    }

    /**
     * Only a 200 reply with a non-null list changes anything. Any other reply, a failure or an
     * exception leaves the spinner without an adapter, and sendData then keeps the stored birth
     * year.
     */
    private void getYear() {
        try {
            ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            api.DefaultYear(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken()).enqueue(new Callback<Year>() {
                @Override
                public void onResponse(Call<Year> call, Response<Year> response) {
                    if (response.code() == 200 && response.body().getYear() != null) {
                        UserYearDatabase yearDatabase = functionHelper.getDatabase(context).YearDatabase();
                        // Clears the table first so it holds exactly the newest list, with no
                        // duplicates from an earlier fetch.
                        yearDatabase.delete();
                        for (YearModel year : response.body().getYear()) {
                            yearDatabase.add(year);
                        }
                        setYear(response.body().getYear());
                    }
                }

                @Override
                public void onFailure(Call<Year> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Shows the title of the user's country; the row stays hidden while it is unknown.
     */
    private void getCountry() {
        // Hidden before the request so the row appears only after a matching id is found; with no
        // match it stays hidden.
        binding.country.setVisibility(View.GONE);
        try {
            ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            api.LocationCountry(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(),
                    Setting.settingModel.getToken(), "0").enqueue(new Callback<Country>() {
                @Override
                public void onResponse(Call<Country> call, Response<Country> response) {
                    if (response.code() == 200 && response.body().getData() != null) {
                        for (CountryModel country : response.body().getData()) {
                            // Compares each id with the user's country; if several match, the last
                            // one's title is the one shown.
                            if (country.getId().equals(Setting.userModel.getCountry())) {
                                binding.country.setText(country.getTitle());
                                binding.country.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<Country> call, Throwable t) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Closes the keyboard, then checks in order: a blank or whitespace-only name shows the
     * empty-name alert, and no gender checked shows the gender alert. Only when both pass does it
     * call sendData.
     */
    private void checkData() {
        functionHelper.closeKeyboard(context, binding.getRoot());
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "profile_name_empty"), context));
        } else if (!binding.male.isChecked() && !binding.female.isChecked()) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "profile_gender_invalid"), context));
        } else {
            sendData();
        }
    }

    /**
     * Wraps a value as a text/plain part; null becomes an empty string, so every field is sent
     * even when the stored user lacks it.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    private void sendData() {
        if (!functionHelper.internetCheck(context)) {
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
            return;
        }
        // Captured into finals before the call so the callback stores exactly what was sent, even
        // if the user edits the views meanwhile.
        final String name = binding.name.getText().toString().trim();
        // checkData has already required one checked box, so anything not male is sent as FEMALE.
        final int gender = binding.male.isChecked() ? MALE : FEMALE;
        // Three cases. No adapter or an empty list (getCount 0) keeps the stored birth year, and
        // position 0, the label, sends "" to clear it. Otherwise the chosen text is sent, e.g.
        // position 2 of [label, "1990", "1991"] sends "1991".
        final String year = binding.year.getCount() == 0 ? Setting.userModel.getBirthYear()
                : binding.year.getSelectedItemPosition() > 0 ? binding.year.getSelectedItem().toString() : "";
        MultipartBody.Part photo = null;
        // Only a picked photo is attached; with image empty the part stays null.
        if (!TextUtils.isEmpty(image)) {
            File file = new File(image);
            photo = MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        // Progress is shown here and hidden on every exit: reply, failure or exception.
        mainActivity.progress(true);
        try {
            ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
            // Birth month and day are resent from the stored user unchanged; only the year comes
            // from the form.
            api.ProfileEdit(text(FunctionHelper.getToken()), text(FunctionHelper.getUsername()), text(FunctionHelper.getPassword()),
                    text(Setting.settingModel.getToken()), text(String.valueOf(gender)), text(name), text(year),
                    text(Setting.userModel.getBirthMonth()), text(Setting.userModel.getBirthDay()), photo).enqueue(new Callback<MessageModel>() {
                @Override
                public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                    mainActivity.progress(false);
                    // Only a 200 reply updates local state. Setting.userModel takes the sent
                    // values, the user table is cleared and refilled with it as its one row, and
                    // image is reset so a later save does not resend the photo.
                    if (response.code() == 200) {
                        Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Setting.userModel.setName(name);
                        Setting.userModel.setGender(gender);
                        Setting.userModel.setBirthYear(year);
                        UserDatabase userDatabase = functionHelper.getUserDatabase(context);
                        userDatabase.delete();
                        userDatabase.add(Setting.userModel);
                        image = "";
                        // The new photo's address comes with the profile.
                        mainActivity.getProfile();
                        // Returns to the profile page after asking for the reload.
                        mainActivity.initialPage(Setting.Pages.Profile, null);
                    } else {
                        // Any other status shows the server dialog and keeps the form as typed, so
                        // the user can retry.
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                }

                @Override
                public void onFailure(Call<MessageModel> call, Throwable t) {
                    mainActivity.progress(false);
                    functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                }
            });
        } catch (Exception e) {
            // Reached if building or enqueuing the call throws; hides progress so the screen is
            // not left blocked.
            mainActivity.progress(false);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Acts only on this request's successful result that carries a URI; a cancelled pick keeps
        // the earlier image and preview.
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // The preview loads from the URI directly, while image keeps the resolved file path
            // that sendData opens as a File.
            Picasso.get().load(data.getData()).error(R.drawable.image_upload_picture).into(binding.image);
            image = functionHelper.getRealPathFromURIPath(data.getData(), context);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Routes taps from the four views wired in initialData; any other id falls through without
        // action.
        switch (view.getId()) {
            case R.id.back:
                mainActivity.initialPage(Setting.Pages.Profile, null);
                break;
            case R.id.image:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            case R.id.email:
                // Gets this fragment so the dialog can reach it, and is shown on the activity's
                // fragment manager.
                new AccountProfileAuthenticationFragment(this).show(mainActivity.getSupportFragmentManager(), "profile_email_fragment");
                break;
            case R.id.save:
                checkData();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Assigned before initialData because that method reads binding throughout.
        binding = DataBindingUtil.inflate(inflater, R.layout.account_profile_fragment, container, false);
        initialData();
        // Sets the app fonts on the whole inflated tree before it is returned.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }
}
