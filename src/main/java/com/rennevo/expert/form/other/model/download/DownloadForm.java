/*
 * Holds two string ids and two int codes, which the constructor sets together and the setters can
 * change one at a time.
 */
package com.rennevo.expert.form.other.model.download;

public class DownloadForm {
    private String part_id,level_id;
    /**
     * Primitive ints default to 0, and their meaning is not defined in this class.
     */
    private int type,action;


    public DownloadForm(String part_id, String level_id, int type, int action) {
        this.part_id = part_id;
        this.level_id = level_id;
        this.type = type;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public String getLevel_id() {
        return level_id;
    }

    public String getPart_id() {
        return part_id;
    }

    public int getType() {
        return type;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public void setPart_id(String part_id) {
        this.part_id = part_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
