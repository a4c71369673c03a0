/*
 * Caches listening exam questions in the SQLite table "exam_listening", one row per
 * ExamListeningModel. Each row holds three ids, the question, four option texts, the answer and
 * sound fields. Create describes the columns as JSON, add replaces the whole table with a new
 * list, and all reads every row back into models through getModel. The class has no per-row
 * update: its only insert path clears the table first, so to change one question, call add again
 * with the full list.
 */
package com.rennevo.expert.form.goal.database.exam;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.listening.ExamListeningModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExamListeningDatabase {
    public static final String Table = "exam_listening";
    public static final int TABLE_VERSION = 4;

    /**
     * Column names used as JSON keys in Create and as ContentValues and cursor keys, so all three
     * uses must stay in step.
     */
    public class columns {
        public static final String id = "id";
        public static final String info_id = "info_id";
        public static final String answer_id = "answer_id";
        public static final String question = "question";
        public static final String option1 = "option1";
        public static final String option2 = "option2";
        public static final String option3 = "option3";
        public static final String option4 = "option4";
        public static final String answer = "answer";
        public static final String sound = "sound";
        public static final String sound_name = "sound_name";
    }

    private SQLiteDatabase db;

    public ExamListeningDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Returns "Table" set to "exam_listening" and "Fields" with id, info_id and answer_id as
     * INTEGER and the other eight columns as TEXT.
     */
    public static JSONObject Create() throws Exception {
        JSONObject result = new JSONObject();
        JSONObject fields = new JSONObject();

        result.put("Table", Table);

        fields.put(columns.id, "INTEGER");
        fields.put(columns.info_id, "INTEGER");
        fields.put(columns.answer_id, "INTEGER");
        fields.put(columns.question, "TEXT");
        fields.put(columns.option1, "TEXT");
        fields.put(columns.option2, "TEXT");
        fields.put(columns.option3, "TEXT");
        fields.put(columns.option4, "TEXT");
        fields.put(columns.answer, "TEXT");
        fields.put(columns.sound, "TEXT");
        fields.put(columns.sound_name, "TEXT");

        result.put("Fields", fields);

        return result;
    }

    /**
     * Copies all eleven fields, id included, so each stored id comes from the model.
     */
    private ContentValues getContent(ExamListeningModel model) {
        ContentValues row = new ContentValues();
        row.put(columns.id, model.getId());
        row.put(columns.info_id, model.getInfoId());
        row.put(columns.answer_id, model.getAnswerId());
        row.put(columns.question, model.getQuestion());
        row.put(columns.option1, model.getOption1());
        row.put(columns.option2, model.getOption2());
        row.put(columns.option3, model.getOption3());
        row.put(columns.option4, model.getOption4());
        row.put(columns.answer, model.getAnswer());
        row.put(columns.sound, model.getSound());
        row.put(columns.sound_name, model.getSoundName());
        return row;
    }

    /**
     * Reads each column by name; the three id columns come back as ints and the rest as strings.
     */
    private ExamListeningModel getModel(Cursor cursor) {
        ExamListeningModel model = new ExamListeningModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setInfoId(cursor.getInt(cursor.getColumnIndex(columns.info_id)));
        model.setAnswerId(cursor.getInt(cursor.getColumnIndex(columns.answer_id)));
        model.setQuestion(cursor.getString(cursor.getColumnIndex(columns.question)));
        model.setOption1(cursor.getString(cursor.getColumnIndex(columns.option1)));
        model.setOption2(cursor.getString(cursor.getColumnIndex(columns.option2)));
        model.setOption3(cursor.getString(cursor.getColumnIndex(columns.option3)));
        model.setOption4(cursor.getString(cursor.getColumnIndex(columns.option4)));
        model.setAnswer(cursor.getString(cursor.getColumnIndex(columns.answer)));
        model.setSound(cursor.getString(cursor.getColumnIndex(columns.sound)));
        model.setSoundName(cursor.getString(cursor.getColumnIndex(columns.sound_name)));
        return model;
    }

    /**
     * Deletes every row before inserting, so an empty list leaves the table empty and passing the
     * same list twice does not duplicate rows.
     */
    public void add(List<ExamListeningModel> list) {
        delete();
        for (ExamListeningModel model : list) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * No WHERE or ORDER BY, so every row comes back in whatever order SQLite returns it.
     */
    public ArrayList<ExamListeningModel> all() {
        ArrayList<ExamListeningModel> list = new ArrayList<>();

        String sql = "SELECT * FROM " + ExamListeningDatabase.Table + ";";
        Cursor cursor = db.rawQuery(sql, null);

        // The finally block closes the cursor even if reading a row throws.
        try {
            if (cursor.moveToFirst()) {
                do {
                    list.add(getModel(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return list;
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }
}
