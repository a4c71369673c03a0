/*
 * Reads and writes rows of the SQLite "label" table, where each row maps a name to a display
 * value. Create describes the table as JSON: the table name plus a column-to-type map. getContent
 * and getModel convert between LabelModel and a row, and the query and write methods build on
 * them. label looks up one value by name, and updateExist merges a list of models into the table
 * by id.
 */
package com.rennevo.expert.form.setting.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.setting.model.label.LabelModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LabelDatabase {


    /**
     * Schema version number for this table.
     */
    public static final int TABLE_VERSION = 7;
    public static final String Table = "label";
    public class columns {
        public static final String id = "id";
        public static final String name = "name";
        public static final String title = "title";
        public static final String value = "value";
    }

    /**
     * Supplied by the caller; this class never opens or closes it.
     */
    private SQLiteDatabase db;

    public LabelDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Example result:
     * {"Table":"label","Fields":{"id":"INTEGER","name":"TEXT","title":"TEXT","value":"TEXT"}}.
     */
    public static JSONObject Create() throws Exception {
        JSONObject js = new JSONObject();
        JSONObject fields = new JSONObject();
        js.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.name, "TEXT");
        fields.put(columns.title, "TEXT");
        fields.put(columns.value, "TEXT");
        js.put("Fields", fields);
        return js;
    }

    private ContentValues getContent(LabelModel labelModel) {

        ContentValues values = new ContentValues();
        values.put(columns.id, labelModel.getId());
        values.put(columns.name, labelModel.getName());
        values.put(columns.title, labelModel.getTitle());
        values.put(columns.value, labelModel.getValue());
        return values;
    }

    private LabelModel getModel(Cursor cursor) {
        LabelModel labelModel = new LabelModel();
        labelModel.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        labelModel.setName(cursor.getString(cursor.getColumnIndex(columns.name)));
        labelModel.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        labelModel.setValue(cursor.getString(cursor.getColumnIndex(columns.value)));
        return labelModel;
    }

    /**
     * Returns every row in table order, or an empty list when the table is empty.
     */
    public ArrayList<LabelModel> all() {
        ArrayList<LabelModel> labels = new ArrayList<>();
        Cursor cursor;
        String query = "SELECT * FROM label;";
        cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                labels.add(getModel(cursor));
            }
            while (cursor.moveToNext());
        }
        return labels;
    }


    /**
     * Returns the value of the first row whose name matches, or "" when none matches. The name is
     * bound as a query argument, and String.valueOf turns a null name into the text "null".
     */
    public String label(String name) {
        List<LabelModel> getLabels = new ArrayList<>();
        Cursor cursor;
        String query = "SELECT * FROM label WHERE " + columns.name + "=?;";
        cursor = db.rawQuery(query, new String[]{String.valueOf(name)});
        if (cursor.moveToFirst()) {
            do {
                getLabels.add(getModel(cursor));
            }
            while (cursor.moveToNext());

        }
        cursor.close();
        if (getLabels.size() > 0)
            return getLabels.get(0).getValue();
        else
            return "";
    }


    /**
     * With deleted true, every item is inserted without a lookup, which assumes the table was
     * emptied first. Otherwise each id is looked up: a found id is updated and a missing one is
     * inserted. An empty list does nothing, and a failure on one item is caught so the loop moves
     * on to the next.
     */
    public void updateExist(List<LabelModel> items, boolean deleted) {
        if (items.size() > 0) {
            for (LabelModel item : items) {
                try {
                    if (deleted) {
                        add(item);
                    } else {
                        Cursor cursor = db.query(Table, null, columns.id + "=" + item.getId(), null, null, null, null);
                        boolean exists = cursor.moveToFirst();
                        cursor.close();
                        if (exists) {
                            update(item);
                        } else {
                            add(item);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long add(LabelModel labelModel) {
        return db.insert(Table, null, getContent(labelModel));
    }

    /**
     * Removes every row but keeps the table.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Returns the number of rows whose id matched, so 0 means nothing was updated.
     */
    public long update(LabelModel labelModel) {
        long isOk = 0;
        isOk = db.update(Table, getContent(labelModel), columns.id + "=?", new String[]{labelModel.getId() + ""});
        return isOk;
    }
}
