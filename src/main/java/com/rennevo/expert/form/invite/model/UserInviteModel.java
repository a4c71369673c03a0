/*
 * One invited user as Gson reads it, with no setters: the shown name and a boxed status that stays
 * null when the reply leaves it out.
 */
package com.rennevo.expert.form.invite.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One invited user: the name shown and the invite's status.
 */
public class UserInviteModel {
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public String getUser() {
        return user;
    }
}
