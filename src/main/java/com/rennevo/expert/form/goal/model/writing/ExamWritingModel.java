/*
 * Holds one writing item. Four fields come from JSON through Gson: id, option, answer and
 * answer_id. The fields without @SerializedName are client-side working state with defaults, and
 * Gson treats them like any other field. They carry the user's answer, split option and answer
 * lists, a dot flag and a status. They are read and written only through plain getters and
 * setters, with no checks.
 */
package com.rennevo.expert.form.goal.model.writing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExamWritingModel
{
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("option")
    @Expose
    private String option;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("answer_id")
    @Expose
    private Integer answerId;
    /**
     * Starts as an empty string rather than null, so reading the user's answer before anything is
     * typed yields "".
     */
    private String answerUser = "";
    /**
     * Both lists start empty, so a caller can add to them without first creating a list.
     * setOptionTemp and setAnswerTemp replace the list reference itself.
     */
    private List<String> optionTemp = new ArrayList<>();
    private List<String> answerTemp = new ArrayList<>();
    /**
     * Defaults to false, so no dot is shown until a caller sets it.
     */
    private boolean showDot = false;
    /**
     * Starts at -1, a value apart from any status a caller sets later, which marks an item whose
     * answer has not yet been given a status.
     */
    private int answerUserStatus = -1;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getOption()
    {
        return option;
    }

    public void setOption(String option)
    {
        this.option = option;
    }

    public String getAnswer()
    {
        return answer;
    }

    public void setAnswer(String answer)
    {
        this.answer = answer;
    }

    public Integer getAnswerId()
    {
        return answerId;
    }

    public void setAnswerId(Integer answerId)
    {
        this.answerId = answerId;
    }


    public String getAnswerUser()
    {
        return answerUser;
    }

    public void setAnswerUser(String answerUser)
    {
        this.answerUser = answerUser;
    }

    public List<String> getOptionTemp()
    {
        return optionTemp;
    }

    public void setOptionTemp(List<String> optionTemp)
    {
        this.optionTemp = optionTemp;
    }

    public List<String> getAnswerTemp()
    {
        return answerTemp;
    }

    public void setAnswerTemp(List<String> answerTemp)
    {
        this.answerTemp = answerTemp;
    }

    public boolean isShowDot()
    {
        return showDot;
    }

    public void setShowDot(boolean showDot)
    {
        this.showDot = showDot;
    }

    public int getAnswerUserStatus() {
        return answerUserStatus;
    }

    public void setAnswerUserStatus(int answerUserStatus) {
        this.answerUserStatus = answerUserStatus;
    }


}
