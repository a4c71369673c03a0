/*
 * Maps the user record between UserModel and a SQLite table named user. Create describes the table
 * as a JSON object of column names and SQL types, getContent turns a model into ContentValues for
 * add, and getModel reads one cursor row back into a model for info. These three column lists must
 * stay in step, because getModel looks each column up by name in the query result. The class only
 * wraps a database handle it is given and never opens or closes it, and delete clears rows without
 * touching the table definition.
 */
package com.rennevo.expert.form.account.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.account.model.user.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserDatabase {

    private SQLiteDatabase db;
    public static final String Table = "user";
    public static final int TABLE_VERSION = 10;

    public UserDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    // این متد برای تنظیم اطلاعات جدول می باشد
    public static JSONObject Create() throws Exception {

        // The result has the shape {"Table": "user", "Fields": {"id": "INTEGER", "gender":
        // "INTEGER", and so on}}, with one Fields entry for each column put below.
        JSONObject table = new JSONObject();
        JSONObject fields = new JSONObject();

        table.put("Table", Table);

        // Numeric flags and counts are typed INTEGER, while the birth date parts and the gem, xp
        // and level values are TEXT, which is why getModel reads the latter back with getString.
        fields.put(columns.id, "INTEGER");
        fields.put(columns.gender, "INTEGER");
        fields.put(columns.country, "INTEGER");
        fields.put(columns.birth_year, "TEXT");
        fields.put(columns.birth_month, "TEXT");
        fields.put(columns.birth_day, "TEXT");
        fields.put(columns.name, "TEXT");
        fields.put(columns.firstname, "TEXT");
        fields.put(columns.lastname, "TEXT");
        fields.put(columns.image, "TEXT");
        fields.put(columns.mobile, "TEXT");
        fields.put(columns.email, "TEXT");
        fields.put(columns.code, "TEXT");
        fields.put(columns.invite_message, "TEXT");
        fields.put(columns.percentage, "INTEGER");
        fields.put(columns.ticket, "INTEGER");
        fields.put(columns.notification, "INTEGER");

        fields.put(columns.is_american, "INTEGER");
        fields.put(columns.is_pronunciation, "INTEGER");
        fields.put(columns.is_notification, "INTEGER");
        fields.put(columns.is_sound, "INTEGER");
        fields.put(columns.is_vibrate, "INTEGER");

        fields.put(columns.star, "INTEGER");
        fields.put(columns.gem_user, "TEXT");
        fields.put(columns.gem_total, "TEXT");
        fields.put(columns.xp_total, "TEXT");
        fields.put(columns.level, "TEXT");
        fields.put(columns.level_xp_total, "TEXT");
        fields.put(columns.level_xp_user, "TEXT");

        // Adding a column means adding it here, in getContent and in getModel. If getModel reads a
        // column the table lacks, getColumnIndex returns -1 and the read fails.
        table.put("Fields", fields);

        return table;
    }

    // این متد برای تبدیل مدل به محتوی می باشد
    private ContentValues getContent(UserModel model) {
        // id is written from the model like every other column, so add stores whatever id the
        // model already carries.
        ContentValues values = new ContentValues();

        values.put(columns.id, model.getId());
        values.put(columns.gender, model.getGender());
        values.put(columns.country, model.getCountry());
        values.put(columns.birth_year, model.getBirthYear());
        values.put(columns.birth_month, model.getBirthMonth());
        values.put(columns.birth_day, model.getBirthDay());
        values.put(columns.name, model.getName());
        values.put(columns.firstname, model.getFirstName());
        values.put(columns.lastname, model.getLastName());
        values.put(columns.image, model.getImage());
        values.put(columns.mobile, model.getMobile());
        values.put(columns.email, model.getEmail());
        values.put(columns.percentage, model.getPercentage());
        values.put(columns.code, model.getCode());
        values.put(columns.invite_message, model.getInviteMessage());
        // ContentValues is keyed by name, so the order of these puts has no effect on the insert.
        // Only the column names must match the table.
        values.put(columns.notification, model.getNotification());
        values.put(columns.ticket, model.getTicket());

        values.put(columns.is_american, model.getIsAmerican());
        values.put(columns.is_pronunciation, model.getIsPronunciation());
        values.put(columns.is_notification, model.getIsNotification());
        values.put(columns.is_sound, model.getIsSound());
        values.put(columns.is_vibrate, model.getIsVibrate());

        values.put(columns.gem_user, model.getGemUser());
        values.put(columns.gem_total, model.getGemTotal());
        values.put(columns.xp_total, model.getXpTotal());
        values.put(columns.level, model.getLevel());
        values.put(columns.level_xp_total, model.getLevelXpTotal());
        values.put(columns.level_xp_user, model.getLevelXpUser());
        values.put(columns.star, model.getStar());

        return values;
    }

    // این متد برای تبدیل کوئری به مدل می باشد
    private UserModel getModel(Cursor cursor) {
        // Starts from an empty model and fills it field by field, so any UserModel field with no
        // matching column here keeps its default value.
        UserModel model = new UserModel();

        // id is read as a string even though Create types it INTEGER. SQLite converts the stored
        // number to text, so 42 comes back as "42".
        model.setId(cursor.getString(cursor.getColumnIndex(columns.id)));

        model.setGender(cursor.getInt(cursor.getColumnIndex(columns.gender)));
        model.setCountry(cursor.getInt(cursor.getColumnIndex(columns.country)));
        model.setBirthYear(cursor.getString(cursor.getColumnIndex(columns.birth_year)));
        model.setBirthMonth(cursor.getString(cursor.getColumnIndex(columns.birth_month)));
        model.setBirthDay(cursor.getString(cursor.getColumnIndex(columns.birth_day)));
        model.setName(cursor.getString(cursor.getColumnIndex(columns.name)));
        model.setFirstName(cursor.getString(cursor.getColumnIndex(columns.firstname)));
        model.setLastName(cursor.getString(cursor.getColumnIndex(columns.lastname)));

        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        model.setMobile(cursor.getString(cursor.getColumnIndex(columns.mobile)));
        model.setEmail(cursor.getString(cursor.getColumnIndex(columns.email)));
        model.setPercentage(cursor.getInt(cursor.getColumnIndex(columns.percentage)));
        model.setCode(cursor.getString(cursor.getColumnIndex(columns.code)));
        model.setInviteMessage(cursor.getString(cursor.getColumnIndex(columns.invite_message)));
        model.setNotification(cursor.getInt(cursor.getColumnIndex(columns.notification)));
        model.setTicket(cursor.getInt(cursor.getColumnIndex(columns.ticket)));

        model.setIsAmerican(cursor.getInt(cursor.getColumnIndex(columns.is_american)));
        model.setIsPronunciation(cursor.getInt(cursor.getColumnIndex(columns.is_pronunciation)));
        model.setIsNotification(cursor.getInt(cursor.getColumnIndex(columns.is_notification)));
        model.setIsSound(cursor.getInt(cursor.getColumnIndex(columns.is_sound)));
        model.setIsVibrate(cursor.getInt(cursor.getColumnIndex(columns.is_vibrate)));

        model.setStar(cursor.getInt(cursor.getColumnIndex(columns.star)));
        model.setGemUser(cursor.getString(cursor.getColumnIndex(columns.gem_user)));
        model.setGemTotal(cursor.getString(cursor.getColumnIndex(columns.gem_total)));
        model.setXpTotal(cursor.getString(cursor.getColumnIndex(columns.xp_total)));
        model.setLevel(cursor.getString(cursor.getColumnIndex(columns.level)));
        model.setLevelXpTotal(cursor.getString(cursor.getColumnIndex(columns.level_xp_total)));
        model.setLevelXpUser(cursor.getString(cursor.getColumnIndex(columns.level_xp_user)));

        return model;
    }


    // ذخیره مدل در جدول می باشد و برای درج استفاده می شود
    public long add(UserModel model) {
        // Returns the new row id from SQLiteDatabase.insert, or -1 if the insert fails. Nothing
        // here prevents a second row: calling add twice without delete leaves two user rows, and
        // info then returns only the first one the query yields.
        return db.insert(Table, null, getContent(model));
    }



    // دریافت اطلاعات مشخص از کاربر
    public UserModel info() {

        // All rows are read into the list, but only the first is returned. On an empty table the
        // method returns the blank UserModel created below instead of null, so callers get a model
        // whose fields hold their defaults.
        List<UserModel> userModelList = new ArrayList<>();
        UserModel userModel = new UserModel();

        // The query has no WHERE or ORDER BY, so with several rows the one returned is whichever
        // row SQLite yields first.
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + ";", null);

        if (cursor.moveToFirst()) {

            do {
                userModelList.add(getModel(cursor));
            } while (cursor.moveToNext());

        }

        // The cursor is closed after the loop and before the list is inspected. The models are
        // already built by then, so they stay usable after close.
        cursor.close();

        if (userModelList.size() > 0) {
            userModel = userModelList.get(0);
        }

        return userModel;
    }


    // حذف کل اطلاعات جدول
    public void delete() {
        // Removes every row but keeps the table, so add can be called straight after.
        db.execSQL("delete from " + Table);
    }


    // ستون های جدول در این کلاس قرار می گیرند
    public class columns {
        /**
         * These names are shared by the three mappers so each column is spelled once. They are
         * compile-time string constants, which lets this non-static inner class declare them
         * static.
         */
        public static final String id = "id";
        public static final String gender = "gender";
        public static final String country = "country";
        public static final String birth_year = "birth_year";
        public static final String birth_month = "birth_month";
        public static final String birth_day = "birth_day";
        public static final String name = "name";
        public static final String firstname = "firstname";
        public static final String lastname = "lastname";
        public static final String image = "image";
        public static final String mobile = "mobile";
        public static final String email = "email";
        public static final String code = "code";
        public static final String invite_message = "invite_message";
        public static final String percentage = "percentage";
        public static final String star = "star";
        public static final String gem_user = "gem_user";
        public static final String gem_total = "gem_total";
        public static final String xp_total = "xp_total";
        public static final String xp_user = "xp_user";
        public static final String level = "level";
        public static final String level_xp_total = "level_xp_total";
        public static final String level_xp_user = "level_xp_user";

        public static final String ticket = "ticket";
        public static final String notification = "notification";

        public static final String is_american = "is_american";
        public static final String is_pronunciation = "is_pronunciation";
        public static final String is_notification = "is_notification";
        public static final String is_sound = "is_sound";
        public static final String is_vibrate = "is_vibrate";

    }
}
