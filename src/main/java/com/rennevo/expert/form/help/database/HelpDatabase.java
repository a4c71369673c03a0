/*
 * Maps HelpModel objects to and from rows of the help table through SQLiteDatabase: getContent
 * turns a model into column values for insert and update, and getModel reads the current cursor
 * row back into a model. Reads either scan the whole table or pick the first row that matches a
 * code and type or an id. updateExist merges a list by id, updating rows that exist and inserting
 * the rest. Create describes the same columns as a JSON object of names and SQL types.
 */
package com.rennevo.expert.form.help.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.help.model.HelpModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Reads and writes the "help" table on a caller-owned database; each cursor opened here is closed
 * after reading.
 */
public class HelpDatabase {

    public static final String Table = "help";
    public static final int TABLE_VERSION = 4;

    private SQLiteDatabase db;

    public class columns {
        public static final String id = "id";
        public static final String status = "status";
        public static final String title = "title";
        public static final String description = "description";
        public static final String image = "image";
        public static final String type = "type";
        public static final String code = "code";
        public static final String priority = "priority";
    }

    public HelpDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Builds a table description of the form {"Table": "help", "Fields": {column: type}} for code
     * that creates the table; it lists the same eight columns that the read and write methods use.
     */
    public static JSONObject Create() throws Exception {
        JSONObject object = new JSONObject();
        JSONObject fields = new JSONObject();
        object.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.priority, "INTEGER");
        fields.put(columns.status, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.description, "LONGTEXT");
        fields.put(columns.image, "TEXT");
        fields.put(columns.code, "TEXT");
        fields.put(columns.type, "TEXT");
        object.put("Fields", fields);
        return object;
    }

    /**
     * All eight columns are written, id included, so an update rewrites the id with the same value
     * it is matched on.
     */
    private ContentValues getContent(HelpModel item) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(columns.id                    , item.getId());
        contentValues.put(columns.title                 , item.getTitle());
        contentValues.put(columns.description           , item.getDescription());
        contentValues.put(columns.image                 , item.getImage());
        contentValues.put(columns.status                , item.getStatus());
        contentValues.put(columns.priority              , item.getPriority());
        contentValues.put(columns.code                  , item.getCode());
        contentValues.put(columns.type                  , item.getType());
        return contentValues;
    }

    /**
     * Reads the row the cursor is positioned on; the caller moves the cursor and closes it.
     */
    private  HelpModel getModel(Cursor cursor) {
        HelpModel item = new HelpModel();
        item.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        item.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        item.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        item.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        item.setDescription(cursor.getString(cursor.getColumnIndex(columns.description)));
        item.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        item.setCode(cursor.getString(cursor.getColumnIndex(columns.code)));
        item.setType(cursor.getString(cursor.getColumnIndex(columns.type)));
        return item;
    }

	/**
	 * Returns every row in cursor order; with no rows, moveToFirst is false and the list is empty.
	 */
	public ArrayList<HelpModel> all() {
		ArrayList<HelpModel> items = new ArrayList<>();
		Cursor cursor = db.rawQuery("SELECT * FROM " + Table + ";", null);
		if (cursor.moveToFirst()) {
			do {
				items.add(getModel(cursor));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return items;
	}

    /**
     * When several rows share the code and type, the first row the cursor returns is used; with
     * none, a new empty HelpModel is returned instead of null.
     */
    public HelpModel detailCode(String code ,String type) {
        List<HelpModel> items = new ArrayList<>();
        String query = "SELECT * FROM " + Table + " WHERE code=? AND type=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(code), String.valueOf(type)});
        if (cursor.moveToFirst()) {
            do {
                items.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (items.size() > 0) {
            return items.get(0);
        }else {
            return new HelpModel();
        }
    }

    /**
     * Same lookup rule, by id: the first match, or an empty HelpModel when there is none.
     */
    public HelpModel detailId(String id) {
        List<HelpModel> items = new ArrayList<>();
        String query = "SELECT * FROM " + Table + " WHERE id=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                items.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (items.size() > 0) {
            return items.get(0);
        }else {
            return new HelpModel();
        }
    }

    /**
     * Each item costs one lookup by id, then an update or an insert. For a list with ids 5 and 9
     * where only 5 is stored, 5 is updated and 9 is inserted. Two items with the same id in one
     * list end with the later item's values.
     */
    public void updateExist(List<HelpModel> items) {
        for (HelpModel items_db : items) {
            Cursor exist = db.query(Table, null, columns.id +"="+ items_db.getId(), null, null, null, null);
            if (exist.moveToFirst()) {
                update(items_db);
            }else {
                add(items_db);
            }
            exist.close();
        }
    }

	/**
	 * Returns the new row id, or -1 when SQLite reports an error.
	 */
	public long add(HelpModel model) {
		return db.insert(Table, null, getContent(model));
	}

	public void delete() {
		db.execSQL("delete from " + Table);
	}

    public void deleteStatus() {
        // Keeps only rows whose status is 1; rows with a NULL status stay as well, because NULL !=
        // 1 is not true in SQL.
        db.execSQL("delete from " + Table + " WHERE " + columns.status + "!=1");
    }

    /**
     * Returns how many rows matched the id and were rewritten, or 0 when none matched.
     */
    public long update(HelpModel model) {
        return db.update(Table, getContent(model), columns.id + "=?", new String[]{"" + model.getId()});
    }
}
