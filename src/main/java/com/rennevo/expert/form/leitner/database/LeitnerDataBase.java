/*
 * Maps word models to and from rows of the "leitner" table in the SQLiteDatabase handed to the
 * constructor. Create describes that table as JSON, with the table name under "Table" and a
 * column-name-to-SQL-type object under "Fields". getContent turns a model into a row and getModel
 * reads one back, both using the names in the nested columns class. addAll inserts a batch on a
 * background thread and then passes the rows whose status is 1 to the activity. The same db handle
 * is used by every method, including from that background thread.
 */
package com.rennevo.expert.form.leitner.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LeitnerDataBase {
    public static final String Table = "leitner";
    public static final int TABLE_VERSION = 19;


    private SQLiteDatabase db;

    public LeitnerDataBase(SQLiteDatabase _db) {
        this.db = _db;
    }

    /**
     * Produces {"Table":"leitner","Fields":{"id":"INTEGER","sync":"INTEGER",...}}, with one entry
     * for each name in the columns class, so a field added to one should be added to the other.
     */
    public static JSONObject Create() throws Exception {
        JSONObject jsonObjectMaster = new JSONObject();
        JSONObject jsonObjectDetail = new JSONObject();
        jsonObjectMaster.put("Table", Table);
        jsonObjectDetail.put("id", "INTEGER");
        jsonObjectDetail.put("sync", "INTEGER");
        jsonObjectDetail.put("box_id", "INTEGER");
        jsonObjectDetail.put("date_start", "TEXT");
        jsonObjectDetail.put("date_ready", "TEXT");
        jsonObjectDetail.put("microtime_start", "INTEGER");
        jsonObjectDetail.put("microtime_ready", "INTEGER");
        jsonObjectDetail.put("status", "INTEGER");
        jsonObjectDetail.put("word", "TEXT");
        jsonObjectDetail.put("mean", "TEXT");
        jsonObjectMaster.put("Fields", jsonObjectDetail);


        return jsonObjectMaster;
    }

    /**
     * Writes id explicitly, so an inserted row keeps the model's own id, and update rewrites id to
     * the same value it matched on.
     */
    private ContentValues getContent(LeitenrWordModel model) {

        ContentValues values = new ContentValues();

        values.put(columns.id, model.getId());
        values.put(columns.sync, model.getSync());
        values.put(columns.box_id, model.getBoxId());
        values.put(columns.date_ready, model.getDateReady());
        values.put(columns.date_start, model.getDateStart());
        values.put(columns.microtime_start, model.getMicrotimeStart());
        values.put(columns.microtime_ready, model.getMicrotimeReady());


        values.put(columns.word, model.getWord());
        values.put(columns.mean, model.getMean());
        values.put(columns.status, model.getStatus());


        return values;
    }


    /**
     * Looks up each column by name, so it works with SELECT * whatever the column order is, but
     * the cursor must already sit on a row; for a name missing from the result, getColumnIndex
     * gives -1 and the getter call fails.
     */
    private LeitenrWordModel getModel(Cursor cursor) {
        LeitenrWordModel model = new LeitenrWordModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setSync(cursor.getInt(cursor.getColumnIndex(columns.sync)));
        model.setBoxId(cursor.getInt(cursor.getColumnIndex(columns.box_id)));
        model.setDateStart(cursor.getString(cursor.getColumnIndex(columns.date_start)));
        model.setDateReady(cursor.getString(cursor.getColumnIndex(columns.date_ready)));
        model.setMicrotimeStart(cursor.getLong(cursor.getColumnIndex(columns.microtime_start)));
        model.setMicrotimeReady(cursor.getLong(cursor.getColumnIndex(columns.microtime_ready)));

        model.setWord(cursor.getString(cursor.getColumnIndex(columns.word)));
        model.setMean(cursor.getString(cursor.getColumnIndex(columns.mean)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        return model;
    }


    /**
     * Returns at once, while the inserts and the callback run on a new thread, so leitnerDataCopy
     * is not called on the UI thread. The try block only covers creating and starting the thread;
     * an exception inside run is not caught here.
     */
    public void addAll(List<LeitenrWordModel> models, MainActivity activity) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (LeitenrWordModel model : models) {
                        add(model);
                    }

                    // all() reads the whole table again, so the activity gets every row with
                    // status 1, not just this batch.
                    activity.leitnerDataCopy(all());
                }
            }).start();

        } catch (Exception ignored) {

        }
    }


    /**
     * Returns only rows with status 1, or an empty list when none match.
     */
    public List<LeitenrWordModel> all() {

        List<LeitenrWordModel> models = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + " WHERE status=1;", null);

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
     * SQLiteDatabase.insert reports a failed row as -1 instead of throwing, and that result is not
     * returned to the caller.
     */
    public void add(LeitenrWordModel model) {
        db.insert(Table, null, getContent(model));

    }

    /**
     * Removes every row, whatever its status.
     */
    public void delete() {
        db.execSQL("delete from " + Table);

    }

    /**
     * Under SQL three-valued logic a row whose status is NULL does not satisfy status != 1 and is
     * kept; any SQL error is swallowed.
     */
    public void deleteStatus() {
        try {
            String query = "delete from " + Table + " WHERE status != 1";
            db.execSQL(query);

        } catch (Exception ignored) {
        }
    }

    public long update(LeitenrWordModel model) {
        // Matches on id and returns the number of rows changed, which is 0 when no row has that
        // id.
        return db.update(Table, getContent(model), columns.id + "=?", new String[]{model.getId() + ""});
    }


    public class columns {
        public static final String id = "id";
        public static final String box_id = "box_id";
        public static final String date_start = "date_start";
        public static final String date_ready = "date_ready";
        public static final String microtime_start = "microtime_start";
        public static final String microtime_ready = "microtime_ready";
        public static final String sync = "sync";
        public static final String status = "status";
        public static final String word = "word";
        public static final String mean = "mean";
    }
}
