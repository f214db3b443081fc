/*
 * Opens the directory's search from the Mine tab and types two queries. A department fragment
 * lists only the matching department. A colleague query lists the colleague, drops the earlier
 * department and leaves only the new text in the field.
 */
package com.valvavio.service.ui.min;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The directory's search finds departments and colleagues by name anywhere in the tree.
 */
public class SearchZuoxiActivityTest extends MineTestCase {

    @Test
    public void searchingFindsDepartmentsAndColleaguesInTheTree() {
        openMine();
        openFromMine("zuzhi", OrganizeListActivity.class);
        app.waitForText("星河科技 (3)", 10);
        app.tap("search_layout").waitFor("the search screen", 10, () -> app.top() instanceof SearchZuoxiActivity);

        app.type("search_content_et", "客服").waitForText("客服部 (2)", 5);
        assertFalse(app.texts().contains("销售部 (1)"));

        // The field then holds only the second query, so the list reflects it alone.
        app.type("search_content_et", "小雪").waitForText("赵雪", 5);
        assertFalse(app.texts().contains("客服部 (2)"));
        assertTrue(app.texts().contains("[search_content_et] 小雪"));
    }
}
