/*
 * Keeps a list of file entries in the "lightner_file" table, each with an id, title, count, date,
 * file and status. Create describes the schema as JSON for the table's creator, while getContent
 * and getModel convert between models and rows using the names in the nested columns class.
 * updateExist merges an incoming list by inserting or updating each entry by id, then deletes
 * every row whose status is not 1. all returns entries ordered by id from highest to lowest.
 */
package com.rennevo.expert.form.leitner.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.leitner.model.file.LeitnerFileModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LightnerFileDatabase {
    public static final String Table = "lightner_file";
    public static final int TABLE_VERSION = 2;


    private SQLiteDatabase db;

    public LightnerFileDatabase(SQLiteDatabase _db) {
        this.db = _db;
    }

    /**
     * count is declared TEXT here and handled as a string by the model, not as a number.
     */
    public static JSONObject Create() throws Exception {
        JSONObject jsonObjectMaster = new JSONObject();
        JSONObject jsonObjectDetail = new JSONObject();
        jsonObjectMaster.put("Table", Table);
        jsonObjectDetail.put("id", "INTEGER");
        jsonObjectDetail.put("title", "TEXT");
        jsonObjectDetail.put("count", "TEXT");
        jsonObjectDetail.put("date", "TEXT");
        jsonObjectDetail.put("file", "TEXT");
        jsonObjectDetail.put("status", "INTEGER");


        jsonObjectMaster.put("Fields", jsonObjectDetail);


        return jsonObjectMaster;
    }

    /**
     * Includes id, so an inserted row keeps the model's id, which updateExist relies on to match
     * entries later.
     */
    private ContentValues getContent(LeitnerFileModel model) {

        ContentValues values = new ContentValues();

        values.put(columns.id, model.getId());
        values.put(columns.status, model.getStatus());
        values.put(columns.title, model.getTitle());
        values.put(columns.count, model.getCount());
        values.put(columns.file, model.getFile());
        values.put(columns.date, model.getDate());


        return values;
    }

    private LeitnerFileModel getModel(Cursor cursor) {
        LeitnerFileModel model = new LeitnerFileModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        model.setDate(cursor.getString(cursor.getColumnIndex(columns.date)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setCount(cursor.getString(cursor.getColumnIndex(columns.count)));
        model.setFile(cursor.getString(cursor.getColumnIndex(columns.file)));
        return model;
    }


    public List<LeitnerFileModel> all() {

        List<LeitnerFileModel> models = new ArrayList<>();
        // Sorts by id descending, so the highest id comes first.
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + " ORDER BY id DESC ;", null);

        if (cursor.moveToFirst()) {
            do {
                models.add(getModel(cursor));
                // Ajouter les données de l'entrée dans la liste
            } while (cursor.moveToNext());
        }
        cursor.close();


        return models;
    }


    /**
     * For each model, checks whether a row with its id exists, then updates it or inserts it. The
     * final deleteStatus also removes incoming entries whose status is not 1: with status 1 for id
     * 5 and status 0 for id 7, only id 5 remains. Rows absent from the list but with status 1 are
     * kept.
     */
    public void updateExist(List<LeitnerFileModel> models) {
        for (LeitnerFileModel model : models) {
            // The id is concatenated as an int, so the selection stays a plain numeric comparison.
            Cursor cursor = db.query(Table, null, "id=" + model.getId(), null, null, null, null);
            boolean exists = cursor.moveToFirst();
            cursor.close();
            if (exists) {
                update(model);
            } else {
                add(model);
            }
        }
        deleteStatus();
    }


    /**
     * Returns the new row id, or -1 when SQLite could not insert the row.
     */
    public long add(LeitnerFileModel model) {
        return db.insert(Table, null, getContent(model));

    }

    public void delete() {
        db.execSQL("delete from " + Table);

    }

    /**
     * A row whose status is NULL fails the != 1 test under SQL rules and is not deleted.
     */
    public void deleteStatus() {
        String query = "delete from " + Table + " WHERE " + columns.status + " != 1";
        db.execSQL(query);

    }

    /**
     * Returns the number of rows whose id matched, 0 when none did.
     */
    public long update(LeitnerFileModel model) {
        return db.update(Table, getContent(model), columns.id + "=?", new String[]{model.getId() + ""});
    }


    public class columns {
        public static final String id = "id";
        public static final String title = "title";
        public static final String count = "count";
        public static final String date = "date";
        public static final String file = "file";
        public static final String status = "status";

    }
}
