package com.valvavio.init.bean;

import java.util.List;

/**
 * Reply of ApiService.getReplyList: the quick-reply groups of the reply screen, general and
 * personal. A group is a QuickReplayDto group under the name the reply screen uses.
 */
public class ReplyBean {

    private List<GeneralBean> general;
    private List<GeneralBean> personal;

    public List<GeneralBean> getGeneral() {
        return general;
    }

    public void setGeneral(List<GeneralBean> general) {
        this.general = general;
    }

    public List<GeneralBean> getPersonal() {
        return personal;
    }

    public void setPersonal(List<GeneralBean> personal) {
        this.personal = personal;
    }

    /**
     * A named group of replies (accountId, groupName, replyContentDtos with title and content).
     */
    public static class GeneralBean extends QuickReplayDto.GeneralDTO {
    }
}
