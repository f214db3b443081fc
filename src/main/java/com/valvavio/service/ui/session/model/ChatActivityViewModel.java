/*
 * Backs the chat screen by loading and merging message history, sending workgroup IQ requests over
 * the shared XMPP connection, and resolving visitor data and website templates. History comes from
 * the local message table first and then, unless skipped, from one of two remote endpoints; remote
 * rows newer than every local row are cached and emitted as a second list. Each IQ goes to the
 * current company's workgroup address, and for finishing or closing, a result reply marks the
 * conversation left. mJid and mUserName must be set before visitor, template or recall calls.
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
import com.valvavio.service.iq.IQRoomThemeReceive;
import com.valvavio.service.iq.IQTranseZuoxi;
import com.valvavio.service.messgae.MessageSender;
import com.valvavio.service.messgae.event.ConversationLeaveEvent;
import com.pelsanor.amt.di.retrofit.RetrofitHelp;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jivesoftware.smack.StanzaListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jxmpp.jid.EntityBareJid;
import org.jxmpp.jid.impl.JidCreate;
import org.jxmpp.stringprep.XmppStringprepException;

public class ChatActivityViewModel extends BaseXmppViewModel {

    /**
     * Room JID of the open chat; its localpart feeds the visitor lookup, and it is sent as the
     * room with a recall request.
     */
    public String mJid;
    /**
     * Cached templates of the visitor's website; once non-null, getTemplateObservable returns it
     * without another request.
     */
    public MutableLiveData<ArrayList<TempleChildren>> webSiteTemplates = new MutableLiveData<>();

    // 访客信息

    public String mUserName;

    /**
     * Latest room theme, filled by the room-theme stanza listener.
     */
    public MutableLiveData<RoomThemeBean> mRoomTheme = new MutableLiveData<>();
    /**
     * Room theme failure code: -2 when an IQ of type error arrives, -3 for any other stanza that
     * is not a room-theme reply.
     */
    public MutableLiveData<Integer> mThemeError = new MutableLiveData<>();


    /**
     * postValue hands the value to the main thread, so the stanza listener can call this and
     * setmThemeError from the connection's thread.
     */
    public void setmRoomTheme(RoomThemeBean mRoomTheme) {
        ThreadUtils.runOnUiThread(() -> this.mRoomTheme.postValue(mRoomTheme));

    }

    public void setmThemeError(Integer mThemeError) {
        ThreadUtils.runOnUiThread(() -> this.mThemeError.postValue(mThemeError));

    }

    /**
     * Marks the conversation left in the conversation table, then posts ConversationLeaveEvent so
     * subscribers elsewhere see the change; finishSession and closeChatRoom call it after a result
     * reply.
     */
    public void conversionLeave(String roomJid) {
        ConversionTableHelper.getInstance().updateLeaveById(roomJid);
        EventBus.getDefault().post(new ConversationLeaveEvent(roomJid));
    }

    /**
     * Emits up to two lists on the main thread: first the local messages for jid, beginTime and
     * type, then, unless skipped, the remote messages newer than all of those. type 1 reads
     * colleague history, and any other type reads visitor offline history. With isLocalFirst and a
     * non-empty local list, no request is made and only the local list is emitted.
     */
    public Flowable<List<MessageTable>> getHistoryChat(String jid, long beginTime, int type, boolean isLocalFirst) {
        return Flowable.just(new Object())
                .observeOn(Schedulers.io())
                .map(o -> {
                    // Local rows are looked up by the bare, unescaped JID and reversed from the
                    // order getMsgList returns them in.
                    List<MessageTable> localMessages = MessageTableDbHelper.getInstance().getMsgList(JidCreate.bareFrom(jid).asUnescapedString(), beginTime, type);
                    Collections.reverse(localMessages);
                    return localMessages;
                })
                .concatMap(localList -> {
                    return Flowable.create(new FlowableOnSubscribe<List<MessageTable>>() {
                        @Override
                        public void subscribe(@NotNull FlowableEmitter<List<MessageTable>> flowableEmitter) throws Exception {
                            // The local list goes out before any network call, so the screen can
                            // show cached history at once.
                            flowableEmitter.onNext(localList);

                            Flowable<ArrayList<MessageTable>> flowable;
                            // Setting flowable to null here is what ends the stream right after
                            // the local list.
                            if (isLocalFirst && localList != null && localList.size() > 0) {
                                flowable = null;
                            } else if (type == 1) {
                                // Colleague history asks for up to 50 messages between the current
                                // user id and the JID's localpart, ending at beginTime formatted
                                // as a date string.
                                flowable = colleagueChatMessage(UserManager.getInstance().getUserInfo().getId(), JidCreate.entityBareFrom(jid).getLocalpart().asUnescapedString(), TimeUtils.millis2String(beginTime), 50).observeOn(Schedulers.io())
                                        .map(strings -> {
                                            ArrayList<MessageTable> result = new ArrayList<>();
                                            for (String msgStr : strings) {
                                                // Each entry is an XML message stanza converted to
                                                // JSON; entries without a message element are
                                                // skipped.
                                                JSONObject jb = JSON.parseObject(new XmlToJson.Builder(msgStr).build().toString()).getJSONObject("message");
                                                if (jb == null) continue;
                                                JSONObject chat = jb.getJSONObject("chat");
                                                String session = chat.getString("session");
                                                String[] s = session.split("_");
                                                String from;
                                                if (s[0].equalsIgnoreCase(UserManager.getInstance().getUserInfo().getId())) {
                                                    from = s[1] + "@xmpp.example";
                                                } else {
                                                    from = s[0] + "@xmpp.example";
                                                }
                                                String sendTime = jb.getJSONObject("time").getString("content");
                                                MessageTable message = MessageTableConverter.getChatReceiveMessage(jb, jb.getString("body"), from, sendTime, 1);
                                                if (message == null) continue;
                                                // A remote message is dropped when any local message
                                                // is at least as new, and break, not continue, also
                                                // drops every later entry. Example: with local times
                                                // 100 and 200, a remote time of 150 ends the loop at
                                                // that entry.
                                                boolean isIngoreMessage = false;
                                                if (localList != null) {
                                                    for (MessageTable local : localList) {
                                                        if (Long.parseLong(local.getTime()) >= Long.parseLong(message.getTime())) {
                                                            isIngoreMessage = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (isIngoreMessage) break;
                                                result.add(message);
                                            }
                                            // 缓存数据
                                            MessageTableDbHelper.getInstance().synchMsgList(result);
                                            return result;
                                        });
                            } else {
                                // Visitor history fetches offline messages for the room localpart
                                // from beginTime, with type fixed at 1.
                                flowable = visitorOfflineChatMessage(JidCreate.entityBareFrom(jid).getLocalpart().asUnescapedString(), TimeUtils.millis2String(beginTime), 1).observeOn(Schedulers.io())
                                        .map(strings -> {
                                            ArrayList<MessageTable> list = new ArrayList<>();
                                            // Walks the reply from last to first, so the list is
                                            // in reverse server order; entries that parse to null
                                            // are left out.
                                            for (int i = strings.size() - 1; i >= 0; i--) {
                                                MessageTable messageTable = parseGroupChatMessageTable(strings.get(i));
                                                if (messageTable != null) list.add(messageTable);
                                            }
                                            return list;
                                        });
                            }
                            if (flowable == null) {
                                flowableEmitter.onComplete();
                            } else {
                                // Relays the single remote list into the outer emitter, and its
                                // completion or error ends the combined stream.
                                ResourceSubscriber<ArrayList<MessageTable>> subscriber = new ResourceSubscriber<ArrayList<MessageTable>>() {
                                    @Override
                                    public void onNext(ArrayList<MessageTable> result) {
                                        flowableEmitter.onNext(result);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        t.printStackTrace();
                                        flowableEmitter.onError(t);
                                    }

                                    @Override
                                    public void onComplete() {
                                        flowableEmitter.onComplete();
                                    }
                                };
                                // A failed request turns into an empty list, so the stream still
                                // completes after the local list; failures in the later steps
                                // still reach onError.
                                flowable.onErrorReturn(throwable -> {
                                    throwable.printStackTrace();
                                    return new ArrayList<>();
                                })
                                        .defaultIfEmpty(new ArrayList<>())
                                        .doOnNext(list -> {
                                            for (MessageTable message : list) {
                                                // Every fetched history message gets send status 4
                                                // before sorting.
                                                message.setSendStatus(4);
                                            }
                                        })
                                        .map(list -> {
                                            // Sorts newest first with zero times last, because
                                            // compare(message, t1) compares t1 against message.
                                            // Example: times 5, 0, 9 become 9, 5, 0.
                                            Collections.sort(list, (message, t1) -> {
                                                Long time1 = Long.valueOf(t1.getTime());
                                                Long time2 = Long.valueOf(message.getTime());
                                                if (time1 == 0) return -1;
                                                if (time2 == 0) return 1;
                                                return Long.compare(time1, time2);
                                            });
                                            ArrayList<MessageTable> result = new ArrayList<>();
                                            for (MessageTable messageTable : list) {
                                                // Same cutoff as above: since the list is newest
                                                // first, the loop keeps only messages newer than
                                                // every local message and stops at the first one
                                                // that is not.
                                                boolean isIngoreMessage = false;
                                                if (localList != null) {
                                                    for (MessageTable local : localList) {
                                                        if (Long.parseLong(local.getTime()) >= Long.parseLong(messageTable.getTime())) {
                                                            isIngoreMessage = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                if (isIngoreMessage) break;
                                                result.add(messageTable);
                                            }
                                            // 历史消息缓存数据库
                                            Collections.reverse(result);
                                            MessageTableDbHelper.getInstance().synchMsgList(result);
                                            return result;
                                        }).subscribe(subscriber);
                                // Hands the inner subscription to addSubscribe, since nothing ties
                                // it to cancellation of the outer emitter.
                                addSubscribe(subscriber);
                            }
                        }
                    }, BackpressureStrategy.LATEST);
                }).observeOn(AndroidSchedulers.mainThread())
                .defaultIfEmpty(new ArrayList<>());
    }

    /**
     * Converts one group-chat XML stanza to a MessageTable, taking the sender from
     * addresses/address/jid and the time from time/content, and passing 0 as the kind flag where
     * colleague messages pass 1. Returns null when the stanza has no message element.
     */
    public MessageTable parseGroupChatMessageTable(String msgStr) throws XmppStringprepException {
        JSONObject jb = JSON.parseObject(new XmlToJson.Builder(msgStr).build().toString()).getJSONObject("message");
        if (jb == null) return null;
        JSONObject body = JSON.parseObject(jb.getString("body"));
        int msgType = body.getIntValue("msgType");
        String sendTime = jb.getJSONObject("time").getString("content");
        String jid = jb.getJSONObject("addresses").getJSONObject("address").getString("jid");
        return MessageTableConverter.getChatReceiveMessage(jb, jb.getString("body"), jid, sendTime, 0);
    }


    /**
     * Request map for colleague history; unWrapReponseFlowable yields the reply as a list of
     * message strings.
     */
    public Flowable<List<String>> colleagueChatMessage(String from, String to, String endTime, int count) {
        Map map = new HashMap();
        map.put("from", from);
        map.put("to", to);
        map.put("endTime", endTime);
        map.put("count", count);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().colleagueChatMessage(map));
    }

    /**
     * Request map for a room's offline history; clientType is always 2.
     */
    public Flowable<List<String>> visitorOfflineChatMessage(String roomId, String beginTime, int type) {
        Map map = new HashMap();
        map.put("roomId", roomId);
        map.put("beginTime", beginTime);
        map.put("clientType", 2);
        map.put("type", type);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().visitorOfflineChatMessage(map));
    }

    /**
     * On an IO thread, and only while connected, sends a finish-session IQ for jid to the
     * company's workgroup address and blocks for the reply; a result reply marks the conversation
     * left. When not connected, nothing is sent and the item still passes on. Smack's blocking
     * send throws on an error reply or timeout, which the subscriber gets as onError.
     */
    public Flowable<Object> finishSession(String jid) {
        return Flowable.just(new Object()).observeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (FGApplication.getInstance().isConnection()) {
                        XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
                        EntityBareJid comJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.xmpp.example");
                        IQFinishSessionSend iqFinish = new IQFinishSessionSend(jid);
                        iqFinish.setTo(comJid);
                        iqFinish.setFrom(connection.getUser());

                        IQ response = connection.sendIqRequestAndWaitForResponse(iqFinish);
                        if (response.getType().equals(IQ.Type.result))
                            conversionLeave(jid);
                    }
                }).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as finishSession but with a close-room IQ; a result reply marks jid's conversation
     * left.
     */
    public Flowable<Object> closeChatRoom(String jid) {
        return Flowable.just(new Object()).observeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (FGApplication.getInstance().isConnection()) {
                        XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
                        EntityBareJid comJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.xmpp.example");
                        IQCloseChatRoom iqCloseRoom = new IQCloseChatRoom(jid);
                        iqCloseRoom.setTo(comJid);
                        iqCloseRoom.setFrom(connection.getUser());

                        IQ response = connection.sendIqRequestAndWaitForResponse(iqCloseRoom);
                        if (response.getType().equals(IQ.Type.result))
                            conversionLeave(jid);
                    }
                }).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Sends an all-read IQ for sessionId when connected; the reply is awaited but not inspected,
     * so only a throw from the send changes the outcome.
     */
    public Flowable<Object> allRead(String sessionId) {
        return Flowable.just(new Object()).observeOn(Schedulers.io())
                .doOnNext(o -> {
                    if (FGApplication.getInstance().isConnection()) {
                        XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
                        EntityBareJid comJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.xmpp.example");
                        IQAllReadSend iqAllReadSend = new IQAllReadSend(sessionId);
                        iqAllReadSend.setTo(comJid);
                        iqAllReadSend.setFrom(connection.getUser());

                        IQ response = connection.sendIqRequestAndWaitForResponse(iqAllReadSend);
                    }
                }).observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Routes a room-theme reply to mRoomTheme; an error IQ posts -2, and any other stanza posts
     * -3.
     */
    private StanzaListener getRoomThemeListener = stanza -> {
        if (stanza instanceof IQRoomThemeReceive) {
            IQRoomThemeReceive iq = (IQRoomThemeReceive) stanza;
            setmRoomTheme(iq.getRoomThemeBean());
        } else if (stanza instanceof IQ && ((IQ) stanza).getType().equals(IQ.Type.error)) {
            setmThemeError(-2);
        } else {
            setmThemeError(-3);
        }
    };

    /**
     * The listener is removed and the field nulled only while connected, before super.onCleared
     * runs.
     */
    @Override
    protected void onCleared() {
        if (FGApplication.getInstance().isConnection()) {
            XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
            connection.removeStanzaListener(getRoomThemeListener);
            getRoomThemeListener = null;
        }
        super.onCleared();
    }

    /**
     * Delegates the read receipt for message to MessageSender.
     */
    public void messageRead(Message message) {
        MessageSender.sendReadMessage(message);
    }

    /**
     * Asks the workgroup to add the first agent in organizeBeans to the chat and returns a new
     * LiveData that sendStanze's callback fills with success or the error text. When not connected
     * or the list is null or empty, the LiveData never gets a value; a throw while building or
     * sending posts a generic unknown-error result.
     */
    public MutableLiveData<OperateResult> addZuoxi(String jid, List<OrganizeBean> organizeBeans, Integer transferType) {
        MutableLiveData<OperateResult> operateLiveData = new MutableLiveData<>();
        if (FGApplication.getInstance().isConnection() && organizeBeans != null && organizeBeans.size() > 0) {
            try {
                XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
                EntityBareJid comJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.xmpp.example");

                IQAddZuoxi iqAddZuoxi = new IQAddZuoxi(jid, organizeBeans.get(0), transferType);
                iqAddZuoxi.setTo(comJid);
                // The sender is the bare JID here, while the finish, close, read and recall
                // requests use the full connection user.
                iqAddZuoxi.setFrom(connection.getUser().asEntityBareJid());

                sendStanze(iqAddZuoxi, response -> {
                    if (response.getError() == null) {
                        operateLiveData.postValue(OperateResult.success(response));

                    } else {
                        operateLiveData.postValue(OperateResult.error(response.getError().getDescriptiveText()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                operateLiveData.postValue(OperateResult.error("未知错误"));
            }
        }
        return operateLiveData;
    }


    /**
     * Only the first entry of organizeBeans is used. An error reply keeps the conversation and
     * posts the error. When not connected or the list is empty, nothing is ever posted.
     */
    public MutableLiveData<OperateResult> transZuoxi(String jid, List<OrganizeBean> organizeBeans, Integer transferType) {
        MutableLiveData<OperateResult> operateLiveData = new MutableLiveData<>();

        if (FGApplication.getInstance().isConnection() && organizeBeans != null && organizeBeans.size() > 0) {
            try {
                XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
                EntityBareJid comJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.xmpp.example");

                // Differs from addZuoxi only in the IQ type sent, IQTranseZuoxi.
                IQTranseZuoxi iqTranseZuoxi = new IQTranseZuoxi(jid, organizeBeans.get(0), transferType);
                iqTranseZuoxi.setTo(comJid);
                iqTranseZuoxi.setFrom(connection.getUser().asEntityBareJid());

                sendStanze(iqTranseZuoxi, response -> {
                    if (response.getError() == null) {
                        operateLiveData.postValue(OperateResult.success(response));
                    } else {
                        operateLiveData.postValue(OperateResult.error(response.getError().getDescriptiveText()));
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                operateLiveData.postValue(OperateResult.error("未知错误"));
            }
        }
        return operateLiveData;
    }

    /**
     * Embedded view model that holds and loads the visitor; onDestroy unsubscribes it and sets
     * this field to null.
     */
    private SaveCustormerViewModel saveCustormerViewModel = new SaveCustormerViewModel();


    /**
     * Returns the cached templates when present; otherwise it resolves the visitor, takes its
     * website id, fetches that site's templates, stores them as JSON in the template table and
     * caches them. A visitor without a website id fails the stream with RxException.
     */
    public Flowable<ArrayList<TempleChildren>> getTemplateObservable() {
        return (webSiteTemplates.getValue() != null)
                ? Flowable.just((ArrayList<TempleChildren>) webSiteTemplates.getValue())
                : getVisitorBeanFlowable()
                .map(visitorBean -> {
                  Integer websiteId = visitorBean.getGuest().getWebsiteId();
                  if (websiteId == null) throw new RxException("没有找到站点");
                  return websiteId;
                })
                .concatMap(websiteId -> templateByWebsiteId(websiteId).doOnNext(result -> {
                    if(websiteId != null && result != null) {
                        TemplateTable entity = new TemplateTable();
                        entity.setWebsiteId(websiteId);
                        entity.setData(JSON.toJSONString(result));
                        TemplateTableHelper.synchronizeTemplate(entity);
                        this.webSiteTemplates.setValue(result);
                    }
                }));
    }

    /**
     * 获取访客信息
     */
    public Flowable<VisitorBean> getVisitorBeanFlowable() {
        // A cached visitor is reused, and only a missing one triggers a new lookup.
        VisitorBean visitorBean = getVisitorBean();
        if(visitorBean == null) {
            return refreshVisitorBeanFlowable();
        } else {
            return Flowable.just(visitorBean);
        }
    }

    /**
     * Current visitor of the embedded view model, or null before one is loaded.
     */
    public VisitorBean getVisitorBean() {
        return saveCustormerViewModel.visitorBean.getValue();
    }

    /**
     * Null when no visitor is loaded, the visitor has no guest, or the guest has no website id.
     */
    public Integer getWebsiteId() {
        VisitorBean visitorBean = saveCustormerViewModel.visitorBean.getValue();
        VisitorBean.GuestBean guest = visitorBean != null ? visitorBean.getGuest() : null;
        return guest != null ? guest.getWebsiteId() : null;
    }

    /**
     * Looks up the visitor by the localparts of mUserName and mJid, so both must be set first.
     */
    public Flowable<VisitorBean> refreshVisitorBeanFlowable() {
        return saveCustormerViewModel.visitorData(saveCustormerViewModel.parseLocalPart(this.mUserName), saveCustormerViewModel.parseLocalPart(mJid));
    }

    /**
     * A null reply or null result list becomes an empty list; otherwise the result is copied into
     * a new ArrayList.
     */
    public Flowable<ArrayList<TempleChildren>> templateByWebsiteId(Integer websiteId) {
        Map<String, Object> map = new HashMap<>();
        map.put("websiteId", websiteId);
        return unWrapReponseFlowable(RetrofitHelp.Companion.getInstance().templateByWebsiteId(map))
                .map(temp -> {
                    List<TempleChildren> result = temp != null ? temp.getResult() : null;
                    if (result != null) {
                        return new ArrayList(result);
                    }
                    return new ArrayList();
                });
    }

    /**
     * Unsubscribes the embedded customer view model and drops the reference; the null check makes
     * a second call do nothing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (saveCustormerViewModel != null) {
            saveCustormerViewModel.unSubscribe();
            saveCustormerViewModel = null;
        }
    }

    /**
     * Sends chatId as visitorId; reponseFlowable leaves the BaseDataBean wrapper in place, so the
     * caller gets the whole reply rather than only its data.
     */
    public Flowable<BaseDataBean<String>> addBlacklistVisitor(int chatId) {
        Map map = new HashMap();
        map.put("visitorId", chatId);
        return reponseFlowable(RetrofitHelp.Companion.getInstance().addBlacklistVisitor(map));
    }

    /**
     * Returns null, not an empty Flowable, when recallMsg is null, so callers must check before
     * subscribing. Otherwise it sends a recall IQ for the message id in room mJid without a
     * connection check, and it emits the reply on the IO thread because there is no observeOn to
     * the main thread.
     */
    public Flowable<IQ> chehui(MessageTable recallMsg) {
        if (recallMsg == null) return null;
        return Flowable.just(new Object()).observeOn(Schedulers.io())
                .map(o -> {
                    XMPPTCPConnection connection = FGApplication.getInstance().getXMPPTcpConnection();
                    EntityBareJid comJid = JidCreate.entityBareFrom(UserManager.getInstance().getUserInfo().getCompanyId() + "@workgroup.xmpp.example");

                    IQChehuiMessage iqChehuiMessage = new IQChehuiMessage(mJid, recallMsg.getId());
                    iqChehuiMessage.setTo(comJid);
                    iqChehuiMessage.setFrom(connection.getUser());

                    IQ response = connection.sendIqRequestAndWaitForResponse(iqChehuiMessage);
                    return response;
                });
    }
}
