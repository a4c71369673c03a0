/*
 * Read-only Gson wrapper whose key is "info", not "data" as in the list replies; getInfoModel
 * returns null when that key is missing.
 */
package com.rennevo.expert.form.alert.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson response of the notification-seen call: the notification itself under "info".
 */
public class NotificationDetail {
    @SerializedName("info")
    @Expose
    private NotificationModel infoModel;

    public NotificationModel getInfoModel() {
        return infoModel;
    }
}
