/*
 * Stores MessageEducationSlider entries in the message_slider SQLite table, each tied to a message
 * through message_id, on a SQLiteDatabase opened by the caller. Create gives a JSON description of
 * the table, and getContent and getModel convert between model and row, so they must stay in step.
 * all returns only entries whose status is 1, while getSliderById returns every entry for one
 * message id whatever its status. Writes go through updateExist, which updates by id or inserts.
 */
package com.rennevo.expert.form.alert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.alert.model.message.MessageEducationSlider;

import java.util.ArrayList;

import org.json.JSONObject;

public class MessageSliderDatabase {

    public static final String Table = "message_slider";
    public static final int TABLE_VERSION = 2;
    private SQLiteDatabase db;

    public MessageSliderDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public static JSONObject Create() throws Exception {
        // Builds {"Table": "message_slider", "Fields": {column name: SQLite type}} for the five
        // columns; no SQL runs here.
        JSONObject CreateTable = new JSONObject();
        JSONObject Fields = new JSONObject();
        CreateTable.put("Table", Table);
        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.messageId, "TEXT");
        Fields.put(columns.priority, "TEXT");
        Fields.put(columns.status, "TEXT");
        Fields.put(columns.image, "TEXT");
        CreateTable.put("Fields", Fields);
        return CreateTable;
    }

    // To be used when inserting a row into the database
    private ContentValues getContent(MessageEducationSlider item) {
        // All five columns, id included, are written; update reuses these values for the matching
        // row.
        ContentValues values = new ContentValues();
        values.put(columns.id, item.getId());
        values.put(columns.messageId, item.getMessageId());
        values.put(columns.priority, item.getPriority());
        values.put(columns.status, item.getStatus());
        values.put(columns.image, item.getImage());
        return values;
    }

    /**
     * Every name read here must exist in the table, otherwise getColumnIndex returns -1 and the
     * getter throws. messageId and priority come back as strings, status as an int.
     */
    private MessageEducationSlider getModel(Cursor cursor) {
        MessageEducationSlider item = new MessageEducationSlider();
        item.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        item.setMessageId(cursor.getString(cursor.getColumnIndex(columns.messageId)));
        item.setPriority(cursor.getString(cursor.getColumnIndex(columns.priority)));
        item.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        item.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        return item;
    }

    public ArrayList<MessageEducationSlider> all() {
        ArrayList<MessageEducationSlider> list = new ArrayList<>();

        // Filters to status 1 with no ORDER BY, so row order is whatever SQLite returns; priority
        // is loaded into each model but not used for sorting here.
        String sql = "SELECT * FROM " + Table + " WHERE "+columns.status+" = 1;";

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
     * Matches message_id against the bound text argument with no status filter; an unknown id
     * gives an empty list.
     */
    public ArrayList<MessageEducationSlider> getSliderById(String mId) {
        ArrayList<MessageEducationSlider> list = new ArrayList<>();

        String sql = "SELECT * FROM " + Table + " WHERE " + columns.messageId + " = ?;";

        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(mId)});

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }


    /**
     * Upsert by id: an existing row is updated and its count of changed rows returned, otherwise
     * the row is inserted and its new row id, or -1 on failure, returned.
     */
    public long updateExist(MessageEducationSlider item) {
        Cursor cursor = db.query(Table, null, columns.id + "=" + item.getId(), null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            return update(item);
        } else {
            return add(item);
        }
    }

    // Add a new row to the database
    public long add(MessageEducationSlider item) {
        // Insert the row
        return db.insert(Table, null, getContent(item));

    }

    /**
     * Clears every slider row but keeps the table.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Keeps rows whose status equals 1; rows with a NULL status are not deleted, because NULL != 1
     * is not true in SQL.
     */
    public void deleteStatus() {
        db.execSQL("delete from " + Table + " WHERE " + columns.status + " != 1");
    }

    // Update the data in a row in the database
    public long update(MessageEducationSlider item) {

        // Update the row with the specified index with the new values.
        return db.update(Table, getContent(item), columns.id + "=?", new String[]{item.getId() + ""});
    }


    /**
     * messageId is the only field whose column name differs from the Java name: it maps to
     * message_id.
     */
    public class columns {
        public static final String
                id = "id",
                messageId = "message_id",
                priority = "priority",
                status = "status",
                image = "image"
        ;
    }


}
