/*
 * Shows one help entry: a title, an image and an HTML description in a WebView. The entry is
 * chosen by the static strings list. setDefault first shows a cached entry, or starts a sync with
 * progress when the database is empty. HelpApi then calls setData and progress on this activity.
 * When the page finishes loading, the WebView client hides the progress indicator and shows the
 * detail box.
 */
package com.rennevo.expert.form.help;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.HelpDetailActivityBinding;
import com.rennevo.expert.form.help.database.HelpDatabase;
import com.rennevo.expert.form.help.model.HelpModel;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HelpDetailActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Item 0 is an id or a code. Item 1 is "-1" to look the entry up by id; otherwise it is the
     * second code key.
     */
    public static List<String> strings;
    //----------- Defining Variable--------------//
    private HelpDetailActivityBinding binding;
    private FunctionHelper functionHelper;
    private HelpDatabase helpDatabase;
    private HelpModel helpModel;

    /**
     * Passing a null fragment makes HelpApi route its progress and setData calls to this activity.
     */
    private void getData(boolean type)
    {
        new HelpApi(getApplicationContext()).getHelp(null, this, type);
    }

    private void setDefault()
    {
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getApplicationContext());

        helpDatabase = functionHelper.getDatabase(getApplicationContext()).HelpDatabase();

        helpModel = new HelpModel();


        // The long-click handler consumes the event and long clicks are also disabled, so a long
        // press on the help page does nothing.
        binding.webview.setOnLongClickListener(new View.OnLongClickListener()
        {
            public boolean onLongClick(View v)
            {
                return true;
            }
        });
        binding.webview.setLongClickable(false);

        binding.back.setOnClickListener(this);

        // When cached rows exist, they are shown at once and a background sync runs with no
        // progress indicator. With an empty cache, the sync shows progress and calls setData when
        // it finishes.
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
                // Cleared before finishing so the next start cannot read a stale selection;
                // calling setData after this does nothing.
                strings = null;
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        window.setStatusBarColor(this.getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(this.getResources().getColor(R.color.base_color));

        // The binding must exist before setDefault runs, because setDefault and setData both use
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.help_detail_activity);

        setDefault();

        // Fonts are applied after setDefault, so they also cover views it has already filled.
        Fonty.setFonts((ViewGroup) binding.getRoot());

    }

    public void progress(boolean type)
    {
        if (type)
            binding.progress.setVisibility(View.VISIBLE);
        else
            binding.progress.setVisibility(View.GONE);
    }

    public void setData()
    {
        // Returns at once if back has cleared strings before a late sync callback arrives;
        // throws if strings has fewer than two items.
        if (strings == null)
            return;
        // For example, {"12", "-1"} looks up by detailId("12"), while {"a", "b"} uses
        // detailCode("a", "b").
        if (strings.get(1).equals("-1"))
            helpModel = helpDatabase.detailId(strings.get(0));
        else
            helpModel = helpDatabase.detailCode(strings.get(0), strings.get(1));

        binding.title.setText(helpModel.getTitle());
        binding.title.setSelected(true);

        // If the image fails to load, the app logo is shown instead.
        Picasso.get().load(helpModel.getImage()).error(R.drawable.image_logo).into(binding.image);

        binding.webview.setWebViewClient(new myWebClient());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setAllowContentAccess(false);
        binding.webview.getSettings().setAllowFileAccess(false);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.getSettings().setAppCacheEnabled(false);
        // loadDataWithBaseURL with an explicit UTF-8 charset keeps non-ASCII help text from being misread.
        binding.webview.loadDataWithBaseURL(null, helpModel.getDescription(), "text/html", "UTF-8", null);
    }

    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every link is loaded inside this same WebView instead of being handed to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            // The detail box is made visible here, so the title and image area show together with
            // the loaded page.
            progress(false);

            binding.boxDetail.setVisibility(View.VISIBLE);
        }

    }
}
