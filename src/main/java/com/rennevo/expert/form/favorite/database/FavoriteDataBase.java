/*
 * Keeps favorite items in the "favorite" table of a caller-supplied SQLiteDatabase, converting
 * between FavoriteModel objects and rows with getContent and getModel. all reads back only rows
 * whose status is 1, newest id first. updateExist is the bulk write path: it inserts or updates
 * each favorite by id, replaces its segment rows through the FavoriteSegmentDataBase it is given,
 * then purges rows whose status is not 1. Because of that purge, setting a favorite's status to
 * anything other than 1 and saving it removes the favorite rather than hiding it.
 */
package com.rennevo.expert.form.favorite.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.favorite.model.favorite.FavoriteModel;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteSegmentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FavoriteDataBase {

    public static final String Table = "favorite";
    public static final int TABLE_VERSION = 8;
    /**
     * Handle supplied by the caller; this class never opens or closes it, so it must stay open
     * while any method here runs.
     */
    private SQLiteDatabase db;

    public class columns {
        public static final String id = "id";
        public static final String unit_id = "unit_id";
        public static final String part_type = "part_type";
        public static final String status = "status";
        public static final String image = "image";
        public static final String level_title = "level_title";
        public static final String skill_title = "skill_title";
        public static final String unit_title = "unit_title";
        public static final String unit_path = "unit_path";
        public static final String skill_id = "skill_id";
        public static final String training_id = "training_id";
        public static final String level_id = "level_id";
    }

    public FavoriteDataBase(SQLiteDatabase db) {
        this.db = db;
    }


    /**
     * Builds a schema description of the form {"Table": "favorite", "Fields": {column name: SQL
     * type}}, with the types INTEGER or TEXT; the column names come from the columns constants so
     * they stay in step with getContent and getModel.
     */
    public static JSONObject Create() throws Exception {
        JSONObject table = new JSONObject();
        JSONObject cols = new JSONObject();
        table.put("Table", Table);

        cols.put(columns.id, "INTEGER");
        cols.put(columns.unit_id, "INTEGER");
        cols.put(columns.part_type, "TEXT");
        cols.put(columns.status, "INTEGER");
        cols.put(columns.image, "TEXT");
        cols.put(columns.level_title, "TEXT");
        cols.put(columns.skill_title, "TEXT");
        cols.put(columns.unit_title, "TEXT");
        cols.put(columns.unit_path, "TEXT");
        cols.put(columns.skill_id, "INTEGER");
        cols.put(columns.training_id, "INTEGER");
        cols.put(columns.level_id, "INTEGER");

        table.put("Fields", cols);
        return table;
    }

    /**
     * Writes the model's own id into the id column, so update and updateExist match rows by that
     * caller-chosen id rather than by any id the database assigns.
     */
    private ContentValues getContent(FavoriteModel model) {
        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.unit_id, model.getUnitId());
        values.put(columns.part_type, model.getPartType());
        values.put(columns.status, model.getStatus());
        values.put(columns.image, model.getImage());
        values.put(columns.level_title, model.getLevelTitle());
        values.put(columns.skill_title, model.getSkillTitle());
        values.put(columns.unit_title, model.getUnitTitle());
        values.put(columns.unit_path, model.getUnitPath());
        values.put(columns.skill_id, model.getSkillId());
        values.put(columns.level_id, model.getLevelId());
        values.put(columns.training_id, model.getTrainingId());

        return values;
    }

    /**
     * Reads the cursor's current row by column name, so the query must select every column listed
     * here; getColumnIndex returns -1 for an absent column, and the getter then fails.
     */
    private FavoriteModel getModel(Cursor c) {
        FavoriteModel model = new FavoriteModel();
        model.setId(c.getInt(c.getColumnIndex(columns.id)));
        model.setUnitId(c.getInt(c.getColumnIndex(columns.unit_id)));
        model.setPartType(c.getString(c.getColumnIndex(columns.part_type)));
        model.setStatus(c.getInt(c.getColumnIndex(columns.status)));
        model.setImage(c.getString(c.getColumnIndex(columns.image)));
        model.setLevelTitle(c.getString(c.getColumnIndex(columns.level_title)));
        model.setSkillTitle(c.getString(c.getColumnIndex(columns.skill_title)));
        model.setUnitTitle(c.getString(c.getColumnIndex(columns.unit_title)));
        model.setUnitPath(c.getString(c.getColumnIndex(columns.unit_path)));
        model.setLevelId(c.getInt(c.getColumnIndex(columns.level_id)));
        model.setSkillId(c.getInt(c.getColumnIndex(columns.skill_id)));
        model.setTrainingId(c.getInt(c.getColumnIndex(columns.training_id)));
        return model;
    }



    /**
     * Returns only active favorites (status = 1) in descending id order, so the highest id comes
     * first; an empty table gives an empty list, never null.
     */
    public List<FavoriteModel> all() {
        List<FavoriteModel> modelList = new ArrayList<>();
        String query = "SELECT * FROM " + Table +
                " WHERE status = 1 " +
                " ORDER BY id DESC;";
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do {
                FavoriteModel model = getModel(c);
                modelList.add(model);
            } while (c.moveToNext());
        }
        c.close();
        return modelList;
    }






    /**
     * Matches the row by id, passed as a string argument. deleteStatus then runs right away, so
     * updating a favorite with status 0 first rewrites the row and then deletes it.
     */
    public void update(FavoriteModel model) {
        db.update(Table, getContent(model), "id=?", new String[]{model.getId() + ""});
        deleteStatus();
    }

    public void updateExist(List<FavoriteModel> modelList, FavoriteSegmentDataBase favoriteSegmentDataBase) {
        for (FavoriteModel model : modelList) {
            // The existence check uses its own cursor, which is closed before the insert or update
            // so no cursor stays open across the write.
            Cursor cursor = db.query(Table, null, "id=" + model.getId(), null, null, null, null);
            boolean exists = cursor.moveToFirst();
            cursor.close();
            if (exists) {
                update(model);
            }else {
                add(model);
            }
            // The favorite's segments are replaced, not merged: all rows with this favorite_id are
            // deleted before every segment from the model is added again. For example, a favorite
            // that had 3 segments and now carries 2 ends up with exactly those 2.
            favoriteSegmentDataBase.deleteWithFavoriteId(model.getId());
            for (FavoriteSegmentModel segmentModel : model.getSegment()) {
                favoriteSegmentDataBase.add(segmentModel);
            }
        }
        // Runs one more purge after the loop, so any row left with status other than 1, including
        // one just inserted through add, is removed before the method returns.
        deleteStatus();

    }


    /**
     * Returns the new row id, or -1 if the insert fails. It touches neither segment rows nor the
     * status purge.
     */
    public long add(FavoriteModel model) {
        return db.insert(Table, null, getContent(model));
    }


    /**
     * Empties the favorite table only; segment rows in favorite_segment are left in place.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Rows whose status is NULL survive, because in SQL NULL != 1 evaluates to NULL rather than
     * true.
     */
    public void deleteStatus() {
        db.execSQL("delete from " + Table + " WHERE status != 1");
    }


}
