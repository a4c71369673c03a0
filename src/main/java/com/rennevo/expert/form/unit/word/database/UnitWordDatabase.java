/*
 * Maps UnitWordModel objects to and from rows of the SQLite table unit_word, using a database
 * handle the caller opens and passes in. The nested columns class holds the column names that
 * Create, the queries, getModel and getContent all share. Reads filter on a group key: the partId
 * column takes the UnitParamsModel's unit id, and the segmentId column takes its segment unit id.
 * Writes replace a whole group, upsert by id or delete single rows. The handle is never closed
 * here.
 */
package com.rennevo.expert.form.unit.word.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.unit.word.UnitWordModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnitWordDatabase {
    private SQLiteDatabase db ;
    public final static String Table = "unit_word"; // name of table
    public static final  int TABLE_VERSION = 6;

    /**
     * Builds an object whose Table key holds the table name and whose Fields key maps each of the
     * eleven column names to INTEGER or TEXT. Adding a column means changing this method, columns,
     * getModel and getContent together.
     */
    public static JSONObject Create() throws Exception{
        JSONObject table_array = new JSONObject();
        JSONObject fields_array = new JSONObject();
        table_array.put("Table",Table);
        fields_array.put(columns.id,"INTEGER");
        fields_array.put(columns.wordId,"INTEGER");
        fields_array.put(columns.priority,"INTEGER");
        fields_array.put(columns.status,"INTEGER");
        fields_array.put(columns.word,"TEXT");
        fields_array.put(columns.meaning,"TEXT");
        fields_array.put(columns.partId,"INTEGER");
        fields_array.put(columns.segmentId,"INTEGER");
        fields_array.put(columns.phoneticBritish,"TEXT");
        fields_array.put(columns.phoneticAmerican,"TEXT");
        fields_array.put(columns.image,"TEXT");

        table_array.put("Fields",fields_array);
        return table_array;
    }

    public class columns {
        public final static String id = "id";
        public final static String wordId = "wordId";
        public final static String priority = "priority";
        public final static String status = "status";
        public final static String word = "word";
        public final static String meaning = "meaning";
        public final static String partId = "partId";
        public final static String segmentId = "segmentId";
        public final static String phoneticBritish = "phoneticBritish";
        public final static String phoneticAmerican = "phoneticAmerican";
        public final static String image = "image";

    }
    public UnitWordDatabase(SQLiteDatabase db){
        this.db = db;
    }

    /**
     * Reads every column by name from the cursor's current row, so the cursor must come from a
     * query that returns all eleven columns.
     */
    private UnitWordModel getModel(Cursor cs){
        UnitWordModel model = new UnitWordModel();
        model.setId(cs.getInt(cs.getColumnIndex(columns.id)));
        model.setWordId(cs.getInt(cs.getColumnIndex(columns.wordId)));
        model.setPriority(cs.getInt(cs.getColumnIndex(columns.priority)));
        model.setStatus(cs.getInt(cs.getColumnIndex(columns.status)));
        model.setWord(cs.getString(cs.getColumnIndex(columns.word)));
        model.setMeaning(cs.getString(cs.getColumnIndex(columns.meaning)));
        model.setPartId(cs.getInt(cs.getColumnIndex(columns.partId)));
        model.setSegmentId(cs.getInt(cs.getColumnIndex(columns.segmentId)));
        model.setPhoneticBritish(cs.getString(cs.getColumnIndex(columns.phoneticBritish)));
        model.setPhoneticAmerican(cs.getString(cs.getColumnIndex(columns.phoneticAmerican)));
        model.setImage(cs.getString(cs.getColumnIndex(columns.image)));
        return model;
    }

    /**
     * Puts id in as well, so insert keeps the model's own id instead of letting SQLite assign one,
     * and update rewrites every field.
     */
    private ContentValues getContent(UnitWordModel model){
        ContentValues val = new ContentValues();

        val.put(columns.id,model.getId());
        val.put(columns.wordId,model.getWordId());
        val.put(columns.priority,model.getPriority());
        val.put(columns.status,model.getStatus());
        val.put(columns.word,model.getWord());
        val.put(columns.meaning,model.getMeaning());
        val.put(columns.partId,model.getPartId());
        val.put(columns.segmentId,model.getSegmentId());
        val.put(columns.phoneticBritish,model.getPhoneticBritish());
        val.put(columns.phoneticAmerican,model.getPhoneticAmerican());
        val.put(columns.image,model.getImage());

        return val;
    }

    public void add(UnitWordModel model){
        db.insert(Table, null, getContent(model));
    }

    /**
     * Clears the whole group first, then inserts each model with its own partId and segmentId.
     * Models are not checked against the group: params for unit 3, segment 2 delete those rows,
     * but a listed model with partId 5 is still added under 5.
     */
    public void addAll(List<UnitWordModel> model_list,UnitParamsModel unitParamsModel){
        deleteItem(unitParamsModel);
        for(UnitWordModel model:model_list){
            add(model);
        }
    }

    /**
     * Empties the table for every unit and segment.
     */
    public void delete(){
        db.execSQL("delete from "+ Table);
    }

    public ArrayList<UnitWordModel> all(UnitParamsModel unitParamsModel){
        ArrayList<UnitWordModel> models = new ArrayList<>();
        // Both ids are written straight into the SQL text as a filter on partId and segmentId.
        String sql = "SELECT * FROM " + Table + " WHERE "+columns.partId+" = " + unitParamsModel.getUnitId() + " AND " + columns.segmentId + " = " + unitParamsModel.getSegmentUnitId() + ";";
        Cursor cs = db.rawQuery(sql,null);
        if(cs.moveToFirst()){
            do{
                UnitWordModel model = getModel(cs);
                models.add(model);
            }while(cs.moveToNext());
        }
        // The cursor is closed only after every row is copied; when nothing matches, the list
        // comes back empty.
        cs.close();
        return models;
    }

    public void deleteItem(UnitParamsModel unitParamsModel){
        db.execSQL("delete from "+ Table+" WHERE "+columns.partId+" = " + unitParamsModel.getUnitId() + " AND " + columns.segmentId + " = " + unitParamsModel.getSegmentUnitId());
    }

    /**
     * The wordId argument is matched against the id column, not the wordId column. downloadAll
     * passes model.getId() here, so a row goes only when its id, partId and segmentId all match.
     */
    public void deleteRecord(UnitParamsModel unitParamsModel,int wordId){
        db.execSQL("delete from "+ Table+" WHERE "+columns.partId+" = " + unitParamsModel.getUnitId() + " AND " + columns.segmentId + " = " + unitParamsModel.getSegmentUnitId() + " AND "+columns.id+" = "+wordId);
    }

    public void update(UnitWordModel model){
        // Matches on id alone, bound as an argument. If no row has that id, nothing changes, which
        // is why updateExist checks first.
        db.update(Table, getContent(model), "id=?", new String[]{""+model.getId()});
    }

    /**
     * Upserts each model: a query on id alone decides between update and add. A model whose id
     * already exists under another partId or segmentId therefore overwrites that row.
     */
    public void updateExist(List<UnitWordModel> models){
        for(UnitWordModel model:models){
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
    }

    /**
     * For each model, deletes the row with the same id, partId and segmentId, then re-inserts it
     * only when isNew is 1. Any other value makes this a pure delete: isNew 0 with three models
     * removes up to three rows and adds none.
     */
    public void downloadAll(List<UnitWordModel> models,int isNew){
        for (UnitWordModel model:models){
            UnitParamsModel paramsModel = new UnitParamsModel();
            paramsModel.setUnitId(model.getPartId());
            paramsModel.setSegmentUnitId(model.getSegmentId());
            deleteRecord(paramsModel,model.getId());
            if(isNew == 1)
                add(model);
        }
    }

    /**
     * Runs the same filter as all but keeps only the first row. When the group is empty it returns
     * a fresh UnitWordModel, never null, so callers must spot the empty case from its fields.
     */
    public UnitWordModel item(UnitParamsModel unitParamsModel){
        List<UnitWordModel> model_list = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + " WHERE "+columns.partId+" = " + unitParamsModel.getUnitId() + " AND " + columns.segmentId + " = " + unitParamsModel.getSegmentUnitId() + ";";

        Cursor cs = db.rawQuery(sql,null);
        if(cs.moveToFirst()){
            do{
                UnitWordModel model = getModel(cs);
                model_list.add(model);
            }while(cs.moveToNext());
        }
        cs.close();
        if(model_list.size() > 0){
            return model_list.get(0);
        }else{
            return new UnitWordModel();
        }
    }
}
