/*
 * Stores course content rows for unit segments in the unit_text SQLite table and turns them into
 * lists of files to download. Rows are keyed by part_id and segment_id, which callers fill from a
 * UnitParamsModel's unitId and segmentUnitId. The add method deletes everything under its key
 * before inserting, while downloadAll deletes each model's own row before optionally rewriting it.
 * The sound, html and mean_html columns are written through Cryptographic.encryptMsg, and only
 * item() passes them back through decryptMsg. Create describes the schema as JSON, and the class
 * works on an SQLiteDatabase handed to its constructor, which it never opens or closes.
 */
package com.rennevo.expert.form.unit.course.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.rennevo.expert.config.Cryptographic;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.other.model.download.DownloadFile;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.model.details.UnitCourseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnitCourseDatabase {

    /**
     * The table name and version are static, so the schema can be read without an instance or an
     * open database.
     */
    public static final String Table = "unit_text";
    public static final int TABLE_VERSION = 11;
    private SQLiteDatabase db;


    /**
     * These column names are shared by Create's schema and every query, so a rename here changes
     * both sides together.
     */
    public class columns {
        public static final String id = "id";
        public static final String info_id = "info_id";
        public static final String part_id = "part_id";
        public static final String segment_id = "segment_id";
        public static final String sound = "sound";
        public static final String html = "html";
        public static final String mean_html = "mean_html";
        public static final String sound_name = "sound_name";
        public static final String html_name = "html_name";
        public static final String mean_html_name = "mean_html_name";
        /**
         * The name is used exactly as it stands in the stored column; changing it would stop
         * matching tables already created.
         */
        public static final String mean_title_orginal = "mean_title_orginal";
        public static final String mean_title = "mean_title";
    }


    public UnitCourseDatabase(SQLiteDatabase db) {
        this.db = db;
    }


    /**
     * Returns {"Table": "unit_text", "Fields": {column: type}}. The four id columns are typed
     * INTEGER and the eight content columns TEXT.
     */
    public static JSONObject Create() throws Exception {
        JSONObject data = new JSONObject();
        JSONObject columnsData = new JSONObject();
        data.put("Table", Table);
        columnsData.put(columns.id, "INTEGER");
        columnsData.put(columns.info_id, "INTEGER");
        columnsData.put(columns.part_id, "INTEGER");
        columnsData.put(columns.segment_id, "INTEGER");
        columnsData.put(columns.sound, "TEXT");
        columnsData.put(columns.sound_name, "TEXT");
        columnsData.put(columns.html, "TEXT");
        columnsData.put(columns.html_name, "TEXT");
        columnsData.put(columns.mean_html, "TEXT");
        columnsData.put(columns.mean_html_name, "TEXT");
        columnsData.put(columns.mean_title_orginal, "TEXT");
        columnsData.put(columns.mean_title, "TEXT");
        data.put("Fields", columnsData);
        return data;
    }


    /**
     * Maps all twelve columns, including info_id. Values are written unchanged, so callers must
     * already have encrypted the content fields.
     */
    private ContentValues getContent(UnitCourseModel courseModel) {
        ContentValues values = new ContentValues();
        values.put(columns.id, courseModel.getId());
        values.put(columns.info_id, courseModel.getInfoId());
        values.put(columns.part_id, courseModel.getPartId());
        values.put(columns.segment_id, courseModel.getSegmentId());
        values.put(columns.sound, courseModel.getSound());
        values.put(columns.html, courseModel.getHtml());
        values.put(columns.html_name, courseModel.getHtml_name());
        values.put(columns.mean_html, courseModel.getMean_html());
        values.put(columns.mean_html_name, courseModel.getMean_html_name());
        values.put(columns.sound_name, courseModel.getSound_name());
        values.put(columns.mean_title, courseModel.getMean_title());
        values.put(columns.mean_title_orginal, courseModel.getMean_title_orginal());
        return values;
    }


    /**
     * Reads eleven columns. info_id is written but never read back, so returned models keep
     * UnitCourseModel's default for it. Text columns come back as stored, still encrypted.
     */
    private UnitCourseModel getModel(Cursor cursor) {
        UnitCourseModel courseModel = new UnitCourseModel();
        courseModel.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        courseModel.setPartId(cursor.getInt(cursor.getColumnIndex(columns.part_id)));
        courseModel.setSegmentId(cursor.getInt(cursor.getColumnIndex(columns.segment_id)));
        courseModel.setSound(cursor.getString(cursor.getColumnIndex(columns.sound)));
        courseModel.setSound_name(cursor.getString(cursor.getColumnIndex(columns.sound_name)));
        courseModel.setHtml(cursor.getString(cursor.getColumnIndex(columns.html)));
        courseModel.setHtml_name(cursor.getString(cursor.getColumnIndex(columns.html_name)));
        courseModel.setMean_html(cursor.getString(cursor.getColumnIndex(columns.mean_html)));
        courseModel.setMean_html_name(cursor.getString(cursor.getColumnIndex(columns.mean_html_name)));
        courseModel.setMean_title_orginal(cursor.getString(cursor.getColumnIndex(columns.mean_title_orginal)));
        courseModel.setMean_title(cursor.getString(cursor.getColumnIndex(columns.mean_title)));
        return courseModel;
    }


    /**
     * Replaces every row under the params' key with one new row and returns the id from insert,
     * which is -1 if SQLite rejects the row. The passed model is changed in place: afterwards its
     * sound, html and mean_html fields hold the encrypted text.
     */
    public long add(UnitCourseModel courseModel, UnitParamsModel paramsModel) {
        // Deletion is keyed by paramsModel, not by the model's own part and segment ids, so the
        // two must agree or the old rows stay.
        this.deleteItem(paramsModel);
        courseModel.setSound(Cryptographic.encryptMsg(courseModel.getSound()));
        courseModel.setHtml(Cryptographic.encryptMsg(courseModel.getHtml()));
        courseModel.setMean_html(Cryptographic.encryptMsg(courseModel.getMean_html()));
        return db.insert(Table, null, this.getContent(courseModel));
    }


    /**
     * Returns the rows that match both ids, with the three content columns still encrypted because
     * no decrypt step runs here. The list is empty when nothing matches.
     */
    public ArrayList<UnitCourseModel> all(String unitId, String segmentId) {
        ArrayList<UnitCourseModel> arrayList = new ArrayList<>();
        // a null id never matches any row
        if (unitId == null || segmentId == null) {
            return arrayList;
        }
        String sql = "SELECT * FROM " + Table + " WHERE " + columns.part_id + " = ? AND "
                + columns.segment_id + " = ?;";
        Cursor cursor = db.rawQuery(sql, new String[]{unitId, segmentId});
        // moveToFirst returns false on an empty result, which skips the loop and leaves the list
        // empty.
        if (cursor.moveToFirst()) {
            do {
                arrayList.add(this.getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrayList;
    }


    /**
     * Removes all rows for one part and segment pair, whatever their id. getSegmentUnitId, not
     * getSegmentId, supplies the segment value.
     */
    public void deleteItem(UnitParamsModel paramsModel) {
        db.execSQL("delete from " + Table + " WHERE " + columns.part_id + " = " + paramsModel.getUnitId()
                + " AND " + columns.segment_id + " = " + paramsModel.getSegmentUnitId());
    }

    /**
     * Narrower than deleteItem, it removes only the row with this id under the pair. For part 5
     * and segment 12, id 40 is removed while id 41 stays.
     */
    public void deleteRecord(UnitParamsModel paramsModel, int item_id) {
        db.execSQL("delete from " + Table + " WHERE " + columns.part_id + " = " + paramsModel.getUnitId()
                + " AND " + columns.segment_id + " = " + paramsModel.getSegmentUnitId() + " AND " + columns.id + " = " + item_id);
    }


    /**
     * Builds a list of files, chosen by condition, and rewrites the table as it goes. Each model's
     * existing row is deleted first. With condition 1 the row is reinserted encrypted; with any
     * other value it is not, so those rows end up removed.
     */
    public List<DownloadFile> downloadAll(List<UnitCourseModel> arrayList, Context context, int condition) {
        FunctionHelper functionHelper = new FunctionHelper();
        List<DownloadFile> downloadFiles = new ArrayList<>();
        for (UnitCourseModel unitCourseModel : arrayList) {
            UnitParamsModel paramsModel = new UnitParamsModel();
            paramsModel.setUnitId(unitCourseModel.getPartId());
            paramsModel.setSegmentUnitId(unitCourseModel.getSegmentId());
            this.deleteRecord(paramsModel, unitCourseModel.getId());
            // The html file is checked for every model. The meaning file is checked only when
            // mean_html is non-empty, and the sound file only when sound is non-null, so an empty
            // sound string still counts.
            String path = functionHelper.getFilePath(unitCourseModel.getHtml_name(), context);
            File file = new File(path);
            // Condition 1 queues files that are not yet on disk, and any other value queues the
            // ones that are. For example, with condition 0, an existing html file, empty mean_html
            // and null sound, one entry is returned and the row is deleted.
            if (condition == 1) {
                if (!file.exists())
                    downloadFiles.add(new DownloadFile(unitCourseModel.getHtml(), unitCourseModel.getHtml_name()));
                if (!TextUtils.isEmpty(unitCourseModel.getMean_html())) {
                    String means_path = functionHelper.getFilePath(unitCourseModel.getMean_html_name(), context);
                    File means_file = new File(means_path);
                    if (!means_file.exists())
                        downloadFiles.add(new DownloadFile(unitCourseModel.getMean_html(), unitCourseModel.getMean_html_name()));
                }
                if (unitCourseModel.getSound() != null) {
                    String soundPath = functionHelper.getFilePath(unitCourseModel.getSound_name(), context);
                    File soundFile = new File(soundPath);
                    if (!soundFile.exists())
                        downloadFiles.add(new DownloadFile(unitCourseModel.getSound(), unitCourseModel.getSound_name()));
                }
            } else {
                if (file.exists())
                    downloadFiles.add(new DownloadFile(unitCourseModel.getHtml(), unitCourseModel.getHtml_name()));
                if (!TextUtils.isEmpty(unitCourseModel.getMean_html())) {
                    String means_path = functionHelper.getFilePath(unitCourseModel.getMean_html_name(), context);
                    File means_file = new File(means_path);
                    if (means_file.exists())
                        downloadFiles.add(new DownloadFile(unitCourseModel.getMean_html(), unitCourseModel.getMean_html_name()));
                }
                if (unitCourseModel.getSound() != null) {
                    String soundPath = functionHelper.getFilePath(unitCourseModel.getSound_name(), context);
                    File soundFile = new File(soundPath);
                    if (soundFile.exists())
                        downloadFiles.add(new DownloadFile(unitCourseModel.getSound(), unitCourseModel.getSound_name()));
                }
            }
            // Encryption runs after the DownloadFile entries are built, so those entries carry the
            // plain values while the row gets encrypted ones. The models in arrayList are mutated
            // too.
            if (condition == 1) {
                unitCourseModel.setSound(Cryptographic.encryptMsg(unitCourseModel.getSound()));
                unitCourseModel.setHtml(Cryptographic.encryptMsg(unitCourseModel.getHtml()));
                unitCourseModel.setMean_html(Cryptographic.encryptMsg(unitCourseModel.getMean_html()));
                // Exceptions from insert are caught, and the loop moves on to the next model.
                try {
                    db.insert(Table, null, this.getContent(unitCourseModel));
                } catch (Exception err) {
                }
            }
        }
        return downloadFiles;
    }


    /**
     * Looks up the part and segment pair and decrypts only the first row; any further rows are
     * read but ignored. With no match it returns a new empty UnitCourseModel rather than null, so
     * callers should test its fields, not the reference.
     */
    public UnitCourseModel item(UnitParamsModel unitParamsModel) {
        List<UnitCourseModel> arrayList = new ArrayList<>();
        String sql = "SELECT * FROM " + Table + " WHERE " + columns.part_id + " = " + unitParamsModel.getUnitId() + " AND "
                + columns.segment_id + " = " + unitParamsModel.getSegmentUnitId() + ";";
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                arrayList.add(this.getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (arrayList.size() > 0) {
            UnitCourseModel model = arrayList.get(0);
            model.setSound(Cryptographic.decryptMsg(model.getSound()));
            model.setHtml(Cryptographic.decryptMsg(model.getHtml()));
            model.setMean_html(Cryptographic.decryptMsg(model.getMean_html()));
            return model;
        }
        return new UnitCourseModel();
    }

    /**
     * Clears every row of the table for all parts and segments; the table itself stays.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

}
