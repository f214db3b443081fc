/*
 * Holds the visitor data reply as nested beans: the guest, a loose map for the customer record and
 * a visit count. Only the nested GuestBean is Serializable, so the guest can be handed on alone
 * where a Serializable is required, while the outer bean cannot.
 */
package com.valvavio.init.bean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Reply of ApiService.visitorData: a chat visitor, their customer record and how often they came.
 */
public class VisitorBean {

    /**
     * Null when the reply has no guest object; callers must check it before reading from it.
     */
    private GuestBean guest;
    /**
     * The customer record of the visitor, null when not yet a customer.
     */
    private HashMap<String, Object> customer;
    /**
     * Integer rather than int, so an absent count stays null instead of 0.
     */
    private Integer visitTimes;

    public GuestBean getGuest() {
        return guest;
    }

    public void setGuest(GuestBean guest) {
        this.guest = guest;
    }

    /**
     * Returns the map itself; each value is whatever the JSON parser produced for its key, so
     * readers look up a key and cast the value.
     */
    public HashMap<String, Object> getCustomer() {
        return customer;
    }

    public void setCustomer(HashMap<String, Object> customer) {
        this.customer = customer;
    }

    public Integer getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(Integer visitTimes) {
        this.visitTimes = visitTimes;
    }

    /**
     * The visitor.
     */
    public static class GuestBean implements Serializable {

        /**
         * A primitive, unlike websiteId, so a missing id reads as 0.
         */
        private int id;
        private Integer websiteId;
        private String websiteName;
        private String cityRegion;
        private String equipmentType;
        /**
         * Copied from VisitorBean.getVisitTimes() by the app.
         */
        private Integer visitTimes;
        /**
         * Form the visitor filled in on the website, JSON text.
         */
        private String collectionForm;
        /**
         * Pages the visitor went through, a JSON array of TrajectoryListBean.
         */
        private String trajectory;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getWebsiteId() {
            return websiteId;
        }

        public void setWebsiteId(Integer websiteId) {
            this.websiteId = websiteId;
        }

        public String getWebsiteName() {
            return websiteName;
        }

        public void setWebsiteName(String websiteName) {
            this.websiteName = websiteName;
        }

        public String getCityRegion() {
            return cityRegion;
        }

        public void setCityRegion(String cityRegion) {
            this.cityRegion = cityRegion;
        }

        public String getEquipmentType() {
            return equipmentType;
        }

        public void setEquipmentType(String equipmentType) {
            this.equipmentType = equipmentType;
        }

        public Integer getVisitTimes() {
            return visitTimes;
        }

        public void setVisitTimes(Integer visitTimes) {
            this.visitTimes = visitTimes;
        }

        /**
         * Returned as the raw JSON text; parsing it is left to the caller, each time it is needed.
         */
        public String getCollectionForm() {
            return collectionForm;
        }

        public void setCollectionForm(String collectionForm) {
            this.collectionForm = collectionForm;
        }

        public String getTrajectory() {
            return trajectory;
        }

        /**
         * Only the text is stored; nothing here checks that it is a JSON array.
         */
        public void setTrajectory(String trajectory) {
            this.trajectory = trajectory;
        }
    }
}
