// Stand-in for Fonty (com.github.MarcinOrlowski:fonty, not served here). Written from its callers:
// AppController names the font files once, then activities, fragments and adapters call setFonts on
// their views. Fonts are loaded from the assets folder "fonts/".
package com.marcinorlowski.fonty;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class Fonty {
    private static Typeface sNormal;
    private static Typeface sBold;
    private static Typeface sItalic;

    private final Context context;
    private String normal;
    private String bold;
    private String italic;

    private Fonty(Context context) {
        this.context = context;
    }

    public static Fonty context(Context context) {
        return new Fonty(context.getApplicationContext());
    }

    public Fonty normalTypeface(String fileName) {
        normal = fileName;
        return this;
    }

    public Fonty boldTypeface(String fileName) {
        bold = fileName;
        return this;
    }

    public Fonty italicTypeface(String fileName) {
        italic = fileName;
        return this;
    }

    /** Loads the named fonts; setFonts uses them from now on. */
    public void done() {
        AssetManager assets = context.getAssets();
        sNormal = load(assets, normal);
        sBold = load(assets, bold);
        sItalic = load(assets, italic);
    }

    private static Typeface load(AssetManager assets, String fileName) {
        return fileName == null ? null : Typeface.createFromAsset(assets, "fonts/" + fileName);
    }

    public static void setFonts(Activity activity) {
        setFonts((ViewGroup) activity.findViewById(android.R.id.content));
    }

    /** Gives every TextView under group the font for its style: bold, italic or normal. */
    public static void setFonts(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                setFont((TextView) child);
            } else if (child instanceof ViewGroup) {
                setFonts((ViewGroup) child);
            }
        }
    }

    private static void setFont(TextView view) {
        Typeface current = view.getTypeface();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        Typeface face = (style & Typeface.BOLD) != 0 ? sBold : (style & Typeface.ITALIC) != 0 ? sItalic : sNormal;
        if (face != null) {
            view.setTypeface(face);
        }
    }
}
