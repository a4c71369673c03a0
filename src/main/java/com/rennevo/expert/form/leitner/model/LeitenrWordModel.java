/*
 * Holds one word card as read from and written to JSON by Gson: its box number, start and ready
 * dates as strings with matching long time values, the word and its meaning, phonetics,
 * definition, example, image, and sync and status flags. The two show flags exist only on the
 * object and carry no JSON name. Objects are built either by Gson through the no-argument
 * constructor or through the full constructor, then read and changed through plain getters and
 * setters.
 */
package com.rennevo.expert.form.leitner.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeitenrWordModel {

    @SerializedName("box_id")
    @Expose
    private int boxId;
    @SerializedName("date_start")
    @Expose
    private String dateStart;
    @SerializedName("date_ready")
    @Expose
    private String dateReady;
    @SerializedName("microtime_start")
    @Expose
    private long microtimeStart;
    @SerializedName("microtime_ready")
    @Expose
    private long microtimeReady;
    @SerializedName("word")
    @Expose
    private String word;
    @SerializedName("mean")
    @Expose
    private String mean;
    /**
     * Starts at -1, so an object that never received an id from JSON or setId reads as -1 rather
     * than null; Gson keeps this default when the key is missing because the class has a
     * no-argument constructor.
     */
    @SerializedName("id")
    @Expose
    private Integer id = -1;
    @SerializedName("phonetic_british")
    @Expose
    private String phoneticBritish;
    @SerializedName("phonetic_american")
    @Expose
    private String phoneticAmerican;
    @SerializedName("definition")
    @Expose
    private String definition;
    @SerializedName("example")
    @Expose
    private String example;
    /**
     * Defaults of 0 for sync, 1 for status and an empty image string likewise survive a JSON
     * object that omits those keys.
     */
    @SerializedName("sync")
    @Expose
    private int sync=0;
    @SerializedName("status")
    @Expose
    private int status=1;
    @SerializedName("image")
    @Expose
    private String image="";
    private boolean show = false;
    private boolean showDot = false;

    public LeitenrWordModel() {
    }

    /**
     * Takes the two time values as int and widens them into the long fields; id, status,
     * phonetics, definition and example keep their field defaults here.
     */
    public LeitenrWordModel(int sync, int boxId, String dateStart, String dateReady, int microtimeStart, int microtimeReady, String image, boolean show, boolean showDot, String word, String mean) {
        this.sync = sync;
        this.boxId = boxId;
        this.dateStart = dateStart;
        this.dateReady = dateReady;
        this.microtimeStart = microtimeStart;
        this.microtimeReady = microtimeReady;
        this.image = image;
        this.show = show;
        this.showDot = showDot;
        this.word = word;
        this.mean = mean;
    }

    public int getBoxId() {
        return boxId;
    }

    public void setBoxId(int boxId) {
        this.boxId = boxId;
    }

    public String getDateReady() {
        return dateReady;
    }

    public void setDateReady(String dateReady) {
        this.dateReady = dateReady;
    }

    public String getDateStart() {
        return dateStart;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getExample() {
        return example;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public long getMicrotimeReady() {
        return microtimeReady;
    }

    public void setMicrotimeReady(long microtimeReady) {
        this.microtimeReady = microtimeReady;
    }

    public long getMicrotimeStart() {
        return microtimeStart;
    }

    public void setMicrotimeStart(long microtimeStart) {
        this.microtimeStart = microtimeStart;
    }

    public String getPhoneticAmerican() {
        return phoneticAmerican;
    }

    public void setPhoneticAmerican(String phoneticAmerican) {
        this.phoneticAmerican = phoneticAmerican;
    }

    public String getPhoneticBritish() {
        return phoneticBritish;
    }

    public void setPhoneticBritish(String phoneticBritish) {
        this.phoneticBritish = phoneticBritish;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
