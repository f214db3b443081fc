/*
 * Searches the customer picker and taps a result. It checks that only matching customers stay
 * listed and that the create screen fills in the picked customer and its default contact.
 */
package com.valvavio.service.ui.workbench;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The customer picker of a new ticket searches the user's customers and returns the one tapped. */
public class SearchCustomerActivityTest extends TicketTestCase {

    @Test
    public void aSearchedCustomerIsLinkedWithItsDefaultContact() {
        openList().tap("right_layout");
        waitForScreen(AddWorkBenchActivity.class).tap("layou_check_custom");
        waitForScreen(SearchCustomerActivity.class).waitForText("北京云帆科技", 10);
        app.type("search_content_et", "深圳");
        // Waits for a non-matching customer to vanish, which shows the filter has been applied
        // before the checks that follow.
        app.waitFor("the search", 10, () -> !app.texts().contains("北京云帆科技"));
        assertTrue(app.texts().contains("深圳启明电子"));
        assertFalse(app.texts().contains("上海联拓贸易"));

        app.tap("深圳启明电子");
        waitForScreen(AddWorkBenchActivity.class).waitForText("深圳启明电子", 10).waitForText("黄磊", 10);
        assertTrue(app.texts().contains("新建工单"));
    }
}
