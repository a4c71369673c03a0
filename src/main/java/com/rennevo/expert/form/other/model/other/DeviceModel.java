/*
 * Gson target holding three store and site URLs, a message, a token and a forceVersion number. It
 * has no explicit constructor, so Gson uses the implicit one and the field initializer runs before
 * parsing. An absent "force_version" key therefore yields 0, while the string fields stay null
 * when their keys are absent.
 */
package com.rennevo.expert.form.other.model.other;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceModel {
    @SerializedName("url_google")
    @Expose
    private String urlGoogle;
    @SerializedName("url_site")
    @Expose
    private String urlSite;
    @SerializedName("url_apple")
    @Expose
    private String urlApple;
 @SerializedName("message")
    @Expose
    private String message;
  /**
   * Boxed Integer: a JSON null or setForceVersion(null) replaces the 0 default with null, and
   * unboxing getForceVersion() into an int would then throw NullPointerException.
   */
  @SerializedName("force_version")
    @Expose
    private Integer forceVersion=0;  @SerializedName("token")
    @Expose
    private String token;

    public Integer getForceVersion() {
        return forceVersion;
    }

    public String getMessage() {
        return message;
    }

    public String getToken() {
        return token;
    }

    public String getUrlApple() {
        return urlApple;
    }

    public String getUrlGoogle() {
        return urlGoogle;
    }

    public String getUrlSite() {
        return urlSite;
    }

    public void setForceVersion(Integer forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrlApple(String urlApple) {
        this.urlApple = urlApple;
    }

    public void setUrlGoogle(String urlGoogle) {
        this.urlGoogle = urlGoogle;
    }

    public void setUrlSite(String urlSite) {
        this.urlSite = urlSite;
    }
}
