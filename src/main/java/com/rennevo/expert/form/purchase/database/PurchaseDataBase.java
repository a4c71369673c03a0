/*
 * Caches a list of purchasable items in the purchase SQLite table, one row per PurchaseModel with
 * id, priority, title, several price strings, an image and two SKU columns. Create gives the table
 * description as JSON, and getContent and getModel map model fields to and from columns by name.
 * addAll and all are the bulk write and read paths. addAll clears the table before inserting, so
 * rows from earlier calls do not survive it, and all returns the stored rows sorted by priority.
 */
package com.rennevo.expert.form.purchase.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.rennevo.expert.form.purchase.model.PurchaseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PurchaseDataBase {
    public static final int TABLE_VERSION = 13;
    public static final String Table = "purchase";
    private SQLiteDatabase db;

    /**
     * Builds the schema description: Table holds the name, and Fields maps each column to INTEGER
     * or TEXT. Prices are stored as text, not numbers.
     */
    public static JSONObject Create() throws Exception {
        JSONObject mainObject = new JSONObject();
        JSONObject fields = new JSONObject();
        mainObject.put("Table", Table);
        fields.put(columns.id, "INTEGER");
        fields.put(columns.priority, "INTEGER");
        fields.put(columns.title, "TEXT");
        fields.put(columns.price, "TEXT");
        fields.put(columns.price_discount, "TEXT");
        fields.put(columns.image, "TEXT");
        fields.put(columns.price_title, "TEXT");
        fields.put(columns.price_show, "TEXT");
        fields.put(columns.price_discount_show, "TEXT");
        fields.put(columns.google_sku, "TEXT");
        fields.put(columns.bazaar_sku, "TEXT");
        mainObject.put("Fields", fields);
        return mainObject;
    }

    public PurchaseDataBase(SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Puts all eleven columns, so an inserted row carries every field of the model. A null string
     * is stored as SQL NULL.
     */
    private ContentValues getContent(PurchaseModel model) {
        ContentValues cv = new ContentValues();
        cv.put(columns.id, model.getId());
        cv.put(columns.priority, model.getPriority());
        cv.put(columns.price, model.getPrice());
        cv.put(columns.title, model.getTitle());
        cv.put(columns.price_discount, model.getPriceDiscount());
        cv.put(columns.price_title, model.getPriceTitle());
        cv.put(columns.price_show, model.getPriceShow());
        cv.put(columns.price_discount_show, model.getPriceDiscountShow());
        cv.put(columns.image, model.getImage());
        cv.put(columns.google_sku, model.getGoogleSku());
        cv.put(columns.bazaar_sku, model.getBazaarSku());
        return cv;
    }

    /**
     * Resolves each column index by name, so the column order of SELECT * does not matter, and
     * copies the whole row into a new model.
     */
    private PurchaseModel getModel(Cursor cursor) {
        PurchaseModel model = new PurchaseModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(columns.id)));
        model.setPriority(cursor.getInt(cursor.getColumnIndex(columns.priority)));
        model.setPrice(cursor.getString(cursor.getColumnIndex(columns.price)));
        model.setTitle(cursor.getString(cursor.getColumnIndex(columns.title)));
        model.setPriceDiscount(cursor.getString(cursor.getColumnIndex(columns.price_discount)));
        model.setPriceTitle(cursor.getString(cursor.getColumnIndex(columns.price_title)));
        model.setPriceShow(cursor.getString(cursor.getColumnIndex(columns.price_show)));
        model.setPriceDiscountShow(cursor.getString(cursor.getColumnIndex(columns.price_discount_show)));
        model.setImage(cursor.getString(cursor.getColumnIndex(columns.image)));
        model.setGoogleSku(cursor.getString(cursor.getColumnIndex(columns.google_sku)));
        model.setBazaarSku(cursor.getString(cursor.getColumnIndex(columns.bazaar_sku)));

        return model;
    }

    /**
     * Replaces the table contents: delete runs first, then each item is inserted in list order. An
     * empty list leaves the table empty.
     */
    public void addAll(List<PurchaseModel> items) {
        delete();
        for (PurchaseModel model : items) add(model);
    }

    /**
     * Returns every row ordered by ascending priority; for example, stored priorities 3, 1, 2 come
     * back as 1, 2, 3. Rows with equal priority have no guaranteed relative order, and an empty
     * table yields an empty list rather than null.
     */
    public ArrayList<PurchaseModel> all() {
        ArrayList<PurchaseModel> lst = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM " + Table + " ORDER BY " + columns.priority + ";", null);
        if (cursor.moveToFirst()) {
            do {
                PurchaseModel model = getModel(cursor);
                lst.add(model);
            } while (cursor.moveToNext());
        }
        return lst;
    }

    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails.
     */
    public long add(PurchaseModel model) {
        return db.insert(Table, null, getContent(model));
    }

    /**
     * Removes all rows; addAll calls it before refilling the table.
     */
    public void delete() {
        db.execSQL("delete from " + Table);
    }

    /**
     * Column name constants used by Create, getContent, getModel and the ORDER BY clause in all.
     */
    public class columns {
        public static final String id = "id";
        public static final String priority = "priority";
        public static final String title = "title";
        public static final String price = "price";
        public static final String price_discount = "price_discount";
        public static final String image = "image";
        public static final String price_title = "price_title";
        public static final String price_show = "price_show";
        public static final String price_discount_show = "price_discount_show";
        public static final String google_sku = "google_sku";
        public static final String bazaar_sku = "bazaar_sku";
    }
}
