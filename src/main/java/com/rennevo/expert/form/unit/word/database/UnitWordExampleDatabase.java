/*
 * Stores UnitWordExampleModel objects in the SQLite table unit_word_example. The nested columns
 * class holds the column names, and getModel and getContent turn a row into a model and back for
 * every read and write. Rows are grouped by unit_id and segment_id, and all narrows a group
 * further by word_id. Writes replace whole groups, upsert one model by id or clear the table. The
 * SQLiteDatabase is supplied by the caller and never closed here.
 */
package com.rennevo.expert.form.unit.word.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.unit.word.UnitWordExampleModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnitWordExampleDatabase {
    private SQLiteDatabase db ;
    public final static String Table = "unit_word_example"; // name of table
    public static final int TABLE_VERSION = 7;

    /**
     * Fields maps the seven column names to INTEGER or TEXT under the table name. A column change
     * must be made here, in columns, getModel and getContent together.
     */
    public static JSONObject Create() throws Exception{
        JSONObject table_array = new JSONObject();
        JSONObject fields_array = new JSONObject();
        table_array.put("Table", Table);
        fields_array.put(columns.id, "INTEGER");
        fields_array.put(columns.word_id, "INTEGER");
        fields_array.put(columns.title, "TEXT");
        fields_array.put(columns.description, "TEXT");
        fields_array.put(columns.status, "INTEGER");
        fields_array.put(columns.segment_id, "INTEGER");
        fields_array.put(columns.unit_id, "INTEGER");

        table_array.put("Fields",fields_array);
        return table_array;
    }
    public class columns {
        public final static String id = "id";
        public final static String word_id = "word_id";
        public final static String title = "title";
        public final static String description = "description";
        public final static String status = "status";

        public final static String segment_id = "segment_id";
        public final static String unit_id = "unit_id";
    }
    public UnitWordExampleDatabase(SQLiteDatabase db){
        this.db = db;
    }
    /**
     * Reads each column by name from the current row, so the cursor must carry all seven columns.
     */
    private UnitWordExampleModel getModel(Cursor cs){
        UnitWordExampleModel model = new UnitWordExampleModel();
        model.setId(cs.getInt(cs.getColumnIndex(columns.id)));
        model.setWordId(cs.getInt(cs.getColumnIndex(columns.word_id)));
        model.setTitle(cs.getString(cs.getColumnIndex(columns.title)));
        model.setDescription(cs.getString(cs.getColumnIndex(columns.description)));
        model.setStatus(cs.getInt(cs.getColumnIndex(columns.status)));
        model.setSegmentId(cs.getInt(cs.getColumnIndex(columns.segment_id)));
        model.setUnitId(cs.getInt(cs.getColumnIndex(columns.unit_id)));
        return model;
    }
    /**
     * Includes id, so an insert keeps the caller's id rather than one chosen by SQLite.
     */
    private ContentValues getContent(UnitWordExampleModel model){
        ContentValues val = new ContentValues();
        val.put(columns.id, model.getId());
        val.put(columns.word_id, model.getWordId());
        val.put(columns.title, model.getTitle());
        val.put(columns.description, model.getDescription());
        val.put(columns.status, model.getStatus());
        val.put(columns.segment_id, model.getSegmentId());
        val.put(columns.unit_id, model.getUnitId());
        return val;
    }

    public void add(UnitWordExampleModel model){
        db.insert(Table, null, getContent(model));
    }

    public void delete(){
        db.execSQL("delete from " + Table);
    }

    /**
     * Filters by the params' unit id and segment unit id plus the word_id argument, all written
     * into the SQL text. It returns an empty list when nothing matches.
     */
    public ArrayList<UnitWordExampleModel> all(UnitParamsModel model, int word_id){
        ArrayList<UnitWordExampleModel> models = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + " WHERE "+columns.unit_id+" = " + model.getUnitId() + " AND " + columns.segment_id+" = " + model.getSegmentUnitId() + " AND " + columns.word_id+" = " + word_id + ";";
        Cursor cs = db.rawQuery(sql,null);
        if(cs.moveToFirst()){
            do{
                UnitWordExampleModel readModel = getModel(cs);
                models.add(readModel);
            }while(cs.moveToNext());
        }
        cs.close();
        return models;
    }

    /**
     * Removes every example in the unit and segment group, whatever its word_id.
     */
    public void deleteItem(UnitParamsModel model){
        db.execSQL("delete from "+ Table+" WHERE "+columns.unit_id+" = " + model.getUnitId() + " AND " + columns.segment_id+" = " + model.getSegmentUnitId() );
    }

    public void update(UnitWordExampleModel model){
        db.update(Table, getContent(model), "id=?", new String[]{""+model.getId()});
    }

    /**
     * Upserts a single model: a query on id alone picks update or insert, even if the stored row
     * sits in another group.
     */
    public void updateExist(UnitWordExampleModel model){
        Cursor cs = db.query(Table, null,"id=" +model.getId(),
                null,null, null, null);
        boolean exists = cs.moveToFirst();
        cs.close();
        if(exists){
            update(model);
        }else{
            add(model);
        }
    }

    /**
     * All deletes run before any insert, so one model's delete cannot remove a row just added for
     * another. For example, two models in unit 1, segment 4 clear that group twice, then both are
     * added when isNew is 1. With any other value the touched groups stay empty.
     */
    public void downloadAll(List<UnitWordExampleModel> models,int isNew){
        for (UnitWordExampleModel model:models){
            UnitParamsModel paramsModel = new UnitParamsModel();
            paramsModel.setUnitId(model.getUnitId());
            paramsModel.setSegmentUnitId(model.getSegmentId());
            deleteItem(paramsModel);
        }
        if(isNew == 1){
            for (UnitWordExampleModel model:models){
                add(model);
            }
        }
    }
    /**
     * Clears the params group, then inserts each model under its own unit_id and segment_id, which
     * need not match the params.
     */
    public void addAll(List<UnitWordExampleModel> model_list,UnitParamsModel unitParamsModel){
        deleteItem(unitParamsModel);
        for(UnitWordExampleModel model:model_list){
            add(model);
        }
    }

    /**
     * Returns the first row of the unit and segment group, or a new empty model when none match,
     * so the result is never null.
     */
    public UnitWordExampleModel item(String unitId,String segmentId){
        List<UnitWordExampleModel> wl = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + " WHERE "+columns.unit_id+" = ? AND " + columns.segment_id+" = ?;";

        // bound as arguments so caller-supplied text cannot alter the query
        Cursor cs = db.rawQuery(sql,new String[]{String.valueOf(unitId), String.valueOf(segmentId)});
        if(cs.moveToFirst()){
            do{
                UnitWordExampleModel model = getModel(cs);
                wl.add(model);
            }while(cs.moveToNext());
        }
        cs.close();
        if(wl.size() > 0){
            return wl.get(0);
        }else{
            return new UnitWordExampleModel();
        }
    }

}
