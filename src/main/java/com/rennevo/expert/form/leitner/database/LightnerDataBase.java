/*
 * Stores words in the "lightner" table, each with a box number, a start and ready time as text and
 * as a number, and text fields such as meaning, definition and phonetics. getContent and getModel
 * convert between models and rows through the names in the nested columns class. The box queries
 * compare microtime_ready with functionHelper.getMicrotime() at the moment of the call, so a word
 * counts as ready once its ready time is not after that value. addAll inserts a batch on a
 * background thread and then calls the activity's leitnerBackup. Every method shares the db handle
 * passed to the constructor.
 */
package com.rennevo.expert.form.leitner.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class LightnerDataBase {
    public static final String Table = "lightner";

    private SQLiteDatabase db;
    /**
     * Supplies the current time that getCountReady, getTimeLeft and getWordReady compare
     * microtime_ready against.
     */
    private FunctionHelper functionHelper = new FunctionHelper();


    public LightnerDataBase(SQLiteDatabase _db) {
        this.db = _db;
    }


    /**
     * Leaves out id, so insert does not set it and update never changes it; there is no sync or
     * status column in this table.
     */
    private ContentValues getContent(LeitenrWordModel model) {

        ContentValues values = new ContentValues();

        values.put(columns.box_id, model.getBoxId());
        values.put(columns.date_ready, model.getDateReady());
        values.put(columns.date_start, model.getDateStart());
        values.put(columns.microtime_start, model.getMicrotimeStart());
        values.put(columns.microtime_ready, model.getMicrotimeReady());


        values.put(columns.word, model.getWord());
        values.put(columns.mean, model.getMean());
        values.put(columns.image, model.getImage());
        values.put(columns.definition, model.getDefinition());
        values.put(columns.example, model.getExample());
        values.put(columns.phonetic_british, model.getPhoneticBritish());
        values.put(columns.phonetic_american, model.getPhoneticAmerican());

        return values;
    }


    /**
     * Reads id even though getContent never writes it, so the value comes from whatever the
     * database stored for the row.
     */
    private LeitenrWordModel getModel(Cursor cursor) {
        LeitenrWordModel model = new LeitenrWordModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setBoxId(cursor.getInt(cursor.getColumnIndex(columns.box_id)));
        model.setDateStart(cursor.getString(cursor.getColumnIndex(columns.date_start)));
        model.setDateReady(cursor.getString(cursor.getColumnIndex(columns.date_ready)));
        model.setMicrotimeStart(cursor.getLong(cursor.getColumnIndex(columns.microtime_start)));
        model.setMicrotimeReady(cursor.getLong(cursor.getColumnIndex(columns.microtime_ready)));
        model.setWord(cursor.getString(cursor.getColumnIndex(columns.word)));
        model.setMean(cursor.getString(cursor.getColumnIndex(columns.mean)));
        model.setDefinition(cursor.getString(cursor.getColumnIndex(columns.definition)));
        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        model.setExample(cursor.getString(cursor.getColumnIndex(columns.example)));
        model.setPhoneticBritish(cursor.getString(cursor.getColumnIndex(columns.phonetic_british)));
        model.setPhoneticAmerican(cursor.getString(cursor.getColumnIndex(columns.phonetic_american)));

        return model;
    }


    /**
     * Runs on a new thread and returns at once. Nothing catches an insert that throws, so
     * leitnerBackup is called only after the whole loop finishes without an exception.
     */
    public void addAll(List<LeitenrWordModel> models, MainActivity activity) {


        new Thread(new Runnable() {
            @Override
            public void run() {
                for (LeitenrWordModel model : models) {
                    db.insert(Table, null, getContent(model));
                }
                activity.leitnerBackup();

            }
        }).start();
    }


    /**
     * Returns every row with no filter, or an empty list.
     */
    public List<LeitenrWordModel> all() {

        List<LeitenrWordModel> models = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + ";", null);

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
     * Binds the word as a query argument, so quotes in it need no escaping, and the match is exact
     * equality. Returns true when at least one row matches; any exception during the query gives
     * false.
     */
    public boolean checkWord(String word) {
        try {
            List<LeitenrWordModel> models = new ArrayList<>();
            String query = "SELECT * FROM " + Table + " WHERE " +
                    columns.word + " = ?  ;";
            Cursor cursor = db.rawQuery(query, new String[]{word});
            if (cursor.moveToFirst()) {
                do {
                    models.add(getModel(cursor));
                } while (cursor.moveToNext());
            }
            cursor.close();
            if (models.size() > 0) {
                return true;
            }
        } catch (Exception ignored) {
        }

        return false;
    }


    /**
     * Returns the count as a string. COUNT always yields one row, so the "0" fallback applies only
     * if the cursor has no row.
     */
    public String getCount() {

        Cursor cursor = db.rawQuery("SELECT Count(" + columns.id + ") FROM " + Table + ";", null);

        String count = cursor.moveToFirst() ? cursor.getString(0) : "0";
        cursor.close();
        return count;
    }

    /**
     * Counts words in the box whose ready time is at or before now. For example, with now at 1000
     * and box 2 holding ready times 900, 1000 and 1100, the result is "2". The box number and time
     * are concatenated into the SQL as numbers.
     */
    public String getCountReady(int boxId) {

        String query =
                "SELECT Count(" + columns.id + ") FROM " + Table + " WHERE " +
                        columns.box_id + "=" + boxId +
                        " AND " +
                        columns.microtime_ready + " <= " + functionHelper.getMicrotime() + ";";

        Cursor cursor = db.rawQuery(query, null);

        String count = cursor.moveToFirst() ? cursor.getString(0) : "0";
        cursor.close();
        return count;
    }


    /**
     * Counts every word in the box, ready or not.
     */
    public String getCountTotal(int boxId) {
        String query =
                "SELECT Count(" + columns.id + ") FROM " + Table + " WHERE " +
                        columns.box_id + "=" + boxId + ";";

        Cursor cursor = db.rawQuery(query, null);

        String count = cursor.moveToFirst() ? cursor.getString(0) : "0";
        cursor.close();
        return count;
    }

    /**
     * Finds the earliest ready time in the box that is still in the future and returns date_ready
     * of a row holding it. With now at 1000 and ready times 900, 1100 and 1500, the row at 1100 is
     * chosen. If several rows share that minimum, the first one the query returns is used.
     */
    public String getTimeLeft(int boxId) {
        List<LeitenrWordModel> models = new ArrayList<>();

        // When no row in the box is pending, min() returns NULL, and comparing with = NULL matches
        // nothing, so the method returns "".
        String query0 = "SELECT * FROM " + Table + " WHERE " +
                columns.box_id + "=" + boxId +
                " AND " +
                columns.microtime_ready + "=( " +
                "SELECT min(" + columns.microtime_ready + ") FROM " + Table + " WHERE " +
                columns.microtime_ready + " > " + functionHelper.getMicrotime() + " AND " +
                columns.box_id + "=" + boxId + ");";

        Cursor cursor = db.rawQuery(query0, null);

        if (cursor.moveToFirst()) {
            do {
                models.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (models.size() > 0) {
            return models.get(0).getDateReady();
        } else {
            return "";
        }
    }


    /**
     * Uses the same filter as getCountReady but returns the matching words instead of their count.
     */
    public List<LeitenrWordModel> getWordReady(int boxId) {

        List<LeitenrWordModel> models = new ArrayList<>();
        String query0 = "SELECT * FROM " + Table + " WHERE " +
                columns.box_id + "=" + boxId + " AND " +
                columns.microtime_ready + " <= " + functionHelper.getMicrotime() + ";";

        Cursor cursor = db.rawQuery(query0, null);

        if (cursor.moveToFirst()) {
            do {
                models.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();


        return models;
    }


    public void add(LeitenrWordModel model) {
        db.insert(Table, null, getContent(model));

    }

    public void delete() {
        db.execSQL("delete from " + Table);

    }

    /**
     * Removes the row with this id; with no such row nothing changes.
     */
    public void deleteWord(int id) {
        db.execSQL("delete from " + Table + " WHERE " + columns.id + "=" + id);

    }

    /**
     * Matches on id and returns the number of rows changed, 0 when none has that id.
     */
    public long update(LeitenrWordModel model) {
        return db.update(Table, getContent(model), columns.id + "=?", new String[]{model.getId() + ""});
    }


    /**
     * Column names shared by getContent, getModel and the queries; id is read but never written by
     * this class.
     */
    public class columns {
        public static final String id = "id";
        public static final String box_id = "box_id";
        public static final String date_start = "date_start";
        public static final String date_ready = "date_ready";
        public static final String microtime_start = "microtime_start";
        public static final String microtime_ready = "microtime_ready";
        public static final String word = "word";
        public static final String mean = "mean";
        public static final String image= "image";
        public static final String definition = "definition";
        public static final String example = "example";
        public static final String phonetic_british = "phonetic_british";
        public static final String phonetic_american = "phonetic_american";
    }
}
