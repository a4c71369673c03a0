/*
 * Gson model for a response that carries a message text and three lists: sections, social entries
 * and importance entries. Each field is bound by @SerializedName to the JSON key of the same name,
 * and @Expose keeps it included when Gson is set to skip unannotated fields.
 */
package com.rennevo.expert.form.other.model.ticket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TicketInfo {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("section")
    @Expose
    private List<TicketSectionModel> section = null;
    @SerializedName("social")
    @Expose
    private List<TicketSocialModel> social = null;
    @SerializedName("importance")
    @Expose
    private List<TicketImportanceModel> importance = null;

    public List<TicketImportanceModel> getImportance() {
        return importance;
    }

    public String getMessage() {
        return message;
    }

    public List<TicketSectionModel> getSection() {
        return section;
    }

    public List<TicketSocialModel> getSocial() {
        return social;
    }

    public void setImportance(List<TicketImportanceModel> importance) {
        this.importance = importance;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSection(List<TicketSectionModel> section) {
        this.section = section;
    }

    public void setSocial(List<TicketSocialModel> social) {
        this.social = social;
    }
}
