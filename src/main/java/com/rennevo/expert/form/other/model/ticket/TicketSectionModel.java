package com.rennevo.expert.form.other.model.ticket;

/**
 * One section option of the new-ticket form. The list is declared in TicketInfo but never read, so
 * no field is.
 */
public class TicketSectionModel {
}
