package com.rennevo.expert.form.account.model.login;

/**
 * Gson response body of the login call. The call is declared but never made, so no field is read.
 */
public class Login {
}
