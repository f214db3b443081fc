package com.valvavio.init.bean;

/**
 * How an agent followed up a customer (FllowPlanBean.followType holds the id). The order here is
 * the order of the picker in the follow-up editor.
 */
public enum FllowPlainType {

    PHONE(1, "电话"),
    WECHAT(2, "微信"),
    QQ(3, "QQ"),
    EMAIL(4, "邮件"),
    SMS(5, "短信"),
    VISIT(6, "上门拜访"),
    OTHER(7, "其他");

    private final int id;
    private final String name;

    FllowPlainType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The type with the given id, or null for null or an unknown id.
     */
    public static FllowPlainType getTypeById(Integer id) {
        if (id == null) {
            return null;
        }
        for (FllowPlainType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    /**
     * Shown as the name in the option picker.
     */
    @Override
    public String toString() {
        return name;
    }
}
