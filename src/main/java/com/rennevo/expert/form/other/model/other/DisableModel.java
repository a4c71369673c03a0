/*
 * Only id is mapped, so Gson ignores every other key of the entry; id is null when the key is
 * missing.
 */
package com.rennevo.expert.form.other.model.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Id of an item that the server has disabled; the client deletes its local row.
 */
public class DisableModel {
    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
