/*
 * Gson wrapper for a response whose "data" key holds one TicketMessagePage object and whose
 * "message" key holds a text.
 */
package com.rennevo.expert.form.other.model.ticket.message;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketMessage {

    /**
     * This is a single object, not a list, and it stays null if the key is absent.
     */
    @SerializedName("data")
    @Expose
    private TicketMessagePage data;
    @SerializedName("message")
    @Expose
    private String message;

    public TicketMessagePage getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(TicketMessagePage data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
