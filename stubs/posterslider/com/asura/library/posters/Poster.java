// Stand-in for com.asura.library.posters.Poster (PosterSlider, not served here): one page of a PosterSlider.
package com.asura.library.posters;

import android.widget.ImageView;

public abstract class Poster {
    /** Shows this poster's image in the slider's page. */
    public abstract void load(ImageView view);
}
