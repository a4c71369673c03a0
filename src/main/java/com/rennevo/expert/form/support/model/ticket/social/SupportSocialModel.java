/*
 * Adds two boxed integer columns, priority and status, to the fields inherited from
 * TicketSocialModel. Gson fills them from the "priority" and "status" keys, and the setters let a
 * table row fill them instead.
 */
package com.rennevo.expert.form.support.model.ticket.social;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.other.model.ticket.TicketSocialModel;

/**
 * One social contact of the support screen: the same entry as a ticket-info social contact (id,
 * record_id, title, value, image), plus the priority and status kept in the "support_social" table
 * (same names as its columns).
 */
public class SupportSocialModel extends TicketSocialModel {
    /**
     * Boxed Integer, so a key missing from the reply leaves null rather than 0, and unboxing that
     * null throws.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getPriority() {
        return priority;
    }

    public Integer getStatus() {
        return status;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
