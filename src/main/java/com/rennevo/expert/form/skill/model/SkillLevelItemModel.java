/*
 * Adapts SkillLevelModel entries into ECCardData cards for the expandingcollection library. The
 * list constructor wraps each level in its own single-item card and keeps those cards in list. The
 * single-level constructor builds one such card, whose getListItems returns a one-element list.
 */
package com.rennevo.expert.form.skill.model;

import com.rennevo.expert.R;
import com.ramotion.expandingcollection.ECCardData;

import java.util.ArrayList;
import java.util.List;

public class SkillLevelItemModel implements ECCardData<SkillLevelModel> {
    private List<SkillLevelModel> skillLevelModels;
    private Integer background;

    private List<ECCardData> list;

    /**
     * Leaves skillLevelModels null on this outer object, so only the cards in list answer
     * getListItems with data; a null skills argument throws NullPointerException in the loop.
     */
    public SkillLevelItemModel(List<SkillLevelModel> skills) {
        list=new ArrayList<>();
        for(SkillLevelModel skillLevelModel:skills) {
            list.add(new SkillLevelItemModel(skillLevelModel));
        }
    }
    public SkillLevelItemModel(SkillLevelModel skill) {

        skillLevelModels = new ArrayList<>();

        skillLevelModels.add(skill);
    }

    public List<ECCardData> getList() {
        return list;
    }

    public void setList(List<ECCardData> list) {
        this.list = list;
    }

    @Override
    public Integer getHeadBackgroundResource() {
        return null;
    }

    @Override
    public List<SkillLevelModel> getListItems() {
        return skillLevelModels;
    }

    @Override
    public Integer getMainBackgroundResource() {
        return R.drawable.image_music_back;
    }
}
