package com.valvavio.init.bean;

import java.util.List;

/**
 * Chat rules of one website (ApiService.websiteRuleInfo). It carries what the Kotlin WebsiteInfo,
 * AutoMessage, ChatRule and Item describe, under the nested names and getters the chat service
 * reads, plus the agent's own welcome text.
 */
public class WebSiteRuleInfo {

    private String websiteId;
    /**
     * The agent's own welcome text for the website; sent instead of the website's when not blank.
     */
    private String accountWelcomes;
    private AutoMessageDTO autoMessage;
    private ChatRuleDTO chatRule;

    public String getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(String websiteId) {
        this.websiteId = websiteId;
    }

    public String getAccountWelcomes() {
        return accountWelcomes;
    }

    public void setAccountWelcomes(String accountWelcomes) {
        this.accountWelcomes = accountWelcomes;
    }

    public AutoMessageDTO getAutoMessage() {
        return autoMessage;
    }

    public void setAutoMessage(AutoMessageDTO autoMessage) {
        this.autoMessage = autoMessage;
    }

    public ChatRuleDTO getChatRule() {
        return chatRule;
    }

    public void setChatRule(ChatRuleDTO chatRule) {
        this.chatRule = chatRule;
    }

    /**
     * Automatic messages of the website.
     */
    public static class AutoMessageDTO {

        /**
         * "true" when the website's own welcome text is sent.
         */
        private String isOpenWelcomes;
        /**
         * The website's welcome text (HTML).
         */
        private String welcomes;
        private List<ItemsDTO> items;

        public String getIsOpenWelcomes() {
            return isOpenWelcomes;
        }

        public void setIsOpenWelcomes(String isOpenWelcomes) {
            this.isOpenWelcomes = isOpenWelcomes;
        }

        public String getWelcomes() {
            return welcomes;
        }

        public void setWelcomes(String welcomes) {
            this.welcomes = welcomes;
        }

        public List<ItemsDTO> getItems() {
            return items;
        }

        public void setItems(List<ItemsDTO> items) {
            this.items = items;
        }
    

        /**
         * An automatic message: sent pushTime seconds after the chat starts, to every visitor
         * (sendScope 1) or to those whose landing page meets the condition (sendScope 2; operator 1
         * equals, 2 differs, 3 contains, 4 lacks conditionValue).
         */
        public static class ItemsDTO {

            private int conditionKey;
            private String conditionValue;
            private int operator;
            private int sendScope;
            private Integer pushTime;
            private String message;

            public int getConditionKey() {
                return conditionKey;
            }

            public void setConditionKey(int conditionKey) {
                this.conditionKey = conditionKey;
            }

            public String getConditionValue() {
                return conditionValue;
            }

            public void setConditionValue(String conditionValue) {
                this.conditionValue = conditionValue;
            }

            public int getOperator() {
                return operator;
            }

            public void setOperator(int operator) {
                this.operator = operator;
            }

            public int getSendScope() {
                return sendScope;
            }

            public void setSendScope(int sendScope) {
                this.sendScope = sendScope;
            }

            public Integer getPushTime() {
                return pushTime;
            }

            public void setPushTime(Integer pushTime) {
                this.pushTime = pushTime;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }
        }
    }

    /**
     * Chat rules of the website.
     */
    public static class ChatRuleDTO {

        /**
         * Whether a chat the agent leaves unanswered is flagged.
         */
        private boolean isTimeoutRemind;
        /**
         * Seconds without an agent reply before the flag.
         */
        private int timeoutPeriod;

        public boolean getIsTimeoutRemind() {
            return isTimeoutRemind;
        }

        public void setIsTimeoutRemind(boolean isTimeoutRemind) {
            this.isTimeoutRemind = isTimeoutRemind;
        }

        public int getTimeoutPeriod() {
            return timeoutPeriod;
        }

        public void setTimeoutPeriod(int timeoutPeriod) {
            this.timeoutPeriod = timeoutPeriod;
        }
    }
}
