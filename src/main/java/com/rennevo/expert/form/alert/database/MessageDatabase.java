/*
 * Maps MessageEducationDataModel objects to and from the message SQLite table, using an open
 * SQLiteDatabase supplied by the caller. Create returns only a JSON description of the table name
 * and column types and runs no SQL itself. Reads go through getModel and writes through
 * getContent, so the two must list the same columns. updateExist gives an upsert by id, and the
 * delete methods clear all rows, one id, or every row whose status is not 1.
 */
package com.rennevo.expert.form.alert.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.alert.model.message.MessageEducationDataModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageDatabase {

    /**
     * Table name shared by every query and by Create; changing it points this class at a different
     * table.
     */
    public static final String Table = "message";
    public static final int TABLE_VERSION = 5;
    private SQLiteDatabase db;

    public MessageDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public static JSONObject Create() throws Exception {
        // Result shape is {"Table": "message", "Fields": {column name: SQLite type}}, with the
        // nine columns from the columns class.
        JSONObject CreateTable = new JSONObject();
        JSONObject Fields = new JSONObject();
        CreateTable.put("Table", Table);
        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.title, "TEXT");
        Fields.put(columns.status, "TEXT");
        Fields.put(columns.description, "TEXT");
        Fields.put(columns.image, "TEXT");
        Fields.put(columns.date, "TEXT");
        Fields.put(columns.date_miladi, "TEXT");
        Fields.put(columns.count, "INTEGER");
        Fields.put(columns.see, "INTEGER");
        CreateTable.put("Fields", Fields);
        return CreateTable;
    }

    // To be used when inserting a row into the database
    private ContentValues getContent(MessageEducationDataModel item) {
        // Sets id explicitly along with the other eight columns; update reuses these values, so an
        // update also rewrites id with the same number.
        ContentValues values = new ContentValues();
        values.put(columns.id, item.getId());
        values.put(columns.title, item.getTitle());
        values.put(columns.description, item.getDescription());
        values.put(columns.status, item.getStatus());
        values.put(columns.image, item.getImage());
        values.put(columns.date, item.getDate());
        values.put(columns.date_miladi, item.getDateMiladi());
        values.put(columns.count, item.getCount());
        values.put(columns.see, item.getSee());
        return values;
    }

    /**
     * getColumnIndex returns -1 for a missing column, which makes the getter throw, so every name
     * read here must exist in the table. count is read as a string, while status and see are read
     * as ints.
     */
    private MessageEducationDataModel getModel(Cursor cursor) {
        MessageEducationDataModel item = new MessageEducationDataModel();
        item.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        item.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        item.setDescription(cursor.getString(cursor.getColumnIndex(columns.description)));
        item.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        item.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        item.setDate(cursor.getString(cursor.getColumnIndex(columns.date)));
        item.setDateMiladi(cursor.getString(cursor.getColumnIndex(columns.date_miladi)));
        item.setCount(cursor.getString(cursor.getColumnIndex(columns.count)));
        item.setSee(cursor.getInt(cursor.getColumnIndex(columns.see)));
        return item;
    }

    public ArrayList<MessageEducationDataModel> all() {
        ArrayList<MessageEducationDataModel> list = new ArrayList<>();

        // date_miladi is TEXT, so DESC orders the strings lexically; that is newest first only
        // when the stored format sorts like the date it holds, such as year first.
        String sql = "SELECT * FROM " + Table + " ORDER BY " + columns.date_miladi + " DESC;";

        Cursor cursor = db.rawQuery(sql, null);

        // moveToFirst is false on an empty result, so an empty table yields an empty list, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    /**
     * Always returns a model: when no row has this id it returns a new, empty
     * MessageEducationDataModel, so a miss cannot be detected by checking for null. If several
     * rows share the id, the first one read is used.
     */
    public MessageEducationDataModel getItem(String id) {
        List<MessageEducationDataModel> list = new ArrayList<>();

        String sql = "SELECT * FROM " + Table + " WHERE " + columns.id + " = ?;";

        // The id is bound as a query argument; a null id becomes the text null through
        // String.valueOf and matches nothing.
        Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(id)});


        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();


        if (list.size() > 0) {
            return list.get(0);
        } else {
            return new MessageEducationDataModel();
        }
    }


    /**
     * Upsert by id: looks for any row with this id, then updates it or inserts a new one. Returns
     * the number of rows updated, or the new row id from insert, which is -1 if the insert fails.
     */
    public long updateExist(MessageEducationDataModel item) {
        // The id is written straight into the where clause, for example id=42, and only the
        // presence of a first row is checked.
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
    public long add(MessageEducationDataModel item) {
        // Insert the row
        return db.insert(Table, null, getContent(item));

    }

    /**
     * Removes every row but leaves the table itself in place.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * The int id is inlined into the SQL; an id with no row deletes nothing and raises no error.
     */
    public void deleteItem(int id) {
        db.execSQL("delete from " + Table + " WHERE " + columns.id + " = " + id);
    }

    /**
     * Keeps only rows whose status compares equal to 1; rows with a NULL status also stay, because
     * NULL != 1 is not true in SQL.
     */
    public void deleteStatus() {
        db.execSQL("delete from " + Table + " WHERE " + columns.status + " != 1");
    }

    // Update the data in a row in the database
    public long update(MessageEducationDataModel item) {

        // Update the row with the specified index with the new values.
        return db.update(Table, getContent(item), columns.id + "=?", new String[]{item.getId() + ""});
    }


    /**
     * Column names used by Create, getContent, getModel and the raw SQL; changing one here changes
     * every query in this class but not any table already created.
     */
    public class columns {
        public static final String
                id = "id",
                title = "title",
                description = "description",
                status = "status",
                image = "image",
                count = "count",
                date = "date",
                date_miladi = "date_miladi",
                see = "see"
        ;
    }


}
