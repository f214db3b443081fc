/*
 * Maps each Conversion to one row of the CONVERSION table and back, for greenDAO's AbstractDao. On
 * write, bindValues fills statement parameters 1 to 12 from the entity's getters. On read,
 * readEntity takes columns offset+0 to offset+11 from a cursor, either into a new Conversion or
 * into an existing one. Guest info passes both ways through one shared GuestInfoConverter as JSON
 * text. The key is the JID string itself, so SQLite's rowid is never used as the key, and an
 * entity without a JID has no key.
 */
package com.valvavio.init.bean.message;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.message.Conversion.GuestInfoConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CONVERSION".
 * <p>
 * Written in the form greenDAO's generator gives a DAO (no generator runs in this build), so
 * it must be kept in step with {@link Conversion} by hand: the Properties ordinals, the column list
 * of createTable, bindValues and readEntity all follow the same order.
 */
public class ConversionDao extends AbstractDao<Conversion, String> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "CONVERSION";

    /**
     * Properties of entity Conversion.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals start at 0 and equal the cursor offsets in readEntity, while bind indexes are
         * ordinal plus 1 because SQLite parameters count from 1. The true flag marks the primary
         * key, and only Jid has it.
         */
        public final static Property Jid = new Property(0, String.class, "jid", true, "JID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property User = new Property(2, String.class, "user", false, "USER");
        public final static Property CreateTime = new Property(3, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property TimeType = new Property(5, String.class, "timeType", false, "TIME_TYPE");
        /**
         * The three int properties map to NOT NULL columns and are bound unconditionally.
         */
        public final static Property NewMsg = new Property(6, int.class, "newMsg", false, "NEW_MSG");
        public final static Property TimeOut = new Property(7, int.class, "timeOut", false, "TIME_OUT");
        public final static Property TopIndex = new Property(8, int.class, "topIndex", false, "TOP_INDEX");
        public final static Property SendStatus = new Property(9, String.class, "sendStatus", false, "SEND_STATUS");
        /**
         * Integer rather than int, so the column may hold NULL and reads back as null, not 0.
         */
        public final static Property WebsiteId = new Property(10, Integer.class, "websiteId", false, "WEBSITE_ID");
        /**
         * Typed String because the column holds the converter's JSON text, so a query on this
         * property compares text.
         */
        public final static Property GuestInfo = new Property(11, String.class, "guestInfo", false, "GUEST_INFO");
    }

    /**
     * Holds no state, so this one instance serves every bind and read.
     */
    private final GuestInfoConverter guestInfoConverter = new GuestInfoConverter();

    public ConversionDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * DaoSession builds each DAO through this constructor, passing itself.
     */
    public ConversionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the clause apart from the table name. With ifNotExists false,
        // an existing table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must follow the Properties ordinals. A Conversion with a null jid leaves
        // parameter 1 NULL, so its insert fails the NOT NULL primary key.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSION\" (" + //
                "\"JID\" TEXT PRIMARY KEY NOT NULL ," + // 0: jid
                "\"NAME\" TEXT ," + // 1: name
                "\"USER\" TEXT ," + // 2: user
                "\"CREATE_TIME\" TEXT ," + // 3: createTime
                "\"TIME\" TEXT ," + // 4: time
                "\"TIME_TYPE\" TEXT ," + // 5: timeType
                "\"NEW_MSG\" INTEGER NOT NULL ," + // 6: newMsg
                "\"TIME_OUT\" INTEGER NOT NULL ," + // 7: timeOut
                "\"TOP_INDEX\" INTEGER NOT NULL ," + // 8: topIndex
                "\"SEND_STATUS\" TEXT ," + // 9: sendStatus
                "\"WEBSITE_ID\" INTEGER ," + // 10: websiteId
                "\"GUEST_INFO\" TEXT);"); // 11: guestInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversion entity) {
        // Compiled statements are reused, so without this a null field would keep the previous
        // entity's value. After clearing, every skipped bind writes NULL.
        stmt.clearBindings();
 
        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(1, jid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(6, timeType);
        }
        // Always bound. setNewMsg turns a null count into 0, so this value is never null.
        stmt.bindLong(7, entity.getNewMsg());
        stmt.bindLong(8, entity.getTimeOut());
        stmt.bindLong(9, entity.getTopIndex());
 
        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(10, sendStatus);
        }
 
        Integer websiteId = entity.getWebsiteId();
        if (websiteId != null) {
            stmt.bindLong(11, websiteId);
        }
 
        GuestInfo guestInfo = entity.getGuestInfo();
        if (guestInfo != null) {
            // Only reached for non-null guest info, so the converter's own null branch is not used
            // here.
            stmt.bindString(12, guestInfoConverter.convertToDatabaseValue(guestInfo));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversion entity) {
        // Twin of the DatabaseStatement version for Android's SQLiteStatement. Both must bind the
        // same indexes, or rows written by one path read back shifted.
        stmt.clearBindings();
 
        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(1, jid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String user = entity.getUser();
        if (user != null) {
            stmt.bindString(3, user);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(4, createTime);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String timeType = entity.getTimeType();
        if (timeType != null) {
            stmt.bindString(6, timeType);
        }
        stmt.bindLong(7, entity.getNewMsg());
        stmt.bindLong(8, entity.getTimeOut());
        stmt.bindLong(9, entity.getTopIndex());
 
        String sendStatus = entity.getSendStatus();
        if (sendStatus != null) {
            stmt.bindString(10, sendStatus);
        }
 
        Integer websiteId = entity.getWebsiteId();
        if (websiteId != null) {
            stmt.bindLong(11, websiteId);
        }
 
        GuestInfo guestInfo = entity.getGuestInfo();
        if (guestInfo != null) {
            stmt.bindString(12, guestInfoConverter.convertToDatabaseValue(guestInfo));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Conversion readEntity(Cursor cursor, int offset) {
        // Arguments must follow the constructor's order. The int columns skip the isNull check
        // because they are NOT NULL. websiteId keeps NULL as null instead of 0. Empty guest text
        // also becomes null through the converter.
        Conversion entity = new Conversion( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // jid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // user
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // createTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // timeType
            cursor.getInt(offset + 6), // newMsg
            cursor.getInt(offset + 7), // timeOut
            cursor.getInt(offset + 8), // topIndex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sendStatus
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // websiteId
            cursor.isNull(offset + 11) ? null : guestInfoConverter.convertToEntityProperty(cursor.getString(offset + 11)) // guestInfo
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Conversion entity, int offset) {
        // Overwrites every stored field of an existing entity but never touches messageTable, so
        // an attached last message survives a refresh.
        entity.setJid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCreateTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTimeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNewMsg(cursor.getInt(offset + 6));
        entity.setTimeOut(cursor.getInt(offset + 7));
        entity.setTopIndex(cursor.getInt(offset + 8));
        entity.setSendStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setWebsiteId(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setGuestInfo(cursor.isNull(offset + 11) ? null : guestInfoConverter.convertToEntityProperty(cursor.getString(offset + 11)));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Conversion entity, long rowId) {
        return entity.getJid();
    }
    
    @Override
    public String getKey(Conversion entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getJid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversion entity) {
        // Unlike getKey, this dereferences the entity, so callers pass a non-null one. A null JID
        // counts as having no key.
        return entity.getJid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True enables update and refresh on Conversion entities.
        return true;
    }
    
}
