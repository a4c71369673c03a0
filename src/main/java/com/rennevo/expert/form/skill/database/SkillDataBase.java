/*
 * Maps skill records between SkillModel objects and rows of the Skill SQLite table, using one
 * SQLiteDatabase passed in by the caller. Writes turn a model into column values with getContent,
 * and reads rebuild models from cursor rows with getModel. updateExist is the sync path: it
 * inserts or updates each incoming model by id, then deletes every row whose status is not 1.
 * Create describes the same columns as JSON, so Create, the columns names and both helpers must
 * change together when a column is added.
 */
package com.rennevo.expert.form.skill.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.SkillModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SkillDataBase {

	public static final String Table = "Skill";
	public static final int TABLE_VERSION = 9;
	
	private SQLiteDatabase db;
			
	public SkillDataBase(SQLiteDatabase db) {
		this.db = db;
	}
	
	/**
	 * Column names used by Create and the two helpers; the ORDER BY in all and the filter in
	 * deleteStatus spell priority and status out as literals, so renaming either needs those
	 * strings changed too.
	 */
	public class columns {
	    public static final String id = "id";
	    public static final String priority = "priority";
	    public static final String percentage = "percentage";
        public static final String status = "status";
	    public static final String title = "title";
	    public static final String description = "description";
	    public static final String description_title = "description_title";
	    public static final String image = "image";
        public static final String icon = "icon";
        public static final String background = "background";
        public static final String color = "color";
	}
		
	/**
	 * Returns an object of the form {"Table": "Skill", "Fields": {columnName: SQLite type}}; the
	 * throws clause is there because JSONObject.put declares a checked JSONException.
	 */
	public static JSONObject Create() throws Exception {
		JSONObject t = new JSONObject() ;
		JSONObject c = new JSONObject() ;
		
		t.put("Table", Table) ;
	    	    
	    c.put(columns.id , "INTEGER");
	    c.put(columns.priority , "INTEGER");
	    c.put(columns.percentage , "INTEGER");
	    c.put(columns.title , "TEXT");
	    c.put(columns.description , "TEXT");
	    c.put(columns.description_title , "TEXT");
	    c.put(columns.image , "TEXT");
        c.put(columns.icon , "TEXT");
        c.put(columns.background , "TEXT");
        c.put(columns.color , "TEXT");
        c.put(columns.status , "INTEGER");
	    t.put("Fields", c);
	    
    	return t ;
    }
    
    /**
     * Copies all eleven fields, id included, so add stores the row under the model's own id and
     * update rewrites every column, not just changed ones; the color column is filled from
     * getColorPercentage.
     */
    private ContentValues getContent(SkillModel item) {
        ContentValues values = new ContentValues();
        values.put(columns.id , item.getId());
        values.put(columns.priority , item.getPriority());
        values.put(columns.percentage , item.getPercentage());
        values.put(columns.status , item.getStatus());
        values.put(columns.title , item.getTitle());
        values.put(columns.description , item.getDescription());
        values.put(columns.description_title , item.getDescriptionTitle());
        values.put(columns.image , item.getImage());
        values.put(columns.icon , item.getIcon());
        values.put(columns.background , item.getBackground());
        values.put(columns.color , item.getColorPercentage());
        return values;
    }
    
    /**
     * Columns are found by name, so table column order does not matter, but the cursor must
     * contain every listed column, because getColumnIndex returns -1 for a missing one.
     */
    private SkillModel getModel(Cursor c) {
    	SkillModel item = new SkillModel();
    	item.setId(c.getInt(c.getColumnIndex(columns.id)));
    	item.setPriority(c.getInt(c.getColumnIndex(columns.priority)));
    	item.setPercentage(c.getInt(c.getColumnIndex(columns.percentage)));
    	item.setStatus(c.getInt(c.getColumnIndex(columns.status)));
    	item.setTitle(c.getString(c.getColumnIndex(columns.title)));
    	item.setDescription(c.getString(c.getColumnIndex(columns.description)));
    	item.setDescriptionTitle(c.getString(c.getColumnIndex(columns.description_title)));
    	item.setImage(c.getString(c.getColumnIndex(columns.image)));
        item.setIcon(c.getString(c.getColumnIndex(columns.icon)));
        item.setBackground(c.getString(c.getColumnIndex(columns.background)));
        item.setColorPercentage(c.getString(c.getColumnIndex(columns.color)));
    	return item;
    }
    
    /**
     * Sorted by priority ascending; on an empty table moveToFirst returns false, the loop never
     * runs and an empty list comes back.
     */
    public ArrayList<SkillModel> all() {
    	ArrayList<SkillModel> all = new ArrayList<SkillModel>();
        String selectQuery = "SELECT * FROM " + Table + " ORDER BY priority;";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
            do {
            	SkillModel item = getModel(cursor);
            	all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        return all;
    }
    /**
     * Returns the first row with this id or, when none matches, a newly constructed SkillModel, so
     * the result is never null and a miss shows only through that default model's field values.
     */
    public SkillModel getRecordInfo(int id) {
    	List<SkillModel> all = new ArrayList<SkillModel>();
        String selectQuery = "SELECT * FROM " + Table + " WHERE id="+id+";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
            do {
            	SkillModel item = getModel(cursor);
            	all.add(item);
            } while (cursor.moveToNext());
        cursor.close();
        if(all.size() >0)
        	return all.get(0);
        return new SkillModel();
    }
    

    /**
     * Each item is updated when a row with its id exists and inserted otherwise; deleteStatus runs
     * once afterwards. Example: [{id 4, status 1}, {id 9, status 0}] leaves row 4 written and no
     * row 9, and older rows not in the list are also removed unless their status is 1.
     */
    public void updateExist(List<SkillModel> all){
        for (SkillModel item : all){
            Cursor c = db.query(Table, null, columns.id + "=" + item.getId(), null, null, null, null);
            if ( c.moveToFirst()) {
                update(item);
            }else{
                add(item);
            }
            // The cursor only tests whether the id exists, and it is closed for each item before
            // the next query.
            c.close();
        }
        deleteStatus();
    }
    
	
    /**
     * SQLiteDatabase.insert returns the new row ID, or -1 on failure instead of throwing.
     */
    public long add(SkillModel item) {
		return db.insert(Table, null, getContent(item));
	}

    public void delete()
    {
        // Empties the table but keeps its schema.
        db.execSQL("delete from " + Table);
    }
    public void deleteStatus()
    {
        // For a row whose status is NULL, status != 1 evaluates to NULL rather than true, so such
        // rows survive this delete.
        db.execSQL("delete from " + Table + " WHERE status != 1");
    }

    public long update (SkillModel item) {
    	// Returns the number of rows changed; it is 0 when no row has this id, and the model is
    	// not inserted in that case.
    	return db.update(Table, getContent(item), columns.id + "=?", new String[]{"" + item.getId()});
    }
    
}
