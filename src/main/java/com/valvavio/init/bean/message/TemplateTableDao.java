/*
 * Maps TemplateTable objects to the three columns of TEMPLATE_TABLE for greenDAO's AbstractDao.
 * bindValues writes an entity into a statement, readEntity builds or refills an entity from a
 * cursor row, and updateKeyAfterInsert hands the row id SQLite assigned back to the entity. The
 * key is a Long that the database allocates when an entity is inserted with a null id. Column
 * position n is Property ordinal n, statement parameter n + 1 and cursor column offset + n.
 */
package com.valvavio.init.bean.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "TEMPLATE_TABLE".
 * <p>
 * Written in the form greenDAO's generator gives a DAO (no generator runs in this build), so
 * it must be kept in step with {@link TemplateTable} by hand: the Properties ordinals, the column list
 * of createTable, bindValues and readEntity all follow the same order.
 */
public class TemplateTableDao extends AbstractDao<TemplateTable, Long> {

    public static final String TABLENAME = "TEMPLATE_TABLE";

    /**
     * Properties of entity TemplateTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id, both here and in createTable, and the two must agree.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WebsiteId = new Property(1, Integer.class, "websiteId", false, "WEBSITE_ID");
        public final static Property Data = new Property(2, String.class, "data", false, "DATA");
    }

    public TemplateTableDao(DaoConfig config) {
        super(config);
    }
    
    public TemplateTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With a NULL _id, AUTOINCREMENT makes SQLite choose a row id larger than any used before
        // in the table. UNIQUE on WEBSITE_ID makes a second row for the same website a conflict,
        // while SQLite still lets several rows hold NULL there.
        db.execSQL("CREATE TABLE " + constraint + "\"TEMPLATE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WEBSITE_ID\" INTEGER UNIQUE ," + // 1: websiteId
                "\"DATA\" TEXT);"); // 2: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEMPLATE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TemplateTable entity) {
        // Clearing is what makes a skipped null field NULL instead of the value left from the
        // statement's previous use. As a result, a null id puts NULL into _id, and the database
        // numbers the row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A set id is written as is, so inserting an entity whose id is already in the table
            // conflicts with that row.
            stmt.bindLong(1, id);
        }
 
        Integer websiteId = entity.getWebsiteId();
        if (websiteId != null) {
            stmt.bindLong(2, websiteId);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    /**
     * Follows the same rules as the DatabaseStatement form, for Android's SQLiteStatement; the two
     * must be kept in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, TemplateTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer websiteId = entity.getWebsiteId();
        if (websiteId != null) {
            stmt.bindLong(2, websiteId);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(3, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at offset + 0, read as a long; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is where this table's columns begin in the row. For example, offset 0 reads _id,
     * WEBSITE_ID and DATA from columns 0, 1 and 2.
     */
    @Override
    public TemplateTable readEntity(Cursor cursor, int offset) {
        TemplateTable entity = new TemplateTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // websiteId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TemplateTable entity, int offset) {
        // Refills an entity greenDAO already holds, with the same offsets and null checks as the
        // constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWebsiteId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /**
     * Stores the database's row id in the entity, so a later update or delete can find the row.
     * For example, an entity inserted with a null id that lands as row 7 comes back with getId()
     * equal to 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(TemplateTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(TemplateTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TemplateTable entity) {
        // Returns true only after an id is set, either by the caller or by updateKeyAfterInsert;
        // the entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
