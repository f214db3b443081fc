package com.valvavio.init.bean;

import java.io.Serializable;

/**
 * A message a website visitor left while no agent was online (guestbook).
 */
public class LeaveMessage implements Serializable {

    private Integer id;
    private String content;
    private String name;
    private String phone;
    private String email;
    private String province;
    private String city;
    private String createTime;
    /**
     * XMPP account of the visitor.
     */
    private String guestIM;
    /**
     * Chat room the message was left in.
     */
    private String roomId;
    /**
     * 1 left from the website chat, 2 and up from other channels (no visitor data then).
     */
    private Integer sourceType;
    /**
     * Search engine the visitor came from, empty for a direct visit.
     */
    private String searchEngine;
    /**
     * How many times the visitor has visited.
     */
    private Integer visitTimes;
    /**
     * 1 not yet handled, 2 handled.
     */
    private Integer status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGuestIM() {
        return guestIM;
    }

    public void setGuestIM(String guestIM) {
        this.guestIM = guestIM;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getSearchEngine() {
        return searchEngine;
    }

    public void setSearchEngine(String searchEngine) {
        this.searchEngine = searchEngine;
    }

    public Integer getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(Integer visitTimes) {
        this.visitTimes = visitTimes;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Where the visitor came from, for example "来源：百度", or "来源：直接访问" without a search engine.
     */
    public String searchFromStr() {
        return "来源：" + (searchEngine == null || searchEngine.trim().isEmpty() ? "直接访问" : searchEngine);
    }

    /**
     * The visit count as shown in the list, for example "第3次访问".
     */
    public String visitTimesStr() {
        return "第" + (visitTimes == null ? 1 : visitTimes) + "次访问";
    }
}
