/*
 * Describes one exam question as it arrives in JSON, together with the answer state the app keeps
 * for it. Gson fills the annotated fields from the snake_case keys named in @SerializedName: the
 * question text, sound, four options with their values, three option ids and the answer and word
 * fields. The fields declared after partId carry no @SerializedName, and all of them except option
 * also lack @Expose. A Gson built to require @Expose therefore skips them, and they keep their
 * initial values until a setter changes them.
 */
package com.rennevo.expert.form.unit.exam.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UnitExamModel {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("sound_name")
    private String soundName;
    @Expose
    @SerializedName("question")
    private String question;
    @Expose
    @SerializedName("sound")
    private String sound;
    /**
     * The option texts, their option*_value strings and the option*_id strings are separate
     * numbered fields with no array form, so code that shows or checks options must pick each
     * field by its number.
     */
    @Expose
    @SerializedName("option1")
    private String option1;
    @Expose
    @SerializedName("option2")
    private String option2;
    @Expose
    @SerializedName("option3")
    private String option3;
    @Expose
    @SerializedName("option4")
    private String option4;
    @Expose
    @SerializedName("option1_value")
    private String option1Value;
    @Expose
    @SerializedName("option2_value")
    private String option2Value;
    @Expose
    @SerializedName("option3_value")
    private String option3Value;
    @Expose
    @SerializedName("option4_value")
    private String option4Value;
    /**
     * Option ids are stored as String while answerId, wordId and the other ids are Integer, so
     * comparing an option id with answerId needs a conversion first.
     */
    @Expose
    @SerializedName("option1_id")
    private String option1_id;
    @Expose
    @SerializedName("option2_id")
    private String option2_id;
    @Expose
    @SerializedName("option3_id")
    private String option3_id;
    @Expose
    @SerializedName("answer_question")
    private String answerQuestion;
    /**
     * This is a boxed Integer, so a response that omits answer_id leaves it null, and unboxing it
     * to int would throw a NullPointerException.
     */
    @Expose
    @SerializedName("answer_id")
    private Integer answerId;
    @Expose
    @SerializedName("word_id")
    private Integer wordId;
    @Expose
    @SerializedName("word")
    private String word;
    @Expose
    @SerializedName("answer_speech")
    private String answerSpeech;
    /**
     * Like the other Integer fields, important is null when its key is absent, so it needs a null
     * check before being used as a number.
     */
    @Expose
    @SerializedName("important")
    private Integer important;
    @Expose
    @SerializedName("info_id")
    private Integer infoId;
    @Expose
    @SerializedName("segment_id")
    private Integer segmentId;
    @Expose
    @SerializedName("part_id")
    private Integer partId;
    private Integer segmentType;
    @Expose
    private String option;
    private boolean showDot = false;
    /**
     * Starts as an empty string rather than null, so callers can compare it or take its length
     * before any answer is stored.
     */
    private String answer_user = "";
    /**
     * answerTemp and optionTemp start as empty mutable lists. Their setters store the passed list
     * itself, so the model and the caller share it afterwards, and passing null replaces the empty
     * default.
     */
    private List<String> answerTemp = new ArrayList<>();
    private List<String> optionTemp = new ArrayList<>();
    /**
     * Stays at -1 until setAnswerUserStatus is called, which gives a fresh question a defined
     * status before any answer is recorded.
     */
    private int answerUserStatus = -1;

    public Integer getAnswerId() {
        return answerId;
    }

    public String getAnswerQuestion() {
        return answerQuestion;
    }

    public String getAnswerSpeech() {
        return answerSpeech;
    }

    /**
     * Returns the live list, not a copy, so adding to it changes the question's stored state
     * directly.
     */
    public List<String> getAnswerTemp() {
        return answerTemp;
    }

    /**
     * getAnswerUser and getAnswer_user read the same answer_user field, and setAnswerUser and
     * setAnswer_user both write it, so a value stored through either pair is visible through the
     * other.
     */
    public String getAnswerUser() {
        return answer_user;
    }

    public int getAnswerUserStatus() {
        return answerUserStatus;
    }

    public String getAnswer_user() {
        return answer_user;
    }

    public Integer getId() {
        return id;
    }

    public Integer getImportant() {
        return important;
    }

    public Integer getInfoId() {
        return infoId;
    }

    public String getOption() {
        return option;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption1Value() {
        return option1Value;
    }

    public String getOption1_id() {
        return option1_id;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption2Value() {
        return option2Value;
    }

    public String getOption2_id() {
        return option2_id;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption3Value() {
        return option3Value;
    }

    public String getOption3_id() {
        return option3_id;
    }

    public String getOption4() {
        return option4;
    }

    public String getOption4Value() {
        return option4Value;
    }

    public List<String> getOptionTemp() {
        return optionTemp;
    }

    public Integer getPartId() {
        return partId;
    }

    public String getQuestion() {
        return question;
    }

    public Integer getSegmentId() {
        return segmentId;
    }

    public Integer getSegmentType() {
        return segmentType;
    }

    public String getSound() {
        return sound;
    }

    public String getSoundName() {
        return soundName;
    }

    public String getWord() {
        return word;
    }

    public Integer getWordId() {
        return wordId;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setAnswerQuestion(String answerQuestion) {
        this.answerQuestion = answerQuestion;
    }

    public void setAnswerSpeech(String answerSpeech) {
        this.answerSpeech = answerSpeech;
    }

    public void setAnswerTemp(List<String> answerTemp) {
        this.answerTemp = answerTemp;
    }

    public void setAnswerUser(String answerUser) {
        this.answer_user = answerUser;
    }

    public void setAnswerUserStatus(int answerUserStatus) {
        this.answerUserStatus = answerUserStatus;
    }

    public void setAnswer_user(String answer_user) {
        this.answer_user = answer_user;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImportant(Integer important) {
        this.important = important;
    }

    public void setInfoId(Integer infoId) {
        this.infoId = infoId;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public void setOption1Value(String option1Value) {
        this.option1Value = option1Value;
    }

    public void setOption1_id(String option1_id) {
        this.option1_id = option1_id;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public void setOption2Value(String option2Value) {
        this.option2Value = option2Value;
    }

    public void setOption2_id(String option2_id) {
        this.option2_id = option2_id;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public void setOption3Value(String option3Value) {
        this.option3Value = option3Value;
    }

    public void setOption3_id(String option3_id) {
        this.option3_id = option3_id;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public void setOption4Value(String option4Value) {
        this.option4Value = option4Value;
    }

    public void setOptionTemp(List<String> optionTemp) {
        this.optionTemp = optionTemp;
    }

    public void setPartId(Integer partId) {
        this.partId = partId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSegmentId(Integer segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentType(Integer segmentType) {
        this.segmentType = segmentType;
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

    public void setWord(String word) {
        this.word = word;
    }

    public void setWordId(Integer wordId) {
        this.wordId = wordId;
    }

}
