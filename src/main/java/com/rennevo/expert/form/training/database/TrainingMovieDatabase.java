/*
 * Persists the training_movie table, reusing TrainingLevelModel as the row type and linking each
 * row to a level through level_id. getContent and getModel are the only places where columns meet
 * model fields. The read methods return either every row or the rows of one level by priority, and
 * updateExist syncs a list by id before pruning rows whose status is not 1.
 */
package com.rennevo.expert.form.training.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.training.model.TrainingLevelModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainingMovieDatabase {
    public static final String Table = "training_movie";
    public static final int TABLE_VERSION = 6;
    private SQLiteDatabase db;

    public TrainingMovieDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Nine columns: level_id takes the place of the training_id used by the level table, and the
     * rest mirror it.
     */
    public static JSONObject Create() throws Exception {
        JSONObject Skill = new JSONObject();
        JSONObject Fields = new JSONObject();
        Skill.put("Table", Table);

        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.title, "TEXT");
        Fields.put(columns.image, "TEXT");
        Fields.put(columns.background, "TEXT");
        Fields.put(columns.header, "TEXT");
        Fields.put(columns.color, "TEXT");
        Fields.put(columns.level_id, "INTEGER");
        Fields.put(columns.status, "INTEGER");
        Fields.put(columns.priority, "INTEGER");
        Skill.put("Fields", Fields);
        return Skill;
    }

    /**
     * Writes getLevelId rather than getTrainingId, so the model's training id is never stored in
     * this table.
     */
    private ContentValues getContent(TrainingLevelModel model) {
        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.status, model.getStatus());
        values.put(columns.title, model.getTitle());
        values.put(columns.level_id, model.getLevelId());
        values.put(columns.image, model.getImage());
        values.put(columns.background, model.getBackground());
        values.put(columns.header, model.getHeader());
        values.put(columns.color, model.getColor());
        values.put(columns.priority, model.getPriority());
        return values;
    }

    /**
     * Fills only the fields the table holds; the training id of the returned model is left as the
     * model constructs it.
     */
    private TrainingLevelModel getModel(Cursor cursor) {
        TrainingLevelModel model = new TrainingLevelModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        model.setBackground(cursor.getString(cursor.getColumnIndex(columns.background)));
        model.setHeader(cursor.getString(cursor.getColumnIndex(columns.header)));
        model.setColor(cursor.getString(cursor.getColumnIndex(columns.color)));
        model.setLevelId(cursor.getInt(cursor.getColumnIndex(columns.level_id)));
        model.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        return model;
    }

    /**
     * Returns every row in whatever order SQLite yields, with no status filter and no sort. An
     * empty table gives an empty list.
     */
    public ArrayList<TrainingLevelModel> all() {
        ArrayList<TrainingLevelModel> repeats = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + ";";

        Cursor cursor = this.db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TrainingLevelModel model = getModel(cursor);
                repeats.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return repeats;
    }

    /**
     * Filters on level_id, bound as a parameter, and sorts by ascending priority. Inactive rows
     * are included because status is not checked.
     */
    public ArrayList<TrainingLevelModel> allWhitLevelId(String level_id) {
        ArrayList<TrainingLevelModel> repeats = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + " " +
                "WHERE " + columns.level_id + " = ? ORDER BY "+ columns.priority+";";

        Cursor cursor = this.db.rawQuery(selectQuery, new String[]{String.valueOf(level_id)});
        if (cursor.moveToFirst()) {
            do {
                TrainingLevelModel model = getModel(cursor);
                repeats.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return repeats;
    }

    /**
     * Each model is updated when a row with its id exists, otherwise inserted. The purge
     * afterwards deletes any row, old or new, whose status is not 1; for example, syncing ids 3
     * and 4 with status 1 and 0 leaves only row 3.
     */
    public void updateExist(List<TrainingLevelModel> items) {
        for (TrainingLevelModel model : items) {
            String countQuery = "id"+"=" +model.getId();
            Cursor c =  this.db.query(Table, null, countQuery, null, null, null, null);
            if (c.moveToFirst()) {
                this.update(model);
            } else {
                this.add(model);
            }
            c.close();
        }
        deleteStatus();
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long add(TrainingLevelModel model) {
        ContentValues contentValues = getContent(model);
        return this.db.insert(Table, null, contentValues);
    }

    public void delete() {
        db.execSQL("delete from "+ Table);
    }

    /**
     * Rows with a NULL status are kept, because the comparison is unknown for them in SQL.
     */
    public void deleteStatus() {
        db.execSQL("delete from "+ Table +" WHERE status != 1");
    }

    /**
     * Returns how many rows had this id and were overwritten; 0 means nothing was written.
     */
    public long update(TrainingLevelModel model) {
        ContentValues values = getContent(model);
        return this.db.update(Table, values, "id=?", new String[]{model.getId() + ""});
    }

    public class columns {
        public static final String id = "id";
        public static final String title = "title";
        public static final String image = "image";
        public static final String background = "background";
        public static final String header = "header";
        public static final String color = "color";
        public static final String status = "status";
        public static final String priority = "priority";
        public static final String level_id = "level_id";
    }
}
