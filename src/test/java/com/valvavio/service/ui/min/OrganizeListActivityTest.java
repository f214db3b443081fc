package com.valvavio.service.ui.min;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The company directory, opened from the Mine tab, walks down the department tree and back up
 * through its path.
 */
public class OrganizeListActivityTest extends MineTestCase {

    @Test
    public void theDirectoryWalksDownTheDepartmentsAndBackThroughThePath() {
        openMine();
        openFromMine("zuzhi", OrganizeListActivity.class);
        app.waitForText("星河科技 (3)", 10);

        app.tap("星河科技 (3)").waitForText("客服部 (2)", 5);
        assertTrue(app.texts().contains("销售部 (1)"));
        app.tap("客服部 (2)").waitForText("李强", 5);
        assertTrue(app.texts().contains("赵雪"));
        assertFalse(app.texts().contains("王敏"));

        app.tap("星河科技有限公司").waitForText("星河科技 (3)", 5);
        assertFalse(app.texts().contains("李强"));
    }
}
