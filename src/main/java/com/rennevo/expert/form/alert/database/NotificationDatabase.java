/*
 * Stores notification records in one SQLite table through a database handle supplied by the
 * caller. Create describes the table's columns and SQL types as JSON. getContent turns a
 * NotificationModel into a row for add and update, and getModel turns a cursor row back into a
 * model for all, checkNew and info. updateExist chooses between update and add by first checking
 * whether a row with the item's id exists.
 */
package com.rennevo.expert.form.alert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.alert.model.notification.NotificationModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationDatabase {

    public static final String Table = "notification";
    public static final int TABLE_VERSION = 5;
    /**
     * The class never opens or closes this handle; the caller manages its lifetime.
     */
    private SQLiteDatabase db;

    public NotificationDatabase(SQLiteDatabase db) {

        this.db = db;
    }

    /**
     * Builds JSON of the form
     * {"Table":"notification","Fields":{"id":"INTEGER","title":"TEXT",...}} with one entry per
     * column. It declares no key or constraint, so nothing here stops two rows from sharing an id.
     */
    public static JSONObject Create() throws Exception {

        JSONObject CreateTable = new JSONObject();
        JSONObject Fields = new JSONObject();
        CreateTable.put("Table", Table);
        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.title, "TEXT");
        Fields.put(columns.description, "TEXT");
        Fields.put(columns.description_html, "TEXT");
        Fields.put(columns.important, "INTEGER");
        Fields.put(columns.status, "TEXT");
        Fields.put(columns.date_miladi, "TEXT");
        Fields.put(columns.date, "TEXT");
        Fields.put(columns.image, "TEXT");
        Fields.put(columns.count, "INTEGER");
        Fields.put(columns.see, "INTEGER");
        CreateTable.put("Fields", Fields);
        return CreateTable;

    }

    // To be used when inserting a row into the database
    private ContentValues getContent(NotificationModel item) {

        ContentValues values = new ContentValues();
        values.put(columns.id, item.getId());
        values.put(columns.title, item.getTitle());
        values.put(columns.description, item.getDescription());
        values.put(columns.description_html, item.getDescriptionHtml());
        values.put(columns.important, item.getImportant());
        values.put(columns.status, item.getStatus());
        values.put(columns.date_miladi, item.getDateMiladi());
        values.put(columns.date, item.getDate());
        values.put(columns.image, item.getImage());
        values.put(columns.count, item.getCount());
        values.put(columns.see, item.getSee());
        return values;

    }

    /**
     * Looks each column up by name, so the column order of SELECT * does not matter. The caller
     * must already have moved the cursor onto a row.
     */
    private NotificationModel getModel(Cursor cursor) {

        NotificationModel item = new NotificationModel();
        item.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        item.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        item.setDescription(cursor.getString(cursor.getColumnIndex(columns.description)));
        item.setDescriptionHtml(cursor.getString(cursor.getColumnIndex(columns.description_html)));
        item.setImportant(cursor.getString(cursor.getColumnIndex(columns.important)));
        item.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        item.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        item.setDateMiladi(cursor.getString(cursor.getColumnIndex(columns.date_miladi)));
        item.setDate(cursor.getString(cursor.getColumnIndex(columns.date)));
        item.setCount(cursor.getInt(cursor.getColumnIndex(columns.count)));
        item.setSee(cursor.getInt(cursor.getColumnIndex(columns.see)));
        return item;

    }

    public ArrayList<NotificationModel> all() {

        ArrayList<NotificationModel> list = new ArrayList<>();

        // Sorts by date_miladi ascending, comparing it as text. Rows with the same date_miladi
        // then sort by important descending, so a row with important 1 comes before one with 0.
        String sql = "SELECT * FROM " + Table + " ORDER BY " + columns.date_miladi + "," + columns.important + " DESC;";

        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public int checkNew() {

        List<NotificationModel> list = new ArrayList<>();

        // Matches only rows whose see value is exactly 0; rows where see is NULL are not counted.
        String sql = "SELECT * FROM " + Table + " WHERE see= 0;";

        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Acts as a flag rather than a count: three unseen rows still return 1.
        if (list.size() > 0)
            return 1;

        return 0;

    }

    public NotificationModel info(int nId) {

        List<NotificationModel> list = new ArrayList<>();

        // The int id is inserted straight into the SQL, so no quoting is needed.
        String sql = "SELECT * FROM " + Table + " WHERE id=" + nId + ";";

        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        // If several rows share the id, the first one the cursor returns wins. If there is none,
        // the caller gets an empty model with default field values instead of null.
        if (list.size() > 0) {
            return list.get(0);
        } else {
            return new NotificationModel();
        }
    }

    public long updateExist(NotificationModel item) {
        // Passing null as the column list fetches every column. Only whether a row exists is used,
        // and the cursor is closed before any write.
        Cursor cursor = db.query(Table, null, columns.id + "=" + item.getId(), null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();
        // The return value differs by branch. The update branch returns the number of rows
        // changed, while the add branch returns the new rowid, or -1 if the insert fails.
        if (exists) {
            return update(item);
        } else {
            return add(item);
        }
    }

    // Add a new row to the database
    public long add(NotificationModel item) {
        // Insert the row
        return db.insert(Table, null, getContent(item));

    }

    /**
     * Removes every row but keeps the table itself.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    public void deleteItem(int nId) {
        db.execSQL("delete from " + Table + " WHERE " + columns.id + " = " + nId);
    }

    public void deleteStatus() {
        // Keeps only rows whose status is 1. Under SQL comparison rules, rows with a NULL status
        // also stay, because NULL != 1 is not true.
        db.execSQL("delete from " + Table + " WHERE " + columns.status + " != 1");
    }

    // Update the data in a row in the database
    public long update(NotificationModel item) {

        // Update the row with the specified index with the new values.
        return db.update(Table, getContent(item), columns.id + "=?", new String[]{item.getId() + ""});
    }


    /**
     * These names are used for the schema, for writing rows and for reading cursors. Renaming one
     * here changes all three places at once.
     */
    public class columns {
        public static final String
                id = "id",
                title = "title",
                description = "description",
                description_html = "description_html",
                important = "important",
                date_miladi = "date_miladi",
                date = "date",
                image = "image",
                status = "status",
                count = "count",
                see = "see"
        ;
    }


}
