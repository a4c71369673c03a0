/*
 * Immutable values for one Leitner box card, set once in the constructor and only read afterwards;
 * the counts are strings, so they are shown as given and no arithmetic is done on them here.
 */
package com.rennevo.expert.form.leitner.model;

/**
 * One Leitner box card, built in code: the box id and title, its total and ready word counts and
 * the titles shown beside them.
 */
public class LeitnerModel {
    private int id;
    private String title;
    private String countTotal;
    private String countReady;
    private String countTotalTitle;
    private String countReadyTitle;

    /**
     * Arguments come in the order id, title, countTotal, countReady, countTotalTitle,
     * countReadyTitle; four adjacent String parameters mean a call with two of them swapped still
     * compiles and shows the wrong values.
     */
    public LeitnerModel(int id, String title, String countTotal, String countReady, String countTotalTitle, String countReadyTitle) {
        this.id = id;
        this.title = title;
        this.countTotal = countTotal;
        this.countReady = countReady;
        this.countTotalTitle = countTotalTitle;
        this.countReadyTitle = countReadyTitle;
    }

    public String getCountReady() {
        return countReady;
    }

    public String getCountReadyTitle() {
        return countReadyTitle;
    }

    public String getCountTotal() {
        return countTotal;
    }

    public String getCountTotalTitle() {
        return countTotalTitle;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
