/*
 * Read-only Gson page holder; both fields are null when their key is missing, and the list starts
 * null rather than empty.
 */
package com.rennevo.expert.form.alert.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the message list: the total count on the server and the messages of this page.
 */
public class MessageEducationModel {
    /**
     * A server-wide count, not this page's size, so it can exceed the size of the returned list.
     */
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("data")
    @Expose
    private List<MessageEducationDataModel> messageEducationDataModel = null;

    public List<MessageEducationDataModel> getMessageEducationDataModel() {
        return messageEducationDataModel;
    }

    public Integer getTotal() {
        return total;
    }
}
