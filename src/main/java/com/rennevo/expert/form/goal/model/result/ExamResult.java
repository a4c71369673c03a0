/*
 * Holds a tally built in code rather than parsed: the counts of empty, correct and wrong answers
 * and the total question count, all kept as strings.
 */
package com.rennevo.expert.form.goal.model.result;

public class ExamResult {

    private String exam_empty;
    private String exam_true;
    private String exam_false;
    private String question_count;

    /**
     * Takes the four values in the order empty, true, false, count, which differs from
     * ExamResultModel's order of true, false, empty. Because every argument is a String, a swapped
     * position compiles without complaint.
     */
    public ExamResult(String exam_empty, String exam_true, String exam_false, String question_count) {
        this.exam_empty = exam_empty;
        this.exam_true = exam_true;
        this.exam_false = exam_false;
        this.question_count = question_count;
    }

    public String getExam_empty() {
        return exam_empty;
    }

    public String getExam_false() {
        return exam_false;
    }

    public String getExam_true() {
        return exam_true;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public void setExam_empty(String exam_empty) {
        this.exam_empty = exam_empty;
    }

    public void setExam_false(String exam_false) {
        this.exam_false = exam_false;
    }

    public void setExam_true(String exam_true) {
        this.exam_true = exam_true;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }
}
