/*
 * Caches speaking exam items in the SQLite table "exam_speaking", one row per ExamSpeakingModel.
 * Each row holds three ids, four options each paired with a value column, an answer and sound
 * fields. Create lists the fourteen columns with their types as JSON, getContent and getModel
 * convert between models and rows by column name, and all returns every stored row. Nothing
 * updates a single row: add clears the table and then inserts, so changing one item means calling
 * add again with the full list.
 */
package com.rennevo.expert.form.goal.database.exam;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.speaking.ExamSpeakingModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExamSpeakingDatabase {
    public static final String Table = "exam_speaking";
    public static final int TABLE_VERSION = 5;

    /**
     * Each optionN column is paired with optionN_value; both are TEXT, and getContent and getModel
     * copy them under their own names.
     */
    public class columns {
        public static final String id = "id";
        public static final String info_id = "info_id";
        public static final String answer_id = "answer_id";
        public static final String option1 = "option1";
        public static final String option1_value = "option1_value";
        public static final String option2 = "option2";
        public static final String option2_value = "option2_value";
        public static final String option3 = "option3";
        public static final String option3_value = "option3_value";
        public static final String option4 = "option4";
        public static final String option4_value = "option4_value";
        public static final String answer = "answer";
        public static final String sound = "sound";
        public static final String sound_name = "sound_name";
    }

    private SQLiteDatabase db;

    public ExamSpeakingDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Fields lists the option columns before their value columns, but getModel finds columns by
     * name, so that order is irrelevant; only id, info_id and answer_id are INTEGER.
     */
    public static JSONObject Create() throws Exception {
        JSONObject result = new JSONObject();
        JSONObject fields = new JSONObject();

        result.put("Table", Table);

        fields.put(columns.id, "INTEGER");
        fields.put(columns.info_id, "INTEGER");
        fields.put(columns.answer_id, "INTEGER");
        fields.put(columns.option1, "TEXT");
        fields.put(columns.option2, "TEXT");
        fields.put(columns.option3, "TEXT");
        fields.put(columns.option4, "TEXT");
        fields.put(columns.option1_value, "TEXT");
        fields.put(columns.option2_value, "TEXT");
        fields.put(columns.option3_value, "TEXT");
        fields.put(columns.option4_value, "TEXT");
        fields.put(columns.answer, "TEXT");
        fields.put(columns.sound, "TEXT");
        fields.put(columns.sound_name, "TEXT");

        result.put("Fields", fields);

        return result;
    }

    /**
     * Keys match the names in columns, so a column added to Create must also be added here and in
     * getModel, or it is never written or read.
     */
    private ContentValues getContent(ExamSpeakingModel model) {
        ContentValues row = new ContentValues();
        row.put(columns.id, model.getId());
        row.put(columns.info_id, model.getInfoId());
        row.put(columns.answer_id, model.getAnswerId());
        row.put(columns.option1, model.getOption1());
        row.put(columns.option2, model.getOption2());
        row.put(columns.option3, model.getOption3());
        row.put(columns.option4, model.getOption4());
        row.put(columns.option1_value, model.getOption1_value());
        row.put(columns.option2_value, model.getOption2_value());
        row.put(columns.option3_value, model.getOption3_value());
        row.put(columns.option4_value, model.getOption4_value());
        row.put(columns.answer, model.getAnswer());
        row.put(columns.sound, model.getSound());
        row.put(columns.sound_name, model.getSoundName());
        return row;
    }

    /**
     * Builds a model from the row the cursor is on, so the caller must already have positioned it,
     * as all does with moveToFirst and moveToNext.
     */
    private ExamSpeakingModel getModel(Cursor cursor) {
        ExamSpeakingModel model = new ExamSpeakingModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setInfoId(cursor.getInt(cursor.getColumnIndex(columns.info_id)));
        model.setAnswerId(cursor.getInt(cursor.getColumnIndex(columns.answer_id)));
        model.setOption1(cursor.getString(cursor.getColumnIndex(columns.option1)));
        model.setOption2(cursor.getString(cursor.getColumnIndex(columns.option2)));
        model.setOption3(cursor.getString(cursor.getColumnIndex(columns.option3)));
        model.setOption4(cursor.getString(cursor.getColumnIndex(columns.option4)));
        model.setOption1_value(cursor.getString(cursor.getColumnIndex(columns.option1_value)));
        model.setOption2_value(cursor.getString(cursor.getColumnIndex(columns.option2_value)));
        model.setOption3_value(cursor.getString(cursor.getColumnIndex(columns.option3_value)));
        model.setOption4_value(cursor.getString(cursor.getColumnIndex(columns.option4_value)));
        model.setAnswer(cursor.getString(cursor.getColumnIndex(columns.answer)));
        model.setSound(cursor.getString(cursor.getColumnIndex(columns.sound)));
        model.setSoundName(cursor.getString(cursor.getColumnIndex(columns.sound_name)));
        return model;
    }

    /**
     * Clears the table, then inserts each model in list order, so afterwards the table holds only
     * this list's rows; an empty list leaves it empty.
     */
    public void add(List<ExamSpeakingModel> list) {
        delete();
        for (ExamSpeakingModel model : list) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * Reads every row with no filter or sort; with no rows moveToFirst is false and an empty list
     * is returned.
     */
    public ArrayList<ExamSpeakingModel> all() {
        ArrayList<ExamSpeakingModel> list = new ArrayList<>();

        String sql = "SELECT * FROM " + ExamSpeakingDatabase.Table + ";";
        Cursor cursor = db.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {
                list.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        // Closed only after every row has been copied into models, because getModel reads from the
        // open cursor.
        cursor.close();

        return list;
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }
}
