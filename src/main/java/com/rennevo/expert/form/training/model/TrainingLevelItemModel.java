/*
 * Adapts training levels to the ECCardData interface of the expanding collection. The public
 * constructor turns a list of levels into a list of one-level cards, and each card answers
 * getListItems with its single level. The wrapper keeps trainingLevelModels null and each card
 * keeps list null, so getList is useful only on the wrapper and getListItems only on a card.
 */
package com.rennevo.expert.form.training.model;

import com.rennevo.expert.R;
import com.ramotion.expandingcollection.ECCardData;

import java.util.ArrayList;
import java.util.List;

/**
 * Card data for the expanding collection, as SkillLevelItemModel: built either as a wrapper
 * holding one card per level, or as a single card holding one level.
 */
public class TrainingLevelItemModel implements ECCardData<TrainingLevelModel> {
    private List<TrainingLevelModel> trainingLevelModels;

    private List<ECCardData> list;

    /**
     * Wraps each level in its own card, in input order.
     */
    public TrainingLevelItemModel(List<TrainingLevelModel> levels) {
        list = new ArrayList<>();
        // An empty list gives a wrapper with no cards, and a null list throws a
        // NullPointerException in this loop.
        for (TrainingLevelModel trainingLevelModel : levels) {
            list.add(new TrainingLevelItemModel(trainingLevelModel));
        }
    }

    /**
     * One-level card.
     */
    private TrainingLevelItemModel(TrainingLevelModel level) {
        trainingLevelModels = new ArrayList<>();
        trainingLevelModels.add(level);
    }

    public List<ECCardData> getList() {
        return list;
    }

    @Override
    public Integer getHeadBackgroundResource() {
        return null;
    }

    @Override
    public List<TrainingLevelModel> getListItems() {
        return trainingLevelModels;
    }

    @Override
    public Integer getMainBackgroundResource() {
        // Every card returns the same main background drawable, whatever level it holds.
        return R.drawable.image_music_back;
    }
}
