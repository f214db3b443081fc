package com.valvavio.init.bean;

/**
 * One slice of a group-call chart: a call result or an intention level and how many calls had it.
 */
public class GroupCallStatic {

    /**
     * Label of the slice.
     */
    private String result;
    private Integer count;
    /**
     * Intention level (A to D) of an intention slice, used to filter the task's call records.
     */
    private String image;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
