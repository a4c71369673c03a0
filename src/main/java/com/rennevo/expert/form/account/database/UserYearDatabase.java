package com.rennevo.expert.form.account.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.account.model.year.YearModel;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Stores a list of year values as single-column rows in the "year" table.
 */
public class UserYearDatabase {

    private SQLiteDatabase db;
    public static final String Table = "year";
    public static final int TABLE_VERSION = 2;

    public UserYearDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    // این متد برای تنظیم اطلاعات جدول می باشد
    public static JSONObject Create() throws Exception {

        JSONObject table = new JSONObject();
        JSONObject fields = new JSONObject();

        table.put("Table", Table);

        fields.put(columns.year, "TEXT");

        table.put("Fields", fields);

        return table;
    }

    // ستون های جدول در این کلاس قرار می گیرند
    public class columns {
        public static final String year = "year";
    }

    // این متد برای تبدیل مدل به محتوی می باشد
    private ContentValues getContent(YearModel model) {
        ContentValues values = new ContentValues();

        values.put(columns.year, model.getValue());

        return values;
    }


    // این متد برای تبدیل کوئری به مدل می باشد
    private YearModel getModel(Cursor cursor) {
        YearModel model = new YearModel();
        model.setValue(cursor.getString(cursor.getColumnIndex(columns.year)));
        return model;
    }


    // دریافت اطلاعات کل جدول
    public ArrayList<YearModel> all() {

        ArrayList<YearModel> yearModelList = new ArrayList<>();

        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + ";", null);

        try {
            if (cursor.moveToFirst()) {
                do {
                    yearModelList.add(getModel(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        return yearModelList;
    }


    // ذخیره مدل در جدول می باشد و برای درج استفاده می شود
    public long add(YearModel model) {
        return db.insert(Table, null, getContent(model));
    }


    // حذف کل اطلاعات جدول
    public void delete() {
        db.execSQL("delete from " + Table);
    }

}
