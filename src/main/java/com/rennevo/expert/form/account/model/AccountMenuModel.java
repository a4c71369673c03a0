/*
 * Plain mutable holder with no Gson mapping; all three fields start unset (0 and null) until the
 * setters run.
 */
package com.rennevo.expert.form.account.model;

import android.graphics.drawable.Drawable;

/**
 * One item of the account menu grid, built in code: an id that picks the page, a title and an icon.
 */
public class AccountMenuModel {
    /**
     * Primitive int, so an item never given an id reads as 0.
     */
    private int id;
    private String title;
    private Drawable image;

    public int getId() {
        return id;
    }

    public Drawable getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
