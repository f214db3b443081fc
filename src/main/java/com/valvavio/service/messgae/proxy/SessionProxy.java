/*
 * Interface a session screen implements for its input panel and sending text.
 */
package com.valvavio.service.messgae.proxy;

/**
 * 对Session接口的抽象描述
 */
public interface SessionProxy {

    // 响应输入区域变化
    void onInputPanelExpand();

    void collapseInputPanel();

    boolean sendMessage(String text);
}
