package com.valvavio.service.bean;

/**
 * Result of the slider captcha page (JSON the page hands to TencentVerifyCoderDialog). Its ticket
 * and random string go with the SMS code request.
 */
public class TecentVerify {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The captcha ticket.
     */
    public static class DataDTO {

        private String ticket;
        private String random;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getRandom() {
            return random;
        }

        public void setRandom(String random) {
            this.random = random;
        }
    }
}
