/*
 * Stores the segments belonging to each favorite in the "favorite_segment" table, linked to the
 * parent through the favorite_id column. getContent and getModel map FavoriteSegmentModel objects
 * to and from rows. all lists one favorite's segments of a given part type, ordered by priority.
 * FavoriteDataBase.updateExist drives the usual write sequence: deleteWithFavoriteId for the
 * parent, then add for each segment. updateExist and update here allow single-row upserts by id.
 */
package com.rennevo.expert.form.favorite.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.favorite.model.favorite.FavoriteSegmentModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class FavoriteSegmentDataBase {

    public static final String Table = "favorite_segment";
    public static final int TABLE_VERSION = 10;
    /**
     * Caller-owned database handle, opened and closed outside this class.
     */
    private SQLiteDatabase db;

    public class columns {
        public static final String id = "id";
        public static final String favorite_id = "favorite_id";
        public static final String segment_select_id = "segment_select_id";
        public static final String segment_id = "segment_id";
        public static final String title = "title";
        public static final String priority = "priority";
        public static final String part_id = "part_id";
        public static final String unit_id = "unit_id";
        public static final String part_type = "part_type";
        public static final String image = "image";
        public static final String view = "view";
        public static final String percentage = "percentage";
        public static final String status = "status";
    }


    public FavoriteSegmentDataBase(SQLiteDatabase db) {
        this.db = db;
    }


    /**
     * Returns the same {"Table", "Fields"} JSON shape as the other tables, mapping each column
     * name to INTEGER or TEXT.
     */
    public static JSONObject Create() throws Exception {
        JSONObject table = new JSONObject();
        JSONObject cols = new JSONObject();
        table.put("Table", Table);

        cols.put(columns.id, "INTEGER");
        cols.put(columns.favorite_id, "INTEGER");
        cols.put(columns.segment_select_id, "INTEGER");
        cols.put(columns.segment_id, "INTEGER");
        cols.put(columns.title, "TEXT");
        cols.put(columns.priority, "INTEGER");
        cols.put(columns.part_id, "INTEGER");
        cols.put(columns.unit_id, "INTEGER");
        cols.put(columns.view, "INTEGER");
        cols.put(columns.part_type, "TEXT");
        cols.put(columns.image, "TEXT");
        cols.put(columns.image, "TEXT");
        cols.put(columns.percentage, "INTEGER");
        cols.put(columns.status, "INTEGER");
        table.put("Fields", cols);
        return table;
    }

    /**
     * Includes favorite_id, which ties the row to its parent favorite; deleteWithFavoriteId and
     * all both select on that value.
     */
    private ContentValues getContent(FavoriteSegmentModel model) {
        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.favorite_id, model.getFavorite_id());
        values.put(columns.segment_select_id, model.getSegmentSelectId());
        values.put(columns.segment_id, model.getSegmentId());
        values.put(columns.title, model.getTitle());
        values.put(columns.priority, model.getPriority());
        values.put(columns.view, model.getView());
        values.put(columns.part_id, model.getPartId());
        values.put(columns.unit_id, model.getUnit_id());
        values.put(columns.part_type, model.getPartType());
        values.put(columns.image, model.getImage());
        values.put(columns.percentage, model.getPercentage());
        values.put(columns.status, model.getStatus());

        return values;
    }

    /**
     * Reads the current cursor row by column name, so the query feeding it must select these
     * columns; getColumnIndex gives -1 for an absent column, and the getter then fails.
     */
    private FavoriteSegmentModel getModel(Cursor c) {
        FavoriteSegmentModel model = new FavoriteSegmentModel();
        model.setId(c.getInt(c.getColumnIndex(columns.id)));
        model.setSegmentSelectId(c.getInt(c.getColumnIndex(columns.segment_select_id)));
        model.setSegmentId(c.getInt(c.getColumnIndex(columns.segment_id)));
        model.setTitle(c.getString(c.getColumnIndex(columns.title)));
        model.setPriority(c.getString(c.getColumnIndex(columns.priority)));
        model.setPartId(c.getInt(c.getColumnIndex(columns.part_id)));
        model.setUnit_id(c.getInt(c.getColumnIndex(columns.unit_id)));
        model.setPartType(c.getString(c.getColumnIndex(columns.part_type)));
        model.setImage(c.getString(c.getColumnIndex(columns.image)));
        model.setView(c.getInt(c.getColumnIndex(columns.view)));
        model.setPercentage(c.getInt(c.getColumnIndex(columns.percentage)));
        model.setStatus(c.getInt(c.getColumnIndex(columns.status)));
        return model;
    }





    /**
     * Both filters are bound as arguments, and results come back in ascending priority. For
     * example, favorite_id "5" and part_type "video" return that favorite's video segments, lowest
     * priority first. If nothing matches, the list is empty, never null.
     */
    public ArrayList<FavoriteSegmentModel> all(String favorite_id, String part_type) {
        ArrayList<FavoriteSegmentModel> modelList = new ArrayList<>();
        String query = "SELECT * FROM " + Table + " WHERE favorite_id = ?" +
                " AND part_type = ?" + " ORDER BY priority;";
        Cursor c = db.rawQuery(query, new String[]{favorite_id, part_type});
        if (c.moveToFirst()) {
            do {
                FavoriteSegmentModel model = getModel(c);
                modelList.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return modelList;
    }


    /**
     * The returned long means different things on the two paths: the number of rows updated when
     * the id exists, or the new row id (or -1 on failure) when it was inserted.
     */
    public long updateExist(FavoriteSegmentModel model) {
        Cursor cursor = db.query(Table, null, "id=" + model.getId(), null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            return update(model);
        }else {
            return add(model);
        }
    }

    /**
     * Returns the inserted row id, or -1 if the insert fails.
     */
    public long add(FavoriteSegmentModel model) {
        return db.insert(Table, null, getContent(model));
    }


    /**
     * Empties every segment for all favorites.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Removes every segment of one favorite. FavoriteDataBase.updateExist calls this before
     * re-adding the current segments, which keeps a favorite from accumulating duplicate segment
     * rows.
     */
    public void deleteWithFavoriteId(int favorite_id) {
        db.execSQL("delete from " + Table + " WHERE favorite_id = " + favorite_id + ";");
    }

    /**
     * Returns the number of rows whose id matched; 0 means no row had this id and nothing was
     * written.
     */
    public long update(FavoriteSegmentModel model) {
        return  db.update(Table, getContent(model), "id=?", new String[]{model.getId() + ""});
    }

}
