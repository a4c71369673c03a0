/*
 * Pairs a title with an image string, both given to the constructor and later changeable through
 * setters; unlike the other skill models it has no Gson annotations.
 */
package com.rennevo.expert.form.skill.model;

public class SkillUnitModel {
    String title;
    String image;

    public SkillUnitModel(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
