/*
 * Shows one image full screen, loaded by Picasso from the "image_url" extra, with a close button
 * that finishes the activity.
 */
package com.rennevo.expert.form.other;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.databinding.ImageActivityBinding;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

public class ImageActivity extends AppCompatActivity {
    private ImageActivityBinding binding;
    private String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both no-title requests come before setContentView, which Android requires for window
        // features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        supportRequestWindowFeature(1);
        window.setStatusBarColor(getResources().getColor(R.color.base_color));
        window.setNavigationBarColor(getResources().getColor(R.color.base_color));

        binding = DataBindingUtil.setContentView(this, R.layout.image_activity);

        Bundle b = getIntent().getExtras();

        // If the extra is missing, image stays null, and that null is what is passed to Picasso
        // below.
        if (b != null && b.getString("image_url") != null) {
            image = b.getString("image_url");
        }

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Picasso loads the image in the background and sets it into the view when it arrives.
        Picasso.get().load(image).into(binding.image);
        Fonty.setFonts(this);
    }
}
