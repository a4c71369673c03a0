/*
 * Stores and reads goal rows in the SQLite table "goal", turning each GoalModel into a row and
 * back through one shared set of column names. Create describes the table as JSON, and getContent
 * and getModel convert between models and rows. The public methods read, insert, update or delete
 * through the SQLiteDatabase given to the constructor. updateExist first checks whether a row with
 * the model's id is present, then calls update or add.
 */
package com.rennevo.expert.form.goal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.GoalModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class GoalDataBase {
    public static final String Table = "goal";
    public static final int TABLE_VERSION = 10;

    /**
     * Column names used by Create, getContent, getModel and the hand-built SQL, so each must stay
     * in step with the others.
     */
    public class columns {
        public static final String id = "id";
        public static final String priority = "priority";
        public static final String status = "status";
        public static final String title = "title";
        public static final String background = "background";
        public static final String icon = "icon";
    }

    private SQLiteDatabase db;

    public GoalDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Builds no table itself: returns an object whose "Table" holds the table name and whose
     * "Fields" maps each column to its SQLite type, for example priority to INTEGER.
     */
    public static JSONObject Create() throws Exception {
        JSONObject result = new JSONObject();
        JSONObject fields = new JSONObject();

        result.put("Table", Table);

        fields.put(columns.id, "INTEGER");
        fields.put(columns.priority, "INTEGER");
        fields.put(columns.status, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.background, "TEXT");
        fields.put(columns.icon, "TEXT");

        result.put("Fields", fields);

        return result;
    }

    /**
     * Writes every column including id, so an update also rewrites id with the same value it was
     * matched on.
     */
    private ContentValues getContent(GoalModel model) {
        ContentValues row = new ContentValues();
        row.put(columns.id, model.getId());
        row.put(columns.priority, model.getPriority());
        row.put(columns.title, model.getTitle());
        row.put(columns.background, model.getBackground());
        row.put(columns.status, model.getStatus());
        row.put(columns.icon, model.getIcon());
        return row;
    }

    /**
     * Finds each column by name, so the column order that SELECT * returns does not matter.
     */
    private GoalModel getModel(Cursor cursor) {
        GoalModel model = new GoalModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        model.setBackground(cursor.getString(cursor.getColumnIndex(columns.background)));
        model.setIcon(cursor.getString(cursor.getColumnIndex(columns.icon)));
        return model;
    }

    public ArrayList<GoalModel> all() {
        ArrayList<GoalModel> list = new ArrayList<>();

        // Sorted by priority ascending, the SQLite default; an empty table gives an empty list
        // because moveToFirst returns false.
        String sql = "SELECT * FROM " + GoalDataBase.Table + " ORDER BY " + columns.priority + ";";
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * Returns the count of rows changed when a row with this id exists, otherwise the new row id
     * from insert, which is -1 if the insert fails.
     */
    public long updateExist(GoalModel model) {
        Cursor cursor = db.query(Table, null, columns.id + "=" + model.getId(),
                null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            return update(model);
        } else {
            return add(model);
        }
    }

    public long add(GoalModel model) {
        return db.insert(Table, null, getContent(model));
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    public void deleteStatus() {
        // Keeps only rows whose status is 1, plus rows with a NULL status, since comparing NULL
        // with != yields NULL rather than true.
        db.execSQL("delete from " + Table + " WHERE " + columns.status + " != 1");
    }

    /**
     * Overwrites every row whose id equals the model's id and returns how many rows that was.
     */
    public long update(GoalModel model) {
        return db.update(Table, getContent(model), columns.id + "=?",
                new String[]{model.getId() + ""});
    }
}
