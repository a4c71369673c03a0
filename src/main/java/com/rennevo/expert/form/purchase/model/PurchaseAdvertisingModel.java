/*
 * Carries one entry for the purchase_advertising table: the unitId, segmentId and type triple plus
 * date strings and microtime bounds. PurchaseAdvertisingDataBase copies only these seven fields to
 * and from rows. page, position, title, segmentSelectId and segmentUnitId are outside that
 * mapping, so a model read from the table has them at 0 or null.
 */
package com.rennevo.expert.form.purchase.model;

public class PurchaseAdvertisingModel {
    /**
     * unitId, segmentId and type together identify an entry. PurchaseAdvertisingDataBase matches
     * on all three when checking, replacing or deleting, but its update method matches on unitId
     * alone.
     */
    private int unitId;
    private int segmentId;
    private int type;
    private String dateStart;
    private String dateEnd;
    private long microtimeStart;
    /**
     * PurchaseAdvertisingDataBase compares this value with functionHelper.getMicrotime(), and the
     * entry counts as live only while this value is strictly greater.
     */
    private long microtimeEnd;
    private int page;
    private int position;
    private String title;
    private int segmentSelectId;
    private int segmentUnitId;

    public int getUnitId() {
        return unitId;
    }

    public int getSegmentId() {
        return segmentId;
    }

    public int getType() {
        return type;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public long getMicrotimeStart() {
        return microtimeStart;
    }

    public long getMicrotimeEnd() {
        return microtimeEnd;
    }

    public int getPage() {
        return page;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public int getSegmentSelectId() {
        return segmentSelectId;
    }

    public int getSegmentUnitId() {
        return segmentUnitId;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setSegmentId(int segmentId) {
        this.segmentId = segmentId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDateStart(String dateStart) {
        this.dateStart = dateStart;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setMicrotimeStart(long microtimeStart) {
        this.microtimeStart = microtimeStart;
    }

    public void setMicrotimeEnd(long microtimeEnd) {
        this.microtimeEnd = microtimeEnd;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSegmentSelectId(int segmentSelectId) {
        this.segmentSelectId = segmentSelectId;
    }

    public void setSegmentUnitId(int segmentUnitId) {
        this.segmentUnitId = segmentUnitId;
    }
}
