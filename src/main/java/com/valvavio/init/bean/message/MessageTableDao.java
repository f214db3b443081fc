/*
 * Maps MessageTable objects to rows of the SQLite table MESSAGE_TABLE for greenDAO's AbstractDao,
 * which calls these overrides while it inserts, updates, loads and refreshes entities. Writing
 * goes from the entity through bindValues into a statement with 19 parameters, in the column order
 * of createTable. Reading goes from a cursor through readEntity, which takes the same 19 columns
 * starting at a given offset. The key is the text id the caller supplies, so an insert never gets
 * a key back from the database. Throughout, column position n is Property ordinal n, statement
 * parameter n + 1 and cursor column offset + n.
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
 * DAO for table "MESSAGE_TABLE".
 * <p>
 * Written in the form greenDAO's generator gives a DAO (no generator runs in this build), so
 * it must be kept in step with {@link MessageTable} by hand: the Properties ordinals, the column list
 * of createTable, bindValues and readEntity all follow the same order.
 */
public class MessageTableDao extends AbstractDao<MessageTable, String> {

    /**
     * createTable and dropTable repeat this name as a literal, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "MESSAGE_TABLE";

    /**
     * Properties of entity MessageTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal, the Java type, the field name, whether it is the
         * primary key, and the column name. The ordinal must equal the column's position in
         * createTable and in readEntity. Only Id is marked as the key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RoomId = new Property(1, String.class, "roomId", false, "ROOM_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        /**
         * ChatType, MsgType, SendStatus and IsSend are primitives with NOT NULL columns, so
         * bindValues always binds them and readEntity reads them without a null check.
         */
        public final static Property ChatType = new Property(3, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property MsgType = new Property(4, int.class, "msgType", false, "MSG_TYPE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(6, String.class, "time", false, "TIME");
        public final static Property Nickname = new Property(7, String.class, "nickname", false, "NICKNAME");
        public final static Property HeadImg = new Property(8, String.class, "headImg", false, "HEAD_IMG");
        public final static Property Status = new Property(9, String.class, "status", false, "STATUS");
        public final static Property SendStatus = new Property(10, int.class, "sendStatus", false, "SEND_STATUS");
        public final static Property IsSend = new Property(11, boolean.class, "isSend", false, "IS_SEND");
        public final static Property FileName = new Property(12, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileSize = new Property(13, String.class, "fileSize", false, "FILE_SIZE");
        public final static Property FileType = new Property(14, String.class, "fileType", false, "FILE_TYPE");
        /**
         * These four columns are Integer rather than int because they may hold NULL, which
         * readEntity returns as null.
         */
        public final static Property CompanyId = new Property(15, Integer.class, "companyId", false, "COMPANY_ID");
        public final static Property WebsiteId = new Property(16, Integer.class, "websiteId", false, "WEBSITE_ID");
        public final static Property TempType = new Property(17, Integer.class, "tempType", false, "TEMP_TYPE");
        public final static Property TempId = new Property(18, Integer.class, "tempId", false, "TEMP_ID");
    }

    public MessageTableDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session form lets AbstractDao reach the DaoSession that owns this DAO; the one-argument
     * form leaves it without one.
     */
    public MessageTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space keeps the keyword apart from the table name. For example, true gives
        // CREATE TABLE IF NOT EXISTS "MESSAGE_TABLE" (...) and false gives CREATE TABLE
        // "MESSAGE_TABLE" (...).
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the position numbers used by Properties, bindValues and
        // readEntity, so adding a column in the middle shifts every later index in all three.
        // Primitive fields map to NOT NULL columns, and reference fields map to nullable columns,
        // except ID.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_TABLE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ROOM_ID\" TEXT ," + // 1: roomId
                "\"USER_ID\" TEXT ," + // 2: userId
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 3: chatType
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 4: msgType
                "\"CONTENT\" TEXT ," + // 5: content
                "\"TIME\" TEXT ," + // 6: time
                "\"NICKNAME\" TEXT ," + // 7: nickname
                "\"HEAD_IMG\" TEXT ," + // 8: headImg
                "\"STATUS\" TEXT ," + // 9: status
                "\"SEND_STATUS\" INTEGER NOT NULL ," + // 10: sendStatus
                "\"IS_SEND\" INTEGER NOT NULL ," + // 11: isSend
                "\"FILE_NAME\" TEXT ," + // 12: fileName
                "\"FILE_SIZE\" TEXT ," + // 13: fileSize
                "\"FILE_TYPE\" TEXT ," + // 14: fileType
                "\"COMPANY_ID\" INTEGER ," + // 15: companyId
                "\"WEBSITE_ID\" INTEGER ," + // 16: websiteId
                "\"TEMP_TYPE\" INTEGER ," + // 17: tempType
                "\"TEMP_ID\" INTEGER);"); // 18: tempId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL fail; with true,
        // the statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity. SQL parameters count from 1, so each
     * parameter index is the column position + 1. For example, roomId at position 1 goes to
     * parameter 2, and tempId at position 18 goes to parameter 19.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageTable entity) {
        // greenDAO reuses its compiled statements, and null fields below are skipped rather than
        // bound. Clearing first is what turns a skipped field into NULL instead of leaving the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the ID column (PRIMARY KEY NOT NULL) rejects,
        // so inserting such an entity fails with a constraint error.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        // Primitive fields are bound unconditionally, since they have no null case to skip.
        stmt.bindLong(4, entity.getChatType());
        stmt.bindLong(5, entity.getMsgType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(9, headImg);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        stmt.bindLong(11, entity.getSendStatus());
        // SQLite has no boolean type, so isSend is stored as 1 for true and 0 for false;
        // readEntity turns any nonzero value back into true.
        stmt.bindLong(12, entity.getIsSend() ? 1L: 0L);
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(13, fileName);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(14, fileSize);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(15, fileType);
        }
 
        // The Integer is unboxed to a long for bindLong; a null value leaves the column NULL
        // because of clearBindings.
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(16, companyId);
        }
 
