/*
 * Wraps the support_message SQLite table of support tickets. Create describes the table as JSON,
 * and getContent and getModel convert SupportMessageModel to and from rows. The public methods
 * query and change rows on a handle supplied by the caller. updateExist syncs a fetched list by
 * upserting each ticket by id and then dropping every row whose status is not 1, while checkNew
 * reports whether any row has status 3. The ticket list adapter reads status_id for its badge, not
 * status.
 */
package com.rennevo.expert.form.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.support.model.ticket.support_message.SupportMessageModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SupportMessageDatabase
{
    /******* table properties *******/

    public static final String Table = "support_message";
    public static final int TABLE_VERSION = 13;


    /******* table columns *******/
    public class columns
    {
        public static final String id = "id";
        public static final String subject = "subject";
        public static final String date = "date";
        public static final String date_miladi = "date_miladi";
        public static final String image = "image";
        public static final String status = "status";
        public static final String status_id = "status_id";
        public static final String is_show = "is_show";
    }

    public static JSONObject Create() throws Exception
    {
        JSONObject tableLayout = new JSONObject();
        JSONObject tableFields = new JSONObject();

        tableLayout.put("Table" , Table);

        tableFields.put(columns.id, "INTEGER");
        tableFields.put(columns.subject, "TEXT");
        tableFields.put(columns.date, "TEXT");
        tableFields.put(columns.date_miladi, "TEXT");
        tableFields.put(columns.image, "TEXT");
        tableFields.put(columns.status, "INTEGER");
        tableFields.put(columns.status_id, "INTEGER");


        tableLayout.put("Fields",tableFields);
        return tableLayout;
    }

    /**
     * Supplied by the caller; this class never opens or closes it.
     */
    private SQLiteDatabase db;

    public SupportMessageDatabase(SQLiteDatabase db)
    {
        this.db = db;
    }

    private ContentValues getContent(SupportMessageModel model)
    {
        ContentValues content = new ContentValues();
        content.put(columns.id,model.getId());
        content.put(columns.subject,model.getSubject());
        content.put(columns.date,model.getDate());
        content.put(columns.date_miladi,model.getDateMiladi());
        content.put(columns.status,model.getStatus());
        content.put(columns.status_id,model.getStatusId());
        content.put(columns.image,model.getImage());

        return content;
    }

    /**
     * Reads the seven columns that Create defines. getColumnIndex gives -1 for an absent column,
     * which would make the getter fail.
     */
    private SupportMessageModel getModel(Cursor query)
    {
        SupportMessageModel model = new SupportMessageModel();
        model.setId(query.getInt(query.getColumnIndex(columns.id)));
        model.setSubject(query.getString(query.getColumnIndex(columns.subject)));
        model.setDate(query.getString(query.getColumnIndex(columns.date)));
        model.setDateMiladi(query.getString(query.getColumnIndex(columns.date_miladi)));
        model.setImage(query.getString(query.getColumnIndex(columns.image)));
        model.setStatus(query.getInt(query.getColumnIndex(columns.status)));
        model.setStatusId(query.getInt(query.getColumnIndex(columns.status_id)));
        return model;
    }


    public ArrayList<SupportMessageModel> all()
    {
        ArrayList<SupportMessageModel> model = new ArrayList<>();
        // date_miladi is a TEXT column, so DESC orders the rows by string comparison. Newest-first
        // holds only when the stored values sort correctly as text, for example zero-padded
        // year-month-day strings.
        Cursor query = db.rawQuery("SELECT * FROM "+ Table + " ORDER BY "+columns.date_miladi+" DESC ;",null);

        if(query.moveToFirst())
        {
            do {

                model.add(getModel(query));

            }while (query.moveToNext());
        }
        query.close();
        return model;
    }

    /**
     * Returns 1 if at least one row has status 3, otherwise 0. It loads every matching row into a
     * list only to test whether that list is empty.
     */
    public int checkNew()
    {

            List<SupportMessageModel> model = new ArrayList<>();
            // Filters on the status column, not status_id.
            Cursor query = db.rawQuery("SELECT * FROM " + Table + " WHERE " + columns.status + "= 3;", null);

            if (query.moveToFirst()) {
                do {

                    model.add(getModel(query));

                } while (query.moveToNext());
            }
            query.close();

            if(model.size()>0){
                return 1;
            }else {
                return 0;
            }


    }

    /**
     * Uses the same sync rule as the FAQ table: upsert by id, then keep only status-1 rows,
     * including rows just written. Example: id 3 with status 1 and id 4 with status 3 are both
     * saved, then id 4 is deleted.
     */
    public void updateExist(List<SupportMessageModel> models)
    {
        for (SupportMessageModel model : models)
        {
            // The int id is placed directly into the selection, and the cursor is only checked for
            // a first row.
            Cursor query = db.query(Table,null,"id=" +model.getId() ,null,null,null,null);

            if(query.moveToFirst()){

                update(model);

            } else {

                add(model);

            }
            query.close();
        }

        deleteStatus();
    }

    public long add(SupportMessageModel model)
    {
        // Returns the new row id, or -1 if the insert fails.
        return db.insert(Table,null,getContent(model));
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    public void deleteStatus()
    {
        // Rows with a NULL status stay, because NULL != 1 does not evaluate to true in SQL.
        db.execSQL("delete from " + Table + " WHERE " + columns.status + " != 1");
    }

    public long update(SupportMessageModel model)
    {
        // Returns the number of rows changed; 0 means no row had this id.
        return db.update(Table,getContent(model),"id=?", new String[]{model.getId()+""});
    }

}
