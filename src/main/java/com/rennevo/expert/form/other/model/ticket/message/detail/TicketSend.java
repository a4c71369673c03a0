/*
 * Gson model that pairs a message text with a ticket_id for JSON mapping.
 */
package com.rennevo.expert.form.other.model.ticket.message.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketSend {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The field name, the JSON key and the accessor names all keep the underscore form ticket_id,
     * so Gson would still map the key even without the annotation.
     */
    @SerializedName("ticket_id")
    @Expose
    private Integer ticket_id;

    public String getMessage() {
        return message;
    }

    public Integer getTicket_id() {
        return ticket_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTicket_id(Integer ticket_id) {
        this.ticket_id = ticket_id;
    }
}
