/*
 * Gson wrapper that pairs a response message text with a "data" list of TicketMessageDetailModel
 * entries.
 */
package com.rennevo.expert.form.other.model.ticket.message.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketMessageDetail {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<TicketMessageDetailModel> data = null;

    public List<TicketMessageDetailModel> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<TicketMessageDetailModel> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
