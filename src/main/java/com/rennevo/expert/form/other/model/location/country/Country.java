/*
 * Gson target for a response with a CountryModel list under "data", a text "message" and a
 * "microtime" value. The microtime is kept as a String, so no number parsing happens here, and a
 * missing "data" key leaves the list null.
 */
package com.rennevo.expert.form.other.model.location.country;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {
    @SerializedName("data")
    @Expose
    private List<CountryModel> data = null;

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A String field, so a JSON number here is read as its text form, and callers must convert it
     * themselves if they need arithmetic.
     */
    @SerializedName("microtime")
    @Expose
    private String microtime;

    public List<CountryModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getMicrotime() {
        return microtime;
    }

    public void setData(List<CountryModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMicrotime(String microtime) {
        this.microtime = microtime;
    }
}
