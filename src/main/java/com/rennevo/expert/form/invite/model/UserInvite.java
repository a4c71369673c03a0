/*
 * Gson reads the invite reply into this read-only holder: three tab titles, each paired by number
 * with a list of invited users (tabN with tabNInfo); with no setters, values come only from
 * parsing.
 */
package com.rennevo.expert.form.invite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the invite detail: three tab titles and the invited users listed under each.
 */
public class UserInvite {
    @SerializedName("tab1")
    @Expose
    private String tab1;
    @SerializedName("tab2")
    @Expose
    private String tab2;
    @SerializedName("tab3")
    @Expose
    private String tab3;
    /**
     * Each list stays null when the reply leaves out its key, so callers must check for null
     * before iterating; Gson replaces the null only when the key is present.
     */
    @SerializedName("tab1_info")
    @Expose
    private List<UserInviteModel> tab1Info = null;
    @SerializedName("tab2_info")
    @Expose
    private List<UserInviteModel> tab2Info = null;
    @SerializedName("tab3_info")
    @Expose
    private List<UserInviteModel> tab3Info = null;

    public String getTab1() {
        return tab1;
    }

    public List<UserInviteModel> getTab1Info() {
        return tab1Info;
    }

    public String getTab2() {
        return tab2;
    }

    public List<UserInviteModel> getTab2Info() {
        return tab2Info;
    }

    public String getTab3() {
        return tab3;
    }

    public List<UserInviteModel> getTab3Info() {
        return tab3Info;
    }
}
