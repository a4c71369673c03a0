/*
 * Read-only holder that Gson fills from the label reply; microtime is kept as text, not as a
 * number.
 */
package com.rennevo.expert.form.setting.model.label;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson response of the label call: the labels of the chosen language and the microtime to send
 * next time.
 */
public class Label {
    /**
     * Null, not empty, when the reply has no data key, so check it before looping.
     */
    @SerializedName("data")
    @Expose
    private List<LabelModel> data = null;
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<LabelModel> getData() {
        return data;
    }

    public String getMicrotime() {
        return microtime;
    }
}
