package com.rennevo.expert.form.other.model.ticket;

/**
 * One importance option of the new-ticket form. The list is declared in TicketInfo but never read,
 * so no field is.
 */
public class TicketImportanceModel {
}
