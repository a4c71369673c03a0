/*
 * Stores unit video records in the SQLite table unit_video, flattening each UnitVideoModel and its
 * URL and subtitle submodels into one row per part and segment. getContent and getModel convert
 * between models and rows. add and downloadAll delete any row for the same part_id and segment_id
 * before inserting, and the movie URL is encrypted on the way in and decrypted only by item.
 * downloadAll also checks which video and subtitle files are on disk and returns DownloadFile
 * entries for them, while Create describes the columns and their types as JSON.
 */
package com.rennevo.expert.form.unit.video.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.config.Cryptographic;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.other.model.download.DownloadFile;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.video.model.UnitVideoModel;
import com.rennevo.expert.form.unit.video.model.UnitVideoSrtModel;
import com.rennevo.expert.form.unit.video.model.UnitVideoUrlModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UnitVideoDatabase {
    public static final String Table = "unit_video";


    public static final int TABLE_VERSION = 10;

    /**
     * Database handle supplied by the caller; every query and write here goes through it, and none
     * of these methods open or close it.
     */
    private SQLiteDatabase db;

    public UnitVideoDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Column names shared by Create, getContent, getModel and the hand-built SQL strings, so
     * renaming one changes the stored schema and every query at once.
     */
    public class columns {
        public static final String id = "id";
        public static final String info_id = "info_id";
        public static final String part_id = "part_id";
        public static final String segment_id = "segment_id";
        public static final String title = "title";
        public static final String movie_url = "movie_url";
        public static final String movie_name = "movie_name";
        public static final String srt_url = "srt_url";
        public static final String srt_name = "srt_name";
        public static final String srt_url_en = "srt_url_en";
        public static final String srt_name_en = "srt_name_en";
        public static final String srt_label = "srt_label";
        public static final String srt_label_en = "srt_label_en";
    }

    /**
     * Builds a JSON description of the table: key Table holds its name and key Fields maps each
     * column name to its SQLite type, INTEGER for the four id columns and TEXT for the rest.
     */
    public static JSONObject Create() throws Exception {
        JSONObject table = new JSONObject();

        JSONObject fields = new JSONObject();

        table.put("Table", Table);

        fields.put(UnitVideoDatabase.columns.id, "INTEGER");
        fields.put(UnitVideoDatabase.columns.info_id, "INTEGER");
        fields.put(columns.part_id, "INTEGER");
        fields.put(columns.segment_id, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.movie_url, "TEXT");
        fields.put(columns.movie_name, "TEXT");
        fields.put(columns.srt_url, "TEXT");
        fields.put(columns.srt_name, "TEXT");
        fields.put(columns.srt_url_en, "TEXT");
        fields.put(columns.srt_name_en, "TEXT");
        fields.put(columns.srt_label, "TEXT");
        fields.put(columns.srt_label_en, "TEXT");

        table.put("Fields", fields);

        return table;
    }

    /**
     * Flattens the model and its URL and subtitle submodels into column values; id is written too,
     * so the stored id is whatever the model carries rather than one chosen by SQLite.
     */
    private ContentValues getContent(UnitVideoModel unitVideoModel) {
        ContentValues values = new ContentValues();
        values.put(UnitVideoDatabase.columns.id, unitVideoModel.getId());
        values.put(UnitVideoDatabase.columns.info_id, unitVideoModel.getInfoId());
        values.put(UnitVideoDatabase.columns.part_id, unitVideoModel.getPartId());
        values.put(UnitVideoDatabase.columns.segment_id, unitVideoModel.getSegmentId());
        values.put(UnitVideoDatabase.columns.title, unitVideoModel.getTitle());
        values.put(UnitVideoDatabase.columns.movie_url, unitVideoModel.getUnitVideoUrlModel().getMovieUrl());
        values.put(UnitVideoDatabase.columns.movie_name, unitVideoModel.getUnitVideoUrlModel().getMovieName());
        values.put(UnitVideoDatabase.columns.srt_url, unitVideoModel.getUnitVideoSrtModel().getSrtUrl());
        values.put(UnitVideoDatabase.columns.srt_name, unitVideoModel.getUnitVideoSrtModel().getSrtName());
        values.put(UnitVideoDatabase.columns.srt_url_en, unitVideoModel.getUnitVideoSrtModel().getSrtUrlEn());
        values.put(UnitVideoDatabase.columns.srt_name_en, unitVideoModel.getUnitVideoSrtModel().getSrtNameEn());
        values.put(UnitVideoDatabase.columns.srt_label, unitVideoModel.getUnitVideoSrtModel().getSrtLabel());
        values.put(UnitVideoDatabase.columns.srt_label_en, unitVideoModel.getUnitVideoSrtModel().getSrtLabelEn());
        return values;
    }

    /**
     * Reads the row at the cursor's current position, looking each column up by name so column
     * order does not matter; movie_url comes back exactly as stored, so it is still encrypted.
     */
    private UnitVideoModel getModel(Cursor cursor) {

        UnitVideoModel unitVideoModel = new UnitVideoModel();
        unitVideoModel.setId(cursor.getInt(cursor.getColumnIndex(UnitVideoDatabase.columns.id)));
        unitVideoModel.setInfoId(cursor.getInt(cursor.getColumnIndex(UnitVideoDatabase.columns.info_id)));
        unitVideoModel.setPartId(cursor.getInt(cursor.getColumnIndex(UnitVideoDatabase.columns.part_id)));
        unitVideoModel.setSegmentId(cursor.getInt(cursor.getColumnIndex(UnitVideoDatabase.columns.segment_id)));
        unitVideoModel.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));

        UnitVideoUrlModel unitVideoUrlModel = new UnitVideoUrlModel();
        unitVideoUrlModel.setMovieUrl(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.movie_url)));
        unitVideoUrlModel.setMovieName(cursor.getString(cursor.getColumnIndex(columns.movie_name)));
        unitVideoModel.setUnitVideoUrlModel(unitVideoUrlModel);

        UnitVideoSrtModel unitVideoSrtModel = new UnitVideoSrtModel();
        unitVideoSrtModel.setSrtName(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.srt_name)));
        unitVideoSrtModel.setSrtNameEn(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.srt_name_en)));
        unitVideoSrtModel.setSrtUrl(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.srt_url)));
        unitVideoSrtModel.setSrtUrlEn(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.srt_url_en)));
        unitVideoSrtModel.setSrtLabel(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.srt_label)));
        unitVideoSrtModel.setSrtLabelEn(cursor.getString(cursor.getColumnIndex(UnitVideoDatabase.columns.srt_label_en)));

        unitVideoModel.setUnitVideoSrtModel(unitVideoSrtModel);
        return unitVideoModel;
    }

    /**
     * Replaces the row for the part and segment in unitParamsModel with Item and returns the
     * insert's row id; the movie URL is encrypted before the insert. The delete is keyed by
     * unitParamsModel, not by Item's own part and segment ids.
     */
    public long add(UnitVideoModel Item, UnitParamsModel unitParamsModel) {
        deleteItem(unitParamsModel);
        UnitVideoUrlModel unitVideoUrlModel = Item.getUnitVideoUrlModel();
        unitVideoUrlModel.setMovieUrl(Cryptographic.encryptMsg(Item.getUnitVideoUrlModel().getMovieUrl()));
        Item.setUnitVideoUrlModel(unitVideoUrlModel);
        return db.insert(Table, null, getContent(Item));
    }

    /**
     * Rows come back as stored, so each movie URL here is still encrypted. The cursor is
     * closed before returning.
     */
    public ArrayList<UnitVideoModel> all() {
        ArrayList<UnitVideoModel> units = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + ";";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                units.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return units;
    }

    /**
     * Removes every row whose part_id equals getUnitId and whose segment_id equals
     * getSegmentUnitId; both ids are placed directly into the SQL text.
     */
    public void deleteItem(UnitParamsModel unitParamsModel) {
        String query = "delete from " + Table + " WHERE " + columns.part_id + " = "
                + unitParamsModel.getUnitId() + " AND " + columns.segment_id
                + " = " + unitParamsModel.getSegmentUnitId();
        db.execSQL(query);
    }

    /**
     * With forStore 1, lists the video, English subtitle and subtitle files not yet on disk and
     * rewrites each model's row with an encrypted movie URL; with any other value it lists the
     * files that do exist and only deletes the rows. Example: forStore 1, video present and both
     * subtitles missing gives two DownloadFile entries.
     */
    public List<DownloadFile> downloadAll(List<UnitVideoModel> unitVideoModelList, Context context, int forStore) {
        FunctionHelper functionHelper = new FunctionHelper();
        List<DownloadFile> downloadFiles = new ArrayList<>();

        for (UnitVideoModel unitVideoModel : unitVideoModelList) {

            UnitVideoUrlModel unitVideoUrl = unitVideoModel.getUnitVideoUrlModel();
            String videoPath = functionHelper.getFilePath(unitVideoUrl.getMovieName(), context);
            File videoFile = new File(videoPath);

            UnitVideoSrtModel unitVideoSrt = unitVideoModel.getUnitVideoSrtModel();
            String srtPathEn = functionHelper.getFilePath(unitVideoSrt.getSrtNameEn(), context);
            File srtFileEn = new File(srtPathEn);

            String srtPath = functionHelper.getFilePath(unitVideoSrt.getSrtName(), context);
            File srtFile = new File(srtPath);

            // Each DownloadFile pairs a URL with the file name whose path was just checked.
            if (forStore == 1) {
                if (!videoFile.exists())
                    downloadFiles.add(new DownloadFile(unitVideoUrl.getMovieUrl(), unitVideoUrl.getMovieName()));
                if (!srtFileEn.exists())
                    downloadFiles.add(new DownloadFile(unitVideoSrt.getSrtUrlEn(), unitVideoSrt.getSrtNameEn()));
                if (!srtFile.exists())
                    downloadFiles.add(new DownloadFile(unitVideoSrt.getSrtUrl(), unitVideoSrt.getSrtName()));
            } else {
                if (videoFile.exists())
                    downloadFiles.add(new DownloadFile(unitVideoUrl.getMovieUrl(), unitVideoUrl.getMovieName()));
                if (srtFileEn.exists())
                    downloadFiles.add(new DownloadFile(unitVideoSrt.getSrtUrlEn(), unitVideoSrt.getSrtNameEn()));
                if (srtFile.exists())
                    downloadFiles.add(new DownloadFile(unitVideoSrt.getSrtUrl(), unitVideoSrt.getSrtName()));
            }

            // Rows are cleared per part and segment in this first loop, before any insert, so two
            // models sharing a pair both end up stored instead of the second replacing the first.
            UnitParamsModel unitParamsModel = new UnitParamsModel();
            unitParamsModel.setUnitId(unitVideoModel.getPartId());
            unitParamsModel.setSegmentUnitId(unitVideoModel.getSegmentId());
            deleteItem(unitParamsModel);
        }
        // The DownloadFile entries above already hold the plain URL strings, so encrypting here
        // only changes what is written to the table.
        if (forStore == 1) {
            for (UnitVideoModel unitVideoModel : unitVideoModelList) {
                UnitVideoUrlModel unitVideoUrlModel = unitVideoModel.getUnitVideoUrlModel();
                unitVideoUrlModel.setMovieUrl(Cryptographic.encryptMsg(unitVideoModel.getUnitVideoUrlModel().getMovieUrl()));
                unitVideoModel.setUnitVideoUrlModel(unitVideoUrlModel);
                db.insert(Table, null, getContent(unitVideoModel));
            }
        }

        return downloadFiles;
    }

    /**
     * Returns the first row for the part and segment with its movie URL decrypted, undoing the
     * encryption done by add and downloadAll; if no row matches, a newly constructed
     * UnitVideoModel is returned rather than null.
     */
    public UnitVideoModel item(UnitParamsModel unitParamsModel) {
        List<UnitVideoModel> unitVideoModelList = new ArrayList<>();
        String query = "SELECT * FROM " + Table + " WHERE "
                + columns.part_id + " = " + unitParamsModel.getUnitId() + " AND "
                + columns.segment_id + " = " + unitParamsModel.getSegmentUnitId() + ";";
        Cursor cursor = db.rawQuery(query, null);

        if (cursor.moveToFirst()) {
            do {
                unitVideoModelList.add(getModel(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (unitVideoModelList.size() > 0) {
            UnitVideoModel unitVideoModel = unitVideoModelList.get(0);
            UnitVideoUrlModel unitVideoUrlModel = unitVideoModel.getUnitVideoUrlModel();
            unitVideoUrlModel.setMovieUrl(Cryptographic.decryptMsg(unitVideoUrlModel.getMovieUrl()));
            unitVideoModel.setUnitVideoUrlModel(unitVideoUrlModel);
            return unitVideoModel;
        }
        return new UnitVideoModel();
    }

    /**
     * Deletes every row but leaves the table itself in place.
     */
    public void delete() {
        String query = "delete from " + Table;
        db.execSQL(query);
    }


}
