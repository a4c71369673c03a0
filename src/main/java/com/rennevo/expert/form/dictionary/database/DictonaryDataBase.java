/*
 * Reads dictionary words from the Dictionary SQLite table on a database handle supplied by the
 * caller. all returns the entries of one category whose word starts with given text, and getModel
 * turns each cursor row into a DictionaryModel. getContent builds the reverse mapping from a model
 * to ContentValues.
 */
package com.rennevo.expert.form.dictionary.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.rennevo.expert.form.dictionary.model.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

public class DictonaryDataBase  {
    private SQLiteDatabase db ;

    public static final String Table ="Dictionary" ;

    /**
     * getModel finds values by these names, so they must equal the table's column names.
     */
    public class columns{
        public static final String id = "id"  ;
        public static final String category_id = "category_id"  ;
        public static final String word = "word";
        public static final String description = "description";

    }
    public DictonaryDataBase(SQLiteDatabase db) {
        this.db = db ;
    }

    private ContentValues getContent(DictionaryModel model){
        ContentValues content = new ContentValues() ;

        content.put(columns.id,model.getId());
        content.put(columns.category_id,model.getCategoryId());
        content.put(columns.word,model.getWord());
        content.put(columns.description,model.getDescription());


        return content;
    }

    private DictionaryModel getModel(Cursor cursor){
        DictionaryModel model = new DictionaryModel() ;
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setCategoryId(cursor.getInt(cursor.getColumnIndex(columns.category_id)));
        model.setWord(cursor.getString(cursor.getColumnIndex(columns.word)));
        model.setDescription(cursor.getString(cursor.getColumnIndex(columns.description)));

        return model ;
    }

    /**
     * An empty or null word skips the query and returns an empty list. Otherwise the word is bound
     * as a parameter with % appended, so "ap" matches "apple" and "apt" within category catId.
     * catId is an int concatenated directly into the SQL. SQLite's default LIKE ignores case for
     * ASCII letters, and any % or _ in the word acts as a wildcard.
     */
    public List<DictionaryModel> all(String word, int catId ) {
        List<DictionaryModel> models = new ArrayList<>();
        if(!TextUtils.isEmpty(word))
        {
            String que = "SELECT * FROM "+ DictonaryDataBase.Table + " WHERE " + columns.category_id + " = " + catId
                    + " AND " + columns.word + " LIKE ?;" ;
            Cursor cursor = db.rawQuery(que, new String[]{word + "%"});


            if (cursor.moveToFirst())
                do {
                    models.add(getModel(cursor));
                } while (cursor.moveToNext());
            cursor.close();
        }

        return models;
    }

}
