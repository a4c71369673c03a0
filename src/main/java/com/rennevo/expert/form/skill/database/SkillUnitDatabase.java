/*
 * Keeps skill units in the skill_unit table, each linked to a skill by skill_id and a level by
 * level_id, and maps them to SkillDataModel through getContent and getModel over a caller-supplied
 * SQLiteDatabase. Reads fetch one unit by id, every unit, or the units of one skill and level in
 * priority order. checkUnit reuses that ordering to test whether a unit sits among the first
 * three. updateExist inserts or updates a list by id and then deletes rows whose status is not 1,
 * while updateFavorite only rewrites the favorite column of rows that already exist.
 */
package com.rennevo.expert.form.skill.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.unit.SkillDataModel;
import com.rennevo.expert.form.skill.model.unit.SkillFavoriteModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SkillUnitDatabase {

    public static final String Table = "skill_unit";
    public static final int TABLE_VERSION = 12;

    private SQLiteDatabase db;

    public SkillUnitDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Column names for Create and the helpers; priority in the ORDER BY clauses, favorite in
     * updateFavorite and status in deleteStatus appear as literals too.
     */
    public class columns {
        public static final String id = "id";
        public static final String status = "status";
        public static final String title = "title";
        public static final String image = "image";
        public static final String level_id = "level_id";
        public static final String skill_id = "skill_id";
        public static final String priority = "priority";
        public static final String favorite = "favorite";
    }

    /**
     * Returns {"Table": "skill_unit", "Fields": {columnName: SQLite type}} with all eight columns.
     */
    public static JSONObject Create() throws Exception {
        JSONObject t = new JSONObject() ;
        JSONObject c = new JSONObject() ;

        t.put("Table", Table) ;

        c.put(columns.id , "INTEGER");
        c.put(columns.title , "TEXT");
        c.put(columns.image , "TEXT");
        c.put(columns.level_id , "INTEGER");
        c.put(columns.status , "INTEGER");
        c.put(columns.skill_id , "INTEGER");
        c.put(columns.favorite , "INTEGER");
        c.put(columns.priority , "INTEGER");
        t.put("Fields", c);

        return t ;
    }

    /**
     * Includes favorite, so an update through updateExist overwrites any favorite set by
     * updateFavorite with the model's own value.
     */
    private ContentValues getContent(SkillDataModel item) {
        ContentValues values = new ContentValues();
        values.put(columns.id , item.getId());
        values.put(columns.status , item.getStatus());
        values.put(columns.title , item.getTitle());
        values.put(columns.level_id , item.getLevelId());
        values.put(columns.image , item.getImage());
        values.put(columns.skill_id , item.getSkillId());
        values.put(columns.favorite, item.getFavorite());
        values.put(columns.priority , item.getPriority());

        return values;
    }

    /**
     * Every listed column must exist in the cursor, as each is looked up by name.
     */
    private SkillDataModel getModel(Cursor c) {
        SkillDataModel item = new SkillDataModel();
        item.setId(c.getInt(c.getColumnIndex(columns.id)));
        item.setStatus(c.getInt(c.getColumnIndex(columns.status)));
        item.setTitle(c.getString(c.getColumnIndex(columns.title)));
        item.setImage(c.getString(c.getColumnIndex(columns.image)));
        item.setLevelId(c.getInt(c.getColumnIndex(columns.level_id)));
        item.setSkillId(c.getInt(c.getColumnIndex(columns.skill_id)));
        item.setFavorite(c.getInt(c.getColumnIndex(columns.favorite)));
        item.setPriority(c.getInt(c.getColumnIndex(columns.priority)));
        return item;
    }

    /**
     * Returns the whole unit row for this id, not just its image, or a new empty SkillDataModel
     * when no row matches.
     */
    public SkillDataModel GetRowImage(int id) {
        List<SkillDataModel> all = new ArrayList<SkillDataModel>();
        final String selectQuery = "SELECT * FROM " + Table + " where " + columns.id + "=" + id +";";
        Cursor cursor = db.rawQuery(selectQuery,null);
        if (cursor.moveToFirst())
            do {
                SkillDataModel item = getModel(cursor);
                all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        if(all.size() >0)
            return all.get(0);
        return new SkillDataModel();
    }

    public ArrayList<SkillDataModel> all() {
        ArrayList<SkillDataModel> all = new ArrayList<SkillDataModel>();
        // With no ORDER BY, rows come back in whatever order SQLite yields, not by priority.
        String selectQuery = "SELECT * FROM " + Table + ";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
            do {
                SkillDataModel item = getModel(cursor);
                all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        return all;
    }

    public ArrayList<SkillDataModel> allWhitSkillIdAndLevelId(String skill_id  , String level_id) {
        ArrayList<SkillDataModel> all = new ArrayList<SkillDataModel>();
        // Both ids are bound as parameters, and the result is sorted by priority ascending; no
        // match gives an empty list.
        String selectQuery = "SELECT * FROM " + Table + " WHERE " + columns.skill_id + " = ? AND " + columns.level_id + " = ? ORDER BY priority;";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(skill_id), String.valueOf(level_id)});
        if (cursor.moveToFirst())
            do {
                SkillDataModel item = getModel(cursor);
                all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        return all;
    }

    // true when the unit is one of the first three units of the level
    public boolean checkUnit(int unitId, int skill_id  , int level_id) {
        boolean isExistInDb = false;
        List<SkillDataModel> all = new ArrayList<SkillDataModel>();
        // Selects the same rows in the same priority order that allWhitSkillIdAndLevelId returns
        // for these ids, so "first three" matches the first three entries of that list.
        String selectQuery = "SELECT * FROM " + Table + " WHERE " + columns.skill_id + " = " + skill_id + " AND " + columns.level_id + " = " + level_id + " ORDER BY priority;";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
            do {
                SkillDataModel item = getModel(cursor);
                all.add(item);
            } while (cursor.moveToNext());

        if (all.size() > 0) {
            if (all.size() >= 1) {
                // Checks at most three rows. Example: if priority order gives ids [12, 7, 30, 5],
                // unitId 30 returns true and 5 returns false. With fewer than three rows every row
                // is checked, and with none the result stays false.
                for (int i = 0 ; i < 3 && i < all.size(); i++) {
                    int id = all.get(i).getId();
                    if (id == unitId) {
                        isExistInDb = true;
                    }
                }
            }
        }

        return isExistInDb;
    }


    /**
     * Each item is updated when its id exists and inserted otherwise, then a single deleteStatus
     * drops every row whose status is not 1, including rows just written with another status.
     */
    public void updateExist(List<SkillDataModel> all){
        for (SkillDataModel item : all){
            Cursor c = db.query(Table, null, columns.id + "=" + item.getId(), null, null, null, null);
            if ( c.moveToFirst()) {
                update(item);
            }else{
                add(item);
            }
            c.close();
        }
        deleteStatus();
    }

    /**
     * Each entry sets favorite on the unit whose id equals getUnit_id; an entry naming no existing
     * unit changes nothing and inserts nothing, and no status purge follows.
     */
    public void updateFavorite(List<SkillFavoriteModel> all){
        for (SkillFavoriteModel item : all){
            String selectQuery = " update " + Table + " SET favorite = " + item.getFavorite() + " WHERE " + columns.id + " = " + item.getUnit_id();
            db.execSQL(selectQuery);
        }
    }

    public long add(SkillDataModel item) {
        // Returns the new row ID, or -1 when the insert fails.
        return db.insert(Table, null, getContent(item));
    }

    public void delete()
    {
        // Clears every unit, favorites included.
        db.execSQL("delete from " + Table);
    }
    public void deleteStatus()
    {
        // Rows with a NULL status stay, because status != 1 is not true for NULL in SQL.
        db.execSQL("delete from " + Table + " WHERE status != 1");
    }

    public long update (SkillDataModel item) {
        // Returns the count of rows changed; 0 means no unit had this id and nothing was added.
        return db.update(Table, getContent(item), columns.id + "=?", new String[]{"" + item.getId()});
    }

}
