/*
 * Reads and writes rows of the conversation table through the shared session. A time type field
 * tells active conversations (0 or 1) from ended ones (3). A sync call reconciles the stored rows
 * with a fresh list from the caller and marks rows that dropped out as ended. The database open
 * path later purges ended rows older than three days. Every method reads the session from
 * FGDBHelper, so init must have run first.
 */
package com.valvavio.service.db.dao;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.ConversionDao;
import com.valvavio.service.db.FGDBHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ConversionTableHelper {

    /**
     * Holder idiom: the instance is built when getInstance first touches the nested class, and
     * class initialisation makes that creation happen once.
     */
    private static class Holder {
        private static final ConversionTableHelper holder = new ConversionTableHelper();
    }

    public static ConversionTableHelper getInstance() {
        return Holder.holder;
    }

    private ConversionTableHelper() {
    }

    /**
     * 比较同步数据添加
     */
    public void synchConversionList(List<Conversion> cons) {
        boolean isHiger = false;
        List<Conversion> conversions = FGDBHelper.getDaoSession().getConversionDao().queryBuilder().list();
        ArrayList<Conversion> cons2 = new ArrayList<>(conversions);
        // Example: stored A and B, incoming a and C. A matches a ignoring case and is updated with
        // a's data, C is inserted, and B, left in cons2, is marked ended.
        for (Conversion con : cons) {
            isHiger = false;
            for (Conversion conversion : conversions) {
                if (conversion.getJid().equalsIgnoreCase(con.getJid())) {
                    isHiger = true;
                    FGDBHelper.getDaoSession().getConversionDao().update(con);
                    // Removing the matched stored row leaves cons2 holding only rows the incoming
                    // list did not mention.
                    cons2.remove(conversion);
                    break;
                }
            }
            if (!isHiger)
                FGDBHelper.getDaoSession().getConversionDao().insert(con);
        }

        // 遗留没了,会话结束的
        for (Conversion con : cons2) {
            con.setTimeType("3");
            FGDBHelper.getDaoSession().update(con);
        }
    }

    /**
     * 获取遗留的聊天会话列表
     */
    public List<Conversion> queryLeaveConversionList() {
        return FGDBHelper.getDaoSession().getConversionDao().queryBuilder()
                .where(ConversionDao.Properties.TimeType.eq("3"))
                .orderDesc(ConversionDao.Properties.Time)
                .list();
    }

    public void delete3DayConversionList() {
        Calendar cal = Calendar.getInstance();
        // Cutoff is now minus three calendar days, e.g. noon on the 10th gives noon on the 7th;
        // ended rows with a time at or before it are removed.
        cal.add(Calendar.DAY_OF_MONTH, -3);
        List<Conversion> conversions= FGDBHelper.getDaoSession().getConversionDao().queryBuilder()
                .where(ConversionDao.Properties.TimeType.eq("3"),
                        ConversionDao.Properties.Time.le(cal.getTimeInMillis()))
                .orderDesc(ConversionDao.Properties.Time)
                .list();
        // Deletes the matched rows in one transaction; an empty list deletes nothing.
        FGDBHelper.getDaoSession().getConversionDao().deleteInTx(conversions);
    }

    /**
     * 获取正在聊天的会话列表
     */
    public List<Conversion> queryTalkingConversionList() {
        return FGDBHelper.getDaoSession().getConversionDao().queryBuilder()
                .where(ConversionDao.Properties.TimeType.in("0", "1"))
                .orderDesc(ConversionDao.Properties.Time)
                .list();
    }


    /**
     * 获取单个会话
     */
    public Conversion queryConversionOne(String id) {
        // unique returns null when no row has this jid and throws when more than one does.
        return FGDBHelper.getDaoSession().getConversionDao().queryBuilder()
                .where(ConversionDao.Properties.Jid.eq(id))
                .unique();
    }

    public void updateLeaveById(String key) {
        List<Conversion> conversions = FGDBHelper.getDaoSession().getConversionDao().queryBuilder()
                .where(ConversionDao.Properties.Jid.eq(key))
                .build()
                .list();
        // Every row with the given jid is marked ended, not only the first.
        for (Conversion con : conversions) {
            con.setTimeType("3");
            FGDBHelper.getDaoSession().getConversionDao().update(con);
        }
    }
}
