package com.valvavio.init.bean;

import java.util.List;

/**
 * A department of the chat-transfer list with its agents online now
 * (ApiService.getOnlineTransferList).
 */
public class TransgerBean {

    private String id;
    private String nickName;
    private List<AccountsBean> accounts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<AccountsBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountsBean> accounts) {
        this.accounts = accounts;
    }

    /**
     * An agent a chat can be transferred to.
     */
    public static class AccountsBean {

        /**
         * Account id, also the local part of the agent's jid.
         */
        private String id;
        private String nickName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
