/*
 * Read-only Gson reply for the notification list. The nested Page class plays the part
 * MessageEducationModel plays for messages, and every field stays null when its key is missing.
 */
package com.rennevo.expert.form.alert.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.other.model.other.DisableModel;

import java.util.List;

/**
 * Gson response of the notification list, shaped like the message list: one page under "data",
 * the microtime to send next time and the ids the server has disabled since then.
 */
public class Notification {
    /**
     * Holds a Page under "data", and the Page holds its own "data" list, so the items are at
     * getData().getDataItemModels().
     */
    @SerializedName("data")
    @Expose
    private Page data;
    @SerializedName("microtime_delete")
    @Expose
    private String microtimeDelete;
    /**
     * Starts null and stays null when the reply has no "disable" key, so check before iterating.
     */
    @SerializedName("disable")
    @Expose
    private List<DisableModel> disableModels = null;

    public Page getData() {
        return data;
    }

    public List<DisableModel> getDisableModels() {
        return disableModels;
    }

    public String getMicrotimeDelete() {
        return microtimeDelete;
    }

    /**
     * One page of notifications: the total count on the server and the items of this page.
     */
    public static class Page {
        /**
         * Server-wide count, which can be larger than this page's item list.
         */
        @SerializedName("total")
        @Expose
        private Integer total;
        @SerializedName("data")
        @Expose
        private List<NotificationModel> dataItemModels = null;

        public List<NotificationModel> getDataItemModels() {
            return dataItemModels;
        }

        public Integer getTotal() {
            return total;
        }
    }
}
