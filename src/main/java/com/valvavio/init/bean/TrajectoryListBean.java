package com.valvavio.init.bean;

/**
 * One step of a visitor's trajectory (VisitorBean.GuestBean.getTrajectory() is a JSON array of
 * these): the same page record as BrownRecord.
 */
public class TrajectoryListBean extends BrownRecord {
}
