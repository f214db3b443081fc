/*
 * Holds the aggregate counters of a group-call task, read by fastjson into primitive ints, so a
 * key missing from the payload leaves 0 rather than null. The only derived value is
 * yixiangzhuanhualv, which divides intendedCount by total.
 */
package com.valvavio.init.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class GroupCallStatistics {

    @JSONField(name = "total")
    private int total;
    @JSONField(name = "execute_count")
    private int executeCount;
    @JSONField(name = "connect_count")
    private int connectCount;
    @JSONField(name = "fail_count")
    private int failCount;
    @JSONField(name = "intended_count")
    private int intendedCount;
    @JSONField(name = "billsec_total")
    private int billsecTotal;
    @JSONField(name = "bill_unit_count")
    private int billUnitCount;
    @JSONField(name = "auto_dialer_id")
    private int autoDialerId;

    public int getAutoDialerId() {
        return autoDialerId;
    }

    public void setAutoDialerId(int autoDialerId) {
        this.autoDialerId = autoDialerId;
    }

    /**
     * Share of intended customers in the total, as a whole-number percentage.
     */
    public String yixiangzhuanhualv() {
        // Integer division by a zero total would throw ArithmeticException, so this returns "0%"
        // before the division.
        if (total == 0) {
            return "0%";
        }
        // Multiplying by 100 before dividing keeps precision that integer division would otherwise
        // lose, and the result is truncated: intendedCount 7 and total 9 give 700 / 9 = 77, so
        // "77%". The product overflows int once intendedCount passes 21474836.
        return intendedCount * 100 / total + "%";
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getExecuteCount() {
        return executeCount;
    }

    public void setExecuteCount(int executeCount) {
        this.executeCount = executeCount;
    }

    public int getConnectCount() {
        return connectCount;
    }

    public void setConnectCount(int connectCount) {
        this.connectCount = connectCount;
    }

    public int getFailCount() {
        return failCount;
    }

    public void setFailCount(int failCount) {
        this.failCount = failCount;
    }

    public int getIntendedCount() {
        return intendedCount;
    }

    public void setIntendedCount(int intendedCount) {
        this.intendedCount = intendedCount;
    }

    public int getBillsecTotal() {
        return billsecTotal;
    }

    public void setBillsecTotal(int billsecTotal) {
        this.billsecTotal = billsecTotal;
    }

    public int getBillUnitCount() {
        return billUnitCount;
    }

    public void setBillUnitCount(int billUnitCount) {
        this.billUnitCount = billUnitCount;
    }
}
