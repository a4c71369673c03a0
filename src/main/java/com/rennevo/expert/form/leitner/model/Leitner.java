package com.rennevo.expert.form.leitner.model;

/**
 * Gson response of the Leitner call. The call is declared but never made, so no field is read.
 */
public class Leitner {
}
