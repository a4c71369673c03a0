/*
 * Stores the purchase history list in the purchase_history SQLite table, one row per
 * PurchaseHistoryModel holding two ids, two status integers, a title and two date-like text
 * columns. getContent and getModel copy the seven fields between model and row by column name.
 * addAll deletes every row and then inserts the given items, so it replaces the stored list rather
 * than merging with it. all reads the table back in whatever order SQLite returns.
 */
package com.rennevo.expert.form.purchase.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.purchase.model.payment.history.PurchaseHistoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PurchaseHistoryDataBase {
    public static final int TABLE_VERSION = 6;
    public static final String Table = "purchase_history";
    private SQLiteDatabase db;

    /**
     * Schema description in which Table is the table name and Fields maps each column name to
     * INTEGER or TEXT.
     */
    public static JSONObject Create() throws Exception {
        JSONObject mainObject = new JSONObject();
        JSONObject fields = new JSONObject();
        mainObject.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.purchase_id, "INTEGER");
        fields.put(columns.purchase_status, "INTEGER");
        fields.put(columns.device_status, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.date, "TEXT");
        fields.put(columns.status_day, "TEXT");
        mainObject.put("Fields", fields);
        return mainObject;
    }

    public PurchaseHistoryDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Writes all seven columns; a null title, date or status_day is stored as SQL NULL.
     */
    private ContentValues getContent(PurchaseHistoryModel model) {
        ContentValues cv = new ContentValues();
        cv.put(columns.id, model.getId());
        cv.put(columns.purchase_id, model.getPurchaseId());
        cv.put(columns.purchase_status, model.getPurchaseStatus());
        cv.put(columns.device_status, model.getDeviceStatus());
        cv.put(columns.title, model.getTitle());
        cv.put(columns.date, model.getDate());
        cv.put(columns.status_day, model.getStatusDay());
        return cv;
    }

    /**
     * Column indexes are resolved by name on each call, so column order in the query does not
     * matter.
     */
    private PurchaseHistoryModel getModel(Cursor cursor) {
        PurchaseHistoryModel model = new PurchaseHistoryModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setPurchaseId(cursor.getInt(cursor.getColumnIndex(columns.purchase_id)));
        model.setPurchaseStatus(cursor.getInt(cursor.getColumnIndex(columns.purchase_status)));
        model.setDeviceStatus(cursor.getInt(cursor.getColumnIndex(columns.device_status)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setDate(cursor.getString(cursor.getColumnIndex(columns.date)));
        model.setStatusDay(cursor.getString(cursor.getColumnIndex(columns.status_day)));

        return model;
    }

    /**
     * Clears the table first, then inserts items in list order; an empty list leaves the table
     * empty.
     */
    public void addAll(List<PurchaseHistoryModel> items) {
        delete();
        for (PurchaseHistoryModel model : items) add(model);
    }

    /**
     * Has no ORDER BY, so row order is whatever SQLite returns. An empty table yields an empty
     * list, not null.
     */
    public ArrayList<PurchaseHistoryModel> all() {
        ArrayList<PurchaseHistoryModel> lst = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + ";", null);
        if (cursor.moveToFirst()) {
            do {
                PurchaseHistoryModel model = getModel(cursor);
                lst.add(model);
            } while (cursor.moveToNext());
        }
        return lst;
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long add(PurchaseHistoryModel model) {
        return db.insert(Table, null, getContent(model));
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Names shared by the schema description and the row mapping.
     */
    public class columns {
        public static final String id = "id";
        public static final String purchase_id = "purchase_id";
        public static final String purchase_status = "purchase_status";
        public static final String device_status = "device_status";
        public static final String title = "title";
        public static final String date = "date";
        public static final String status_day = "status_day";
    }
}
