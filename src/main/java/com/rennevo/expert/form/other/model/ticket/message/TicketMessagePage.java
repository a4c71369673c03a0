package com.rennevo.expert.form.other.model.ticket.message;

/**
 * The page object under "data" of a ticket message reply. TicketMessage is never used as a reply,
 * so no field is read.
 */
public class TicketMessagePage {
}
