package com.rennevo.expert.form.other.model.other;

/**
 * Gson response of the ip call. The call is declared but never made, so no field is read.
 */
public class IpModel {
}
