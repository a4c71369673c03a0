/*
 * Stores dictionary categories in the category_dictionary SQLite table, on a database handle
 * supplied by the caller. Create describes the table as JSON: its name plus a map of column names
 * to SQL types. getContent and getModel convert between DictionaryCategoryModel and table rows.
 * add replaces every row with a new list, while all reads every row back. The column names equal
 * the JSON keys of DictionaryCategoryModel.
 */
package com.rennevo.expert.form.dictionary.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.dictionary.model.category.DictionaryCategoryModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DictionaryCategoryDataBase {
    private SQLiteDatabase db;
    public static final String Table = "category_dictionary";
    public static final int TABLE_VERSION = 2;

    /**
     * getModel looks values up by these names, so they must match the table's columns exactly,
     * including the spelling lable.
     */
    public class columns {
        public static final String id = "id";
        public static final String title = "title";
        public static final String lable = "lable";

    }

    public DictionaryCategoryDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Builds a JSON object with Table set to category_dictionary and Fields set to {id: INTEGER,
     * lable: TEXT, title: TEXT}; it only describes the table and runs no SQL.
     */
    public static JSONObject Create() throws Exception {
        JSONObject struct = new JSONObject();
        JSONObject fields = new JSONObject();
        struct.put("Table", DictionaryCategoryDataBase.Table);

        fields.put(columns.id, "INTEGER");
        fields.put(columns.lable, "TEXT");
        fields.put(columns.title, "TEXT");


        struct.put("Fields", fields);
        return struct;
    }


    /**
     * Maps each of the three model fields onto the column of the same name for an insert.
     */
    private ContentValues getContent(DictionaryCategoryModel model) {
        ContentValues content = new ContentValues();
        content.put(columns.id, model.getId());
        content.put(columns.title, model.getTitle());
        content.put(columns.lable, model.getLable());


        return content;
    }

    private DictionaryCategoryModel getModel(Cursor cursor) {
        DictionaryCategoryModel model = new DictionaryCategoryModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setLable(cursor.getString(cursor.getColumnIndex(columns.lable)));

        return model;
    }

    /**
     * Clears the table first, so the call replaces rather than merges; an empty list leaves the
     * table empty.
     */
    public void add(List<DictionaryCategoryModel> models) {
        delete();
        for (DictionaryCategoryModel model : models)
            db.insert(DictionaryCategoryDataBase.Table, null, getContent(model));
    }

    public ArrayList<DictionaryCategoryModel> all() {
        ArrayList<DictionaryCategoryModel> models = new ArrayList<>();
        // No ORDER BY is given, so rows come back in SQLite's default order; an empty table yields
        // an empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM " + DictionaryCategoryDataBase.Table + ";", null);

        if (cursor.moveToFirst())
            do {
                models.add(getModel(cursor));
            } while (cursor.moveToNext());
        cursor.close();


        return models;
    }

    /**
     * Removes every row but keeps the table itself.
     */
    public void delete() {
        db.execSQL("delete from " + DictionaryCategoryDataBase.Table);
    }
}
