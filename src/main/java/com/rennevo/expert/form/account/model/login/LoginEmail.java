/*
 * Read-only Gson body with no setters; every field stays null when its key is missing from the
 * reply.
 */
package com.rennevo.expert.form.account.model.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response body of the email/mobile login steps: a message, whether the account can finish
 * with email alone ("is_mobile" equal to 1) and the user id to log in with.
 */
public class LoginEmail {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer: compare it with equals or check for null first, because a missing key leaves
     * it null and unboxing then throws.
     */
    @SerializedName("is_mobile")
    @Expose
    private Integer isMobile;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public Integer getIsMobile() {
        return isMobile;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
    }
}
