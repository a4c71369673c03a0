/*
 * Stores language rows in the SQLite table "language" through an SQLiteDatabase that the caller
 * opens and passes in. Create describes the table's columns and types as JSON. getContent and
 * getModel convert between a LanguageModel and a row. all reads every row but leaves out ids 1 and
 * 4 unless a setting, flag, country code or preference allows them. updateExist checks whether a
 * row with the model's id exists, then updates it or inserts a new one.
 */
package com.rennevo.expert.form.language.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.language.LanguageActivity;
import com.rennevo.expert.form.language.model.LanguageModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class LanguageDatabase {
    private SQLiteDatabase db;

    public static final String Table = "language";

    public static final int TABLE_VERSION = 4;

    /**
     * Column names shared by Create, getContent, getModel and the id where clauses, so a name
     * changed here changes it in each of them.
     */
    public class columns {
        public static final String id = "id";
        public static final String name = "name";
        public static final String title = "title";
        public static final String vahed = "vahed";
        public static final String lang = "lang";

    }

    public LanguageDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Builds {"Table": "language", "Fields": {column: SQL type}} with id as INTEGER and the other
     * four columns as TEXT; JSONObject.put can throw, hence the throws clause.
     */
    public static JSONObject Create() throws Exception {
        JSONObject _table = new JSONObject();
        JSONObject Fields = new JSONObject();
        _table.put("Table", Table);
        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.name, "TEXT");
        Fields.put(columns.title, "TEXT");
        Fields.put(columns.vahed, "TEXT");
        Fields.put(columns.lang, "TEXT");
        _table.put("Fields", Fields);
        return _table;
    }

    /**
     * The id is copied too, so insert and update write the model's own id.
     */
    private ContentValues getContent(LanguageModel languageModel) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(columns.id, languageModel.getId());
        contentValues.put(columns.name, languageModel.getName());
        contentValues.put(columns.title, languageModel.getTitle());
        contentValues.put(columns.vahed, languageModel.getVahed());
        contentValues.put(columns.lang, languageModel.getLang());
        return contentValues;
    }

    /**
     * Columns are found by name, so their order in the query does not matter; the cursor must
     * already be on a row.
     */
    private LanguageModel getModel(Cursor cr) {
        LanguageModel languageModel = new LanguageModel();
        languageModel.setId(cr.getInt(cr.getColumnIndex(columns.id)));
        languageModel.setName(cr.getString(cr.getColumnIndex(columns.name)));
        languageModel.setTitle(cr.getString(cr.getColumnIndex(columns.title)));
        languageModel.setVahed(cr.getString(cr.getColumnIndex(columns.vahed)));
        languageModel.setLang(cr.getString(cr.getColumnIndex(columns.lang)));
        return languageModel;
    }

    public ArrayList<LanguageModel> all(Context context) {
        FunctionHelper functionHelper = new FunctionHelper();
        ArrayList<LanguageModel> models = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + ";";
        Cursor cr = db.rawQuery(sql, null);
        // An empty table makes moveToFirst return false, and the method returns an empty list.
        if (cr.moveToFirst()) {
            do {
                // Any one true condition keeps every row; for example, a mobile country code of
                // "432" returns all rows even when both flags are false.
                if (Setting.showAllLanguages || LanguageActivity.show_all || functionHelper.getMcc(context).equals("412") || functionHelper.getMcc(context).equals("432") || functionHelper.getSettingSharedPreferences(context).getLanguageFa() == 1) {
                    models.add(getModel(cr));
                } else if (getModel(cr).getId() != 1 && getModel(cr).getId() != 4) {
                    models.add(getModel(cr));
                }
            } while (cr.moveToNext());
        }
        cr.close();
        return models;
    }

    /**
     * Upsert by id: returns update's count of changed rows when the id exists, otherwise insert's
     * new row id, which SQLiteDatabase gives as -1 on failure.
     */
    public long updateExist(LanguageModel languageModel) {
        String whereClause = columns.id + "=" + languageModel.getId();
        Cursor cursor = db.query(Table, null, whereClause, null, null, null, null);
        boolean exists = cursor.moveToFirst();
        // Only existence matters, so the cursor is closed before the write.
        cursor.close();
        if (exists) {
            // record exist
            return update(languageModel);
        } else {
            // record not found
            return add(languageModel);
        }
    }

    public long add(LanguageModel languageModel) {
        ContentValues contentValues = getContent(languageModel);
        return db.insert(Table, null, contentValues);
    }

    /**
     * Removes every row but keeps the table.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    public long update(LanguageModel languageModel) {
        ContentValues contentValues = getContent(languageModel);
        // Returns how many rows changed, which is 0 when no row has this id.
        return db.update(Table, contentValues, columns.id + "=?", new String[]{String.valueOf(languageModel.getId())});
    }


}
