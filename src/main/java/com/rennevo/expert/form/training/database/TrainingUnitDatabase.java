/*
 * Keeps the training_unit table, whose rows belong to one training and one level through
 * training_id and level_id and carry a favorite value. getContent and getModel map a
 * TrainingUnitModel to a row and back, and every read collects cursor rows through getModel.
 * Writes come in three forms. addAll does plain inserts, and updateExist does an id-based upsert
 * followed by a status purge. The remaining writes are narrow: they delete the rows of a level or
 * set favorite values taken from SkillFavoriteModel items.
 */
package com.rennevo.expert.form.training.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.skill.model.unit.SkillFavoriteModel;
import com.rennevo.expert.form.training.model.unit.TrainingUnitModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainingUnitDatabase {

    public static final String Table = "training_unit";
    public static final int TABLE_VERSION = 7;
    private SQLiteDatabase db;

    public TrainingUnitDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Eight columns, with favorite as an INTEGER; as elsewhere, only names and types are
     * described.
     */
    public static JSONObject Create() throws Exception {
        JSONObject Skill = new JSONObject();
        JSONObject Fields = new JSONObject();
        Skill.put("Table", Table);

        Fields.put(columns.id, "INTEGER");
        Fields.put(columns.title, "TEXT");
        Fields.put(columns.image, "TEXT");
        Fields.put(columns.level_id, "INTEGER");
        Fields.put(columns.status, "INTEGER");
        Fields.put(columns.training_id, "INTEGER");
        Fields.put(columns.priority, "INTEGER");
        Fields.put(columns.favorite, "INTEGER");
        Skill.put("Fields", Fields);
        return Skill;
    }

    /**
     * favorite is written along with everything else, so update and updateExist overwrite a stored
     * favorite with the model's value.
     */
    private ContentValues getContent(TrainingUnitModel model) {
        ContentValues values = new ContentValues();
        values.put(columns.id, model.getId());
        values.put(columns.status, model.getStatus());
        values.put(columns.title, model.getTitle());
        values.put(columns.level_id, model.getLevelId());
        values.put(columns.image, model.getImage());
        values.put(columns.training_id, model.getTrainingId());
        values.put(columns.priority, model.getPriority());
        values.put(columns.favorite, model.getFavorite());
        return values;
    }

    private TrainingUnitModel getModel(Cursor cursor) {
        TrainingUnitModel model = new TrainingUnitModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setStatus(cursor.getInt(cursor.getColumnIndex(columns.status)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        model.setLevelId(cursor.getInt(cursor.getColumnIndex(columns.level_id)));
        model.setTrainingId(cursor.getInt(cursor.getColumnIndex(columns.training_id)));
        model.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        model.setFavorite(cursor.getInt(cursor.getColumnIndex(columns.favorite)));
        return model;
    }


    /**
     * Matches imageId against the id column and returns the first row found. When none exists it
     * returns a new empty TrainingUnitModel, so the result is never null.
     */
    public TrainingUnitModel GetRowImage(int imageId) {
        List<TrainingUnitModel> mSkillUnitModelsByImageId = new ArrayList<>();

        String selectQuery = "SELECT * FROM " + Table + " where "
                + columns.id + "=" + imageId + ";";

        Cursor cursor = this.db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TrainingUnitModel mSkillUnitModel = getModel(cursor);
                mSkillUnitModelsByImageId.add(mSkillUnitModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        if (mSkillUnitModelsByImageId.size() > 0) {
            return mSkillUnitModelsByImageId.get(0);
        } else {
            return new TrainingUnitModel();
        }
    }

    /**
     * Unlike updateExist, inserts every item without checking whether its id is already stored and
     * without the status purge.
     */
    public void addAll(List<TrainingUnitModel> items) {
        for (TrainingUnitModel model : items) {
            this.add(model);
        }
    }

    public ArrayList<TrainingUnitModel> all() {
        ArrayList<TrainingUnitModel> repeats = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + ";";

        Cursor cursor = this.db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TrainingUnitModel modelDetail = getModel(cursor);
                repeats.add(modelDetail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return repeats;
    }

    /**
     * skill_id is compared with the training_id column. Both values are bound as parameters, and
     * rows come back in ascending priority with no status filter.
     */
    public ArrayList<TrainingUnitModel> allWhitSkillIdAndLevelId(String skill_id, String level_id) {
        ArrayList<TrainingUnitModel> repeats = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + " " +
                "WHERE " + columns.training_id + " = ?"
                + " AND " + columns.level_id + " = ?"
                + " ORDER BY " + columns.priority + ";";

        Cursor cursor = this.db.rawQuery(selectQuery,
                new String[]{String.valueOf(skill_id), String.valueOf(level_id)});
        if (cursor.moveToFirst()) {
            do {
                TrainingUnitModel modelDetail = getModel(cursor);
                repeats.add(modelDetail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return repeats;
    }

    // true when the unit is one of the first three units of the level
    public boolean checkUnit(int unit_id, int skill_id, int level_id) {
        boolean check = false;
        List<TrainingUnitModel> mList = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + Table + " " +
                "WHERE " + columns.training_id + " = " + skill_id + " AND "
                + columns.level_id + " = " + level_id + " ORDER BY " + columns.priority + ";";

        Cursor cursor = this.db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TrainingUnitModel modelDetail = getModel(cursor);
                mList.add(modelDetail);
            } while (cursor.moveToNext());
        }

        if (mList.size() > 0) {
            if (mList.size() >= 1) {
                // Units are loaded in priority order, and only positions 0 to 2 are compared with
                // unit_id. For example, ordered ids 12, 7, 30, 4 give true for 30 and false for 4.
                // With only two units just those two are checked, and with none the result stays
                // false.
                for (int i = 0; i < 3 && i < mList.size(); i++) {
                    if (mList.get(i).getId() == unit_id) {
                        check = true;
                    }
                }
            }
        }

        return check;
    }

    /**
     * For each model, deletes the rows of levelId that belong to that model's training. Several
     * models of the same training repeat the same delete with no further effect, and an empty list
     * deletes nothing.
     */
    public void deleteWithLevelIdAndTrainingId(List<TrainingUnitModel> whitSkillIdAndLevelId, String levelId) {
        for (TrainingUnitModel model :whitSkillIdAndLevelId){
            String sql = "delete from " + Table + " WHERE "+
                    columns.level_id + " = ? AND " + columns.training_id + " = " + model.getTrainingId() ;
            db.execSQL(sql, new Object[]{levelId});
        }

    }

    /**
     * Existence is probed by id and the cursor is closed before the write. A matching row is fully
     * overwritten; otherwise a new one is inserted. The trailing deleteStatus then removes any row
     * whose status is not 1, including favorites just saved.
     */
    public void updateExist(List<TrainingUnitModel> items) {
        for (TrainingUnitModel model : items) {
            String countQuery = "id" + "=" + model.getId();
            Cursor c = this.db.query(Table, null, countQuery, null, null, null, null);
            boolean exists = c.moveToFirst();
            c.close();
            if (exists) {
                this.update(model);
            } else {
                this.add(model);
            }
        }
        deleteStatus();
    }

    /**
     * Sets only the favorite column of the row whose id equals each item's unit id. Items with no
     * matching row change nothing, and no row is inserted or deleted.
     */
    public void updateFavoriteWithUnitID(List<SkillFavoriteModel> models) {
        for (SkillFavoriteModel model : models) {
            String sql = " update " + Table + " SET " + columns.favorite + " = " + model.getFavorite() + " " +
                    "WHERE " + columns.id + " = " + model.getUnit_id() + "";
            db.execSQL(sql);
        }
    }

    /**
     * Returns the new row id, or -1 if the insert fails.
     */
    public long add(TrainingUnitModel model) {
        ContentValues contentValues = getContent(model);
        return this.db.insert(Table, null, contentValues);
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Rows with a NULL status survive, since a comparison with NULL is unknown in SQL.
     */
    public void deleteStatus() {
        db.execSQL("delete from " + Table + " WHERE status != 1");
    }

    /**
     * Returns the number of rows changed; 0 when the id is absent, with no fallback insert.
     */
    public long update(TrainingUnitModel model) {
        ContentValues values = getContent(model);
        return this.db.update(Table, values, "id=?", new String[]{model.getId() + ""});
    }

    public class columns {
        public static final String id = "id";
        public static final String title = "title";
        public static final String image = "image";
        public static final String level_id = "level_id";
        public static final String status = "status";
        public static final String training_id = "training_id";
        public static final String priority = "priority";
        public static final String favorite = "favorite";
    }

}
