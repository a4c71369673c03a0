/*
 * Shows the blocked-access page. It colours the status and navigation bars, fills two titles, a
 * description and a support label from labels looked up by key, and wires two buttons. Back
 * finishes the page. Support opens the address stored under the label key
 * "forbidden_support_link".
 */
package com.rennevo.expert.form.other;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.databinding.ForbiddenActivityBinding;
import com.marcinorlowski.fonty.Fonty;

public class ForbiddenActivity extends AppCompatActivity implements View.OnClickListener {
    private ForbiddenActivityBinding binding;
    private FunctionHelper functionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 1 is the value of Window.FEATURE_NO_TITLE. Window features must be requested before
        // setContentView below.
        supportRequestWindowFeature(1);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));

        binding = DataBindingUtil.setContentView(this, R.layout.forbidden_activity);

        setDefault();

        // Fonts are set after setDefault, so every view in the page, texts included, is covered.
        Fonty.setFonts(this);
    }

    private void setDefault() {
        // The helper is created before the listeners are set, so onClick always finds it.
        functionHelper = new FunctionHelper();

        binding.title.setText(functionHelper.getLabel(getApplicationContext(), "forbidden_title1"));
        binding.title1.setText(functionHelper.getLabel(getApplicationContext(), "forbidden_title2"));

        binding.description.setText(functionHelper.getLabel(getApplicationContext(), "forbidden_description"));

        binding.supportLabel.setText(functionHelper.getLabel(getApplicationContext(), "forbidden_support"));

        binding.back.setOnClickListener(this);
        binding.support.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.support:
                functionHelper.loadLink(getApplicationContext(), functionHelper.getLabel(getApplicationContext(), "forbidden_support_link"));
                break;
        }
    }
}
