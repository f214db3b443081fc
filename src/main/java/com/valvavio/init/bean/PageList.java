package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list in the call-centre format (group calls, call records).
 */
public class PageList<T> implements Serializable {

    private List<T> list;
    /**
     * Number of items over all pages.
     */
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
