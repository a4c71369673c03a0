/*
 * Persists exam items in the SQLite table unit_exam and reads them back by unit and segment.
 * Create describes the schema as a JSON object holding the table name and a map from column to
 * type. getContent and getModel convert between UnitExamModel and a row, one column at a time.
 * all, deleteItem and the bulk writers filter on the partId and segmentId columns, and the bulk
 * writers clear matching rows before inserting, so a save replaces the stored set. The database
 * handle comes from the caller and is never opened or closed here.
 */
package com.rennevo.expert.form.unit.exam.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.other.model.download.DownloadFile;
import com.rennevo.expert.form.unit.exam.model.UnitExamModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnitExamDatabase {
    /**
     * Column names shared by the schema, the row mapping and the raw SQL. segment_id and part_id
     * map to the strings segmentId and partId, so SQL must use these constants, not the field
     * names.
     */
    public class columns
    {
        public static final String id              = "id";
        public static final String info_id         = "info_id";
        public static final String word_id         = "word_id";
        public static final String segment_id        = "segmentId";
        public static final String part_id        = "partId";
        public static final String answer_id       = "answer_id";
        public static final String question       = "question";
        public static final String word       = "word";
        public static final String answer_question = "answer_question";
        public static final String answer_speech   = "answer_speech";
        public static final String option          = "option";
        public static final String option1         = "option1";
        public static final String option2         = "option2";
        public static final String option3         = "option3";
        public static final String option4         = "option4";
        public static final String option1_value   = "option1_value";
        public static final String option2_value   = "option2_value";
        public static final String option3_value   = "option3_value";
        public static final String option4_value   = "option4_value";
        public static final String option1_id   = "option1_id";
        public static final String option2_id   = "option2_id";
        public static final String option3_id   = "option3_id";
        public static final String sound           = "sound";
        public static final String sound_name      = "sound_name";
        public static final String important      = "important";
        public static final String segment_type      = "segment_type";
    }

    public static final int TABLE_VERSION = 3;
    public static final String Table = "unit_exam";
    private SQLiteDatabase db;
    public UnitExamDatabase( SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Every column is typed INTEGER or TEXT. The option ids are TEXT while the other ids are
     * INTEGER, which is why getModel reads them as strings. The result looks like {"Table":
     * "unit_exam", "Fields": {"id": "INTEGER", …}}.
     */
    public static JSONObject Create() throws Exception {
        JSONObject Table = new JSONObject();
        JSONObject Fields = new JSONObject();
        Table.put("Table",UnitExamDatabase.Table);
        String Integer = "INTEGER";
        String Text = "TEXT";
        Fields.put(columns.id, Integer);
        Fields.put(columns.info_id, Integer);
        Fields.put(columns.word_id, Integer);
        Fields.put(columns.segment_id, Integer);
        Fields.put(columns.part_id, Integer);
        Fields.put(columns.answer_id, Integer);
        Fields.put(columns.question, Text);
        Fields.put(columns.word, Text);
        Fields.put(columns.answer_question, Text);
        Fields.put(columns.answer_speech, Text);
        Fields.put(columns.option, Text);
        Fields.put(columns.option1, Text);
        Fields.put(columns.option2, Text);
        Fields.put(columns.option3, Text);
        Fields.put(columns.option4, Text);
        Fields.put(columns.option1_value, Text);
        Fields.put(columns.option2_value, Text);
        Fields.put(columns.option3_value, Text);
        Fields.put(columns.option4_value, Text);
        Fields.put(columns.option1_id, Text);
        Fields.put(columns.option2_id, Text);
        Fields.put(columns.option3_id, Text);
        Fields.put(columns.sound, Text);
        Fields.put(columns.sound_name, Text);
        Fields.put(columns.important, Integer);
        Fields.put(columns.segment_type, Integer);
        Table.put("Fields",Fields);
        return Table;
    }

    /**
     * Fills every column, including id, so an inserted row keeps the model's id rather than one
     * chosen by SQLite.
     */
    private ContentValues getContent(UnitExamModel param) {
        ContentValues values = new ContentValues();
        values.put(columns.id,param.getId());
        values.put(columns.info_id,param.getInfoId());
        values.put(columns.word_id,param.getWordId());
        values.put(columns.segment_id,param.getSegmentId());
        values.put(columns.part_id,param.getPartId());
        values.put(columns.answer_id,param.getAnswerId());
        values.put(columns.question,param.getQuestion());
        values.put(columns.word,param.getWord());
        values.put(columns.answer_question,param.getAnswerQuestion());
        values.put(columns.answer_speech,param.getAnswerSpeech());
        values.put(columns.option,param.getOption());
        values.put(columns.option1,param.getOption1());
        values.put(columns.option2,param.getOption2());
        values.put(columns.option3,param.getOption3());
        values.put(columns.option4,param.getOption4());
        values.put(columns.option1_value,param.getOption1Value());
        values.put(columns.option2_value,param.getOption2Value());
        values.put(columns.option3_value,param.getOption3Value());
        values.put(columns.option4_value,param.getOption4Value());
        values.put(columns.option1_id,param.getOption1_id());
        values.put(columns.option2_id,param.getOption2_id());
        values.put(columns.option3_id,param.getOption3_id());
        values.put(columns.sound,param.getSound());
        values.put(columns.sound_name,param.getSoundName());
        values.put(columns.important,param.getImportant());
        values.put(columns.segment_type,param.getSegmentType());
        return values ;
    }

    /**
     * Expects every column in the cursor, as SELECT * in all supplies. A NULL INTEGER column reads
     * as 0 and a NULL TEXT column reads as null.
     */
    private UnitExamModel getModel(Cursor c) {
        UnitExamModel model = new UnitExamModel();
        model.setId(c.getInt(c.getColumnIndex(columns.id)));
        model.setInfoId(c.getInt(c.getColumnIndex(columns.info_id)));
        model.setWordId(c.getInt(c.getColumnIndex(columns.word_id)));
        model.setSegmentId(c.getInt(c.getColumnIndex(columns.segment_id)));
        model.setPartId(c.getInt(c.getColumnIndex(columns.part_id)));
        model.setAnswerId(c.getInt(c.getColumnIndex(columns.answer_id)));
        model.setQuestion(c.getString(c.getColumnIndex(columns.question)));
        model.setWord(c.getString(c.getColumnIndex(columns.word)));
        model.setAnswerQuestion(c.getString(c.getColumnIndex(columns.answer_question)));
        model.setAnswerSpeech(c.getString(c.getColumnIndex(columns.answer_speech)));
        model.setOption(c.getString(c.getColumnIndex(columns.option)));
        model.setOption1(c.getString(c.getColumnIndex(columns.option1)));
        model.setOption2(c.getString(c.getColumnIndex(columns.option2)));
        model.setOption3(c.getString(c.getColumnIndex(columns.option3)));
        model.setOption4(c.getString(c.getColumnIndex(columns.option4)));
        model.setOption1Value(c.getString(c.getColumnIndex(columns.option1_value)));
        model.setOption2Value(c.getString(c.getColumnIndex(columns.option2_value)));
        model.setOption3Value(c.getString(c.getColumnIndex(columns.option3_value)));
        model.setOption4Value(c.getString(c.getColumnIndex(columns.option4_value)));
        model.setOption1_id(c.getString(c.getColumnIndex(columns.option1_id)));
        model.setOption2_id(c.getString(c.getColumnIndex(columns.option2_id)));
        model.setOption3_id(c.getString(c.getColumnIndex(columns.option3_id)));
        model.setSound(c.getString(c.getColumnIndex(columns.sound)));
        model.setSoundName(c.getString(c.getColumnIndex(columns.sound_name)));
        model.setImportant(c.getInt(c.getColumnIndex(columns.important)));
        model.setSegmentType(c.getInt(c.getColumnIndex(columns.segment_type)));
        return model;
    }

    /**
     * Replaces the rows of one unit and segment and leaves rows elsewhere in place; an empty list
     * just clears that unit and segment.
     */
    public void addAll(List<UnitExamModel> list, UnitParamsModel unitParamsModel) {
        deleteItem(unitParamsModel);
        for(UnitExamModel model : list) {
            add(model);
        }
    }

    public ArrayList<UnitExamModel> all(UnitParamsModel modelItem) {
        ArrayList<UnitExamModel> list = new ArrayList<>();

        // The ids are concatenated as numbers; unit 5 with segment 2 gives SELECT * FROM unit_exam
        // WHERE partId = 5 AND segmentId = 2;.
        String sql = "SELECT * FROM "+Table+" WHERE "+columns.part_id+" = "+modelItem.getUnitId()+" AND "+columns.segment_id+" = "+modelItem.getSegmentSelectId()+";";

        Cursor c  = this.db.rawQuery(sql,null);
        // An empty result returns an empty list. The cursor is closed after reading.
        if(c.moveToFirst()) {
            do {
                list.add(getModel(c));
            }
            while (c.moveToNext());
        }
        c.close();
        return list;
    }


    /**
     * Uses the same partId and segmentId filter as all, so it removes the rows that all would
     * return for the same params.
     */
    public void deleteItem(UnitParamsModel unitParamsModel) {
        String sql = "delete from "+Table+" WHERE "+columns.part_id+" = "+unitParamsModel.getUnitId()+" AND "+columns.segment_id+" = "+unitParamsModel.getSegmentSelectId();
        this.db.execSQL(sql);
    }

    /**
     * For each model, calls deleteItem with params built from the model's part and segment ids,
     * then checks the sound file at the path FunctionHelper derives from its sound name. Type 1
     * collects the sounds whose file is missing, and any other type collects the sounds already on
     * disk. Example: with type 1 and two models where only the first file exists, the result has
     * one entry, for the second model.
     */
    public List<DownloadFile> downloadAll(List<UnitExamModel> list, Context context, int type) {
        FunctionHelper functionHelper = new FunctionHelper();

        List<DownloadFile> downloadFileList = new ArrayList<>();

        for(UnitExamModel model : list) {
            UnitParamsModel unitParamsModel = new UnitParamsModel();
            unitParamsModel.setUnitId(model.getPartId());
            unitParamsModel.setSegmentUnitId(model.getSegmentId());
            // The delete runs for every model, whatever the type, before any file check.
            deleteItem(unitParamsModel);

            String filePath = functionHelper.getFilePath(model.getSoundName(),context);

            File file = new File(filePath);

            if(type == 1) {
                if(!file.exists()) {
                    downloadFileList.add(new DownloadFile(model.getSound(),model.getSoundName()));
                }
            } else {
                if(file.exists()) {
                    downloadFileList.add(new DownloadFile(model.getSound(),model.getSoundName()));
                }
            }
        }

        // Only type 1 writes the models back; with any other type the cleared rows stay deleted.
        // Inserts run only after all deletes, so models sharing a segment cannot delete one
        // another's fresh rows.
        if(type == 1) {
            for(UnitExamModel model : list) {
                add(model);
            }
        }

        return downloadFileList;
    }

    /**
     * Same clear-then-reinsert as the other variant, without checking files or returning anything;
     * any type other than 1 only deletes.
     */
    public void downloadAll(List<UnitExamModel> list, int type) {
        for(UnitExamModel model : list) {
            UnitParamsModel unitParamsModel = new UnitParamsModel();
            unitParamsModel.setUnitId(model.getPartId());
            unitParamsModel.setSegmentSelectId(model.getSegmentId());
            deleteItem(unitParamsModel);

        }

        if(type == 1) {
            for(UnitExamModel model : list) {
                add(model);
            }
        }
    }

    public void add(UnitExamModel modelItem) {
        // One insert per call, with the row id taken from the model through getContent.
        this.db.insert(Table, null,getContent(modelItem));
    }

    /**
     * Clears the whole table, whatever the unit or segment.
     */
    public void delete() {
        String sql = "delete from "+Table;
        this.db.execSQL(sql);
    }

    /**
     * Removes the rows of one segment_type across all units and segments.
     */
    public void deleteType(int segmentType) {
        String sql = "delete from "+Table+" WHERE "+columns.segment_type+" = "+segmentType;
        this.db.execSQL(sql);
    }



}
