/*
 * Wraps the support_faq SQLite table. Create describes the table name and column types as JSON,
 * and getContent and getModel convert between SupportFaqModel and rows. The public methods read,
 * insert, update and delete rows using the database handle passed to the constructor. updateExist
 * is the sync path: it upserts each given model by id, then removes every row whose status is not
 * 1, so only status-1 entries survive a sync.
 */
package com.rennevo.expert.form.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.support.model.SupportFaqModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SupportFaqDatabase
{
    /******* table properties *******/

    public static final String Table = "support_faq";
    public static final int TABLE_VERSION = 4;


    /******* table columns *******/
    public class columns
    {
        public static final String id = "id";
        public static final String title = "title";
        public static final String status = "status";
        public static final String priority = "priority";
        public static final String description = "description";
        public static final String image = "image";
    }

    /**
     * Returns an object with the table name under Table and a column-to-SQL-type map under Fields;
     * it does no database work itself.
     */
    public static JSONObject Create() throws Exception
    {
        JSONObject tableLayout = new JSONObject();
        JSONObject tableFields = new JSONObject();

        tableLayout.put("Table" , Table);

        tableFields.put(columns.id, "INTEGER");
        tableFields.put(columns.title, "TEXT");
        tableFields.put(columns.description, "TEXT");
        tableFields.put(columns.image, "TEXT");
        tableFields.put(columns.priority, "INTEGER");
        tableFields.put(columns.status, "INTEGER");


        tableLayout.put("Fields",tableFields);
        return tableLayout;
    }

    /**
     * Supplied by the caller; this class never opens or closes it.
     */
    private SQLiteDatabase db;

    public SupportFaqDatabase(SQLiteDatabase db)
    {
        this.db = db;
    }

    private ContentValues getContent(SupportFaqModel model)
    {
        ContentValues content = new ContentValues();
        content.put(columns.id,model.getId());
        content.put(columns.status,model.getStatus());
        content.put(columns.title,model.getTitle());
        content.put(columns.priority,model.getPriority());
        content.put(columns.description,model.getDescription());
        content.put(columns.image,model.getImage());
        return content;
    }

    /**
     * getColumnIndex returns -1 for a missing column, so the cursor must include all six columns,
     * which SELECT * provides.
     */
    private SupportFaqModel getModel(Cursor query)
    {
        SupportFaqModel model = new SupportFaqModel();
        model.setId(query.getInt(query.getColumnIndex(columns.id)));
        model.setStatus(query.getInt(query.getColumnIndex(columns.status)));
        model.setPriority(query.getInt(query.getColumnIndex(columns.priority)));
        model.setTitle(query.getString(query.getColumnIndex(columns.title)));
        model.setImage(query.getString(query.getColumnIndex(columns.image)));
        model.setDescription(query.getString(query.getColumnIndex(columns.description)));
        return model;
    }


    public ArrayList<SupportFaqModel> all()
    {
        ArrayList<SupportFaqModel> model = new ArrayList<>();
        // Rows come back in ascending priority. An empty table gives an empty list because
        // moveToFirst returns false.
        Cursor query = db.rawQuery("SELECT * FROM "+ Table + " ORDER BY " + columns.priority + ";",null);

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
     * Example: given id 5 with status 1 and id 9 with status 0, both are written, then
     * deleteStatus removes id 9. That leaves id 5 plus any earlier status-1 rows that were not in
     * the list.
     */
    public void updateExist(List<SupportFaqModel> models)
    {
        for (SupportFaqModel model : models)
        {
            // The cursor only tests whether a row with this id exists, and it is closed before the
            // next model is handled.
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

    public long add(SupportFaqModel model)
    {
        // Returns the new row id, or -1 if SQLite rejects the insert.
        return db.insert(Table,null,getContent(model));
    }

    public void delete() {
        db.execSQL("delete from " + Table);
    }

    public void deleteStatus()
    {
        // Rows with a NULL status are kept, because NULL != 1 does not evaluate to true in SQL.
        db.execSQL("delete from " + Table + " WHERE " + columns.status + " != 1");
    }

    public long update(SupportFaqModel model)
    {
        // Matches the id through a bound argument and returns the number of rows changed, which is
        // 0 if no row has that id.
        return db.update(Table,getContent(model),"id=?", new String[]{model.getId()+""});
    }

}
