/*
 * Maps TrainingModel objects to rows of the training table on a caller-supplied SQLiteDatabase.
 * getContent and getModel convert a model to a row and back, column by column, and every read
 * turns cursor rows into models through getModel. updateExist is the sync path: it inserts or
 * updates each model by id, then deletes every row whose status is not 1.
 */
package com.rennevo.expert.form.training.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.training.model.TrainingModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainingDataBase {
    public static final String Table = "training";
    public static final int TABLE_VERSION = 11;
    private SQLiteDatabase db;

    public TrainingDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Describes the table as {"Table": name, "Fields": {column: SQL type}}, with three INTEGER and
     * five TEXT columns. Only names and types are given, with no key or constraint.
     */
    public static JSONObject Create() throws Exception {
        JSONObject Skill = new JSONObject();
        JSONObject Fields = new JSONObject();
        Skill.put("Table", Table);

        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.priority, "INTEGER");
        Fields.put(columns.status, "INTEGER");
        Fields.put(columns.title, "TEXT");
        Fields.put(columns.image, "TEXT");
        Fields.put(columns.icon, "TEXT");
        Fields.put(columns.color, "TEXT");
        Fields.put(columns.background, "TEXT");
        Skill.put("Fields", Fields);
        return Skill;
    }

    /**
     * add and update both write through this, so a field left out here would never reach the
     * table.
     */
    private ContentValues getContent(TrainingModel model) {
        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.priority, model.getPriority());
        values.put(columns.status, model.getStatus());
        values.put(columns.title, model.getTitle());
        values.put(columns.image, model.getImage());
        values.put(columns.icon, model.getIcon());
        values.put(columns.color, model.getColor());
        values.put(columns.background, model.getBackground());
        return values;
    }

    /**
     * Columns are found by name, so the cursor must carry all eight of them; the SELECT * queries
     * here guarantee that.
     */
    private TrainingModel getModel(Cursor cursor) {
        TrainingModel model = new TrainingModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        model.setIcon(cursor.getString(cursor.getColumnIndex(columns.icon)));
        model.setColor(cursor.getString(cursor.getColumnIndex(columns.color)));
        model.setBackground(cursor.getString(cursor.getColumnIndex(columns.background)));
        return model;
    }

    /**
     * Returns only rows with status 1, in ascending priority. If there are none, it returns an
     * empty list, not null.
     */
    public ArrayList<TrainingModel> all() {
        ArrayList<TrainingModel> settings = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + " " +
                "WHERE " + columns.status + " = 1 ORDER BY "+columns.priority + ";";
        Cursor cursor = this.db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TrainingModel model = getModel(cursor);
                settings.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return settings;
    }

    /**
     * Returns the first row with this id, without filtering on status. On no match it returns a
     * new empty TrainingModel instead of null, so callers never receive null.
     */
    public TrainingModel getRecordInfo(int id) {
        List<TrainingModel> repeatedModels = new ArrayList<TrainingModel>();
        String selectQuery = "SELECT * FROM " + Table + " " +
                "WHERE " + columns.id + "=" +id + ";";
        Cursor cursor = this.db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TrainingModel model = getModel(cursor);
                repeatedModels.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (repeatedModels.size() > 0) {
            return repeatedModels.get(0);
        } else {
            return new TrainingModel();
        }
    }

    /**
     * For each item, the existence probe decides between update and insert. The final purge also
     * removes rows just written: items with ids 5 (status 1) and 6 (status 0) leave only row 5. An
     * empty list still runs the purge.
     */
    public void updateExist(List<TrainingModel> items) {
        for (TrainingModel model : items) {
            String countQuery = "id"+"=" +model.getId();
            Cursor c =  this.db.query(Table, null, countQuery, null, null, null, null);
            boolean exists = c.moveToFirst();
            c.close();
            if (exists) {
                this.update(model);
            } else {
                this.add(model);
            }
        }
        deleteStatus();
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long add(TrainingModel model) {
        ContentValues contentValues = getContent(model);
        return this.db.insert(Table, null, contentValues);
    }

    public void delete() {
        db.execSQL("delete from "+ Table);
    }

    /**
     * A NULL status makes the comparison unknown in SQL, so such rows are kept.
     */
    public void deleteStatus() {
        db.execSQL("delete from "+ Table +" WHERE status != 1");
    }

    /**
     * Returns the number of rows changed. 0 means no row had this id, and nothing is inserted.
     */
    public long update(TrainingModel model) {
        ContentValues values = getContent(model);
        return this.db.update(Table, values, "id=?", new String[]{model.getId() + ""});
    }

    public class columns {
        public static final String id = "id";
        public static final String priority = "priority";
        public static final String status = "status";
        public static final String title="title";
        public static final String image="image";
        public static final String icon="icon";
        public static final String color="color";
        public static final String background="background";
    }
}
