/*
 * Read-only Gson body; status is a boxed Integer, so it is null when the reply omits it and must
 * be checked before unboxing.
 */
package com.rennevo.expert.form.favorite.model.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the favorite save call: a message and the unit's new favorite status.
 */
public class FavoriteAddModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }
}
