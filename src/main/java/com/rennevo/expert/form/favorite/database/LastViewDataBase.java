/*
 * Holds the list of last-viewed items in the "last_view" table of a caller-supplied
 * SQLiteDatabase, converting LastViewModel objects to and from rows with getContent and getModel.
 * Writing replaces the whole list: add clears the table, then inserts each given model, so the
 * table holds only the most recent list. all reads every row back with no filter or ordering.
 */
package com.rennevo.expert.form.favorite.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.favorite.model.lastview.LastViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LastViewDataBase {

    public static final String Table = "last_view";
    public static final int TABLE_VERSION = 5;
    /**
     * Supplied by the caller, and not opened or closed here.
     */
    private SQLiteDatabase db;

    public class columns {
        public static final String id = "id";
        public static final String unit_id = "unit_id";
        public static final String segment_select_id = "segment_select_id";
        public static final String status = "status";
        public static final String image = "image";
        public static final String level_title = "level_title";
        public static final String training_title = "training_title";
        public static final String skillTitle = "skillTitle";
        public static final String unit_title = "unit_title";
        public static final String unit_path = "unit_path";
        public static final String segmentId = "segmentId";
        public static final String skill_id = "skill_id";
        public static final String training_id = "training_id";
        public static final String level_id = "level_id";
        public static final String part_type = "part_type";
    }


    public LastViewDataBase(SQLiteDatabase db) {
        this.db = db;
    }


    /**
     * Produces the {"Table": "last_view", "Fields": {name: type}} description used for this table,
     * with INTEGER or TEXT types.
     */
    public static JSONObject Create() throws Exception {
        JSONObject table = new JSONObject();
        JSONObject cols = new JSONObject();
        table.put("Table", Table);

        cols.put(columns.id, "INTEGER");
        cols.put(columns.unit_id, "INTEGER");
        cols.put(columns.segment_select_id, "TEXT");
        cols.put(columns.status, "INTEGER");
        cols.put(columns.image, "TEXT");
        cols.put(columns.training_title, "TEXT");
        cols.put(columns.level_title, "TEXT");
        cols.put(columns.skillTitle, "TEXT");
        cols.put(columns.unit_title, "TEXT");
        cols.put(columns.unit_path, "TEXT");
        cols.put(columns.segmentId, "INTEGER");
        cols.put(columns.skill_id, "INTEGER");
        cols.put(columns.training_id, "INTEGER");
        cols.put(columns.level_id, "INTEGER");
        cols.put(columns.part_type, "TEXT");

        table.put("Fields", cols);
        return table;
    }

    /**
     * Copies every model field, id included, into a row. Note that the column names here mix
     * snake_case and camelCase (for example skillTitle and segmentId), and they must match exactly
     * in getModel.
     */
    private ContentValues getContent(LastViewModel model) {
        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.unit_id, model.getUnitId());
        values.put(columns.segment_select_id, model.getSegmentSelectId());
        values.put(columns.status, model.getStatus());
        values.put(columns.image, model.getImage());
        values.put(columns.level_title, model.getLevelTitle());
        values.put(columns.training_title, model.getTrainingTitle());
        values.put(columns.skillTitle, model.getSkillTitle());
        values.put(columns.unit_title, model.getUnitTitle());
        values.put(columns.unit_path, model.getUnitPath());
        values.put(columns.segmentId, model.getSegmentId());
        values.put(columns.skill_id, model.getSkillId());
        values.put(columns.level_id, model.getLevelId());
        values.put(columns.training_id, model.getTrainingId());
        values.put(columns.part_type, model.getPartType());

        return values;
    }

    /**
     * Reads the current cursor row by column name; a column missing from the query makes
     * getColumnIndex return -1, and the getter then fails.
     */
    private LastViewModel getModel(Cursor c) {
        LastViewModel model = new LastViewModel();
        model.setId(c.getInt(c.getColumnIndex(columns.id)));
        model.setUnitId(c.getInt(c.getColumnIndex(columns.unit_id)));
        model.setSegmentSelectId(c.getInt(c.getColumnIndex(columns.segment_select_id)));
        model.setStatus(c.getInt(c.getColumnIndex(columns.status)));
        model.setImage(c.getString(c.getColumnIndex(columns.image)));
        model.setLevelTitle(c.getString(c.getColumnIndex(columns.level_title)));
        model.setTrainingTitle(c.getString(c.getColumnIndex(columns.training_title)));
        model.setSkillTitle(c.getString(c.getColumnIndex(columns.skillTitle)));
        model.setUnitTitle(c.getString(c.getColumnIndex(columns.unit_title)));
        model.setUnitPath(c.getString(c.getColumnIndex(columns.unit_path)));
        model.setSegmentId(c.getInt(c.getColumnIndex(columns.segmentId)));
        model.setLevelId(c.getInt(c.getColumnIndex(columns.level_id)));
        model.setSkillId(c.getInt(c.getColumnIndex(columns.skill_id)));
        model.setTrainingId(c.getInt(c.getColumnIndex(columns.training_id)));
        model.setPartType(c.getString(c.getColumnIndex(columns.part_type)));
        return model;
    }



    /**
     * Clearing first makes the table equal the given list, not a union with earlier rows. Passing
     * an empty list leaves the table empty. The row id returned by each insert is not checked.
     */
    public void add(List<LastViewModel> modelList) {
        delete();
        for(LastViewModel model: modelList) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * Returns every stored row with no ORDER BY, so the order is whatever SQLite yields rather
     * than the order add inserted.
     */
    public List<LastViewModel> all() {
        List<LastViewModel> modelList = new ArrayList<>();
        String query = "SELECT * FROM " + Table + ";";
        Cursor c = db.rawQuery(query, null);
        // The finally block closes the cursor even if getModel throws partway through the rows.
        try {
            if (c.moveToFirst()) {
                do {
                    LastViewModel model = getModel(c);
                    modelList.add(model);
                } while (c.moveToNext());
            }
        } finally {
            c.close();
        }
        return modelList;
    }



    /**
     * Removes all last-view rows; add calls this before inserting the new list.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }



}
