package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list from the seat backend.
 */
public class Page<T> implements Serializable {

    private List<T> result;
    /**
     * Number of items over all pages.
     */
    private int totalCount;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
