/*
 * Keeps exam reading texts (id, info id, title and body) in one SQLite table and converts them to
 * and from ExamReadingTextModel. Create returns a JSON description of the table, getContent and
 * getModel map a model to a row and back, add replaces the stored set, all reads it back and
 * delete clears it.
 */
package com.rennevo.expert.form.goal.database.exam.reading;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.goal.model.reading.ExamReadingTextModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ExamReadingTextDatabase {

    public static final int TABLE_VERSION = 7;
    public static final String Table = "exam_reading";
    /**
     * Supplied by the caller, who opens and closes it.
     */
    private SQLiteDatabase db;

    public ExamReadingTextDatabase(SQLiteDatabase database) {
        this.db = database;
    }

    /**
     * Returns the table name under "Table" and a column-to-type map under "Fields"; no SQL is run
     * here.
     */
    public static JSONObject Create() throws Exception {
        JSONObject table = new JSONObject();
        JSONObject fields = new JSONObject();
        table.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.info_id, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.text, "TEXT");
        table.put("Fields", fields);
        return table;
    }

    /**
     * Includes id, so stored rows keep the ids carried by the models.
     */
    private ContentValues getContent(ExamReadingTextModel examReadingTextModel) {
        ContentValues values = new ContentValues();
        values.put(columns.id, examReadingTextModel.getId());
        values.put(columns.info_id, examReadingTextModel.getInfoId());
        values.put(columns.title, examReadingTextModel.getTitle());
        values.put(columns.text, examReadingTextModel.getText());
        return values;
    }

    /**
     * The cursor must already be on a row; columns are found by name, so their order in the table
     * does not matter.
     */
    private ExamReadingTextModel getModel(Cursor cursor) {
        ExamReadingTextModel model = new ExamReadingTextModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setInfoId(cursor.getInt(cursor.getColumnIndex(columns.info_id)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setText(cursor.getString(cursor.getColumnIndex(columns.text)));
        return model;
    }

    /**
     * Deletes all rows before inserting, so the list passed in becomes the full contents; an empty
     * list clears the table.
     */
    public void add(List<ExamReadingTextModel> examReadingTextModel) {
        delete();
        for (ExamReadingTextModel model : examReadingTextModel) {
            db.insert(Table, null, getContent(model));
        }
    }

    /**
     * All stored texts; empty list when there are none. The cursor is closed after reading.
     */
    public ArrayList<ExamReadingTextModel> all() {
        ArrayList<ExamReadingTextModel> textsArrayList = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + ";";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                ExamReadingTextModel textModel = getModel(cursor);
                textsArrayList.add(textModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return textsArrayList;
    }

    /**
     * Empties the table without dropping it.
     */
    public void delete() {
        String sql = "delete from " + Table;
        db.execSQL(sql);
    }

    /**
     * Column names used by both the schema description and the mapping methods.
     */
    public class columns {

        public static final String id = "id";
        public static final String info_id = "info_id";
        public static final String title = "title";
        public static final String text = "text";

    }

}
