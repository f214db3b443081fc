/*
 * Event holding the quick-reply text that ReplyAction posts on EventBus; the text cannot be
 * changed after construction.
 */
package com.valvavio.service.messgae.event;

public class QuickReplayMessageEvent {

    private final String content;

    public String getContent() {
        return content;
    }

    public QuickReplayMessageEvent(String content) {
        this.content = content;
    }

}
