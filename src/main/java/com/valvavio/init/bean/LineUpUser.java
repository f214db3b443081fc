package com.valvavio.init.bean;

/**
 * A visitor waiting in a workgroup queue (from the workgroup queue-details stanza).
 */
public class LineUpUser {

    /**
     * Id of the waiting visitor in the queue.
     */
    private String userId;
    /**
     * Place in the queue, 0 first.
     */
    private int position;
    /**
     * Seconds waited so far.
     */
    private int time;
    /**
     * Drawable resource of the avatar shown.
     */
    private int headImage;
    /**
     * The visitor, when known.
     */
    private GuestInfo guestBean;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getHeadImage() {
        return headImage;
    }

    public void setHeadImage(int headImage) {
        this.headImage = headImage;
    }

    public GuestInfo getGuestBean() {
        return guestBean;
    }

    public void setGuestBean(GuestInfo guestBean) {
        this.guestBean = guestBean;
    }
}
