/*
 * Describes one filter condition that fastjson writes under the keys args, column and cond. args
 * is typed Object, so it can hold a string or any other value fastjson can serialize.
 */
package com.valvavio.init.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupCallFilter {


    @JSONField(name = "args")
    private Object args;
    @JSONField(name = "column")
    private String column;
    @JSONField(name = "cond")
    private String cond;


    public GroupCallFilter() {
    }

    /**
     * The fourth argument is not stored anywhere, and through this constructor args is always a
     * String.
     */
    public GroupCallFilter(String args, String column, String cond, Integer integer) {
        this.args = args;
        this.column = column;
        this.cond = cond;
    }

    public Object getArgs() {
        return args;
    }

    public void setArgs(Object args) {
        this.args = args;
    }

    public String getColumn() {
        return column;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public String getCond() {
        return cond;
    }

    public void setCond(String cond) {
        this.cond = cond;
    }
}
