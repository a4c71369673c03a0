/*
 * Keeps notes in the SQLite table "note", and each row carries two flags. status 1 means the note
 * is listed by all, and sync 1 means the row is returned by sync. deleteNote and editItem record
 * local changes. addAll replaces local data with an incoming list. A row with id -1 has no id of
 * its own yet, so it is located by id together with its old title and description. Create returns
 * the table name and its column types as JSON.
 */
package com.rennevo.expert.form.note.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.note.model.NoteModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NoteDataBase {
    private SQLiteDatabase db;
    public final static String Table = "note";
    public final static int TABLE_VERSION = 1;

    public NoteDataBase(SQLiteDatabase db) {
        this.db = db;

    }

    /**
     * Returns an object of the form {"Table":"note","Fields":{"id":"INTEGER",...}} that covers all
     * six columns.
     */
    public static JSONObject Create() throws Exception {
        JSONObject c = new JSONObject();

        JSONObject fields = new JSONObject();

        c.put("Table", NoteDataBase.Table);

        fields.put(columns.id, "INTEGER");
        fields.put(columns.sync, "INTEGER");
        fields.put(columns.status, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.description, "TEXT");
        fields.put(columns.date, "TEXT");

        c.put("Fields", fields);
        return c;
    }

    public class columns {
        public static final String id = "id";
        public static final String sync = "sync";
        public static final String title = "title";
        public static final String description = "description";
        public static final String status = "status";
        public static final String date = "date";
    }

    /**
     * The id is copied from the model, so add stores -1 unchanged for an unsynced note, and
     * several rows can then share id -1.
     */
    private ContentValues getContent(NoteModel model) {
        ContentValues content = new ContentValues();
        content.put(columns.id, model.getId());
        content.put(columns.sync, model.getSync());
        content.put(columns.title, model.getTitle());
        content.put(columns.description, model.getDescription());
        content.put(columns.status, model.getStatus());
        content.put(columns.date, model.getDate());
        return content;
    }

    /**
     * Each query in this class selects every column, so all six indexes are found here. A missing
     * column would make getColumnIndex return -1, and the getter would then fail.
     */
    private NoteModel getModel(Cursor cc) {
        NoteModel model = new NoteModel();
        model.setId(cc.getInt(cc.getColumnIndex(columns.id)));
        model.setSync(cc.getInt(cc.getColumnIndex(columns.sync)));
        model.setTitle(cc.getString(cc.getColumnIndex(columns.title)));
        model.setStatus(cc.getInt(cc.getColumnIndex(columns.status)));
        model.setDescription(cc.getString(cc.getColumnIndex(columns.description)));
        model.setDate(cc.getString(cc.getColumnIndex(columns.date)));
        return model;
    }

    /**
     * The order matters. Local rows pending sync are dropped first, then each incoming note is
     * inserted or updated by id, then rows whose status is not 1 are removed. For example, an
     * incoming note with status 0 is written and then removed in the last step.
     */
    public void addAll(List<NoteModel> notes) {
        deleteSync();
        for (NoteModel model : notes) {
            updateExist(model);
        }
        deleteStatus();
    }

    public ArrayList<NoteModel> all() {
        ArrayList<NoteModel> list = new ArrayList<>();

        // date is TEXT, so DESC sorts by text. Newest first holds only if the stored format sorts
        // that way.
        String query = "SELECT * FROM note WHERE status=1 ORDER BY date DESC;";

        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do {
                list.add(getModel(c));
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }

    public void deleteNote(NoteModel model) {

        // Notes not yet synced (id -1) are matched by their previous title and description
        if (model.getId() == -1) {
            // This branch is only reached for id -1, so the WHERE clause reads id=-1. The row is
            // hidden with status 0 and flagged sync 1 instead of being deleted, so sync() still
            // returns it. A null old title or description becomes the text "null".
            String query = "UPDATE note SET status= 0 , sync=1 " +
                    "WHERE id=" + model.getId() + " AND title = ? AND description = ?;";
            db.execSQL(query, new Object[]{String.valueOf(model.getTitleOld()), String.valueOf(model.getDescriptionOld())});

        } else {
            // updateExist writes the whole model, so the caller must already have set status and
            // sync on it.
            updateExist(model);
        }
    }

    public void editItem(NoteModel model) {
        if (model.getId() == -1) {
            // Finds the unsynced row by its old title and description. If a row is found it is
            // edited in place, otherwise the model is inserted as a new row.
            String query = "SELECT * FROM note WHERE id=" + model.getId() + " AND title = ? AND description = ?;";

            Cursor list = db.rawQuery(query, new String[]{String.valueOf(model.getTitleOld()), String.valueOf(model.getDescriptionOld())});

            if (list.moveToFirst()) {
                updateEdit(model);
            } else {
                add(model);
            }
            list.close();


        } else {
            updateExist(model);
        }
    }

    /**
     * Returns the first row with this id, or an empty NoteModel when there is none, so callers
     * never get null.
     */
    public NoteModel info(String id) {
        List<NoteModel> list = new ArrayList<>();

        String query = "SELECT * FROM note WHERE id=?;";

        Cursor c = db.rawQuery(query, new String[]{String.valueOf(id)});
        if (c.moveToFirst()) {
            do {
                list.add(getModel(c));
            } while (c.moveToNext());
        }
        c.close();

        if (list.size() > 0) {
            return list.get(0);
        } else {
            return new NoteModel();
        }
    }

    /**
     * Rows with status 0 are included, so hidden notes come back here as well as edited ones. Rows
     * are ordered oldest first by date text.
     */
    public ArrayList<NoteModel> sync() {
        ArrayList<NoteModel> list = new ArrayList<>();

        String query = "SELECT * FROM note WHERE sync = 1 " +
                " ORDER BY date;";

        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            do {
                list.add(getModel(c));
            } while (c.moveToNext());
        }
        c.close();
        return list;
    }

    public void updateEdit(NoteModel model) {
        // Matches on id plus the old title and old description. It sets the new title and
        // description and sync=1, and leaves status unchanged.
        String query = "UPDATE note SET title=? , description=? ,sync=1 " +
                "WHERE id=" + model.getId() + " AND title = ? AND description = ?;";

        db.execSQL(query, new Object[]{String.valueOf(model.getTitle()), String.valueOf(model.getDescription()),
                String.valueOf(model.getTitleOld()), String.valueOf(model.getDescriptionOld())});
    }

    /**
     * Existence is checked by id alone. With id -1, any other unsynced row makes this an update,
     * and update then rewrites every row whose id is -1. The result is the row count from update
     * or the new row id from insert.
     */
    public long updateExist(NoteModel model) {
        String query = "id=" + model.getId();
        Cursor checkList = db.query(Table, null, query, null, null, null, null);
        boolean exists = checkList.moveToFirst();
        checkList.close();

        if (exists) {
            return update(model);
        } else {
            return add(model);
        }
    }

    public long add(NoteModel model) {
        ContentValues updateValues = getContent(model);
        return db.insert(Table, null, updateValues);
    }

    /**
     * Removes every row, but the table itself stays.
     */
    public void delete() {
        String query = "delete from " + Table;
        db.execSQL(query);
    }

    public void deleteStatus() {
        String query = "delete from " + Table + " WHERE status != 1";
        db.execSQL(query);
    }

    public void deleteSync() {
        String query = "delete from " + Table + " WHERE sync = 1";
        db.execSQL(query);
    }

    /**
     * Writes all six columns to each row whose id matches, and returns how many rows changed.
     */
    public long update(NoteModel model) {
        ContentValues updateValues = getContent(model);
        String where = columns.id + "=?";

        return db.update(Table, updateValues, where, new String[]{"" + model.getId()});
    }


}
