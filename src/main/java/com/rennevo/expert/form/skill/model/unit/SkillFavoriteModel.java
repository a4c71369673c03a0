/*
 * Holds one favorite flag as Gson maps it from JSON, keyed by unit_id and part_type, with field
 * and accessor names that keep the JSON underscores. All three fields are Integer with no start
 * value, so any missing key leaves its field null and unboxing it needs a check.
 */
package com.rennevo.expert.form.skill.model.unit;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SkillFavoriteModel {

    @SerializedName("unit_id")
    @Expose
    private Integer unit_id;
    @SerializedName("part_type")
    @Expose
    private Integer part_type;
    @SerializedName("favorite")
    @Expose
    private Integer favorite;

    public Integer getFavorite() {
        return favorite;
    }

    public Integer getPart_type() {
        return part_type;
    }

    public Integer getUnit_id() {
        return unit_id;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public void setPart_type(Integer part_type) {
        this.part_type = part_type;
    }

    public void setUnit_id(Integer unit_id) {
        this.unit_id = unit_id;
    }
}
