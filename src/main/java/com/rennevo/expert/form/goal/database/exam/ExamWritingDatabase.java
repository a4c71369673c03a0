/*
 * Keeps writing exam entries in the SQLite table "exam_writing". Each row holds an id, an answer
 * id, the answer text and an option text from an ExamWritingModel. add replaces the whole table
 * with a new list and all reads it back unsorted, using the same JSON schema description and model
 * mapping as the other exam tables.
 */
package com.rennevo.expert.form.goal.database.exam;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.writing.ExamWritingModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExamWritingDatabase {
    public static final String Table = "exam_writing";
    public static final int TABLE_VERSION = 3;

    public class columns {
        public static final String id = "id";
        public static final String answer_id = "answer_id";
        public static final String answer = "answer";
        public static final String option = "option";
    }

    private SQLiteDatabase db;

    public ExamWritingDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * "Fields" maps id and answer_id to INTEGER and answer and option to TEXT.
     */
    public static JSONObject Create() throws Exception {
        JSONObject result = new JSONObject();
        JSONObject fields = new JSONObject();

        result.put("Table", Table);

        fields.put(columns.id, "INTEGER");
        fields.put(columns.answer_id, "INTEGER");
        fields.put(columns.answer, "TEXT");
        fields.put(columns.option, "TEXT");

        result.put("Fields", fields);

        return result;
    }

    private ContentValues getContent(ExamWritingModel model) {
        ContentValues row = new ContentValues();
        row.put(columns.id, model.getId());
        row.put(columns.answer_id, model.getAnswerId());
        row.put(columns.answer, model.getAnswer());
        row.put(columns.option, model.getOption());
        return row;
    }

    private ExamWritingModel getModel(Cursor cursor) {
        ExamWritingModel model = new ExamWritingModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setAnswerId(cursor.getInt(cursor.getColumnIndex(columns.answer_id)));
        model.setAnswer(cursor.getString(cursor.getColumnIndex(columns.answer)));
        model.setOption(cursor.getString(cursor.getColumnIndex(columns.option)));
        return model;
    }

    /**
     * Removes every existing row first, so the table ends up holding only this list's rows, or
     * none for an empty list.
     */
    public void add(List<ExamWritingModel> list) {
        delete();
        for (ExamWritingModel model : list) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * Returns an empty list when the table has no rows, since moveToFirst then returns false.
     */
    public ArrayList<ExamWritingModel> all() {
        ArrayList<ExamWritingModel> list = new ArrayList<>();

        String sql = "SELECT * FROM " + ExamWritingDatabase.Table + ";";
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }
}
