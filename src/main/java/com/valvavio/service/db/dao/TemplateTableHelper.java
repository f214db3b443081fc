/*
 * Upserts and looks up template rows through the greenDAO session from FGDBHelper.
 * synchronizeTemplate is static, while queryTemplateById goes through the lazily built singleton
 * and matches on the WebsiteId column, not the key.
 */
package com.valvavio.service.db.dao;

import com.valvavio.init.bean.message.TemplateTable;
import com.valvavio.init.bean.message.TemplateTableDao;
import com.valvavio.service.db.FGDBHelper;

public class TemplateTableHelper {
    private TemplateTableHelper() {
    }

    public static TemplateTableHelper getInstance() {
        return Holder.holder;
    }

    private static class Holder {
        private static final TemplateTableHelper holder = new TemplateTableHelper();
    }

    public static void synchronizeTemplate(TemplateTable templateTable) {
        if (templateTable == null) {
            return;
        }
        // insertOrReplace overwrites a row with the same key instead of failing on the duplicate.
        FGDBHelper.getDaoSession().getTemplateTableDao().insertOrReplace(templateTable);
    }

    public TemplateTable queryTemplateById(String id) {
        if (id == null) {
            return null;
        }
        // unique() gives null when no row has this WebsiteId.
        return FGDBHelper.getDaoSession().getTemplateTableDao().queryBuilder().where(TemplateTableDao.Properties.WebsiteId.eq(id)).unique();
    }
}
