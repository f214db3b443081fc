package com.valvavio.service.messgae.event;

import java.io.File;

/**
 * Asks the open chat screen to send a picked file: the file to upload and the message type it is
 * sent as (MsgType.image or MsgType.file value).
 */
public class SendFileMessageEvent {

    private final File file;
    private final int msgType;

    public SendFileMessageEvent(File file, int msgType) {
        this.file = file;
        this.msgType = msgType;
    }

    public File getFile() {
        return file;
    }

    public int getMsgType() {
        return msgType;
    }
}
