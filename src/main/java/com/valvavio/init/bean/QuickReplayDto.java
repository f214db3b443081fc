/*
 * Quick replies are modelled in two levels: the outer object holds two lists of groups, and each
 * group holds a name, an owner id and its list of replies. Only the innermost reply is Parcelable,
 * so a single reply can be written to a Parcel while a group or the outer object cannot. Every
 * list stays null until its setter is called, since nothing here creates an empty list.
 */
package com.valvavio.init.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Quick replies, as groups shared by the company (general) and groups of the agent's own
 * (personal). ReplyBean carries the same data for the reply screen and reuses these groups.
 */
public class QuickReplayDto {

    /**
     * Both lists use the same group type, so one piece of code can show either; a null list means
     * no groups were set.
     */
    private List<GeneralDTO> general;
    private List<GeneralDTO> personal;

    public List<GeneralDTO> getGeneral() {
        return general;
    }

    public void setGeneral(List<GeneralDTO> general) {
        this.general = general;
    }

    public List<GeneralDTO> getPersonal() {
        return personal;
    }

    public void setPersonal(List<GeneralDTO> personal) {
        this.personal = personal;
    }

    /**
     * A named group of replies.
     */
    public static class GeneralDTO {

        /**
         * Owner of a personal group.
         */
        private String accountId;
        private String groupName;
        /**
         * Order is kept as given; the group neither sorts nor copies its replies.
         */
        private List<ReplyContentDtosDTO> replyContentDtos;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public List<ReplyContentDtosDTO> getReplyContentDtos() {
            return replyContentDtos;
        }

        public void setReplyContentDtos(List<ReplyContentDtosDTO> replyContentDtos) {
            this.replyContentDtos = replyContentDtos;
        }

        /**
         * One reply: a short title and the text sent. Parcelable as the child of an expandable
         * group.
         */
        public static class ReplyContentDtosDTO implements Parcelable {

            /**
             * The Parcelable contract needs this public static field named CREATOR; it rebuilds
             * each reply through the Parcel constructor below.
             */
            public static final Creator<ReplyContentDtosDTO> CREATOR = new Creator<ReplyContentDtosDTO>() {
                @Override
                public ReplyContentDtosDTO createFromParcel(Parcel source) {
                    return new ReplyContentDtosDTO(source);
                }

                @Override
                public ReplyContentDtosDTO[] newArray(int size) {
                    return new ReplyContentDtosDTO[size];
                }
            };

            private String title;
            private String content;

            public ReplyContentDtosDTO() {
            }

            /**
             * Reads title first and content second, the order writeToParcel writes them; changing
             * the order on one side only would swap the two fields when read back.
             */
            protected ReplyContentDtosDTO(Parcel in) {
                title = in.readString();
                content = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
                dest.writeString(content);
            }

            @Override
            public int describeContents() {
                // 0 because no field holds a file descriptor.
                return 0;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
