/*
 * Holds the "data" object nested in User: Strings and Integers named by @SerializedName keys, plus
 * fourteen fields with no annotation and set defaults. Gson builds it through the implicit no-arg
 * constructor, so the initializers run first. A key missing from the JSON keeps its field's
 * default, but an explicit JSON null still replaces that default with null. Fields with no default
 * stay null when their key is absent. Every getter and setter reads or writes one field with no
 * checks or conversion.
 */
package com.rennevo.expert.form.account.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserModel {

    /**
     * Among the annotated fields, only mobile, email and inviteGem start as "" rather than null.
     * So getMobile, getEmail and getInviteGem return an empty string, not null, when their keys
     * are missing.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile="";
    @SerializedName("email")
    @Expose
    private String email="";
    @SerializedName("invite_gem")
    @Expose
    private String inviteGem="";
    @SerializedName("birth_day")
    @Expose
    private String birthDay;
    @SerializedName("birth_month")
    @Expose
    private String birthMonth;
    @SerializedName("birth_year")
    @Expose
    private String birthYear;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * country and gender are Integer, while the birth date parts are Strings. A caller that needs
     * a number from birthDay, birthMonth or birthYear has to parse it and handle a failed parse.
     */
    @SerializedName("country")
    @Expose
    private Integer country;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("instagram")
    @Expose
    private String instagram;
    @SerializedName("invite_gem_user")
    @Expose
    private String inviteGemUser;
    @SerializedName("invite_message")
    @Expose
    private String inviteMessage;
    /**
     * The keys isLeitnerFile, isRate, isTicket and leitnerFile are camelCase in the JSON itself,
     * unlike the snake_case keys around them, so the annotation text must keep that exact case.
     */
    @SerializedName("isLeitnerFile")
    @Expose
    private Integer isLeitnerFile;
    @SerializedName("isRate")
    @Expose
    private Integer isRate;
    @SerializedName("isTicket")
    @Expose
    private Integer isTicket;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("leitnerFile")
    @Expose
    private String leitnerFile;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("notification")
    @Expose
    private Integer notification;
    @SerializedName("telegram")
    @Expose
    private String telegram;
    @SerializedName("ticket")
    @Expose
    private Integer ticket;
    private Integer IsAmerican =1;
    private Integer IsPronunciation =1;
    private Integer IsNotification =1;
    private Integer IsSound=1;
    private Integer IsVibrate=1;

    /**
     * These counters are Strings starting at "0", except level at "" and star and percentage at 0.
     * They share names with UserReportModel's fields, but nothing in this class copies values
     * across; they change only through their setters.
     */
    private  String gemTotal="0";
    private  String gemUser="0";
    private  String xpTotal="0";
    private  String xpUser="0";
    private  String level="";
    private  Integer star =0;
    private  Integer percentage =0;
    private  String levelXpTotal="0";
    private  String levelXpUser="0";


    public String getBirthDay() {
        return birthDay;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getCode() {
        return code;
    }

    public Integer getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    /**
     * Returns the text as stored, "0" by default. Numeric use needs parsing, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    public String getGemTotal() {
        return gemTotal;
    }

    public String getGemUser() {
        return gemUser;
    }

    public Integer getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInviteGem() {
        return inviteGem;
    }

    public String getInviteGemUser() {
        return inviteGemUser;
    }

    public String getInviteMessage() {
        return inviteMessage;
    }

    public Integer getIsAmerican() {
        return IsAmerican;
    }

    public Integer getIsLeitnerFile() {
        return isLeitnerFile;
    }

    public Integer getIsNotification() {
        return IsNotification;
    }

    public Integer getIsPronunciation() {
        return IsPronunciation;
    }

    public Integer getIsRate() {
        return isRate;
    }

    public Integer getIsSound() {
        return IsSound;
    }

    public Integer getIsTicket() {
        return isTicket;
    }

    public Integer getIsVibrate() {
        return IsVibrate;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLeitnerFile() {
        return leitnerFile;
    }

    /**
     * Returns "" until setLevel is called, unlike the numeric Strings that start at "0", so
     * parsing it without a check fails on the default.
     */
    public String getLevel() {
        return level;
    }

    public String getLevelXpTotal() {
        return levelXpTotal;
    }

    public String getLevelXpUser() {
        return levelXpUser;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public Integer getNotification() {
        return notification;
    }

    public Integer getPercentage() {
        return percentage;
    }

    public Integer getStar() {
        return star;
    }

    public String getTelegram() {
        return telegram;
    }

    public Integer getTicket() {
        return ticket;
    }

    public String getXpTotal() {
        return xpTotal;
    }

    public String getXpUser() {
        return xpUser;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirthMonth(String birthMonth) {
        this.birthMonth = birthMonth;
    }

    public void setBirthYear(String birthYear) {
        this.birthYear = birthYear;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountry(Integer country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGemTotal(String gemTotal) {
        this.gemTotal = gemTotal;
    }

    public void setGemUser(String gemUser) {
        this.gemUser = gemUser;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setInviteGem(String inviteGem) {
        this.inviteGem = inviteGem;
    }

    public void setInviteGemUser(String inviteGemUser) {
        this.inviteGemUser = inviteGemUser;
    }

    public void setInviteMessage(String inviteMessage) {
        this.inviteMessage = inviteMessage;
    }

    /**
     * The parameter isAmerican and the field IsAmerican differ only in the case of the first
     * letter, which is why the assignment needs no "this.". Renaming the field to match the
     * parameter would make the line assign the parameter to itself.
     */
    public void setIsAmerican(Integer isAmerican) {
        IsAmerican = isAmerican;
    }

    public void setIsLeitnerFile(Integer isLeitnerFile) {
        this.isLeitnerFile = isLeitnerFile;
    }

    public void setIsNotification(Integer isNotification) {
        IsNotification = isNotification;
    }

    public void setIsPronunciation(Integer isPronunciation) {
        IsPronunciation = isPronunciation;
    }

    public void setIsRate(Integer isRate) {
        this.isRate = isRate;
    }

    public void setIsSound(Integer isSound) {
        IsSound = isSound;
    }

    public void setIsTicket(Integer isTicket) {
        this.isTicket = isTicket;
    }

    public void setIsVibrate(Integer isVibrate) {
        IsVibrate = isVibrate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLeitnerFile(String leitnerFile) {
        this.leitnerFile = leitnerFile;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelXpTotal(String levelXpTotal) {
        this.levelXpTotal = levelXpTotal;
    }

    public void setLevelXpUser(String levelXpUser) {
        this.levelXpUser = levelXpUser;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotification(Integer notification) {
        this.notification = notification;
    }

    /**
     * Stores the value as given, null included; nothing here keeps it within any range.
     */
    public void setPercentage(Integer percentage) {
        this.percentage = percentage;
    }

    public void setStar(Integer star) {
        this.star = star;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public void setTicket(Integer ticket) {
        this.ticket = ticket;
    }

    public void setXpTotal(String xpTotal) {
        this.xpTotal = xpTotal;
    }

    /**
     * Replaces the text as given; no check ties it to xpTotal.
     */
    public void setXpUser(String xpUser) {
        this.xpUser = xpUser;
    }
}
