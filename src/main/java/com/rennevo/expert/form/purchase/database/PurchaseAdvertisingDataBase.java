/*
 * Keeps a local SQLite record of time-limited entries keyed by the triple unit_id, segment_id and
 * type, each with date strings and microtime_start/microtime_end bounds. Create describes the
 * table as JSON. getContent and getModel convert between PurchaseAdvertisingModel and table rows.
 * The query methods splice the triple and the current value of functionHelper.getMicrotime()
 * straight into SQL text. An entry counts as live only while its microtime_end is strictly greater
 * than that value, and checkPurchase and updateExist both test for a live row before calling
 * deleteStatus, which removes every row for the triple whatever its end time.
 */
package com.rennevo.expert.form.purchase.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PurchaseAdvertisingDataBase {
    /**
     * Supplies the current time value that checkPurchase and updateExist compare against
     * microtime_end.
     */
    private FunctionHelper functionHelper = new FunctionHelper();
    public static final int TABLE_VERSION = 3;
    public static final String Table = "purchase_advertising";
    private SQLiteDatabase db;

    /**
     * Returns a schema description in which the key Table holds the table name and Fields maps
     * each column name from columns to its SQLite type string.
     */
    public static JSONObject Create() throws Exception {
        JSONObject mainObject = new JSONObject();
        JSONObject fields = new JSONObject();
        mainObject.put("Table", Table);
        fields.put(columns.unit_id, "INTEGER");
        fields.put(columns.segment_id, "INTEGER");
        fields.put(columns.type, "INTEGER");
        fields.put(columns.date_start, "INTEGER");
        fields.put(columns.date_end, "TEXT");
        fields.put(columns.microtime_start, "INTEGER");
        fields.put(columns.microtime_end, "INTEGER");
        mainObject.put("Fields", fields);
        return mainObject;
    }

    public PurchaseAdvertisingDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    private ContentValues getContent(PurchaseAdvertisingModel model) {
        ContentValues cv = new ContentValues();
        cv.put(columns.unit_id, model.getUnitId());
        cv.put(columns.segment_id, model.getSegmentId());
        cv.put(columns.type, model.getType());

        cv.put(columns.date_start, model.getDateStart());
        cv.put(columns.date_end, model.getDateEnd());
        cv.put(columns.microtime_start, model.getMicrotimeStart());
        cv.put(columns.microtime_end, model.getMicrotimeEnd());
        return cv;
    }

    /**
     * Returns true if at least one row for the triple has microtime_end greater than now; the list
     * is built only to be counted. Otherwise it deletes all rows for the triple before returning
     * false, so a call can also write. Example: a single row with microtime_end 500, checked when
     * getMicrotime() returns 600, does not match, so it is deleted and false is returned.
     */
    public boolean checkPurchase(int unit_id, int segment_id, int type) {
        List<PurchaseAdvertisingModel> lst = new ArrayList<>();
        String query = "SELECT * FROM " + Table + " WHERE " +
                columns.unit_id + "=" + unit_id + " AND " +
                columns.segment_id + "=" + segment_id + " AND " +
                columns.type + "=" + type + " AND " +
                columns.microtime_end + ">" + functionHelper.getMicrotime() + ";";
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                PurchaseAdvertisingModel model = getModel(cursor);
                lst.add(model);
            } while (cursor.moveToNext());
        }
        if (lst.size() > 0) {
            return true;
        } else {
            deleteStatus(unit_id, segment_id, type);
            return false;
        }
    }

    /**
     * When a row for the model's triple with microtime_end after now exists, every row for that
     * triple is deleted first, and the model is then always inserted. If only expired rows exist,
     * the delete is skipped and the new row is added beside them.
     */
    public void updateExist(PurchaseAdvertisingModel model) {
        String query = "SELECT * FROM " + Table + " WHERE " +
                columns.unit_id + "=" + model.getUnitId() + " AND " +
                columns.segment_id + "=" + model.getSegmentId() + " AND " +
                columns.type + "=" + model.getType() + " AND " +
                columns.microtime_end + ">" + functionHelper.getMicrotime() + ";";
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            deleteStatus(model.getUnitId(), model.getSegmentId(), model.getType());
        }
        add(model);
    }

    /**
     * Reads each column by name through getColumnIndex, so column order in the result does not
     * matter. Model fields outside the seven table columns keep their Java defaults.
     */
    private PurchaseAdvertisingModel getModel(Cursor cursor) {
        PurchaseAdvertisingModel model = new PurchaseAdvertisingModel();
        model.setUnitId(cursor.getInt(cursor.getColumnIndex(columns.unit_id)));
        model.setSegmentId(cursor.getInt(cursor.getColumnIndex(columns.segment_id)));
        model.setType(cursor.getInt(cursor.getColumnIndex(columns.type)));
        model.setDateStart(cursor.getString(cursor.getColumnIndex(columns.date_start)));
        model.setDateEnd(cursor.getString(cursor.getColumnIndex(columns.date_end)));
        model.setMicrotimeStart(cursor.getLong(cursor.getColumnIndex(columns.microtime_start)));
        model.setMicrotimeEnd(cursor.getLong(cursor.getColumnIndex(columns.microtime_end)));
        return model;
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails.
     */
    public long add(PurchaseAdvertisingModel model) {
        return db.insert(Table, null, getContent(model));
    }

    /**
     * Empties the whole table, not just one triple.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Deletes every row matching the triple, live or expired. SQLite treats == and = alike as
     * equality.
     */
    public void deleteStatus(int unit_id, int segment_id, int type) {
        String query = "delete from " + Table + " WHERE " +
                columns.unit_id + "==" + unit_id + " AND " +
                columns.segment_id + "==" + segment_id + " AND " +
                columns.type + "=" + type;
        db.execSQL(query);
    }

    /**
     * Overwrites every row whose unit_id equals the model's unit id with all seven of the model's
     * values, because segment_id and type are not part of the match. Returns the number of rows
     * changed.
     */
    public long update(PurchaseAdvertisingModel model) {
        return db.update(Table, getContent(model), columns.unit_id + "=?", new String[]{model.getUnitId() + ""});
    }

    /**
     * Column names shared by Create, getContent, getModel and the raw SQL strings, so renaming one
     * changes the schema and the queries together.
     */
    public class columns {
        public static final String unit_id = "unit_id";
        public static final String segment_id = "segment_id";
        public static final String type = "type";
        public static final String date_start = "date_start";
        public static final String date_end = "date_end";
        public static final String microtime_start = "microtime_start";
        public static final String microtime_end = "microtime_end";
    }
}
