/*
 * Wraps a Gson-parsed reading-exam response into a message, a "text" list of ExamReadingTextModel
 * passages and a "question" list of ExamReadingQuestionModel entries.
 */
package com.rennevo.expert.form.goal.model.reading;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamReading {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("text")
    @Expose
    private List<ExamReadingTextModel> text = null;
    /**
     * Read from the JSON key "question" even though the field and its accessors use the name
     * examQuestionModel. Renaming the field needs no JSON change as long as the annotation stays.
     */
    @SerializedName("question")
    @Expose
    private List<ExamReadingQuestionModel> examQuestionModel = null;

    public List<ExamReadingQuestionModel> getExamQuestionModel() {
        return examQuestionModel;
    }

    public String getMessage() {
        return message;
    }
    public List<ExamReadingTextModel> gettext() {
        return text;
    }

    public void setExamQuestionModel(List<ExamReadingQuestionModel> examQuestionModel) {
        this.examQuestionModel = examQuestionModel;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void settext(List<ExamReadingTextModel> text) {
        this.text = text;
    }
}
