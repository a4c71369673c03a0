/*
 * Holds one settings record: an integer id plus string fields for device and account state,
 * purchase and trial flags, app version, update flag and two tokens. Each field has a plain getter
 * and setter with no checks. SkillFragment reads the token and user_id of the shared instance
 * Setting.settingModel to sign its requests.
 */
package com.rennevo.expert.form.setting.model;

public class SettingModel {

    /**
     * Starts as 1 in the constructor, and only setId changes it.
     */
    private int id;
    private String device_status;
    private String forbidden;
    private String user_id;
    /**
     * Flags such as this one and is_trial are kept as strings, with "0" as their starting value,
     * not as booleans.
     */
    private String is_free;
    private String purchase_status;
    private String is_trial;
    private String purchase_date;
    private String version;
    private String update_force;
    private String token;
    private String token_firebase;

    /**
     * Gives every string field a non-null start: "0" for the two flags and empty for the rest. A
     * getter can return null only after its setter has been passed null.
     */
    public SettingModel() {
        id = 1;
        is_trial = "0";
        is_free = "0";
        token = "";
        token_firebase = "";
        user_id = "";
        purchase_status = "";
        purchase_date = "";
        version = "";
        update_force = "";
        device_status = "";
        forbidden = "";
    }

    public String getDevice_status() {
        return device_status;
    }

    public String getForbidden() {
        return forbidden;
    }

    public int getId() {
        return id;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getIs_trial() {
        return is_trial;
    }

    public String getPurchase_date() {
        return purchase_date;
    }

    public String getPurchase_status() {
        return purchase_status;
    }

    public String getToken() {
        return token;
    }

    public String getToken_firebase() {
        return token_firebase;
    }

    public String getUpdate_force() {
        return update_force;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVersion() {
        return version;
    }

    public void setDevice_status(String device_status) {
        this.device_status = device_status;
    }

    public void setForbidden(String forbidden) {
        this.forbidden = forbidden;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public void setIs_trial(String is_trial) {
        this.is_trial = is_trial;
    }

    public void setPurchase_date(String purchase_date) {
        this.purchase_date = purchase_date;
    }

    public void setPurchase_status(String purchase_status) {
        this.purchase_status = purchase_status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_firebase(String token_firebase) {
        this.token_firebase = token_firebase;
    }

    public void setUpdate_force(String update_force) {
        this.update_force = update_force;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
