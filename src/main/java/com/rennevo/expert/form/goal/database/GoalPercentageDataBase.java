/*
 * Keeps percentage records in the SQLite table "goal_percentage", one row per PercentageModel,
 * using the same model-to-row mapping as the goal table. addAll replaces every stored row of one
 * type with a new batch, and all looks up one record by record id and type. updateExist, add,
 * update and the delete methods change single rows or the whole table. The existence check in
 * updateExist and the match in update use record_id alone, while reads and batch deletes also
 * filter by type.
 */
package com.rennevo.expert.form.goal.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.PercentageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GoalPercentageDataBase {
    public static final String Table = "goal_percentage";
    public static final int TABLE_VERSION = 7;

    public class columns {
        public static final String record_id = "record_id";
        public static final String type = "type";
        public static final String defaults = "defaults";
        public static final String exam = "exam";
        public static final String level = "level";
        public static final String progress = "progress";
    }

    private SQLiteDatabase db;

    public GoalPercentageDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns "Table" set to the table name and "Fields" mapping each column to its SQLite type;
     * level is the only TEXT column.
     */
    public static JSONObject Create() throws Exception {
        JSONObject result = new JSONObject();
        JSONObject fields = new JSONObject();

        result.put("Table", Table);

        fields.put(columns.record_id, "INTEGER");
        fields.put(columns.type, "INTEGER");
        fields.put(columns.defaults, "INTEGER");
        fields.put(columns.exam, "INTEGER");
        fields.put(columns.level, "TEXT");
        fields.put(columns.progress, "INTEGER");

        result.put("Fields", fields);

        return result;
    }

    private ContentValues getContent(PercentageModel model) {
        ContentValues row = new ContentValues();
        row.put(columns.record_id, model.getRecordId());
        row.put(columns.type, model.getType());
        row.put(columns.defaults, model.getDefaults());
        row.put(columns.exam, model.getExam());
        row.put(columns.level, model.getLevel());
        row.put(columns.progress, model.getProgress());
        return row;
    }

    private PercentageModel getModel(Cursor cursor) {
        PercentageModel model = new PercentageModel();
        model.setRecordId(cursor.getInt(cursor.getColumnIndex(columns.record_id)));
        model.setType(cursor.getInt(cursor.getColumnIndex(columns.type)));
        model.setDefaults(cursor.getInt(cursor.getColumnIndex(columns.defaults)));
        model.setExam(cursor.getInt(cursor.getColumnIndex(columns.exam)));
        model.setLevel(cursor.getString(cursor.getColumnIndex(columns.level)));
        model.setProgress(cursor.getInt(cursor.getColumnIndex(columns.progress)));
        return model;
    }

    /**
     * Deletes the rows of the given type before inserting, but each row keeps the model's own type
     * rather than the argument. With addAll(list, 2), a model whose type is 3 is stored as type 3,
     * and a later addAll for type 2 does not remove it.
     */
    public void addAll(List<PercentageModel> list, int type) {
        deleteWithType(type);
        for (PercentageModel model : list) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * Returns the first matching row the query yields, or a new PercentageModel when none match;
     * any further matches are read but ignored.
     */
    public PercentageModel all(int recordId, int type) {
        List<PercentageModel> list = new ArrayList<>();
        String sql = "SELECT * FROM " + GoalPercentageDataBase.Table + " WHERE " + columns.record_id + " = " + recordId + " AND " + columns.type + " = " + type + ";";
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return new PercentageModel();
        }
    }

    /**
     * The check uses record_id only, so a row of another type with the same record_id makes this
     * call update instead of insert.
     */
    public long updateExist(PercentageModel model) {
        Cursor cursor = db.query(Table, null, columns.record_id + "=" + model.getRecordId(),
                null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            return update(model);
        } else {
            return add(model);
        }
    }

    public long add(PercentageModel model) {
        return db.insert(Table, null, getContent(model));
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    public void deleteWithType(int type) {
        db.execSQL("delete from " + Table + " WHERE " + columns.type + " = " + String.valueOf(type));
    }

    /**
     * Matches on record_id only, so rows of every type sharing that record id are overwritten with
     * this model's values, type included.
     */
    public long update(PercentageModel model) {
        return db.update(Table, getContent(model), columns.record_id + "=?",
                new String[]{model.getRecordId() + ""});
    }
}
