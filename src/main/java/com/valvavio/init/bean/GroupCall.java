/*
 * Holds one group-call task as parsed by fastjson, with each field bound by @JSONField to a
 * snake_case key, and turns its raw codes into display values. The status code drives three
 * separate lookups (text, drawable and color), so a new code has to be added to each of them to
 * show consistently. executeApp feeds two text lookups that accept different sets of codes. Apart
 * from these derived getters and the count string, the members are plain accessors that do no
 * validation.
 */
package com.valvavio.init.bean;

import android.graphics.Color;

import com.alibaba.fastjson.annotation.JSONField;
import com.valvavio.init.R;

import java.io.Serializable;

public class GroupCall implements Serializable {

    @JSONField(name = "id")
    private Integer id;
    @JSONField(name = "name")
    private String name;
    @JSONField(name = "company_id")
    private String companyId;
    @JSONField(name = "company_name")
    private String companyName;
    @JSONField(name = "concurrency")
    private Integer concurrency;
    @JSONField(name = "created_at")
    private String createdAt;
    @JSONField(name = "description")
    private String description;
    @JSONField(name = "execute_app")
    private String executeApp;
    @JSONField(name = "execute_end_time")
    private String executeEndTime;
    /**
     * Raw text that may carry double-quote characters, which executeHoursReplace strips for
     * display.
     */
    @JSONField(name = "execute_hours")
    private String executeHours;
    @JSONField(name = "number_total")
    private Integer numberTotal;
    @JSONField(name = "reject_reason")
    private String rejectReason;
    /**
     * Nullable, while the derived getters compare it with int literals; that comparison unboxes,
     * so each of them tests for null before any == check.
     */
    @JSONField(name = "status")
    private Integer status;
    @JSONField(name = "sort")
    private Integer sort;
    @JSONField(name = "execute_dialplan_id")
    private Integer executeDialplanId;
    @JSONField(name = "call_time_out")
    private Integer callTimeOut;
    @JSONField(name = "max_duration")
    private Integer maxDuration;
    @JSONField(name = "call_per_sec")
    private Integer callPerSec;
    @JSONField(name = "creator")
    private String creator;
    @JSONField(name = "system_black_list_pool")
    private Integer systemBlackListPool;
    @JSONField(name = "customer_black_list_pool")
    private Integer customerBlackListPool;
    @JSONField(name = "gateway_id")
    private Integer gatewayId;
    @JSONField(name = "dialplan_name")
    private String dialplanName;
    @JSONField(name = "dialplan_data")
    private String dialplanData;
    /**
     * A separate field from createdAt because it binds the key create_at rather than created_at.
     * Whichever key the payload uses gets filled, and the other field stays null.
     */
    @JSONField(name = "create_at")
    private String createAt;


    /**
     * The equals checks are case-sensitive. Only "ivr" (voice menu) and "que" (call center) give a
     * label, so "IVR", null or any other code returns an empty string.
     */
    public String getTaskType() {
        if (executeApp == null) {
            return "";
        } else if (executeApp.equals("ivr")) {
            return "语音菜单";
        } else if (executeApp.equals("que")) {
            return "呼叫中心";
        } else {
            return "";
        }
    }

    /**
     * Removes every double-quote character, not only the outer ones. A stored value of "\"abc\""
     * comes back as abc, and a null field gives an empty string.
     */
    public String executeHoursReplace() {
        if (executeHours != null) {
            return executeHours.replace("\"", "");
        }
        return "";
    }

    /**
     * A null status falls back to the drawable for 29, just as getStatusStr shows the same text
     * for null and 29. Any unlisted code, such as 10, returns 0, which names no drawable resource.
     */
    public int getStatusDrawable() {
        if (status == null) {
            return R.drawable.ic_group_call_status_29;
        } else if (status == -2) {
            return R.drawable.ic_group_call_status_2;
        } else if (status == -1) {
            return R.drawable.ic_group_call_status_1;
        } else if (status == 0) {
            return R.drawable.ic_group_call_status_0;
        } else if (status == 20) {
            return R.drawable.ic_group_call_status_20;
        } else if (status == 29) {
            return R.drawable.ic_group_call_status_29;
        } else if (status == 30) {
            return R.drawable.ic_group_call_status_30;
        } else if (status == 31) {
            return R.drawable.ic_group_call_status_31;
        } else if (status == 40) {
            return R.drawable.ic_group_call_status_40;
        } else if (status == 42) {
            return R.drawable.ic_group_call_status_42;
        } else {
            return 0;
        }
    }

