/*
 * Opens the greenDAO database and, on any schema version change, runs MigrationHelper over the
 * message, template and conversion tables. The listener supplies the generated DaoMaster calls
 * that MigrationHelper uses to drop and recreate every table during that migration.
 */
package com.valvavio.service.db.upgrade;

import android.content.Context;

import com.valvavio.init.bean.message.ConversionDao;
import com.valvavio.init.bean.message.DaoMaster;
import com.valvavio.init.bean.message.MessageTableDao;
import com.valvavio.init.bean.message.TemplateTableDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

public class TioDBOpenHelper extends DaoMaster.OpenHelper {
    public TioDBOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are never read, so every upgrade runs this same migration.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, MessageTableDao.class,TemplateTableDao.class, ConversionDao.class);
    }
}
