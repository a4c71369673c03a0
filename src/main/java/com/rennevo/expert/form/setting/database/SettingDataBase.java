/*
 * Stores the app's single settings record in the SQLite "setting" table and mirrors it into
 * Setting.settingModel. Most text columns go through Cryptographic: encryptMsg before writing and
 * decryptMsg after reading. info loads the first row, decodes it and publishes it to
 * Setting.settingModel. updateExist encodes the current Setting.settingModel, inserts or updates
 * the row, and then calls info to reload it. getContent and getModel map between SettingModel and
 * a row for those steps.
 */
package com.rennevo.expert.form.setting.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.config.Cryptographic;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.setting.model.SettingModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SettingDataBase {


    /**
     * Schema version number for this table.
     */
    public static final int TABLE_VERSION = 13;
    public static final String Table = "setting";
    public class columns {
        public static final String id = "id";
        public static final String is_trial = "is_trial";
        public static final String is_free = "is_free";
        public static final String token = "token";
        public static final String token_firebase = "token_firebase";
        public static final String user_id = "user_id";
        public static final String purchase_status = "purchase_status";
        public static final String purchase_date = "purchase_date";
        public static final String ads_app_id = "ads_app_id";
        public static final String ads_unit_id = "ads_unit_id";
        public static final String ads_interstitial_id = "ads_interstitial_id";
        public static final String version = "version";
        public static final String update_force = "update_force";
        public static final String device_status = "device_status";
        public static final String forbidden = "forbidden";
    }

    private SQLiteDatabase db;

    public SettingDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Describes the table as JSON: the table name plus a map from column name to SQLite type. All
     * columns except id are TEXT.
     */
    public static JSONObject Create() throws Exception {
        JSONObject js = new JSONObject();
        JSONObject fields = new JSONObject();
        js.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.is_trial, "TEXT");
        fields.put(columns.is_free, "TEXT");
        fields.put(columns.token, "TEXT");
        fields.put(columns.token_firebase, "TEXT");
        fields.put(columns.user_id, "TEXT");
        fields.put(columns.purchase_status, "TEXT");
        fields.put(columns.purchase_date, "TEXT");
        fields.put(columns.ads_app_id, "TEXT");
        fields.put(columns.ads_unit_id, "TEXT");
        fields.put(columns.ads_interstitial_id, "TEXT");
        fields.put(columns.version, "TEXT");
        fields.put(columns.update_force, "TEXT");
        fields.put(columns.device_status, "TEXT");
        fields.put(columns.forbidden, "TEXT");
        js.put("Fields", fields);
        return js;
    }

    /**
     * Writes id and the eleven text fields. The three ads columns exist in the schema, but neither
     * this method nor getModel maps them.
     */
    private ContentValues getContent(SettingModel model) {

        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.is_trial, model.getIs_trial());
        values.put(columns.is_free, model.getIs_free());
        values.put(columns.token, model.getToken());
        values.put(columns.token_firebase, model.getToken_firebase());
        values.put(columns.user_id, model.getUser_id());
        values.put(columns.purchase_status, model.getPurchase_status());
        values.put(columns.purchase_date, model.getPurchase_date());
        values.put(columns.version, model.getVersion());
        values.put(columns.update_force, model.getUpdate_force());
        values.put(columns.device_status, model.getDevice_status());
        values.put(columns.forbidden, model.getForbidden());
        return values;
    }

    private SettingModel getModel(Cursor cursor) {
        SettingModel model = new SettingModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setIs_trial(cursor.getString(cursor.getColumnIndex(columns.is_trial)));
        model.setIs_free(cursor.getString(cursor.getColumnIndex(columns.is_free)));
        model.setToken(cursor.getString(cursor.getColumnIndex(columns.token)));
        model.setToken_firebase(cursor.getString(cursor.getColumnIndex(columns.token_firebase)));
        model.setUser_id(cursor.getString(cursor.getColumnIndex(columns.user_id)));
        model.setPurchase_status(cursor.getString(cursor.getColumnIndex(columns.purchase_status)));
        model.setPurchase_date(cursor.getString(cursor.getColumnIndex(columns.purchase_date)));
        model.setVersion(cursor.getString(cursor.getColumnIndex(columns.version)));
        model.setUpdate_force(cursor.getString(cursor.getColumnIndex(columns.update_force)));
        model.setDevice_status(cursor.getString(cursor.getColumnIndex(columns.device_status)));
        model.setForbidden(cursor.getString(cursor.getColumnIndex(columns.forbidden)));
        return model;
    }

    /**
     * Only the first row is used. If the table is empty, Setting.settingModel is left unchanged.
     */
    public void info() {
        List<SettingModel> settings = new ArrayList<>();
        Cursor cursor;
        String query = "SELECT * FROM setting;";
        cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                SettingModel model = getModel(cursor);
                settings.add(model);
            }
            while (cursor.moveToNext());
        }
        if (settings.size() > 0) {
            SettingModel config = settings.get(0);
            // Each of the eleven text fields passes through decryptMsg before the model is
            // published.
            config.setToken(Cryptographic.decryptMsg(config.getToken()));
            config.setIs_trial(Cryptographic.decryptMsg(config.getIs_trial()));
            config.setIs_free(Cryptographic.decryptMsg(config.getIs_free()));
            config.setUser_id(Cryptographic.decryptMsg(config.getUser_id()));
            config.setDevice_status(Cryptographic.decryptMsg(config.getDevice_status()));
            config.setUpdate_force(Cryptographic.decryptMsg(config.getUpdate_force()));
            config.setVersion(Cryptographic.decryptMsg(config.getVersion()));
            config.setToken_firebase(Cryptographic.decryptMsg(config.getToken_firebase()));
            config.setPurchase_date(Cryptographic.decryptMsg(config.getPurchase_date()));
            config.setPurchase_status(Cryptographic.decryptMsg(config.getPurchase_status()));
            config.setForbidden(Cryptographic.decryptMsg(config.getForbidden()));
            Setting.settingModel = config;
        }

    }

    /**
     * Reads Setting.settingModel, so that value must be set before this is called.
     */
    public void updateExist() {
        SettingModel model = Setting.settingModel;
        // A fresh model receives only the encoded text fields, so its id is whatever a new
        // SettingModel holds. The existence lookup below uses that id.
        SettingModel config = new SettingModel();

        config.setToken(Cryptographic.encryptMsg(model.getToken()));
        config.setIs_trial(Cryptographic.encryptMsg(model.getIs_trial()));
        config.setIs_free(Cryptographic.encryptMsg(model.getIs_free()));
        config.setToken_firebase(Cryptographic.encryptMsg(model.getToken_firebase()));
        config.setPurchase_status(Cryptographic.encryptMsg(model.getPurchase_status()));
        config.setPurchase_date(Cryptographic.encryptMsg(model.getPurchase_date()));
        config.setUpdate_force(Cryptographic.encryptMsg(model.getUpdate_force()));
        config.setVersion(Cryptographic.encryptMsg(model.getVersion()));
        config.setUser_id(Cryptographic.encryptMsg(model.getUser_id()));
        config.setDevice_status(Cryptographic.encryptMsg(model.getDevice_status()));
        config.setForbidden(Cryptographic.encryptMsg(model.getForbidden()));

        // If a row with that id exists it is updated; otherwise a new row is inserted.
        Cursor cursor = db.query(Table, null, columns.id + "=" + config.getId(), null, null, null, null);
        if (cursor.moveToFirst()) {
            update(config);
        } else {
            add(config);
        }
        cursor.close();
        // Reloads the stored row so Setting.settingModel becomes a decoded copy of what was just
        // written.
        info();
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long add(SettingModel settingModel) {
        return db.insert(Table, null, getContent(settingModel));
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Returns the number of rows whose id matched.
     */
    public long update(SettingModel settingModel) {
        long isOk = 0;
        isOk = db.update(Table, getContent(settingModel), columns.id + "=?", new String[]{settingModel.getId() + ""});
        return isOk;
    }
}
