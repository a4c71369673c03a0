/*
 * Stores the individual chat messages of support tickets in the support_message_detail table, with
 * each row tagged by its ticket_id. Create describes the columns as JSON, and getContent and
 * getModel convert ChatModel to and from rows. Callers read all messages or one ticket's messages
 * and save single messages through updateExist. Unlike the two list tables, saving here does not
 * trigger deleteStatus; that cleanup runs only when a caller invokes it directly.
 */
package com.rennevo.expert.form.support.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.support.model.chat.ChatModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class SupportMessageDetailDatabase
{
    /******* table properties *******/

    public static final String Table = "support_message_detail";
    public static final int TABLE_VERSION = 7;


    /******* table columns *******/
    public class columns
    {
        public static final String id = "id";
        public static final String type = "type";
        public static final String status = "status";
        public static final String message = "message";
        public static final String image = "image";
        public static final String image_message = "image_message";
        public static final String date = "date";
        public static final String user_type = "user_type";
        public static final String user_info = "user_info";
        public static final String ticket_id = "ticket_id";
    }

    public static JSONObject Create() throws Exception
    {
        JSONObject tableLayout = new JSONObject();
        JSONObject tableFields = new JSONObject();

        tableLayout.put("Table" , Table);

        tableFields.put(columns.id, "INTEGER");
        tableFields.put(columns.type, "INTEGER");
        tableFields.put(columns.status, "INTEGER");
        tableFields.put(columns.message, "TEXT");
        tableFields.put(columns.image, "TEXT");
        tableFields.put(columns.date, "TEXT");
        tableFields.put(columns.user_type, "INTEGER");
        tableFields.put(columns.user_info, "TEXT");
        tableFields.put(columns.image_message, "TEXT");
        tableFields.put(columns.ticket_id, "INTEGER");

        tableLayout.put("Fields",tableFields);
        return tableLayout;
    }

    /**
     * Supplied by the caller; this class never opens or closes it.
     */
    private SQLiteDatabase db;

    public SupportMessageDetailDatabase(SQLiteDatabase db)
    {
        this.db = db;
    }

    private ContentValues getContent(ChatModel model)
    {
        ContentValues content = new ContentValues();
        content.put(columns.id,model.getId());
        content.put(columns.type,model.getType());
        content.put(columns.message,model.getMessage());
        content.put(columns.status,model.getStatus());
        content.put(columns.date,model.getDate());
        content.put(columns.user_type,model.getUserType());
        content.put(columns.user_info,model.getUserInfo());
        content.put(columns.image,model.getImage());
        content.put(columns.image_message,model.getImageMessage());
        content.put(columns.ticket_id,model.getTicket_id());
        return content;
    }

    /**
     * All ten columns must be present in the cursor, because getColumnIndex gives -1 for a missing
     * one.
     */
    private ChatModel getModel(Cursor query)
    {
        ChatModel model = new ChatModel();
        model.setId(query.getInt(query.getColumnIndex(columns.id)));
        model.setType(query.getInt(query.getColumnIndex(columns.type)));
        model.setMessage(query.getString(query.getColumnIndex(columns.message)));
        model.setDate(query.getString(query.getColumnIndex(columns.date)));
        model.setUserType(query.getInt(query.getColumnIndex(columns.user_type)));
        model.setUserInfo(query.getString(query.getColumnIndex(columns.user_info)));
        model.setStatus(query.getInt(query.getColumnIndex(columns.status)));
        model.setImage(query.getString(query.getColumnIndex(columns.image)));
        model.setImageMessage(query.getString(query.getColumnIndex(columns.image_message)));
        model.setTicket_id(query.getInt(query.getColumnIndex(columns.ticket_id)));
        return model;
    }


    public ArrayList<ChatModel> all()
    {
        ArrayList<ChatModel> model = new ArrayList<>();
        // There is no ORDER BY, so the row order is whatever SQLite returns and is not guaranteed.
        Cursor query = db.rawQuery("SELECT * FROM "+ Table  + ";",null);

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
     * Binds ticketID as a parameter. SQLite converts the text to a number when comparing it with
     * the INTEGER ticket_id column, so "12" matches ticket 12. A null ticketID becomes the text
     * "null" through String.valueOf and matches nothing. Rows come back in no guaranteed order.
     */
    public ArrayList<ChatModel> allWithTicketID(String ticketID)
    {
        ArrayList<ChatModel> model = new ArrayList<>();
        Cursor query = db.rawQuery("SELECT * FROM "+ Table  + " WHERE "+columns.ticket_id+" = ?;", new String[]{String.valueOf(ticketID)});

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
     * Upserts one message: an existing id is updated, otherwise the message is inserted. The
     * result means different things in each case: the changed-row count after an update, or the
     * new row id (or -1) after an insert.
     */
    public long updateExist(ChatModel model)
    {
        Cursor query = db.query(Table,null,"id=" +model.getId() ,null,null,null,null);
        boolean exists = query.moveToFirst();
        // The cursor is closed before writing, so no cursor stays open during the update or
        // insert.
        query.close();

        if(exists){

            return update(model);

        } else {

            return add(model);

        }
    }

    public long add(ChatModel model)
    {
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

    public long update(ChatModel model)
    {
        // Returns 0 when no row has the model's id.
        return db.update(Table,getContent(model),"id=?", new String[]{model.getId()+""});
    }

}
