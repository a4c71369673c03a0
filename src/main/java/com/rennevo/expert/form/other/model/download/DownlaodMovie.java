/*
 * Gson target for a section that pairs a list of UnitVideoModel entries under "info" with a text
 * "message". An absent "info" key leaves the list null rather than empty, so callers must check
 * for null before iterating.
 */
package com.rennevo.expert.form.other.model.download;

import com.rennevo.expert.form.unit.video.model.UnitVideoModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownlaodMovie {
    @SerializedName("info")
    @Expose
    private List<UnitVideoModel> info = null;

    @SerializedName("message")
    @Expose
    private String message;

    public List<UnitVideoModel> getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public void setInfo(List<UnitVideoModel> info) {
        this.info = info;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
