/*
 * Bean that Gson fills from a plan entry, or that code fills field by field through the setters,
 * for example when a table row is read back. Every accessor reads or writes exactly one field
 * without checks. All price fields are Strings, so this class does no price arithmetic.
 */
package com.rennevo.expert.form.purchase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One purchasable plan, as sent in Purchase's "info" list and as a row of the "purchase" table (same
 * names as its columns). priceHide is set in code while store prices are loading.
 */
public class PurchaseModel {
    /**
     * Boxed, so it is null for an entry without an id key; setId lets a table row restore it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Integer that is null when the key is missing, so unboxing it to compare or sort plans
     * would throw.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Kept as a String rather than a number, so the value stays exactly as received and any
     * numeric use needs parsing.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("price_discount")
    @Expose
    private String priceDiscount;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("price_title")
    @Expose
    private String priceTitle;
    @SerializedName("price_show")
    @Expose
    private String priceShow;
    @SerializedName("price_discount_show")
    @Expose
    private String priceDiscountShow;
    /**
     * googleSku and bazaarSku come from separate keys, and each is null when its key is absent, so
     * a plan can carry an SKU for one store only.
     */
    @SerializedName("google_sku")
    @Expose
    private String googleSku;
    @SerializedName("bazaar_sku")
    @Expose
    private String bazaarSku;
    /**
     * Plain boolean with no annotations, defaulting to false, so prices show until code sets it to
     * true.
     */
    private boolean priceHide = false;

    public String getBazaarSku() {
        return bazaarSku;
    }

    public String getGoogleSku() {
        return googleSku;
    }

    public Integer getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDiscount() {
        return priceDiscount;
    }

    public String getPriceDiscountShow() {
        return priceDiscountShow;
    }

    public String getPriceShow() {
        return priceShow;
    }

    public String getPriceTitle() {
        return priceTitle;
    }

    public Integer getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPriceHide() {
        return priceHide;
    }

    public void setBazaarSku(String bazaarSku) {
        this.bazaarSku = bazaarSku;
    }

    public void setGoogleSku(String googleSku) {
        this.googleSku = googleSku;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceDiscount(String priceDiscount) {
        this.priceDiscount = priceDiscount;
    }

    public void setPriceDiscountShow(String priceDiscountShow) {
        this.priceDiscountShow = priceDiscountShow;
    }

    public void setPriceHide(boolean priceHide) {
        this.priceHide = priceHide;
    }

    public void setPriceShow(String priceShow) {
        this.priceShow = priceShow;
    }

    public void setPriceTitle(String priceTitle) {
        this.priceTitle = priceTitle;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
