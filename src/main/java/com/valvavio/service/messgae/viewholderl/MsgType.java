/*
 * Numeric message types shared by the providers and the list.
 */
package com.valvavio.service.messgae.viewholderl;

public enum MsgType {
    //通知
    hint(1, "通知"),
    //文本
    text(2, "文本"),
    //图片
    image(3, "图片"),
    //文件
    file(4, "文件"),
    //模板消息
    template(5, "模板消息"),
    //未知消息
    unknown(6, "未知消息");

    MsgType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Linear search over all constants. An unmatched number, for example 7, returns null.
     */
    public static MsgType ofValue(int value) {
        for (MsgType b : MsgType.values()) {
            if (b.getValue() == value) {
                return b;
            }
        }
        return null;
    }

    public final int getValue() {
        return value;
    }

    private final int value;
    private final String desc;
}
