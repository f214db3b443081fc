// Stand-in for MigrationHelper of the JitPack library GreenDaoUpgradeHelper
// (com.github.yuweiguocn:GreenDaoUpgradeHelper, not served): only the members this app calls
// (DEBUG, migrate(Database, ReCreateAllTableListener, Class...), ReCreateAllTableListener). It
// really migrates: each listed table is copied to a temporary table, all tables are dropped and
// recreated through the listener, the columns that still exist are copied back and the temporary
// tables are dropped.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the rows of greenDAO tables across a schema upgrade.
 * <p>
 * Columns present both before and after the upgrade keep their values. A new column gets its SQL
 * default (NULL), except a new NOT NULL column of a primitive type, which gets 0 (false). Columns
 * that the new schema dropped are lost. Tables of DAOs not passed to {@link #migrate} are dropped
 * and recreated empty by the listener.
 */
public final class MigrationHelper {

    /** When true, each step is logged under the tag "MigrationHelper". */
    public static boolean DEBUG = false;

    private static final String TAG = "MigrationHelper";
    private static final String TEMP_SUFFIX = "_TEMP";

    private MigrationHelper() {
    }

    /**
     * Drops and recreates all tables through the listener. The callbacks must create and drop
     * every table of the schema (typically DaoMaster.createAllTables/dropAllTables).
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    /**
     * Migrates the tables of the given DAOs to the current schema. Runs inside the caller's
     * transaction when there is one (SQLiteOpenHelper upgrades run in one), so a failure leaves
     * the old tables untouched.
     *
     * @param db         the database being upgraded
     * @param listener   drops and recreates all tables
     * @param daoClasses the DAOs whose rows are kept
     */
    @SafeVarargs
    public static void migrate(Database db, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        printLog("migrate: " + Arrays.toString(daoClasses));
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(db, daoClass));
        }

        for (DaoConfig config : configs) {
            copyToTempTable(db, config.tablename);
        }

        listener.onDropAllTables(db, true);
        printLog("dropped all tables");
        listener.onCreateAllTables(db, false);
        printLog("recreated all tables");

        for (DaoConfig config : configs) {
            restoreFromTempTable(db, config);
        }
        printLog("migrate done");
    }

    private static void copyToTempTable(Database db, String tableName) {
        if (!tableExists(db, false, tableName)) {
            printLog("table " + tableName + " does not exist, nothing to keep");
            return;
        }
        String tempTableName = tableName + TEMP_SUFFIX;
        db.execSQL("DROP TABLE IF EXISTS " + quote(tempTableName) + ";");
        db.execSQL("CREATE TEMPORARY TABLE " + quote(tempTableName)
                + " AS SELECT * FROM " + quote(tableName) + ";");
        printLog("copied " + tableName + " to " + tempTableName);
    }

    private static void restoreFromTempTable(Database db, DaoConfig config) {
        String tableName = config.tablename;
        String tempTableName = tableName + TEMP_SUFFIX;
        if (!tableExists(db, true, tempTableName)) {
            return;
        }
        List<String> oldColumns = getColumns(db, tempTableName);

        StringBuilder insertColumns = new StringBuilder();
        StringBuilder selectColumns = new StringBuilder();
        List<Object> bindArgs = new ArrayList<>();
        for (Property property : config.properties) {
            String column = property.columnName;
            String select;
            if (oldColumns.contains(column)) {
                select = quote(column);
            } else if (property.type.isPrimitive()) {
                // A new NOT NULL column has no SQL default: give it the primitive's zero.
                select = "?";
                bindArgs.add(0);
            } else {
                continue;
            }
            if (insertColumns.length() > 0) {
                insertColumns.append(',');
                selectColumns.append(',');
            }
            insertColumns.append(quote(column));
            selectColumns.append(select);
        }

        if (insertColumns.length() > 0) {
            String sql = "INSERT INTO " + quote(tableName) + " (" + insertColumns + ") SELECT "
                    + selectColumns + " FROM " + quote(tempTableName) + ";";
            db.execSQL(sql, bindArgs.toArray());
            printLog("restored " + tableName + " (" + insertColumns + ")");
        }
        db.execSQL("DROP TABLE " + quote(tempTableName) + ";");
    }

    private static boolean tableExists(Database db, boolean isTemp, String tableName) {
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + master + " WHERE type = ? AND name = ?",
                    new String[]{"table", tableName});
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + quote(tableName) + " LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /** Quotes an SQL identifier (table and column names can't be bound as parameters). */
    private static String quote(String identifier) {
        return "\"" + identifier.replace("\"", "\"\"") + "\"";
    }

    private static void printLog(String info) {
        if (DEBUG) {
            Log.d(TAG, info);
        }
    }
}
