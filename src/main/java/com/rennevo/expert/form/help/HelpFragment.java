/*
 * Lists all cached help entries inside MainActivity. setDefault shows cached rows at once and
 * syncs in the background, or, with an empty cache, syncs with progress and lets HelpApi call
 * setData. setData fills the RecyclerView or shows the empty state, then hides MainActivity's
 * progress indicator. The back button returns to the Setting page through MainActivity.
 */
package com.rennevo.expert.form.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.HelpFragmentBinding;
import com.rennevo.expert.form.help.adapter.HelpAdapter;
import com.rennevo.expert.form.help.database.HelpDatabase;
import com.rennevo.expert.form.main.MainActivity;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class HelpFragment extends Fragment implements View.OnClickListener
{
    //----------- Defining Variable--------------//
    private HelpFragmentBinding binding;
    private FunctionHelper functionHelper;
    private HelpDatabase helpDatabase;

    /**
     * HelpApi reads this field directly to show progress, so it must be set before a sync with
     * progress starts.
     */
    public MainActivity mainActivity;

    /**
     * When the fragment is built through this constructor, mainActivity stays null until setData
     * takes it from getActivity.
     */
    public HelpFragment()
    {
        // Required empty public constructor
    }

    public HelpFragment(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    private void getData(boolean type)
    {
        // Passing a null activity makes HelpApi call back into this fragment.
        new HelpApi(getContext()).getHelp(this, null, type);
    }

    private void setDefault()
    {
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());

        helpDatabase = functionHelper.getDatabase(getContext()).HelpDatabase();

        // Both texts come from labels looked up by key through FunctionHelper.
        binding.title.setText(functionHelper.getLabel(getContext(), "menu_help"));
        binding.labelMessage.setText(functionHelper.getLabel(getContext(), "help_title"));

        binding.back.setOnClickListener(this);

        // This is the same cache-first order as the detail screen: cached rows are drawn and a
        // silent sync follows, or with no cache, a sync with progress fills the list.
        if (helpDatabase.all().size() > 0)
        {
            setData();
            getData(false);
        } else
            getData(true);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

            case R.id.back:
                mainActivity.initialPage(Setting.Pages.Setting,null);
                break;

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The last argument is false, so the view is not attached to container here; the fragment
        // framework attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.help_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());

        return binding.getRoot();
    }

    public void setData()
    {
        // The cache is read again on every call, so a redraw after a sync picks up the newly
        // stored rows.
        List helpList = helpDatabase.all();

        if (helpList.size() > 0)
        {
            HelpAdapter helpAdapter = new HelpAdapter(getContext(), helpList);

            binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.list.setAdapter(helpAdapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation));

            binding.list.setVisibility(View.VISIBLE);

            // The list and the empty view are shown as opposites of each other in both branches.
            functionHelper.empty(binding.empty, false, getContext());

        } else
        {
            binding.list.setVisibility(View.GONE);

            functionHelper.empty(binding.empty, true, getContext());
        }

        // This recovers the host when the fragment was built with the empty constructor, as long
        // as the host is a MainActivity.
        if (mainActivity == null && getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();

        // Progress is hidden on both the filled and the empty path.
        if (mainActivity != null)
            mainActivity.progress(false);
    }
}
