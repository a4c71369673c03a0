/*
 * Gson mapping of a message paired with the ticket_id it targets; ticket_id is held as a String,
 * not a number.
 */
package com.rennevo.expert.form.support.model.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageTicketModel {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("ticket_id")
    @Expose
    private String ticket_id;

    public String getMessage() {
        return message;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }
}
