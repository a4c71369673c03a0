/*
 * Shows a two-tab screen for notifications and messages inside MainActivity, swapping the matching
 * list fragment into the activity's frame_container. The constructor that takes the activity and a
 * starting tab sets type. onCreateView then labels the tabs, runs initialTab for that tab and
 * wires the clicks. Each tab tap rewrites type and reruns initialTab, which hides both underline
 * views, shows the chosen one and replaces the frame contents. The back button hands control to
 * the activity's default_last_page.
 */
package com.rennevo.expert.form.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.AlertFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

public class AlertFragment extends Fragment implements View.OnClickListener {

    private AlertFragmentBinding binding;
    /**
     * Selected tab, one of the typeTab values; it is 0 (notification) unless the two-argument
     * constructor sets another.
     */
    private int type = 0;
    private FunctionHelper functionHelper;
    private Context context;
    private MainActivity mainActivity;

    public AlertFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.alert_fragment, container, false);

        initialData();

        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.notification:
                type = typeTab.notification;
                initialTab();
                break;
            case R.id.message:
                type = typeTab.message;
                initialTab();
                break;
            case R.id.back:
                // Leaves the alert screen for the page the activity holds in default_last_page,
                // with null as the page arguments.
                mainActivity.initialPage(mainActivity.default_last_page, null);
                break;
        }
    }

    /**
     * Used to open the screen on a chosen tab; initialTab and the back click both call into the
     * activity kept here.
     */
    public AlertFragment(MainActivity mainActivity, int type) {
        this.mainActivity = mainActivity;
        this.type = type;
    }

    private void initialData() {
        // Context is read in onCreateView, once the fragment is attached, because the label
        // lookups need it.
        context = getContext();
        functionHelper = new FunctionHelper();

        initialLabel();
        initialTab();

        initialClick();
    }

    private void initialLabel() {
        binding.messageLabel.setText(functionHelper.getLabel(context, "menu_message"));
        binding.notificationLabel.setText(functionHelper.getLabel(context, "title_notification"));
    }

    private void initialClick() {
        binding.notification.setOnClickListener(this);
        binding.message.setOnClickListener(this);
        binding.back.setOnClickListener(this);
    }

    private void initialTab() {
        // Both underlines are hidden first so that only the tab chosen below shows one; a type
        // other than 0 or 1 leaves both hidden and the frame unchanged.
        binding.notificationLine.setVisibility(View.GONE);
        binding.messageLine.setVisibility(View.GONE);

        switch (type) {
            case typeTab.notification:
                binding.notificationLine.setVisibility(View.VISIBLE);
                // Each tab switch adds a back stack entry and tags the new fragment with the tab
                // number as text, for example "1" for messages.
                mainActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_container, new NotificationFragment(mainActivity), String.valueOf(type))
                        .addToBackStack(null)
                        .commit();
                break;
            case typeTab.message:
                binding.messageLine.setVisibility(View.VISIBLE);
                mainActivity.getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_container, new MessageFragment(mainActivity), String.valueOf(type))
                        .addToBackStack(null)
                        .commit();
                break;
        }
    }

    /**
     * Tab ids stored in type; other screens pass them as strings, as MessageDetailFragment's back
     * button does with "1".
     */
    public static class typeTab {
        public static final int notification = 0;
        public static final int message = 1;
    }
}
