/*
 * Stores UnitSegmentModel rows in the unit_segment SQLite table through a database handle passed
 * in by the caller; this class never opens or closes it. getContent and getModel convert between a
 * model and a row, and inserts, updates and list reads all go through them. Rows are grouped by
 * the pair part_id and part_type: addAll replaces one group and all reads it back by priority,
 * while updateExist, update and add work on single rows keyed by id.
 */
package com.rennevo.expert.form.unit.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.unit.UnitSegmentModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnitSegmentDatabase {
    private SQLiteDatabase db;
    public static final String Table = "unit_segment";

    public static final int TABLE_VERSION = 11;

    public UnitSegmentDatabase(SQLiteDatabase sqLiteDatabase) {
        db = sqLiteDatabase;
    }

    /**
     * Column names shared by the schema, both mappings and the SQL strings; the "id" strings in
     * updateExist and update and the table name inside the raw SQL are literals and do not follow
     * these constants.
     */
    public @SuppressWarnings("unused")
    class columns {
        public static final String id = "id";
        public static final String title = "title";
        public static final String image = "image";
        public static final String segment_id = "segment_id";
        public static final String part_id = "part_id";
        public static final String part_type = "part_type";
        public static final String priority = "priority";
        public static final String segment_select_id = "segment_select_id";
        public static final String view = "view";
        public static final String percentage = "percentage";
        public static final String status = "status";

    }

    /**
     * Builds a description with the table name under "Table" and, under "Fields", each column
     * mapped to its SQLite type; title and image are TEXT, every other column INTEGER.
     */
    public static JSONObject Create() throws Exception {
        JSONObject object = new JSONObject();
        JSONObject viewObject = new JSONObject();
        object.put("Table", Table);

        viewObject.put(columns.id, "INTEGER");
        viewObject.put(columns.title, "TEXT");
        viewObject.put(columns.image, "TEXT");
        viewObject.put(columns.segment_id, "INTEGER");
        viewObject.put(columns.part_id, "INTEGER");
        viewObject.put(columns.part_type, "INTEGER");
        viewObject.put(columns.priority, "INTEGER");
        viewObject.put(columns.segment_select_id, "INTEGER");
        viewObject.put(columns.view, "INTEGER");
        viewObject.put(columns.percentage, "INTEGER");
        viewObject.put(columns.status, "INTEGER");

        object.put("Fields", viewObject);
        return object;
    }

    /**
     * Includes all eleven columns, id too, so an insert stores the model's own id and an update
     * rewrites every column.
     */
    private ContentValues getContent(UnitSegmentModel unitSegmentModel) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(columns.id, unitSegmentModel.getId());
        contentValues.put(columns.title, unitSegmentModel.getTitle());
        contentValues.put(columns.image, unitSegmentModel.getImage());
        contentValues.put(columns.segment_id, unitSegmentModel.getSegmentId());
        contentValues.put(columns.part_id, unitSegmentModel.getPartId());
        contentValues.put(columns.part_type, unitSegmentModel.getPartType());
        contentValues.put(columns.priority, unitSegmentModel.getPriority());
        contentValues.put(columns.segment_select_id, unitSegmentModel.getSegmentSelectId());
        contentValues.put(columns.view, unitSegmentModel.getView());
        contentValues.put(columns.percentage, unitSegmentModel.getPercentage());
        contentValues.put(columns.status, unitSegmentModel.getStatus());

        return contentValues;
    }

    /**
     * Reads the row the cursor points at, looking each column up by name, so the query must return
     * all of them; a missing column gives index -1 and the getter then fails.
     */
    private UnitSegmentModel getModel(Cursor cursor) {

        UnitSegmentModel unitSegmentModel = new UnitSegmentModel();

        unitSegmentModel.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        unitSegmentModel.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        unitSegmentModel.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        unitSegmentModel.setSegmentId(cursor.getInt(cursor.getColumnIndex(columns.segment_id)));
        unitSegmentModel.setPartId(cursor.getInt(cursor.getColumnIndex(columns.part_id)));
        unitSegmentModel.setPartType(cursor.getInt(cursor.getColumnIndex(columns.part_type)));
        unitSegmentModel.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        unitSegmentModel.setSegmentSelectId(cursor.getInt(cursor.getColumnIndex(columns.segment_select_id)));
        unitSegmentModel.setView(cursor.getInt(cursor.getColumnIndex(columns.view)));
        unitSegmentModel.setPercentage(cursor.getInt(cursor.getColumnIndex(columns.percentage)));
        unitSegmentModel.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));

        return unitSegmentModel;
    }

    /**
     * Rows matching partId and partType are removed first, then each model is inserted with its
     * own part_id and part_type, which are not checked against the arguments; an empty list just
     * clears the group.
     */
    public void addAll(List<UnitSegmentModel> models, String partId, String partType) {
        deleteWithPart(partId, partType);
        for (UnitSegmentModel unitSegmentModel : models) {
            add(unitSegmentModel);
        }
    }

    public ArrayList<UnitSegmentModel> all(String partId, String partType) {
        ArrayList<UnitSegmentModel> unitSegmentModels = new ArrayList<>();

        String command = "SELECT * FROM unit_segment WHERE " + columns.part_id + " = ? AND " + columns.part_type + " = ? ORDER BY " + columns.priority + ";";

        Cursor cursor = db.rawQuery(command, new String[]{partId, partType});

        // moveToFirst is false on an empty result, so the loop is skipped and an empty list comes
        // back.
        if (cursor.moveToFirst())
            do {
                unitSegmentModels.add(getModel(cursor));
            } while (cursor.moveToNext());
        cursor.close();

        return unitSegmentModels;
    }

    /**
     * Any row with the model's id sends it to update, otherwise to add; the id is concatenated
     * into the selection rather than bound.
     */
    public void updateExist(UnitSegmentModel unitSegmentModel) {
        Cursor cursor = db.query(Table, null, "id" + "=" + unitSegmentModel.getId(), null, null, null, null);
        boolean exists = cursor.moveToFirst();
        cursor.close();

        if (exists)
            update(unitSegmentModel);
        else
            add(unitSegmentModel);
    }

    public void add(UnitSegmentModel unitSegmentModel) {
        db.insert(Table, null, getContent(unitSegmentModel));
    }

    /**
     * Clears the whole table, every part and type.
     */
    public void delete() {
        String command = "delete from unit_segment";
        db.execSQL(command);
    }

    public void deleteWithPart(String partId, String partType) {
        String command = "delete from unit_segment WHERE " + columns.part_id + " = ? AND " + columns.part_type + " = ?";
        db.execSQL(command, new Object[]{partId, partType});
    }

    /**
     * Returns the number of rows changed, so 0 means no row had this id and nothing was written.
     */
    public long update(UnitSegmentModel unitSegmentModel) {

        return db.update(Table, getContent(unitSegmentModel), "id=?", new String[]{"" + unitSegmentModel.getId()});
    }
}
