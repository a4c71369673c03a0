/*
 * Describes one Gson-parsed reading question: its ids, question text, expected answer id and text,
 * and the text_id and text_info_id values from the response. Two client-only fields hold the
 * user's answer and a display flag.
 */
package com.rennevo.expert.form.goal.model.reading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExamReadingQuestionModel {


    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("info_id")
    @Expose
    private Integer infoId;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer_id")
    @Expose
    private Integer answerId;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * textId and textInfoId come straight from the response; this class does not match them
     * against any passage list.
     */
    @SerializedName("text_id")
    @Expose
    private Integer textId;
    @SerializedName("text_info_id")
    @Expose
    private Integer textInfoId;


    /**
     * Neither this field nor showDot has a JSON annotation, so neither is read from the response.
     * answer_user starts empty rather than null and showDot starts false until their setters
     * change them.
     */
    private String answer_user = "";

    private boolean showDot = false;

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

    public String getQuestion() {
        return question;
    }

    public Integer getTextId() {
        return textId;
    }

    public Integer getTextInfoId() {
        return textInfoId;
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

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public void setTextId(Integer textId) {
        this.textId = textId;
    }

    public void setTextInfoId(Integer textInfoId) {
        this.textInfoId = textInfoId;
    }
}
