package com.rennevo.expert.form.account.model.login;

/**
 * Gson response body shared by the code, Google and guest login calls. Those calls are declared but
 * never made, so no field is read.
 */
public class LoginCode {
}