    /**
     * Ten cases map to fixed Chinese labels. Null and 29 share one label, and unknown codes such
     * as 10 give an empty string. The checks test distinct values, so their order does not change
     * the result.
     */
    public String getStatusStr() {
        if (status == null) {
            return "未开始";
        } else if (status == -2) {
            return "已撤销";
        } else if (status == -1) {
            return "审核失败";
        } else if (status == 0) {
            return "审核中";
        } else if (status == 20) {
            return "进行中";
        } else if (status == 29) {
            return "未开始";
        } else if (status == 30) {
            return "暂停";
        } else if (status == 31) {
            return "执行失败";
        } else if (status == 40) {
            return "已结束";
        } else if (status == 42) {
            return "手动终止";
        } else {
            return "";
        }
    }


    /**
     * The left side is always the literal 0, and only the total comes from data. numberTotal 150
     * gives "0/150", null or 0 gives "0/0", and a negative value gives an empty string.
     */
    public String getExecuteTotalStr() {
        if (numberTotal == null) {
            return "0/0";
        } else if (numberTotal == 0) {
            return "0/0";
        } else if (numberTotal > 0) {
            return "0/" + numberTotal;
        } else {
            return "";
        }
    }

    /**
     * Accepts a different code set than getTaskType: "gueue" instead of "que", plus "robot". So
     * "que" yields an empty string here but a label in getTaskType.
     */
    public String executeAppStr() {
        if (executeApp == null) {
            return "";
        } else if (executeApp.equals("ivr")) {
            return "语音菜单";
        } else if (executeApp.equals("gueue")) {
            return "呼叫中心";
        } else if (executeApp.equals("robot")) {
            return "机器人";
        } else {
            return "";
        }
    }


    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getConcurrency() {
        return concurrency;
    }

    public void setConcurrency(Integer concurrency) {
        this.concurrency = concurrency;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExecuteApp() {
        return executeApp;
    }

    public void setExecuteApp(String executeApp) {
        this.executeApp = executeApp;
    }

    public String getExecuteEndTime() {
        return executeEndTime;
    }

    public void setExecuteEndTime(String executeEndTime) {
        this.executeEndTime = executeEndTime;
    }

    public String getExecuteHours() {
        return executeHours;
    }

    public void setExecuteHours(String executeHours) {
        this.executeHours = executeHours;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNumberTotal() {
        return numberTotal;
    }

    public void setNumberTotal(Integer numberTotal) {
        this.numberTotal = numberTotal;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Only null, 20, 29 and 40 are told apart here. Null shares its color with every unlisted
     * code, such as -1 or 30. Color.parseColor turns the hex string into a packed ARGB int on
     * every call.
     */
    public int getStatusColor() {
        if (status == null) {
            return Color.parseColor("#8995A4");
        } else if (status == 20) {
            return Color.parseColor("#29D67D");
        } else if (status == 29) {
            return Color.parseColor("#FF8853");
        } else if (status == 40) {
            return Color.parseColor("#558DFF");
        } else {
            return Color.parseColor("#8995A4");
        }
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Integer getExecuteDialplanId() {
        return executeDialplanId;
    }

    public void setExecuteDialplanId(Integer executeDialplanId) {
        this.executeDialplanId = executeDialplanId;
    }

    public Integer getCallTimeOut() {
        return callTimeOut;
    }

    public void setCallTimeOut(Integer callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public Integer getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(Integer maxDuration) {
        this.maxDuration = maxDuration;
    }

    public Integer getCallPerSec() {
        return callPerSec;
    }

    public void setCallPerSec(Integer callPerSec) {
        this.callPerSec = callPerSec;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Integer getSystemBlackListPool() {
        return systemBlackListPool;
    }

    public void setSystemBlackListPool(Integer systemBlackListPool) {
        this.systemBlackListPool = systemBlackListPool;
    }

    public Integer getCustomerBlackListPool() {
        return customerBlackListPool;
    }

    public void setCustomerBlackListPool(Integer customerBlackListPool) {
        this.customerBlackListPool = customerBlackListPool;
    }

    public Integer getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(Integer gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getDialplanName() {
        return dialplanName;
    }

    public void setDialplanName(String dialplanName) {
        this.dialplanName = dialplanName;
    }

    public String getDialplanData() {
        return dialplanData;
    }

    public void setDialplanData(String dialplanData) {
        this.dialplanData = dialplanData;
    }

    public String getCreateAt() {
        return createAt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }
}
