package com.valvavio.init.bean;

/**
 * The user's ticket counts (ApiService.workBenchStatics).
 */
public class WorkBenchStatisc {

    /**
     * Tickets the user created.
     */
    private Integer createTikectTotal;
    /**
     * Tickets the user is processing.
     */
    private Integer processing;

    public Integer getCreateTikectTotal() {
        return createTikectTotal;
    }

    public void setCreateTikectTotal(Integer createTikectTotal) {
        this.createTikectTotal = createTikectTotal;
    }

    public Integer getProcessing() {
        return processing;
    }

    public void setProcessing(Integer processing) {
        this.processing = processing;
    }
}
