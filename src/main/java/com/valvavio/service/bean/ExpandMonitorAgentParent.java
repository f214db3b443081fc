/*
 * Wraps a MonitorAgent as an expandable group, passing its real name as the group title and its
 * conversions as the child items, and keeps the agent for getAgent.
 */
package com.valvavio.service.bean;

import android.os.Parcelable;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

/**
 * 单元格-客服组
 */
public class ExpandMonitorAgentParent<T extends Parcelable> extends ExpandableGroup {

    private final MonitorAgent agent;

    public ExpandMonitorAgentParent(MonitorAgent agent) {
        super(agent.getRealName(), agent.getConversions());
        this.agent = agent;

    }

    public MonitorAgent getAgent() {
        return agent;
    }
}
