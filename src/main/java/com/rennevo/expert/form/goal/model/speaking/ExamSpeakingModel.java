/*
 * Describes one Gson-parsed speaking question. Unlike the listening model it has no question
 * field, and each of its four options pairs a label with a separate value string, read from keys
 * such as "option1" and "option1_value". It also carries the expected answer as id and text, a
 * sound reference with its name, and two client-only fields that track the user's answer and a
 * display flag.
 */
package com.rennevo.expert.form.goal.model.speaking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamSpeakingModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("info_id")
    @Expose
    private Integer infoId;

    @SerializedName("option1")
    @Expose
    private String option1;
    /**
     * Stored independently of option1; the pairing rests only on the shared number in the names,
     * so code that looks up the value for a chosen option must map positions 1 to 4 itself.
     */
    @SerializedName("option1_value")
    @Expose
    private String option1_value;


    @SerializedName("option2")
    @Expose
    private String option2;
    @SerializedName("option2_value")
    @Expose
    private String option2_value;


    @SerializedName("option3")
    @Expose
    private String option3;
    @SerializedName("option3_value")
    @Expose
    private String option3_value;

    @SerializedName("option4")
    @Expose
    private String option4;
    @SerializedName("option4_value")
    @Expose
    private String option4_value;


    @SerializedName("answer_id")
    @Expose
    private Integer answerId;
    /**
     * The expected answer arrives as both answerId and answer text; nothing here compares either
     * with answer_user, so scoring is up to callers.
     */
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("sound")
    @Expose
    private String sound;
    @SerializedName("sound_name")
    @Expose
    private String soundName;


    private boolean showDot = false;


    /**
     * Starts as an empty string rather than null, so an unanswered item can be read without a null
     * check, though setAnswer_user can still store null.
     */
    private String answer_user = "";


    public String getAnswer() {
        return answer;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public String getAnswer_user() {
        return answer_user;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption1_value() {
        return option1_value;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption2_value() {
        return option2_value;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption3_value() {
        return option3_value;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption4_value() {
        return option4_value;
    }

    public String getSound() {
        return sound;
    }

    public String getSoundName() {
        return soundName;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setAnswer_user(String answer_user) {
        this.answer_user = answer_user;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption1_value(String option1_value) {
        this.option1_value = option1_value;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption2_value(String option2_value) {
        this.option2_value = option2_value;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption3_value(String option3_value) {
        this.option3_value = option3_value;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setOption4_value(String option4_value) {
        this.option4_value = option4_value;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }

    public void setSoundName(String soundName) {
        this.soundName = soundName;
    }
}
