/*
 * Stores skill levels in the skill_level table and converts SkillLevelModel objects to and from
 * rows, using a SQLiteDatabase passed in by the caller. Each row carries the skill_id of the skill
 * it belongs to, and all(skill_id) returns one skill's levels in priority order. Writes go through
 * getContent and reads through getModel. updateExist inserts or updates a list by id, then removes
 * every row whose status is not 1 across all skills, not only the rows it just wrote.
 */
package com.rennevo.expert.form.skill.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.SkillLevelModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SkillLevelDatabase {

	public static final String Table = "skill_level";
	public static final int TABLE_VERSION = 4;
	
	private SQLiteDatabase db;
			
	public SkillLevelDatabase(SQLiteDatabase db) {
		this.db = db;
	}
	
	/**
	 * Shared by Create and the helpers; the literal priority in all's ORDER BY and status in
	 * deleteStatus are typed separately and must follow any rename.
	 */
	public class columns {
	    public static final String id = "id";
        public static final String status = "status";
	    public static final String title = "title";
	    public static final String color = "color";
	    public static final String image = "image";
        public static final String background = "background";
        public static final String header = "header";
        public static final String skill_id = "skill_id";
        public static final String priority = "priority";
	}
		
	/**
	 * Builds {"Table": "skill_level", "Fields": {columnName: SQLite type}} with one entry per
	 * column in columns.
	 */
	public static JSONObject Create() throws Exception {
		JSONObject t = new JSONObject() ;
		JSONObject c = new JSONObject() ;
		
		t.put("Table", Table) ;
	    	    
	    c.put(columns.id , "INTEGER");
        c.put(columns.title , "TEXT");
        c.put(columns.image , "TEXT");
        c.put(columns.background , "TEXT");
        c.put(columns.header , "TEXT");
        c.put(columns.color , "TEXT");
        c.put(columns.status , "INTEGER");
        c.put(columns.skill_id , "INTEGER");
        c.put(columns.priority , "INTEGER");
	    t.put("Fields", c);
	    
    	return t ;
    }
    
    /**
     * Writes all nine fields, including id and the parent skill_id, so an insert keeps the model's
     * own id.
     */
    private ContentValues getContent(SkillLevelModel item) {
        ContentValues values = new ContentValues();
        values.put(columns.id , item.getId());
        values.put(columns.status , item.getStatus());
        values.put(columns.title , item.getTitle());
        values.put(columns.color , item.getColor());
        values.put(columns.image , item.getImage());
        values.put(columns.background , item.getBackground());
        values.put(columns.header , item.getHeader());
        values.put(columns.skill_id , item.getSkill_id());
        values.put(columns.priority , item.getPriority());

        return values;
    }
    
    /**
     * Looks each column up by name, so every listed column must be present in the cursor row.
     */
    private SkillLevelModel getModel(Cursor c) {
    	SkillLevelModel item = new SkillLevelModel();
    	item.setId(c.getInt(c.getColumnIndex(columns.id)));
        item.setStatus(c.getInt(c.getColumnIndex(columns.status)));
        item.setTitle(c.getString(c.getColumnIndex(columns.title)));
        item.setImage(c.getString(c.getColumnIndex(columns.image)));
        item.setBackground(c.getString(c.getColumnIndex(columns.background)));
        item.setHeader(c.getString(c.getColumnIndex(columns.header)));
        item.setColor(c.getString(c.getColumnIndex(columns.color)));
        item.setSkill_id(c.getInt(c.getColumnIndex(columns.skill_id)));
        item.setPriority(c.getInt(c.getColumnIndex(columns.priority)));
    	return item;
    }
    
    public ArrayList<SkillLevelModel> all(String skill_id) {
    	ArrayList<SkillLevelModel> all = new ArrayList<SkillLevelModel>();
        // The skill id is bound as a parameter rather than concatenated; String.valueOf turns a
        // null argument into the text "null". A skill with no levels yields an empty list.
        String selectQuery = "SELECT * FROM " + Table + " WHERE " + columns.skill_id + " = ? ORDER BY priority;";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(skill_id)});
        if (cursor.moveToFirst())
            do {
            	SkillLevelModel item = getModel(cursor);
            	all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        return all;
    }
    /**
     * Returns the first row with this id, or a new empty SkillLevelModel when there is none, never
     * null.
     */
    public SkillLevelModel getRecordInfo(int id) {
    	List<SkillLevelModel> all = new ArrayList<SkillLevelModel>();
        String selectQuery = "SELECT * FROM " + Table + " WHERE " + columns.id + " = " + id + ";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
            do {
                SkillLevelModel item = getModel(cursor);
            	all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        if(all.size() >0)
        	return all.get(0);
        return new SkillLevelModel();
    }


    /**
     * Example: syncing [{id 10, status 1}] for skill 2 inserts or updates row 10, and the final
     * deleteStatus also removes an existing row 11 with status 0 even if it belongs to skill 5.
     */
    public void updateExist(List<SkillLevelModel> all){
        for (SkillLevelModel item : all){
            Cursor c = db.query(Table, null, columns.id + "=" + item.getId(), null, null, null, null);
            if ( c.moveToFirst()) {
                update(item);
            }else{
                add(item);
            }
            // The cursor is used only to check whether the id exists, and it is closed before the
            // next item.
            c.close();
        }
        deleteStatus();
    }
    
	
    /**
     * Returns the new row ID, or -1 if the insert fails.
     */
    public long add(SkillLevelModel item) {
		return db.insert(Table, null, getContent(item));
	}

    public void delete()
    {
        // Removes levels for every skill, not one.
        db.execSQL("delete from " + Table);
    }
    public void deleteStatus()
    {
        // Rows with a NULL status are kept, since NULL != 1 is not true in SQL.
        db.execSQL("delete from " + Table + " WHERE status != 1");
    }

    public long update (SkillLevelModel item) {
    	// Returns how many rows matched the id; 0 means nothing was written.
    	return db.update(Table, getContent(item), columns.id + "=?", new String[]{"" + item.getId()});
    }
    
}
