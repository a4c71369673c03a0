/*
 * Shows a policy or terms page in a web view, loading the URL that the launching intent passes as
 * the privacy or term extra.
 */
package com.rennevo.expert.form.account;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.databinding.AccountPrivacyPolicyActivityBinding;
import com.marcinorlowski.fonty.Fonty;

public class AccountPrivacyPolicyActivity extends AppCompatActivity {

    private AccountPrivacyPolicyActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //bindView
        binding = DataBindingUtil.setContentView(this, R.layout.account_privacy_policy_activity);

        //get privacy and term
        String privacy = getIntent().getStringExtra("privacy");
        String term = getIntent().getStringExtra("term");

        if (privacy != null) {
            binding.webView.loadUrl(privacy);
        }
        // When both extras are set, the term URL is loaded last and replaces the privacy page.
        if (term != null) {
            binding.webView.loadUrl(term);
        }
        // Overwrites both extras after reading them, so a later read of this intent no longer
        // returns the URLs.
        getIntent().putExtra("privacy", "");
        getIntent().putExtra("term", "");

        //change font
        Fonty.setFonts((ViewGroup) binding.getRoot());
    }
}
