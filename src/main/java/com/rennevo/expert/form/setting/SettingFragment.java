/*
 * Shows the settings screen and keeps its switches in step with the flags on Setting.userModel.
 * onCreateView inflates the layout and calls setDefault. setDefault fills the labels from
 * FunctionHelper, sets each switch from its 0/1 flag, and then attaches listeners that write each
 * change back to the model. onClick handles taps on whole rows: it toggles the matching flag,
 * moves to another page through MainActivity, or opens a storage chooser once read permission is
 * granted. Leaving through the back button hands the model to mainActivity.settingSave before the
 * profile page opens.
 */
package com.rennevo.expert.form.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.codekidlabs.storagechooser.Content;
import com.codekidlabs.storagechooser.StorageChooser;
import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.SettingFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

import pub.devrel.easypermissions.EasyPermissions;

public class SettingFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView before setDefault runs; every view access in this class goes through it.
     */
    private SettingFragmentBinding binding;
    private Context context;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    /**
     * Request code sent with the storage permission request, so the permission result can be
     * matched to this request.
     */
    private static final int RC_FILE_PERM_Read = 123;

    public SettingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the root is returned to the framework, which attaches it
        // to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.setting_fragment, container, false);
        // setDefault reads views through binding, so it must run after inflation. Fonts are then
        // applied to the whole tree, including the label texts set there.
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * mainActivity is assigned by this constructor. A fragment built through the no-argument
     * constructor, as the framework does when it recreates one, takes it from the hosting activity
     * in setDefault.
     */
    public SettingFragment(MainActivity activity) {
        this.mainActivity = activity;
    }

    private void setDefault() {

        context = getContext();
        // Fills mainActivity when the fragment came from the no-argument constructor and its host
        // is a MainActivity; a value already passed in is kept.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        // Direction is applied to the root before any text is set, so every child lays out under
        // it.
        functionHelper.setDirection(binding.getRoot(), context);

        // Each label's text is looked up by key through FunctionHelper, not read from the layout.
        binding.title.setText(functionHelper.getLabel(context, "menu_setting"));
        binding.labelMessage.setText(functionHelper.getLabel(context, "setting_title"));
        binding.autoVoiceLabel.setText(functionHelper.getLabel(context, "setting_auto_speech"));
        binding.storageLabel.setText(functionHelper.getLabel(context, "setting_storage"));
        binding.voiceLabel.setText(functionHelper.getLabel(context, "setting_voice"));
        binding.languageLabel.setText(functionHelper.getLabel(context, "menu_language"));
        binding.soundLabel.setText(functionHelper.getLabel(context, "setting_sound"));
        binding.notificationLabel.setText(functionHelper.getLabel(context, "setting_notification"));
        binding.vibrateLabel.setText(functionHelper.getLabel(context, "setting_vibrate"));

        // autoVoice is registered too, but onClick has no case for its id, so a tap on the switch
        // itself is handled by its check-change listener below.
        binding.back.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.autoVoice.setOnClickListener(this);
        binding.autoVoiceBox.setOnClickListener(this);
        binding.storageBox.setOnClickListener(this);
        binding.languageBox.setOnClickListener(this);
        binding.soundBox.setOnClickListener(this);
        binding.notificationBox.setOnClickListener(this);
        binding.vibrateBox.setOnClickListener(this);

        // A flag of 1 means checked; any other value, such as 0, leaves the switch unchecked.
        if (Setting.userModel.getIsPronunciation() == 1) {
            binding.autoVoice.setChecked(true);
        } else {
            binding.autoVoice.setChecked(false);
        }

        if (Setting.userModel.getIsSound() == 1) {
            binding.sound.setChecked(true);
        } else {
            binding.sound.setChecked(false);
        }

        if (Setting.userModel.getIsNotification() == 1) {
            binding.notification.setChecked(true);
        } else {
            binding.notification.setChecked(false);
        }

        if (Setting.userModel.getIsVibrate() == 1) {
            binding.vibrate.setChecked(true);
        } else {
            binding.vibrate.setChecked(false);
        }


        // isAmerican 1 checks American and unchecks British; any other value does the reverse, so
        // exactly one of the pair starts checked.
        if (Setting.userModel.getIsAmerican() == 1) {
            binding.voiceAmerican.setChecked(true);
            binding.voiceBritish.setChecked(false);
        } else {
            binding.voiceAmerican.setChecked(false);
            binding.voiceBritish.setChecked(true);
        }


        // Listeners are attached only after the initial states are set above, so loading the
        // screen does not fire them or write back to the model.
        binding.voiceAmerican.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Setting.userModel.setIsAmerican(1);
                } else {
                    Setting.userModel.setIsAmerican(0);
                }
            }
        });

        // This mirrors the American listener. Checking British writes 0, and unchecking it writes
        // 1. So if checking British also unchecks American, both listeners write 0 and agree.
        binding.voiceBritish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Setting.userModel.setIsAmerican(0);
                } else {
                    Setting.userModel.setIsAmerican(1);
                }
            }
        });

        // From here on, each switch writes 1 when checked and 0 when unchecked to its flag on
        // Setting.userModel, which is the shared object onClick also reads.
        binding.autoVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Setting.userModel.setIsPronunciation(1);
                } else {
                    Setting.userModel.setIsPronunciation(0);
                }
            }
        });

        binding.sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Setting.userModel.setIsSound(1);
                } else {
                    Setting.userModel.setIsSound(0);
                }
            }
        });

        binding.notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Setting.userModel.setIsNotification(1);
                } else {
                    Setting.userModel.setIsNotification(0);
                }
            }
        });

        binding.vibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Setting.userModel.setIsVibrate(1);
                } else {
                    Setting.userModel.setIsVibrate(0);
                }
            }
        });


        // Depends on mainActivity being set, either by the constructor or by the host check at the
        // start of this method.
        mainActivity.progress(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // Saving comes before navigation, so changes made on this screen are handed over
                // before the profile page replaces it.
                mainActivity.settingSave();
                mainActivity.initialPage(Setting.Pages.Profile, null);
                break;
            // Tapping the row flips the flag first and then the switch. setChecked then fires the
            // switch's listener, which writes the same value again. Example: a flag of 1 becomes
            // 0, the switch is unchecked, and the listener writes 0.
            case R.id.auto_voice_box:
                if (Setting.userModel.getIsPronunciation() == 1) {
                    Setting.userModel.setIsPronunciation(0);
                    binding.autoVoice.setChecked(false);
                } else {
                    Setting.userModel.setIsPronunciation(1);
                    binding.autoVoice.setChecked(true);
                }
                break;

            case R.id.language_box:
                // Opens the language page; this screen's flags are not saved on this path.
                mainActivity.initialPage(Setting.Pages.Language, null);
                break;

            case R.id.menu:
                // Opens the clear-data settings page through the same MainActivity navigation
                // call.
                mainActivity.initialPage(Setting.Pages.SettingClearData, null);
                break;

            case R.id.sound_box:
                if (Setting.userModel.getIsSound() == 1) {
                    Setting.userModel.setIsSound(0);
                    binding.sound.setChecked(false);
                } else {
                    Setting.userModel.setIsSound(1);
                    binding.sound.setChecked(true);
                }
                break;

            case R.id.notification_box:
                if (Setting.userModel.getIsNotification() == 1) {
                    Setting.userModel.setIsNotification(0);
                    binding.notification.setChecked(false);
                } else {
                    Setting.userModel.setIsNotification(1);
                    binding.notification.setChecked(true);
                }
                break;

            case R.id.vibrate_box:
                if (Setting.userModel.getIsVibrate() == 1) {
                    Setting.userModel.setIsVibrate(0);
                    binding.vibrate.setChecked(false);
                } else {
                    Setting.userModel.setIsVibrate(1);
                    binding.vibrate.setChecked(true);
                }
                break;
            case R.id.storage_box:

                // Any exception in this block is caught and dropped, so a failure leaves the
                // screen unchanged and shows no message.
                try {
                    String perm = Manifest.permission.READ_EXTERNAL_STORAGE;
                    // The chooser opens only when read access to external storage is already
                    // granted; otherwise the permission is requested instead.
                    if (EasyPermissions.hasPermissions(context, perm)) {
                        Content con = new Content();
                        con.setInternalStorageText("Internal Storage");
                        con.setOverviewHeading(functionHelper.getLabel(context, "setting_move_title"));

                        StorageChooser.Theme theme = new StorageChooser.Theme(context);
                        // The chooser's colour scheme is taken from an integer array resource.
                        theme.setScheme(getResources().getIntArray(R.array.paranoid_theme));

                        // The context is cast to Activity; the fragment's context is its host
                        // activity while it is attached.
                        StorageChooser chooser = new StorageChooser.Builder()
                                .setType("file")
                                .setTheme(theme)
                                .withContent(con)
                                .withActivity((Activity) context)
                                .withFragmentManager(mainActivity.getFragmentManager())
                                .withMemoryBar(true)
                                .build();
                        chooser.show();
                        chooser.setOnSelectListener(new StorageChooser.OnSelectListener() {
                            @Override
                            public void onSelect(String path) {
                                // The chosen storage root is joined with Setting.rootFilesAddress,
                                // and the joined path is stored in the settings preferences.
                                path = path + Setting.rootFilesAddress;
                                functionHelper.getSettingSharedPreferences(context).setStorage(path);
                                Toast.makeText(context, functionHelper.getLabel(context, "setting_move_success"), Toast.LENGTH_LONG).show();
                            }
                        });
                    } else {
                        // The request carries a rationale label and RC_FILE_PERM_Read; the user
                        // must tap the row again after granting permission.
                        EasyPermissions.requestPermissions(this, functionHelper.getLabel(context, "default_access_file"),
                                RC_FILE_PERM_Read, perm);
                    }
                } catch (Exception e) {
                }

                break;

        }
    }
}
