/*
 * Read-only Gson reply that wraps one page of messages with the sync data; every field stays null
 * when its key is absent.
 */
package com.rennevo.expert.form.alert.model.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.other.model.other.DisableModel;

import java.util.List;

/**
 * Gson response of the message list: one page of messages under "data", the microtime to send next
 * time and the ids the server has disabled since then.
 */
public class MessageEducation {
    /**
     * The JSON key is "data", but it holds a page object, which carries its own "data" list of
     * messages.
     */
    @SerializedName("data")
    @Expose
    private MessageEducationModel messageEducationPageModel;
    @SerializedName("microtime_delete")
    @Expose
    private String microtimeDelete;
    /**
     * Starts null, so a reply without "disable" gives null rather than an empty list; callers must
     * check before iterating.
     */
    @SerializedName("disable")
    @Expose
    private List<DisableModel> disableModels = null;

    public List<DisableModel> getDisableModels() {
        return disableModels;
    }

    public MessageEducationModel getMessageEducationPageModel() {
        return messageEducationPageModel;
    }

    public String getMicrotimeDelete() {
        return microtimeDelete;
    }
}
