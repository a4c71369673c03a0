/*
 * Gson envelope of a help response: a data list of HelpModel entries plus message and microtime
 * strings, each read from the JSON key of the same name. data stays null when that key is absent.
 */
package com.rennevo.expert.form.help.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Help {

	@SerializedName("data")
	@Expose
	private List<HelpModel> data = null;

	@SerializedName("message")
	@Expose
	private String message;

	@SerializedName("microtime")
	@Expose
	private String microtime;

	public List<HelpModel> getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	public String getMicrotime() {
		return microtime;
	}

	public void setData(List<HelpModel> data) {
		this.data = data;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMicrotime(String microtime) {
		this.microtime = microtime;
	}
}