        Integer websiteId = entity.getWebsiteId();
        if (websiteId != null) {
            stmt.bindLong(17, websiteId);
        }
 
        Integer tempType = entity.getTempType();
        if (tempType != null) {
            stmt.bindLong(18, tempType);
        }
 
        Integer tempId = entity.getTempId();
        if (tempId != null) {
            stmt.bindLong(19, tempId);
        }
    }

    /**
     * Applies the same binding as the DatabaseStatement form, but to Android's raw
     * SQLiteStatement. Any change to an index or a null rule in one form must be made in the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageTable entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindString(2, roomId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getChatType());
        stmt.bindLong(5, entity.getMsgType());
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(7, time);
        }
 
        String nickname = entity.getNickname();
        if (nickname != null) {
            stmt.bindString(8, nickname);
        }
 
        String headImg = entity.getHeadImg();
        if (headImg != null) {
            stmt.bindString(9, headImg);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }
        stmt.bindLong(11, entity.getSendStatus());
        stmt.bindLong(12, entity.getIsSend() ? 1L: 0L);
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(13, fileName);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(14, fileSize);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(15, fileType);
        }
 
        Integer companyId = entity.getCompanyId();
        if (companyId != null) {
            stmt.bindLong(16, companyId);
        }
 
        Integer websiteId = entity.getWebsiteId();
        if (websiteId != null) {
            stmt.bindLong(17, websiteId);
        }
 
        Integer tempType = entity.getTempType();
        if (tempType != null) {
            stmt.bindLong(18, tempType);
        }
 
        Integer tempId = entity.getTempId();
        if (tempId != null) {
            stmt.bindLong(19, tempId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, the ID column; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row. offset is the index of this table's first column in
     * the row: 0 when the query selects only this table, larger when other columns come first. The
     * argument order must match the MessageTable constructor.
     */
    @Override
    public MessageTable readEntity(Cursor cursor, int offset) {
        MessageTable entity = new MessageTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getInt(offset + 3), // chatType
            cursor.getInt(offset + 4), // msgType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nickname
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // headImg
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
            cursor.getInt(offset + 10), // sendStatus
            cursor.getShort(offset + 11) != 0, // isSend
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // fileName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // fileSize
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // fileType
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // companyId
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // websiteId
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // tempType
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18) // tempId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an entity greenDAO already holds, using the same offsets and null
     * rules as the constructor form, instead of making a new object.
     */
    @Override
    public void readEntity(Cursor cursor, MessageTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRoomId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The NOT NULL int columns are read without an isNull check.
        entity.setChatType(cursor.getInt(offset + 3));
        entity.setMsgType(cursor.getInt(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNickname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setHeadImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSendStatus(cursor.getInt(offset + 10));
        // For example, a stored 1 gives true and a stored 0 gives false.
        entity.setIsSend(cursor.getShort(offset + 11) != 0);
        entity.setFileName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFileSize(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setFileType(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // isNull is checked before getInt, so a NULL column becomes null rather than a number.
        entity.setCompanyId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setWebsiteId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setTempType(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setTempId(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
     }
    
    /**
     * A text key is not the SQLite rowid, so the rowId from the insert is ignored and the key
     * stays the id the entity already carried.
     */
    @Override
    protected final String updateKeyAfterInsert(MessageTable entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public String getKey(MessageTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true only once an id has been set; the entity itself must not be null.
     */
    @Override
    public boolean hasKey(MessageTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
