/*
 * Smack IQ type for the query element in the valvavio:function:get_room_member namespace. The
 * request side writes only an empty child element, and IQRoomMemberProvider builds one of these
 * from a reply, appending a RoomMember to list for each item element it reads.
 */
package com.valvavio.service.im;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.jivesoftware.smack.packet.IQ;

/**
 * Request and reply for the valvavio:function:get_room_member namespace. The request carries no data,
 * and the reply fills list.
 */
public class IQRoomMember extends IQ {

    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "valvavio:function:get_room_member";
    /**
     * Built from the same two constants passed to super, so it always names the same element and
     * namespace.
     */
    public static final QName QNAME = new QName(NAMESPACE, ELEMENT);
    /**
     * Starts empty and stays public and mutable; the provider appends to it while parsing.
     */
    public List<RoomMember> list = new ArrayList<>();

    /**
     * Protected, yet reachable from IQRoomMemberProvider because both classes share a package.
     */
    protected IQRoomMember() {
        super(ELEMENT, NAMESPACE);
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the opening tag with nothing after it, so the request carries an empty query
        // element.
        xml.rightAngleBracket();
        return xml;
    }

    /**
     * One member entry; all four fields hold raw strings from the reply, and an attribute absent
     * from an item leaves its field null.
     */
    public static class RoomMember {
        public String jid;
        public String nickname;
        public String role;
        public String anonymous;

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(String anonymous) {
            this.anonymous = anonymous;
        }

        public String getJid() {
            return jid;
        }

        public void setJid(String jid) {
            this.jid = jid;
        }
    }

}
