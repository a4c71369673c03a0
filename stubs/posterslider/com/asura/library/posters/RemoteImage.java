// Stand-in for com.asura.library.posters.RemoteImage (PosterSlider, not served here): a poster whose image
// is downloaded from a URL (with Picasso).
package com.asura.library.posters;

import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class RemoteImage extends Poster {
    private final String url;

    public RemoteImage(String url) {
        this.url = url;
    }

    @Override
    public void load(ImageView view) {
        Picasso.get().load(url).into(view);
    }
}
