/*
 * Top-level Gson target that splits one response into named sections, each parsed by its own
 * wrapper type. Every section holds a message and its content, and any key missing from the JSON
 * leaves that field null, so each getter can return null on its own. The course, question and
 * movie sections, the grammar and word sections, and nine exam sections are read independently.
 * Nothing links the sections, and the class does not check them.
 */
package com.rennevo.expert.form.other.model.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Download {
    /**
     * Holds the content of the "course" key, parsed as a list of UnitCourseModel.
     */
    @SerializedName("course")
    @Expose
    private DownloadCourse course;
    /**
     * Uses DownloadCourse, not DownloadQuestion, so each "question" entry is parsed into the
     * UnitCourseModel shape; fields not in that model are dropped.
     */
    @SerializedName("question")
    @Expose
    private DownloadCourse question;
    @SerializedName("movie")
    @Expose
    private DownlaodMovie movie;
    /**
     * Its info is a raw List<Object>, so entries come back as Gson maps and primitives, not typed
     * models.
     */
    @SerializedName("grammar")
    @Expose
    private DownloadGrammar grammar;
    /**
     * Unlike the list sections, "word" holds one info object that carries two lists.
     */
    @SerializedName("word")
    @Expose
    private DownloadWord word;
    @SerializedName("word_exam")
    @Expose
    private DownloadExam wordExam;
    @SerializedName("movie_exam")
    @Expose
    private DownloadExam movieExam;
    @SerializedName("pic1_exam")
    @Expose
    private DownloadExam pic1Exam;
    @SerializedName("pic2_exam")
    @Expose
    private DownloadExam pic2Exam;
    @SerializedName("music_exam")
    @Expose
    private DownloadExam musicExam;
    @SerializedName("reading_exam")
    @Expose
    private DownloadExam readingExam;
    @SerializedName("listening_exam")
    @Expose
    private DownloadExam listeningExam;
    @SerializedName("writing_exam")
    @Expose
    private DownloadExam writingExam;
    @SerializedName("speaking_exam")
    @Expose
    private DownloadExam speakingExam;

    public DownloadCourse getCourse() {
        return course;
    }

    public DownloadGrammar getGrammar() {
        return grammar;
    }

    public DownloadExam getListeningExam() {
        return listeningExam;
    }

    public DownlaodMovie getMovie() {
        return movie;
    }

    public DownloadExam getMovieExam() {
        return movieExam;
    }

    public DownloadExam getMusicExam() {
        return musicExam;
    }

    public DownloadExam getPic1Exam() {
        return pic1Exam;
    }

    public DownloadExam getPic2Exam() {
        return pic2Exam;
    }

    public DownloadCourse getQuestion() {
        return question;
    }

    public DownloadExam getReadingExam() {
        return readingExam;
    }

    public DownloadExam getSpeakingExam() {
        return speakingExam;
    }

    public DownloadWord getWord() {
        return word;
    }

    public DownloadExam getWordExam() {
        return wordExam;
    }

    public DownloadExam getWritingExam() {
        return writingExam;
    }

    public void setCourse(DownloadCourse course) {
        this.course = course;
    }

    public void setGrammar(DownloadGrammar grammar) {
        this.grammar = grammar;
    }

    public void setListeningExam(DownloadExam listeningExam) {
        this.listeningExam = listeningExam;
    }

    public void setMovie(DownlaodMovie movie) {
        this.movie = movie;
    }

    public void setMovieExam(DownloadExam movieExam) {
        this.movieExam = movieExam;
    }

    public void setMusicExam(DownloadExam musicExam) {
        this.musicExam = musicExam;
    }

    public void setPic1Exam(DownloadExam pic1Exam) {
        this.pic1Exam = pic1Exam;
    }

    public void setPic2Exam(DownloadExam pic2Exam) {
        this.pic2Exam = pic2Exam;
    }

    public void setQuestion(DownloadCourse question) {
        this.question = question;
    }

    public void setReadingExam(DownloadExam readingExam) {
        this.readingExam = readingExam;
    }

    public void setSpeakingExam(DownloadExam speakingExam) {
        this.speakingExam = speakingExam;
    }

    public void setWord(DownloadWord word) {
        this.word = word;
    }

    public void setWordExam(DownloadExam wordExam) {
        this.wordExam = wordExam;
    }

    public void setWritingExam(DownloadExam writingExam) {
        this.writingExam = writingExam;
    }
}
