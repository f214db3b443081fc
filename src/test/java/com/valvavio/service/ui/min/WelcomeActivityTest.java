/*
 * Edits the welcome text of two websites, switching website through the picker dialog between
 * edits, and saves once. It then checks that the backend account's welcomes object holds both
 * texts under keys "1" and "2".
 */
package com.valvavio.service.ui.min;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

/**
 * The welcome screen shows each website's welcome text; edits to both are saved together.
 */
public class WelcomeActivityTest extends MineTestCase {

    @Test
    public void theWelcomeTextOfEachWebsiteIsEditedAndSaved() {
        openMine();
        openFromMine("rl_welcome", WelcomeActivity.class);
        app.waitForText("星河官网", 5);

        app.type("content_et", "您好，官网客服小敏为您服务");
        app.tap("station_tv").settle(1);
        // The first text must survive the switch, because the single save at the end writes both.
        pick("星河商城");
        app.waitForText("星河商城", 5);
        app.type("content_et", "欢迎光临星河商城");
        app.tap("right_layout");

        app.waitForToast("保存成功");
        JSONObject welcomes = account(2001).getJSONObject("welcomes");
        assertEquals("您好，官网客服小敏为您服务", welcomes.getString("1"));
        assertEquals("欢迎光临星河商城", welcomes.getString("2"));
    }
}
