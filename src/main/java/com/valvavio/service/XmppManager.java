package com.valvavio.service;

import com.valvavio.init.bean.AgentStatus;
import com.valvavio.init.bean.LineUpUser;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.PresenceType;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.chat.model.ColleagueListViewModel;
import com.valvavio.service.event.ColleagueStatusRefresh;
import com.valvavio.service.im.IQSessionReceive;
import com.valvavio.service.im.XmppService;
import com.valvavio.service.iq.IQAgentStatusList;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.MultiUserChatManager;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.jid.parts.Resourcepart;

/**
 * Connection-wide chat state shared by the screens: the presence type of the connection, the
 * colleagues with their agent status, the logged-in agent's own entry, and the visitors waiting in
 * the workgroup queues.
 * <p>
 * {@link XmppService} hands itself over in {@link #init(XmppService)}; the listeners of the
 * connection ({@code XMPPPresenceListener} and the others in {@code im/}) keep the state current,
 * and the screens read it. The state is cleared by {@link #onDestroy()} at logout; the service
 * reference stays, because a logout ends the session without ending the service, and the same
 * service connects again at the next login.
 */
public class XmppManager {

    private XmppService xmppService;

    /** A {@link PresenceType} constant. */
    private volatile String presenceType = PresenceType.unavailable;

    /** Colleagues (without the logged-in agent), each with its agent status when known. */
    private final List<OrganizeBean> organizeBeans = new CopyOnWriteArrayList<>();

    /** The logged-in agent's own entry. */
    private volatile OrganizeBean currentOrganizeBean;

    /** Waiting visitors per queue; the key is the address of the queue. */
    private final HashMap<String, List<LineUpUser>> lineUpMap = new HashMap<>();

    /** True while replies are marked as internal (not shown to the visitor). */
    private volatile boolean internal;

    private XmppManager() {
    }

    public static XmppManager getInstance() {
        return Holder.INSTANCE;
    }

    private static class Holder {
        private static final XmppManager INSTANCE = new XmppManager();
    }

    /**
     * Called by the service when it is created; the connection is read through it from then on.
     */
    public void init(XmppService service) {
        this.xmppService = service;
    }

    /**
     * Clears the session state: presence, internal-reply mode, colleagues, own entry and queues.
     */
    public void onDestroy() {
        presenceType = PresenceType.unavailable;
        internal = false;
        organizeBeans.clear();
        currentOrganizeBean = null;
        synchronized (lineUpMap) {
            lineUpMap.clear();
        }
    }

    /**
     * The connection when it is connected and logged in, null otherwise.
     */
    public XMPPTCPConnection getConnection() {
        XmppService service = xmppService;
        if (service == null || !service.isConnection()) {
            return null;
        }
        return service.getmXMPPConnection();
    }

    /**
     * One of the {@link PresenceType} constants: available, unavailable or connecting.
     */
    public String getPresenceType() {
        return presenceType;
    }

    public void setPresenceType(String presenceType) {
        this.presenceType = presenceType;
    }

    /**
     * Whether messages are sent as internal replies.
     */
    public boolean isInternal() {
        return internal;
    }

    /**
     * Switched by the chat input panel's internal-reply toggle.
     */
    public void setInternal(boolean internal) {
        this.internal = internal;
    }

    /**
     * The colleagues as last loaded by {@link #getAgentListStatus()}, with the statuses kept
     * current by presence updates. Empty until the first load. The list is safe to iterate while
     * it is being updated.
     */
    public List<OrganizeBean> getOrganizeBeans() {
        return organizeBeans;
    }

    /**
     * The logged-in agent's own entry, or null before the first agent list load. Its agent status
     * holds the agent's chat limit (max-chats) as the workgroup reports it.
     */
    public OrganizeBean getCurrentOrganizeBean() {
        return currentOrganizeBean;
    }

