/*
 * Holds a finished exam summary built in code: the total, correct, wrong and empty counts as
 * strings, a score title and an integer score.
 */
package com.rennevo.expert.form.goal.model.result;

public class ExamResultModel {

    private String question_count;
    private String question_true;
    private String question_false;
    private String question_empty;
    /**
     * Kept apart from score, and nothing here derives one from the other, so callers must set
     * both.
     */
    private String scoreTitle;
    /**
     * The only numeric field; the counts stay strings and need parsing before any arithmetic,
     * while score can be compared directly.
     */
    private int score;

    /**
     * Parameters run count, true, false, empty, then title and score. Since the four counts share
     * the String type, swapped arguments compile without error.
     */
    public ExamResultModel(String question_count, String question_true, String question_false, String question_empty,String scoreTitle,int score) {
        this.question_count = question_count;
        this.question_true = question_true;
        this.question_false = question_false;
        this.question_empty = question_empty;
        this.scoreTitle = scoreTitle;
        this.score = score;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public String getQuestion_empty() {
        return question_empty;
    }

    public String getQuestion_false() {
        return question_false;
    }

    public String getQuestion_true() {
        return question_true;
    }

    public int getScore() {
        return score;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public void setQuestion_empty(String question_empty) {
        this.question_empty = question_empty;
    }

    public void setQuestion_false(String question_false) {
        this.question_false = question_false;
    }

    public void setQuestion_true(String question_true) {
        this.question_true = question_true;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }
}
