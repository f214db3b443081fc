package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The replies tab lists the replies, newest first, then the ticket's own description. */
public class WorkBenchReplyInfoFragmentTest extends TicketTestCase {

    @Test
    public void repliesComeBeforeTheDescription() {
        openDetail(PROCESSING).waitForText("已确认坐席数量，正在安排开通。", 10);

        List<String> texts = app.texts();
        int reply = texts.indexOf("已确认坐席数量，正在安排开通。");
        assertTrue(reply > texts.indexOf("工单回复信息"));
        assertTrue(texts.lastIndexOf(PROCESSING) > reply);
    }
}
