/*
 * Tests the local chat store through its three helpers after a login in @Before.
 * MessageTableDbHelper keeps messages per room, ConversionTableHelper moves conversations between
 * talking and left by their time type, and TemplateTableHelper keeps one template per website.
 * Results are read back through the helpers' own queries.
 */
package com.valvavio.service.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.TemplateTable;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.dao.TemplateTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.testing.AppTestCase;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local chat store that login opens (FGDBHelper.init): messages kept per room and agent,
 * conversations moving from talking to left, and message templates by website.
 */
public class FGDBHelperTest extends AppTestCase {

    private static final String ROOM = "room501@conference.im.local";
    /**
     * Base time in epoch milliseconds; the messages are spaced one second apart from it.
     */
    private static final long T0 = 1_700_000_000_000L;

    /**
     * Login opens the store, so each test logs in first.
     */
    @Before
    public void logIn() {
        loggedIn("13800000001", "Admin@123");
    }

    @Test
    public void messagesSavedBySyncComeBackNewestFirstPagedByTime() {
        MessageTableDbHelper store = MessageTableDbHelper.getInstance();
        for (int i = 0; i < 3; i++) {
            // The room as it arrives in a stanza, with the visitor's nickname: kept as the bare room.
            store.sync(message("m" + i, ROOM + "/访客" + i, "第" + i + "条", T0 + i * 1000));
        }
        // A join notice for the room at T0 + 5000 is synced too, yet the wait below expects only 3
        // messages, so the notice is not kept with the room's messages.
        store.sync(message("notice", ROOM, "valvavioCustomjoinNotice--王敏", T0 + 5000));
        // Each sync is its own background transaction, in no set order: the edit follows once they are done.
        app.waitFor("the first messages", 10, () -> store.getMsgListAll(ROOM).size() == 3);
        // Syncing the same id m1 again replaces the message: the count stays 3, and index 1, which
        // is m1 in the time-ascending full list, holds the new text.
        MessageTable edited = message("m1", ROOM, "改过的第1条", T0 + 1000);
        store.sync(edited);
        app.waitFor("the stored messages", 10, () -> store.getMsgListAll(ROOM).size() == 3
                && "改过的第1条".equals(store.getMsgListAll(ROOM).get(1).getContent()));

        // The latest list starts with m2, the newest message at T0 + 2000.
        assertEquals("m2", store.getLatestMsgList(ROOM).get(0).getId());
        // Paging before T0 + 2000 gives m1 then m0, newest first; page 1 of the same query is
        // empty.
        assertEquals(Arrays.asList("m1", "m0"), ids(store.getMsgList(ROOM, T0 + 2000, 0)));
        assertTrue(store.getMsgList(ROOM, T0 + 2000, 1).isEmpty());
        assertTrue(store.getMsgListAll("room502@conference.im.local").isEmpty());
        // An empty room id gives null rather than an empty list.
        assertNull(store.getLatestMsgList(""));
    }

    @Test
    public void conversationsMoveFromTalkingToLeftAndOldLeftOnesAreDropped() {
        ConversionTableHelper conversions = ConversionTableHelper.getInstance();
        long now = System.currentTimeMillis();
        conversions.synchConversionList(Arrays.asList(
                conversation("a@conference.im.local", now - 1000),
                conversation("b@conference.im.local", now)));
        // Talking conversations come newest first: b at now before a at now - 1000.
        assertEquals(Arrays.asList("b@conference.im.local", "a@conference.im.local"), jids(conversions.queryTalkingConversionList()));

        // b is no longer in the server's list: its chat has ended.
        conversions.synchConversionList(new ArrayList<>(Arrays.asList(conversation("a@conference.im.local", now - 1000))));
        assertEquals(Arrays.asList("a@conference.im.local"), jids(conversions.queryTalkingConversionList()));
        assertEquals(Arrays.asList("b@conference.im.local"), jids(conversions.queryLeaveConversionList()));

        // Marking a as left sets its time type to 3 and takes it out of the talking list.
        conversions.updateLeaveById("a@conference.im.local");
        assertTrue(conversions.queryTalkingConversionList().isEmpty());
        assertEquals("3", conversions.queryConversionOne("a@conference.im.local").getTimeType());

        // Four days back is 345,600,000 ms, past the three days that delete3DayConversionList
        // drops, so c goes while b and a remain in newest-first order.
        Conversion old = conversation("c@conference.im.local", now - 4L * 24 * 3600 * 1000);
        old.setTimeType("3");
        conversions.synchConversionList(new ArrayList<>(Arrays.asList(old)));
        conversions.delete3DayConversionList();
        assertEquals(Arrays.asList("b@conference.im.local", "a@conference.im.local"), jids(conversions.queryLeaveConversionList()));
    }

    @Test
    public void aTemplateIsFoundByItsWebsiteAndStoringItAgainReplacesIt() {
        TemplateTableHelper.synchronizeTemplate(template(1, "[{\"id\":1}]"));
        TemplateTableHelper.synchronizeTemplate(template(2, "[{\"id\":2}]"));
        // Storing website 1 a second time replaces its data, so the lookup below returns id 3.
        TemplateTableHelper.synchronizeTemplate(template(1, "[{\"id\":3}]"));

        assertEquals("[{\"id\":3}]", TemplateTableHelper.getInstance().queryTemplateById("1").getData());
        assertEquals("[{\"id\":2}]", TemplateTableHelper.getInstance().queryTemplateById("2").getData());
        // An unknown website id gives null.
        assertNull(TemplateTableHelper.getInstance().queryTemplateById("9"));
    }

    private static MessageTable message(String id, String room, String content, long time) {
        MessageTable message = new MessageTable();
        message.setId(id);
        message.setRoomId(room);
        message.setUserId("2001");
        message.setContent(content);
        message.setTime(String.valueOf(time));
        return message;
    }

    /**
     * Time type 1 marks a talking conversation, as the first query shows.
     */
    private static Conversion conversation(String jid, long time) {
        Conversion conversion = new Conversion();
        conversion.setJid(jid);
        conversion.setTimeType("1");
        conversion.setTime(String.valueOf(time));
        return conversion;
    }

    private static TemplateTable template(int websiteId, String data) {
        TemplateTable template = new TemplateTable();
        template.setWebsiteId(websiteId);
        template.setData(data);
        return template;
    }

    private static List<String> ids(List<MessageTable> messages) {
        List<String> ids = new ArrayList<>();
        messages.forEach(m -> ids.add(m.getId()));
        return ids;
    }

    private static List<String> jids(List<Conversion> conversions) {
        List<String> jids = new ArrayList<>();
        conversions.forEach(c -> jids.add(c.getJid()));
        return jids;
    }
}
