/*
 * Backs an agent chat screen with chat history, room-control requests and visitor and template
 * data. getHistoryChat emits the locally stored messages first, then, when a server fetch applies,
 * a second list holding only server messages newer than every local one, and saves that list
 * outside the first load. The room-control methods each build an IQ addressed to a room JID made
 * of the user's company id plus the room domain, and send it over the application's shared XMPP
 * connection. Visitor and template lookups go through a helper view model and are cached in
 * LiveData. mUserName and mJid must be set before the visitor refresh and before the chehui and
 * jinyan requests, which read them.
 */
package com.valvavio.service.ui.session.model;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.OperateResult;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.bean.message.RoomThemeBean;
import com.valvavio.init.bean.message.TemplateTable;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.base.BaseXmppViewModel;
import com.valvavio.service.db.dao.ConversionTableHelper;
import com.valvavio.service.db.dao.MessageTableConverter;
import com.valvavio.service.db.dao.TemplateTableHelper;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.iq.IQAddZuoxi;
import com.valvavio.service.iq.IQAllReadSend;
import com.valvavio.service.iq.IQChehuiMessage;
import com.valvavio.service.iq.IQCloseChatRoom;
import com.valvavio.service.iq.IQFinishSessionSend;
import com.valvavio.service.iq.IQJinYanSend;
import com.valvavio.service.iq.IQRoomThemeReceive;
import com.valvavio.service.iq.IQTranseZuoxi;
import com.valvavio.service.messgae.MessageAgentSender;
import com.valvavio.service.messgae.event.ConversationLeaveEvent;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.BareJid;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class AgentChatActivityViewModel extends BaseXmppViewModel {
    /**
     * Cache for getTemplateObservable: once set, that method returns it directly and makes no
     * network call.
     */
    public MutableLiveData<ArrayList<TempleChildren>> webSiteTemplates = new MutableLiveData<>();

    /**
     * Filled by getRoomThemeListener when an IQRoomThemeReceive stanza arrives.
     */
    public MutableLiveData<RoomThemeBean> mRoomTheme = new MutableLiveData<>();

    /**
     * Set by getRoomThemeListener to -2 for an IQ of type error and to -3 for any other stanza
     * that is not a room theme.
     */
    public MutableLiveData<Integer> mThemeError = new MutableLiveData<>();

    /**
     * Holds the visitorBean LiveData and the subscriptions for the visitor requests; onDestroy
     * unsubscribes it and sets it to null.
     */
    private SaveCustormerViewModel saveCustormerViewModel = new SaveCustormerViewModel();

    /**
     * Passed through parseLocalPart in refreshVisitorBeanFlowable, so the caller must set it
     * before any visitor lookup.
     */
    public String mUserName;
    /**
     * Also read by refreshVisitorBeanFlowable, and passed into the IQChehuiMessage and
     * IQJinYanSend requests, so it must be set before those calls too.
     */
    public String mJid;

    /**
     * The stanza listener calls this off the main thread; postValue delivers the value to
     * observers on the main thread later, so they do not see it at once.
     */
    public void setmRoomTheme(RoomThemeBean roomTheme) {
        ThreadUtils.runOnUiThread(() -> {
            this.mRoomTheme.postValue(roomTheme);
        });
    }

    /**
     * Posted the same way as the theme, so observers get -2 or -3 asynchronously on the main
     * thread.
     */
    public void setmThemeError(Integer themeError) {
        ThreadUtils.runOnUiThread(() -> {
            this.mThemeError.postValue(themeError);
        });
    }

    /**
     * Updates the database before posting the event, so subscribers that reload the conversation
     * table already see it marked as left. finishSession and closeChatRoom call it after a result
     * IQ, and transZuoxi calls it after a reply with no error.
     */
    public void conversionLeave(String jid) {
        ConversionTableHelper.getInstance().updateLeaveById(jid);
        EventBus.getDefault().post(new ConversationLeaveEvent(jid));
    }

    /**
     * Emits up to two lists: the local page first, then a list from the server. The server is
     * queried only for non-agent conversations or when nothing is stored locally. conversationType
     * 1 uses the colleague API for 50 messages before endTime; every other type uses the visitor
     * offline API. A failed fetch still yields an empty second list, and the stream then
     * completes.
     */
    public Flowable<List<MessageTable>> getHistoryChat(final String jid, final long endTime, final int conversationType, boolean isAgent, boolean isFirst) {
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    List<MessageTable> list;
                    // Using the bare form drops any resource part, so "a@d/r" and "a@d" read the
                    // same local rows.
                    BareJid bareFrom = JidCreate.bareFrom(jid);
                    String id = bareFrom.asUnescapedString();
                    list = MessageTableDbHelper.getInstance().getMsgList(id,
                            endTime, conversationType);
                    // The reversed list is both the first emission and the reference for every
                    // duplicate check made against server data below.
                    Collections.reverse(list);
                    return list;
                }).concatMap((Function<List<MessageTable>, Flowable<List<MessageTable>>>) localList -> {
                    // With LATEST backpressure a slow subscriber keeps only the newest pending
                    // item, so it may receive only the server list if both lists arrive before it
                    // requests.
                    return Flowable.create(emitter -> {
                        //先发射首屏数据
                        emitter.onNext(localList);
                        Flowable<ArrayList<MessageTable>> remoteObservable = null;
                        //非坐席会话或数据库没有消息时，去请求服务器
                        if (!isAgent || localList == null || localList.size() <= 0) {
                            //根据endTime 和roomId拉取
                            if (conversationType == 1) {
                                // endTime is formatted with TimeUtils' default pattern and sent as
                                // the endTime parameter.
                                String allMsg = TimeUtils.millis2String(endTime);
                                remoteObservable = colleagueChatMessage(UserManager.getInstance().getUserInfo().getId(),
                                        JidCreate.entityBareFrom(jid).getLocalpart().asUnescapedString(), allMsg, 50)
                                        .observeOn(Schedulers.io())
                                        .map(list -> {
                                            ArrayList<MessageTable> appendMsg = new ArrayList<>();
                                            // Each record is raw XML converted to JSON; a record
                                            // with no message element is skipped. Any exception
                                            // here, for example a missing chat or time element,
                                            // fails this map, and the onErrorReturn below turns
                                            // the whole batch into an empty list.
                                            for (String s : list) {
                                                XmlToJson xmlToJson = new XmlToJson.Builder(s).build();
                                                JSONObject oo = JSON.parseObject(xmlToJson.toString());
                                                JSONObject message = oo.getJSONObject("message");
                                                if (message == null)
                                                    continue;
                                                //解析协同
                                                JSONObject chat = message.getJSONObject("chat");
                                                String session = chat.getString("session");
                                                // The session names both parties joined by "_"; the
                                                // side that is not the logged-in user becomes the
                                                // key. Example: session "u1_u2" with own id "u1"
                                                // gives "u2" plus the person domain, and with own id
                                                // "u2" it gives "u1" plus that domain.
                                                String jids[] = session.split("_");
                                                String sessionKey = "";
                                                if (jids[0].equalsIgnoreCase(UserManager.getInstance().getUserInfo().getId())) {
                                                    sessionKey = jids[1] + UserManager.getInstance().getPersonOpenfireDomain();
                                                } else {
                                                    sessionKey = jids[0] + UserManager.getInstance().getPersonOpenfireDomain();
                                                }
                                                JSONObject time = message.getJSONObject("time");
                                                String timeContent = time.getString("content");
                                                MessageTable messageTable = MessageTableConverter.getChatReceiveMessage(message, message.getString("body"), sessionKey, timeContent, 1);
                                                if (messageTable == null) {
                                                    continue;
                                                }
                                                // 是否存在该message
                                                boolean hasMessage = false;
                                                if (localList != null) {
                                                    for (MessageTable m : localList) {
                                                        // hasMessage becomes true as soon as any local
                                                        // message is at least as recent as the server
                                                        // message, so only messages newer than the newest
                                                        // local one pass.
                                                        hasMessage = Long.parseLong(m.getTime()) >= Long.parseLong(messageTable.getTime());
                                                        if (hasMessage) {
                                                            break;
                                                        }
                                                    }
                                                }
                                                // This break ends the whole record loop, not just
                                                // this record. Example: local times 100 and 200 and
                                                // server times 250 then 180: 250 is kept, and at 180
                                                // the loop stops, dropping 180 and everything after
                                                // it.
                                                if (hasMessage) {
                                                    break;
                                                }
                                                appendMsg.add(messageTable);
                                            }
                                            // Messages are saved only outside the first load; on
                                            // the first load they are emitted but not written to
                                            // the database.
                                            if (!isFirst)
                                                MessageTableDbHelper.getInstance().synchMsgList(appendMsg);
                                            return appendMsg;
                                        })
                                ;
                            } else {
                                //根据endTime 拉取
                                remoteObservable = visitorOfflineChatMessage(JidCreate.entityBareFrom(jid).getLocalpart().asUnescapedString(), TimeUtils.millis2String(endTime), 1)
                                        .observeOn(Schedulers.io())
                                        .map(record -> {
                                            ArrayList<MessageTable> appendMsg = new ArrayList<>();
                                            // Walks the records from last to first, so appendMsg
                                            // holds them in reverse server order before the sort
                                            // below reorders them.
                                            for (int i = record.size() - 1; i >= 0; i--) {
                                                MessageTable msgTable = parseGroupChatMessageTable(record.get(i));
                                                if (msgTable == null)
                                                    continue;
                                                String status = msgTable.getStatus();
                                                // A "monitor" message is always marked as sent,
                                                // while an "agent" message is marked only on the
                                                // first load.
                                                if ((isFirst && status.equalsIgnoreCase("agent")) || status.equalsIgnoreCase("monitor")) {
                                                    msgTable.setSend(true);
                                                }
                                                appendMsg.add(msgTable);
                                            }
                                            return appendMsg;
                                        });

                            }

                        }
                        // Null only when the server fetch was not needed, so the stream ends after
                        // the single local list.
                        if (remoteObservable == null) {
                            emitter.onComplete();
                        } else {
                            // Forwards the processed server list to the outer emitter. onError is
                            // reached only by failures after onErrorReturn, such as a non-numeric
                            // time in the sort.
                            ResourceSubscriber<ArrayList<MessageTable>> resourceSubscriber1 = new ResourceSubscriber<ArrayList<MessageTable>>() {

                                @Override
                                public void onNext(ArrayList<MessageTable> messageTables) {
                                    emitter.onNext(messageTables);
                                }

                                @Override
                                public void onError(Throwable t) {
                                    t.printStackTrace();
                                    emitter.onError(t);
                                }

                                @Override
                                public void onComplete() {
                                    emitter.onComplete();
                                }
                            };
                            // Replaces any fetch or parse failure with an empty list, so the
                            // subscriber gets an empty second emission instead of an error.
                            remoteObservable.onErrorReturn(throwable -> {
                                throwable.printStackTrace();
                                return new ArrayList<>();
                            })
                                    .defaultIfEmpty(new ArrayList<>())
                                    .doOnNext(msgTables -> {
                                        // 标志着为从服务器拉取到的消息
                                        for (MessageTable messageTable : msgTables) {
                                            // Runs before the sort and duplicate check, so every
                                            // server message carries send status 4 whether or not
                                            // it is kept.
                                            messageTable.setSendStatus(4);
                                        }
                                    })
                                    .map(records -> {
                                        // Compares the second argument's time with the first,
                                        // which sorts newest first. A zero time always sorts last,
                                        // so times 5, 0, 9 become 9, 5, 0. Long.valueOf throws on
                                        // a non-numeric time.
                                        Collections.sort(records, (messageTable, t1) -> {
                                            Long A = Long.valueOf(t1.getTime());
                                            Long B = Long.valueOf(messageTable.getTime());
                                            if (A == 0) {
                                                return -1;
                                            } else if (B == 0) {
                                                return 1;
                                            }
                                            return Long.compare(A, B);
                                        });
                                        ArrayList<MessageTable> tempList = new ArrayList<>();
                                        //去重
                                        for (MessageTable msg : records) {
                                            boolean hasMessage = false;
                                            if (localList != null)
                                                for (MessageTable m : localList) {
                                                    // Same rule as in the colleague branch: a message
                                                    // passes only if it is newer than every local
                                                    // message.
                                                    hasMessage = Long.parseLong(m.getTime()) >= Long.parseLong(msg.getTime());
                                                    if (hasMessage) {
                                                        break;
                                                    }
                                                }
                                            if (hasMessage) {
                                                // Because the list is sorted newest first, breaking
                                                // at the first match keeps only the leading run of
                                                // newer messages. Example: with a newest local time
                                                // of 200 and server times 300, 250, 200, 150, only
                                                // 300 and 250 are kept.
                                                break;
                                            }
                                            tempList.add(msg);
                                        }
                                        // Turns the kept run into oldest-first order, the same
                                        // direction as the reversed local list, before it is saved
                                        // and emitted.
                                        Collections.reverse(tempList);
                                        //同步完整数据
                                        if (!isFirst)
                                            MessageTableDbHelper.getInstance().synchMsgList(tempList);
                                        return tempList;
                                    }).subscribe(resourceSubscriber1);
                            // Registering the subscriber with the base view model lets it be
                            // disposed with the view model, which stops the forwarding into the
                            // emitter.
                            addSubscribe(resourceSubscriber1);
                        }

                    }, BackpressureStrategy.LATEST);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .defaultIfEmpty(new ArrayList<>());
    }


    /**
     * Reads one visitor record in XML form. It returns null when the record has no message
     * element, and takes the session key from addresses.address.jid. The final argument 0 differs
     * from the 1 used for colleague records. Failures propagate as exceptions to the caller's map.
     */
    public MessageTable parseGroupChatMessageTable(String record) throws XmppStringprepException {
        XmlToJson xmlToJson = new XmlToJson.Builder(record).build();
        JSONObject chat = JSON.parseObject(xmlToJson.toString());
        JSONObject message = chat.getJSONObject("message");
        if (message == null)
            return null;
        String bodyStr = message.getString("body");
        JSONObject body = JSON.parseObject(bodyStr);
        body.getIntValue("msgType");
        String sessionKey = "";
        JSONObject timeJObj = message.getJSONObject("time");
        String timeContent = timeJObj.getString("content");

        //addresses jid 获取
        JSONObject addressesJson = message.getJSONObject("addresses");
        JSONObject addressJson = addressesJson.getJSONObject("address");
        sessionKey = addressJson.getString("jid");

        MessageTable messageTable = MessageTableConverter.getChatReceiveMessage(message, message.getString("body"), sessionKey, timeContent, 0);
        return messageTable;
    }

    /**
     * 获取协同消息记录
     *
     * @param from  登录人id
     * @param to    要会话的jid
     * @param time  结束时间
     * @param count 数量
     */
    public Flowable<List<String>> colleagueChatMessage(String from, String to, String time, int count) {
        // The response is unwrapped into a list of raw XML message strings, which getHistoryChat
        // parses one by one.
        Map<String, Object> params = new HashMap<>();
        params.put("from", from);
        params.put("to", to);
        params.put("endTime", time);
        params.put("count", count);

        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().colleagueChatMessage(params));
    }

    /**
     * 获取访客离线消息记录
     *
     * @param roomId    房间id
     * @param beginTime 开始时间
     */
    public Flowable<List<String>> visitorOfflineChatMessage(String roomId, String beginTime, int type) {
        // clientType is fixed at 2. getHistoryChat passes its formatted endTime as beginTime and
        // type 1.
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("beginTime", beginTime);
        params.put("clientType", 2);
        params.put("type", type);

        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().visitorOfflineChatMessage(params));
    }


    /**
     * Cold: nothing is sent until someone subscribes. When the connection is down it emits without
     * sending anything. The IQ carries "kickoff_room_member" and blocks the io thread until the
     * reply arrives, and only a result reply marks the conversation as left.
     */
    public Flowable<Object> finishSession(String from) {
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (FGApplication.getInstance().isConnection()) {
                        XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                        // The same room JID, company id plus room domain, is the target of every
                        // room IQ in this class.
                        EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                        IQFinishSessionSend finishSessionSend = new IQFinishSessionSend(from,"kickoff_room_member");
                        finishSessionSend.setTo(roomJid);
                        finishSessionSend.setFrom(xmpptcpConnection.getUser());
                        // Smack's sendIqRequestAndWaitForResponse throws on an error reply or a
                        // timeout, and that exception reaches the subscriber's onError.
                        IQ result = xmpptcpConnection.sendIqRequestAndWaitForResponse(finishSessionSend);
                        if (result.getType().equals(IQ.Type.result)) {
                            conversionLeave(from);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关闭聊天室
     */
    public Flowable<Object> closeChatRoom(String from) {
        // Follows the same pattern as finishSession: it acts only when connected, waits for the
        // reply, and marks the conversation as left only after a result reply.
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (FGApplication.getInstance().isConnection()) {
                        XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                        EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                        IQCloseChatRoom closeRoom = new IQCloseChatRoom(from);
                        closeRoom.setTo(roomJid);
                        closeRoom.setFrom(xmpptcpConnection.getUser());
                        IQ result = xmpptcpConnection.sendIqRequestAndWaitForResponse(closeRoom);
                        if (result.getType().equals(IQ.Type.result)) {
                            conversionLeave(from);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Waits for the reply but ignores it and changes no local state. When the connection is down,
     * the item passes through without anything being sent.
     */
    public Flowable<Object> allRead(String from) {
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (FGApplication.getInstance().isConnection()) {
                        XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                        EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                        IQAllReadSend allRead = new IQAllReadSend(from);
                        allRead.setTo(roomJid);
                        allRead.setFrom(xmpptcpConnection.getUser());
                        xmpptcpConnection.sendIqRequestAndWaitForResponse(allRead);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sorts incoming stanzas into three cases: a theme reply updates mRoomTheme, an IQ of type
     * error gives -2, and anything else gives -3.
     */
    private StanzaListener getRoomThemeListener = stanza -> {
        if (stanza instanceof IQRoomThemeReceive) {
            IQRoomThemeReceive roomTheme = (IQRoomThemeReceive) stanza;
            setmRoomTheme(roomTheme.getRoomThemeBean());

        } else if (stanza instanceof IQ && ((IQ) stanza).getType().equals(IQ.Type.error)) {
            setmThemeError(-2);
        } else {
            setmThemeError(-3);
        }
    };

    @Override
    protected void onCleared() {
        // The listener is removed and its field nulled only while connected; otherwise the field
        // keeps its reference.
        if (FGApplication.getInstance().isConnection()) {
            FGApplication.getInstance().getXMPPTcpConnection().removeStanzaListener(getRoomThemeListener);
            getRoomThemeListener = null;
        }
        super.onCleared();

    }

    public void messageRead(Message pakcet) {
        MessageAgentSender.sendReadMessage(pakcet);
    }

    /**
     * Returns a new LiveData on every call. It stays empty if the connection is down or agents is
     * null or empty. Only the first agent is sent, with the action "invite_agent". The reply
     * callback posts success or the error's descriptive text, and any exception while building or
     * sending posts a generic error.
     */
    public MutableLiveData<OperateResult> addZuoxi(String from, List<OrganizeBean> agents, Integer reassignCount) {
        MutableLiveData<OperateResult> temp = new MutableLiveData<>();
        if (FGApplication.getInstance().isConnection()&& agents != null && agents.size() > 0) {
            try {


                XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                IQAddZuoxi addZuoxi = new IQAddZuoxi(from, agents.get(0),
                        reassignCount, "invite_agent");
                addZuoxi.setTo(roomJid);
                // Uses the bare form of the connection user, unlike the blocking IQ methods, which
                // pass the full JID.
                addZuoxi.setFrom(xmpptcpConnection.getUser().asEntityBareJid());
                this.sendStanze(addZuoxi, stanza -> {
                    if (stanza.getError() == null) {
                        temp.postValue(OperateResult.success(stanza));
                    } else {
                        temp.postValue(OperateResult.error(stanza.getError().getDescriptiveText()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                temp.postValue(OperateResult.error("未知错误"));
            }


        }
        return temp;
    }

    /**
     * Works like addZuoxi but sends the action "transfer_user_to_agent". On a reply with no error
     * it leaves the conversation before posting success, so the leave event goes out before
     * observers see the result.
     */
    public MutableLiveData<OperateResult> transZuoxi(String from, List<OrganizeBean> agents, Integer reassignCount) {
        MutableLiveData<OperateResult> temp = new MutableLiveData<>();
        if (FGApplication.getInstance().isConnection() && agents != null && agents.size() > 0) {
            try {
                XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                IQTranseZuoxi transeZuoxi = new IQTranseZuoxi(from,
                        agents.get(0), reassignCount, "transfer_user_to_agent");
                transeZuoxi.setTo(roomJid);
                transeZuoxi.setFrom(xmpptcpConnection.getUser().asEntityBareJid());
                this.sendStanze(transeZuoxi, stanza -> {
                    if (stanza.getError() == null) {
                        //离开当前回话框
                        conversionLeave(from);
                        temp.postValue(OperateResult.success(stanza));
                    } else {
                        temp.postValue(OperateResult.error(stanza.getError().getDescriptiveText()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                temp.postValue(OperateResult.error("未知错误"));
            }
        }
        return temp;
    }

    /**
     * A null response or null result list becomes an empty list, so subscribers never receive
     * null. A non-null result is copied into a new ArrayList.
     */
    public Flowable<ArrayList<TempleChildren>> templateByWebsiteId(Integer websiteId) {
        Map<String, Object> params = new HashMap<>();
        params.put("websiteId", websiteId);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().templateByWebsiteId(params))
                .map(templeResult -> {
                    List<TempleChildren> result = templeResult != null ? templeResult.getResult() : null;
                    if (result != null)
                        return new ArrayList<>(result);
                    else
                        return new ArrayList<TempleChildren>();

                });
    }

    /**
     * Uses the cached visitor when present; otherwise it requests the visitor again through the
     * helper view model.
     */
    public Flowable<VisitorBean> getVisitorBeanFlowable() {
        return getVisitorBean() == null ? refreshVisitorBeanFlowable() : Flowable.just(getVisitorBean());
    }

    public VisitorBean getVisitorBean() {
        return saveCustormerViewModel.visitorBean.getValue();
    }

    /**
     * Returns null when either the visitor or its guest is null; otherwise it returns the guest's
     * website id.
     */
    public Integer getWebsiteId() {
        return saveCustormerViewModel.visitorBean.getValue() != null ?
                (saveCustormerViewModel.visitorBean.getValue() != null ?
                        saveCustormerViewModel.visitorBean.getValue().getGuest() : null) != null ?
                        saveCustormerViewModel.visitorBean.getValue().getGuest().getWebsiteId() : null : null;
    }


    /**
     * Both ids are parsed with parseLocalPart from mUserName and mJid, so they must be set before
     * calling this.
     */
    public Flowable<VisitorBean> refreshVisitorBeanFlowable() {
        return saveCustormerViewModel.visitorData(
                saveCustormerViewModel.parseLocalPart(mUserName),
                saveCustormerViewModel.parseLocalPart(mJid));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (saveCustormerViewModel != null) {
            saveCustormerViewModel.unSubscribe();
            this.saveCustormerViewModel = null;
        }

    }

    /**
     * Returns the cached list when present. Otherwise it resolves the visitor, fails with
     * RxException when the website id is null, fetches the templates, saves them as JSON in a
     * TemplateTable and caches them. setValue, unlike postValue, must run on the main thread, so
     * this chain must deliver items there.
     */
    public Flowable<ArrayList<TempleChildren>> getTemplateObservable() {
        if (webSiteTemplates.getValue() != null) {
            return Flowable.just(webSiteTemplates.getValue());
        } else {
            return getVisitorBeanFlowable()
                    .map(visitorBean -> {
                        Integer websiteId = visitorBean.getGuest().getWebsiteId();
                        if (websiteId != null)
                            return websiteId;
                        else
                            throw new RxException("没有找到站点");
                    })
                    .concatMap((Function<Integer, Flowable<ArrayList<TempleChildren>>>) webSiteId -> {

                        return templateByWebsiteId(webSiteId)
                                .doOnNext(index -> {
                                    if (webSiteId != null && index != null) {
                                        TemplateTable templateTable = new TemplateTable();
                                        templateTable.setWebsiteId(webSiteId);
                                        templateTable.setData(JSON.toJSONString(index));
                                        TemplateTableHelper.synchronizeTemplate(templateTable);
                                        webSiteTemplates.setValue(index);
                                    }

                                });
                    });
        }
    }

    /**
     * Uses reponseFlowable rather than the unwrapping helper, so the caller gets the whole
     * BaseDataBean wrapper.
     */
    public Flowable<BaseDataBean<String>> addBlacklistVisitor(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("visitorId", id);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().addBlacklistVisitor(params));
    }

    /**
     * Returns null rather than a Flowable when item is null, so callers must check for that. It
     * does not check the connection first. The reply IQ is emitted on the io thread, because there
     * is no switch back to the main thread.
     */
    public Flowable<IQ> chehui(MessageTable item) {
        if (item == null)
            return null;
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                    EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                    IQChehuiMessage closeRoom = new IQChehuiMessage(mJid, item.getId());
                    closeRoom.setTo(roomJid);
                    closeRoom.setFrom(xmpptcpConnection.getUser());
                    IQ result = xmpptcpConnection.sendIqRequestAndWaitForResponse(closeRoom);
                    return result;
                });
    }

    /**
     * Sends status together with mJid to the room. It is the same blocking io-thread request as
     * chehui, with no connection check, and it emits the reply IQ as an Object.
     */
    public Flowable<Object> jinyan(int status) {

        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    XMPPTCPConnection xmpptcpConnection = FGApplication.getInstance().getXMPPTcpConnection();
                    EntityBareJid roomJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + UserManager.getInstance().getRoomOpenfireDomain());
                    IQJinYanSend jinYanSend = new IQJinYanSend(mJid, status);
                    jinYanSend.setTo(roomJid);
                    jinYanSend.setFrom(xmpptcpConnection.getUser());
                    IQ result = xmpptcpConnection.sendIqRequestAndWaitForResponse(jinYanSend);
                    return result;
                });
    }
}
