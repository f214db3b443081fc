/*
 * Owns one greenDAO session per logged-in user. init derives a database file name from the current
 * user's id, closes whatever a previous init opened, opens the new file and builds the session
 * that the table helpers fetch through getDaoSession. After opening, it schedules a background
 * purge of old ended conversations. release tears down the handler, session and database, and
 * leaves getDaoSession returning null until the next init.
 */
package com.valvavio.service.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.message.DaoMaster;
import com.valvavio.init.bean.message.DaoSession;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.upgrade.TioDBOpenHelper;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FGDBHelper {
    private static DaoSession mDaoSession;
    private static UIHandler mUIHandler;
    private static SQLiteDatabase mDatabase;

    public static void init(Application app) {

        // For a user id of 42 the file is fg42.db, so each account gets its own database.
        String mdb = "fg" + UserManager.getInstance().getUserInfo().getId() + ".db";
        init(app, mdb);
    }

    private static void init(Application app, String db_name) {
        // Closing the old state first lets init run again on a user switch without leaving the
        // earlier database open.
        release();
        initDatabase(app, db_name);
        mUIHandler = new UIHandler();
        setDebug(false);
    }

    private static void initDatabase(Application app, String db_name) {
        TioDBOpenHelper helper = new TioDBOpenHelper(app, db_name);
        SQLiteDatabase db = helper.getWritableDatabase();
        mDatabase = db;
        mDaoSession = new DaoMaster(db).newSession();
        // The session must be assigned before this chain runs, because the purge reads it through
        // getDaoSession. The single item completes at once, and doOnComplete runs on the io
        // scheduler rather than the caller's thread.
        Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnComplete(() -> {
                    ConversionTableHelper.getInstance().delete3DayConversionList();

                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MyResourceSubscriber());
    }

    public static void setDebug(boolean debug) {
        MigrationHelper.DEBUG = debug;
    }

    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    public static void runInTx(java.lang.Runnable runnable) {
        // Queues the work as a transaction on a new async session, so this returns before the
        // runnable finishes.
        mDaoSession.startAsyncSession().runInTx(runnable);
    }

    public static UIHandler getUIHandler() {
        return mUIHandler;
    }

    public static void release() {
        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }
        if (mDaoSession != null) {
            // Clearing drops the session's cached entities before the database underneath is
            // closed.
            mDaoSession.clear();
            mDaoSession = null;
        }
        if (mDatabase != null) {
            mDatabase.close();
            mDatabase = null;
        }
    }
}
