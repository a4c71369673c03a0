/*
 * Read-only Gson body with no setters; both fields come only from JSON and stay null when their
 * key is missing.
 */
package com.rennevo.expert.form.account.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.account.model.user.UserModel;

/**
 * Gson response body shared by the code, Google and guest login calls: the signed-in user's id and
 * profile. AccountLoginActivity reads it.
 */
public class LoginCode {
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * Nested JSON object that Gson maps into a UserModel; null if the reply has no "data".
     */
    @SerializedName("data")
    @Expose
    private UserModel data;

    public String getUserId() {
        return userId;
    }

    public UserModel getData() {
        return data;
    }
}
