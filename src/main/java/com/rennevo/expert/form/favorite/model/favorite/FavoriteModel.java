/*
 * Adds only the segment list to LastViewModel's fields, so Gson fills the inherited keys and
 * "segment" from one object. The list starts null and has no setter.
 */
package com.rennevo.expert.form.favorite.model.favorite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.rennevo.expert.form.favorite.model.lastview.LastViewModel;

import java.util.List;

/**
 * One favorite unit: the same unit entry as a last-activity item (row of the "favorite" table),
 * plus the unit's segments, which are stored in "favorite_segment".
 */
public class FavoriteModel extends LastViewModel {
    @SerializedName("segment")
    @Expose
    private List<FavoriteSegmentModel> segment = null;

    public List<FavoriteSegmentModel> getSegment() {
        return segment;
    }
}