    /**
     * A copy of the waiting visitors per queue, keyed by queue address.
     */
    public HashMap<String, List<LineUpUser>> getLineUpMap() {
        synchronized (lineUpMap) {
            HashMap<String, List<LineUpUser>> copy = new HashMap<>();
            for (Map.Entry<String, List<LineUpUser>> entry : lineUpMap.entrySet()) {
                copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            return copy;
        }
    }

    /**
     * Loads the colleague list (REST) and the agents' statuses (workgroup IQ get_agent_status)
     * and joins them by agent id. The result replaces {@link #getOrganizeBeans()}; the agent's own
     * entry becomes {@link #getCurrentOrganizeBean()}. Unread marks of colleagues already listed
     * are kept. When the status request fails or there is no connection, the statuses known so far
     * are kept; when the colleague request fails, the agents of the status reply are listed by id
     * only. Posts {@link ColleagueStatusRefresh} when the list is not empty. Delivered on the main
     * thread.
     */
    public Flowable<List<OrganizeBean>> getAgentListStatus() {
        Flowable<List<OrganizeBean>> colleagues = new ColleagueListViewModel().colleagueList()
                .onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    return new ArrayList<>();
                })
                .defaultIfEmpty(new ArrayList<>());
        Flowable<Map<String, AgentStatus>> statuses = Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> requestAgentStatuses());
        return Flowable.zip(colleagues, statuses, this::mergeAgents)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Agent id to status from the workgroup; agents without a status are offline. Falls back to
     * the statuses known so far when the request can't be made or fails.
     */
    private Map<String, AgentStatus> requestAgentStatuses() {
        XMPPTCPConnection connection = getConnection();
        if (connection != null) {
            try {
                IQAgentStatusList iq = new IQAgentStatusList();
                iq.setFrom(connection.getUser());
                iq.setTo(getWorkgroupJid());
                IQ response = connection.sendIqRequestAndWaitForResponse(iq);
                Map<String, AgentStatus> result = new HashMap<>();
                if (response instanceof IQSessionReceive) {
                    List<OrganizeBean> agents = ((IQSessionReceive) response).getOrganizeBeanList();
                    if (agents != null) {
                        for (OrganizeBean agent : agents) {
                            if (agent.getId() != null) {
                                result.put(agent.getId(), agent.getAgentStatus());
                            }
                        }
                    }
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Map<String, AgentStatus> known = new HashMap<>();
        for (OrganizeBean bean : organizeBeans) {
            if (bean.getId() != null && bean.getAgentStatus() != null) {
                known.put(bean.getId(), bean.getAgentStatus());
            }
        }
        OrganizeBean own = currentOrganizeBean;
        if (own != null && own.getId() != null && own.getAgentStatus() != null) {
            known.put(own.getId(), own.getAgentStatus());
        }
        return known;
    }

    private List<OrganizeBean> mergeAgents(List<OrganizeBean> colleagues, Map<String, AgentStatus> statuses) {
        String ownId = UserManager.getInstance().getUserInfo() != null
                ? UserManager.getInstance().getUserInfo().getId() : null;

        List<OrganizeBean> members = new ArrayList<>();
        collectMembers(colleagues, members);
        if (members.isEmpty()) {
            // No colleague list: list the agents of the status reply by id.
            for (String id : statuses.keySet()) {
                OrganizeBean bean = new OrganizeBean();
                bean.setId(id);
                members.add(bean);
            }
        }

        Map<String, Integer> unread = new HashMap<>();
        for (OrganizeBean old : organizeBeans) {
            if (old.getId() != null && old.getNewMsg() > 0) {
                unread.put(old.getId(), old.getNewMsg());
            }
        }

        List<OrganizeBean> result = new ArrayList<>();
        OrganizeBean own = null;
        for (OrganizeBean member : members) {
            String id = member.getId();
            if (id == null) {
                continue;
            }
            member.setAgentStatus(statuses.get(id));
            if (id.equals(ownId)) {
                own = member;
                continue;
            }
            if (result.contains(member)) {
                continue;
            }
            Integer count = unread.get(id);
            if (count != null) {
                member.setNewMsg(count);
            }
            result.add(member);
        }
        if (own == null && ownId != null) {
            own = new OrganizeBean();
            own.setId(ownId);
            own.setRealName(UserManager.getInstance().getUserInfo().getRealName());
            own.setAgentStatus(statuses.get(ownId));
        }

        organizeBeans.clear();
        organizeBeans.addAll(result);
        currentOrganizeBean = own;
        if (!result.isEmpty()) {
            EventBus.getDefault().post(new ColleagueStatusRefresh(own));
        }
        return organizeBeans;
    }

    /**
     * Adds the persons of an organisation tree to out; department nodes (no account name) are
     * walked into.
     */
    private static void collectMembers(List<OrganizeBean> nodes, List<OrganizeBean> out) {
        if (nodes == null) {
            return;
        }
        for (OrganizeBean node : nodes) {
            if (node == null) {
                continue;
            }
            if (node.getItemType() == OrganizeBean.TYPE_DEPARTMENT) {
                collectMembers(node.getChildren(), out);
            } else {
                out.add(node);
            }
        }
    }

    /**
     * Sets the status of one agent (null: offline). Returns the entry that changed, the
     * colleague's or the agent's own, or null when the agent is not listed.
     */
    public OrganizeBean updateAgentStatus(String agentId, AgentStatus status) {
        if (agentId == null) {
            return null;
        }
        OrganizeBean own = currentOrganizeBean;
        if (own != null && agentId.equals(own.getId())) {
            own.setAgentStatus(status);
            return own;
        }
        String ownId = UserManager.getInstance().getUserInfo() != null
                ? UserManager.getInstance().getUserInfo().getId() : null;
        if (agentId.equals(ownId)) {
            own = new OrganizeBean();
            own.setId(ownId);
            own.setRealName(UserManager.getInstance().getUserInfo().getRealName());
            own.setAgentStatus(status);
            currentOrganizeBean = own;
            return own;
        }
        for (OrganizeBean bean : organizeBeans) {
            if (agentId.equals(bean.getId())) {
                bean.setAgentStatus(status);
                return bean;
            }
        }
        return null;
    }

    /**
     * Sets the statuses of the agents in a workgroup reply (entries of id and agent status).
     */
    public void updateAgentStatuses(List<OrganizeBean> agents) {
        if (agents == null) {
            return;
        }
        for (OrganizeBean agent : agents) {
            updateAgentStatus(agent.getId(), agent.getAgentStatus());
        }
    }

    /**
     * Replaces the waiting visitors of one queue.
     */
    public void updateLineUp(String queue, List<LineUpUser> users) {
        synchronized (lineUpMap) {
            lineUpMap.put(queue, new ArrayList<>(users));
        }
    }

    /**
     * Drops a queue that went away (its presence became unavailable).
     */
    public void removeLineUp(String queue) {
        synchronized (lineUpMap) {
            lineUpMap.remove(queue);
        }
    }

    /**
     * Bare JID of the company's workgroup, the address of the workgroup API.
     */
    public EntityBareJid getWorkgroupJid() throws Exception {
        return JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId()
                + UserManager.getInstance().getRoomOpenfireDomain());
    }

    /**
     * Enters the visitor room roomJid (multi-user chat) under the agent's id as nickname, so the
     * room's messages and presences reach this connection. Without history: the app loads it
     * through the workgroup API. Does nothing when already in the room or not connected. Blocks
     * until the room answers, so it must not run on the main thread.
     */
    public void joinRoom(String roomJid) throws Exception {
        XMPPTCPConnection connection = getConnection();
        if (connection == null) {
            return;
        }
        MultiUserChat room = MultiUserChatManager.getInstanceFor(connection)
                .getMultiUserChat(JidCreate.entityBareFrom(roomJid));
        if (room.isJoined()) {
            return;
        }
        Resourcepart nickname = Resourcepart.from(UserManager.getInstance().getUserInfo().getId());
        room.join(room.getEnterConfigurationBuilder(nickname).requestNoHistory().build());
    }
}
