/*
 * Stores exam reading questions in one SQLite table and converts them to and from
 * ExamReadingQuestionModel. Create describes the table as JSON, while getContent (model to row)
 * and getModel (row to model) are shared by every write and read. add replaces the whole table,
 * Question reads the rows of one text, all reads every row and update rewrites one row matched by
 * id. Every method runs on the SQLiteDatabase given to the constructor, which this class never
 * opens or closes.
 */
package com.rennevo.expert.form.goal.database.exam.reading;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.reading.ExamReadingQuestionModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExamReadingQuestionDatabase {

    public static final int TABLE_VERSION = 10;
    public static final String Table = "exam_reading_question";
    /**
     * Owned by the caller; it must stay open for as long as this object is used.
     */
    private SQLiteDatabase db;

    public ExamReadingQuestionDatabase(SQLiteDatabase database) {
        this.db = database;
    }

    /**
     * Runs no SQL and only returns a description: the table name under "Table" and a
     * column-to-SQLite-type map under "Fields". The description declares no key or constraint, so
     * uniqueness of id is not set up here.
     */
    public static JSONObject Create() throws Exception {
        JSONObject table = new JSONObject();
        JSONObject fields = new JSONObject();
        table.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.info_id, "INTEGER");
        fields.put(columns.text_id, "INTEGER");
        fields.put(columns.textInfoId, "INTEGER");
        fields.put(columns.answer_id, "INTEGER");
        fields.put(columns.question, "TEXT");
        fields.put(columns.answer, "TEXT");
        fields.put(columns.answer_user, "TEXT");
        table.put("Fields", fields);
        return table;
    }

    /**
     * Copies all eight columns, id included, so inserted rows keep the ids held by the models.
     */
    private ContentValues getContent(ExamReadingQuestionModel examReadingQuestionModel) {
        ContentValues values = new ContentValues();
        values.put(columns.id, examReadingQuestionModel.getId());
        values.put(columns.info_id, examReadingQuestionModel.getInfoId());
        values.put(columns.text_id, examReadingQuestionModel.getTextId());
        values.put(columns.textInfoId, examReadingQuestionModel.getTextInfoId());
        values.put(columns.answer_id, examReadingQuestionModel.getAnswerId());
        values.put(columns.question, examReadingQuestionModel.getQuestion());
        values.put(columns.answer, examReadingQuestionModel.getAnswer());
        values.put(columns.answer_user, examReadingQuestionModel.getAnswer_user());
        return values;
    }

    /**
     * Reads the row at the cursor's current position by column name, so the caller must already
     * have moved the cursor onto a row.
     */
    private ExamReadingQuestionModel getModel(Cursor cursor) {
        ExamReadingQuestionModel model = new ExamReadingQuestionModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setInfoId(cursor.getInt(cursor.getColumnIndex(columns.info_id)));
        model.setTextId(cursor.getInt(cursor.getColumnIndex(columns.text_id)));
        model.setTextInfoId(cursor.getInt(cursor.getColumnIndex(columns.textInfoId)));
        model.setAnswerId(cursor.getInt(cursor.getColumnIndex(columns.answer_id)));
        model.setQuestion(cursor.getString(cursor.getColumnIndex(columns.question)));
        model.setAnswer(cursor.getString(cursor.getColumnIndex(columns.answer)));
        model.setAnswer_user(cursor.getString(cursor.getColumnIndex(columns.answer_user)));
        return model;
    }

    /**
     * Returns the questions whose text_id equals textId, bound as a parameter. An unknown id gives
     * an empty list, never null. The cursor is closed after reading.
     */
    public ArrayList<ExamReadingQuestionModel> Question(String textId) {
        ArrayList<ExamReadingQuestionModel> readingQuestions = new ArrayList<>();
        // The ? placeholder takes textId as a bound argument instead of being joined into the SQL
        // text.
        String sql = "SELECT * FROM " + Table + " WHERE " + columns.text_id + "=?;";
        Cursor cursor = db.rawQuery(sql, new String[]{textId});
        // moveToFirst is false on an empty result, which skips the loop and returns the empty
        // list.
        if (cursor.moveToFirst()) {
            do {
                ExamReadingQuestionModel examReadingQuestionModel = getModel(cursor);
                readingQuestions.add(examReadingQuestionModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return readingQuestions;
    }

    /**
     * Clears the table first, so the given list becomes the whole contents: adding [q1, q2] over a
     * table holding [q3] leaves only q1 and q2. An empty list leaves the table empty.
     */
    public void add(List<ExamReadingQuestionModel> examReadingQuestionModel) {
        delete();
        for (ExamReadingQuestionModel model : examReadingQuestionModel) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * Reads every row in the order the query returns them and gives an empty list when the table
     * has none; the cursor is closed after reading.
     */
    public ArrayList<ExamReadingQuestionModel> all() {
        ArrayList<ExamReadingQuestionModel> readingQuestions = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + ";";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                ExamReadingQuestionModel examReadingQuestionModel = getModel(cursor);
                readingQuestions.add(examReadingQuestionModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return readingQuestions;
    }

    /**
     * Removes every row but keeps the table itself.
     */
    public void delete() {
        String sql = "delete from " + Table;
        db.execSQL(sql);
    }

    /**
     * Matches on id, turned into a string for the bound argument, and returns the row count from
     * SQLiteDatabase.update: 0 when no row has that id. The values also include id, so the matched
     * row keeps the same id.
     */
    public long update(ExamReadingQuestionModel model) {
        ContentValues values = getContent(model);
        return db.update(Table, values, columns.id + "=?", new String[]{model.getId() + ""});
    }

    /**
     * Column names shared by Create, getContent, getModel and the queries, so the schema and both
     * mappings use the same strings; textInfoId maps to the column "text_info_id".
     */
    public class columns {
        public static final String id = "id";
        public static final String info_id = "info_id";
        public static final String text_id = "text_id";
        public static final String textInfoId = "text_info_id";
        public static final String answer_id = "answer_id";
        public static final String question = "question";
        public static final String answer = "answer";
        public static final String answer_user = "answer_user";
    }
}
