/*
 * Keeps SupportSocialModel records in the support_social table of a caller-supplied
 * SQLiteDatabase. getContent writes a model's fields into ContentValues and getModel reads them
 * back from a cursor, both through the names in columns, so a new column needs changes there and
 * in Create. updateExist is the sync path: it updates each incoming record whose id is already
 * stored, inserts the rest, then purges rows whose status is not 1. The class never opens, closes
 * or wraps the handle in a transaction, so the caller owns its lifetime.
 */
package com.rennevo.expert.form.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.support.model.ticket.social.SupportSocialModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SupportSocialDatabase {
    /**
     * Set once in the constructor and shared by every query; nothing here closes it.
     */
    private SQLiteDatabase db;

    public SupportSocialDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Column names used by Create, getModel, getContent and update; a name that is not in the real
     * table makes getColumnIndex return -1 and the cursor getter throw.
     */
    public class columns {
        public static final String id = "id";
        public static final String record_id = "record_id";
        public static final String priority = "priority";
        public static final String title = "title";
        public static final String value = "value";
        public static final String status = "status";
        public static final String image = "image";
    }

    public static final String Table = "support_social";
    public static final int TABLE_VERSION = 7;

    /**
     * Builds {"Table": "support_social", "Fields": {column: SQL type}}; JSONObject.put can throw
     * JSONException, which the broad throws clause passes on.
     */
    public static JSONObject Create() throws Exception {
        JSONObject main = new JSONObject();
        JSONObject table = new JSONObject();
        main.put("Table", Table);
        table.put(columns.id, "INTEGER");
        table.put(columns.priority, "INTEGER");
        table.put(columns.record_id, "INTEGER");
        table.put(columns.title, "TEXT");
        table.put(columns.value, "TEXT");
        table.put(columns.status, "INTEGER");
        table.put(columns.image, "TEXT");
        main.put("Fields", table);
        return main;
    }


    /**
     * Reads the row the cursor currently points at, so the caller must position it first; a NULL
     * integer column comes back as 0 from getInt.
     */
    private SupportSocialModel getModel(Cursor cursor) {
        SupportSocialModel model = new SupportSocialModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setRecordId(cursor.getInt(cursor.getColumnIndex(columns.record_id)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        model.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setValue(cursor.getString(cursor.getColumnIndex(columns.value)));
        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        return model;
    }

    public ArrayList<SupportSocialModel> all() {
        ArrayList<SupportSocialModel> socialModels = new ArrayList<>();
        // Rows come back sorted by priority ascending, and the cursor is closed after reading.
        Cursor cursor = db.rawQuery("SELECT * FROM support_social ORDER BY priority;", null);
        if (cursor.moveToFirst())
            do {
                socialModels.add(getModel(cursor));
            } while (cursor.moveToNext());
        cursor.close();
        return socialModels;
    }

    // Inserts or updates each record, then drops the ones whose status is not 1.
    public void updateExist(List<SupportSocialModel> list) {
        for (SupportSocialModel model : list) {
            // The id is concatenated into the WHERE clause through toString, so a model with a
            // null id throws NullPointerException here.
            Cursor cursor = db.query(Table, null, "id=" + model.getId().toString(), null, null, null, null);
            boolean exists = cursor.moveToFirst();
            // The cursor is closed before the write so no query stays open while update or add
            // runs.
            cursor.close();
            if (exists) {
                update(model);
            } else {
                add(model);
            }
        }
        // Runs once after the whole list, so a record sent with status other than 1 is first
        // written and then removed; stored rows missing from the list survive if their status is
        // 1. Example: stored ids 1 and 2 (status 1), list holds id 2 status 0 and id 3 status 1,
        // so 2 is updated, 3 inserted, 2 deleted, leaving 1 and 3.
        deleteStatus();
    }

    private ContentValues getContent(SupportSocialModel data) {
        ContentValues values = new ContentValues();
        values.put(columns.id, data.getId());
        values.put(columns.record_id, data.getRecordId());
        values.put(columns.priority, data.getPriority());
        values.put(columns.title, data.getTitle());
        values.put(columns.value, data.getValue());
        values.put(columns.status, data.getStatus());
        values.put(columns.image, data.getImage());
        return values;
    }

    public long add(SupportSocialModel model) {
        // Returns the new row id, or -1 if SQLite rejects the insert.
        return db.insert(Table, null, getContent(model));
    }

    /**
     * Clears every row whatever its status.
     */
    public void delete() {
        db.execSQL("delete from support_social");
    }

    public void deleteStatus() {
        db.execSQL("delete from support_social WHERE status != 1");
    }

    public long update(SupportSocialModel model) {
        // Returns how many rows matched the id, 0 when none, so it does not insert a missing
        // record.
        return db.update(Table, getContent(model), columns.id + "=?", new String[]{model.getId() + ""});
    }
}
