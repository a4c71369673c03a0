/*
 * Groups the identifiers for a chosen unit, segment and part with the unit title and a
 * MainActivity reference, so they can be passed around as one object. It has no Gson annotations
 * and is filled only through its setters.
 */
package com.rennevo.expert.form.unit.model;

import com.rennevo.expert.form.main.MainActivity;

public class UnitParamsModel {

    /**
     * Every id starts at -1 and unitTitle starts as an empty string. A reader can tell that an id
     * was never set by checking for -1, as long as no real id is -1.
     */
    private int unitId = -1;
    private int segmentId = -1;
    private int segmentUnitId = -1;
    private int segmentSelectId = -1;
    private int partType = -1;
    private String unitTitle = "";
    private MainActivity mainActivity;

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    public int getPartType() {
        return partType;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public int getSegmentSelectId() {
        return segmentSelectId;
    }

    public int getSegmentUnitId() {
        return segmentUnitId;
    }

    public int getUnitId() {
        return unitId;
    }

    public String getUnitTitle() {
        return unitTitle;
    }

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void setPartType(int partType) {
        this.partType = partType;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentSelectId(int segmentSelectId) {
        this.segmentSelectId = segmentSelectId;
    }

    public void setSegmentUnitId(int segmentUnitId) {
        this.segmentUnitId = segmentUnitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUnitTitle(String unitTitle) {
        this.unitTitle = unitTitle;
    }

}
