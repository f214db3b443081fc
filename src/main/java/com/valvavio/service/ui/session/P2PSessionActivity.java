/*
 * Runs a one-to-one chat screen. Static launchers pack a Conversion, a mode and a chat type into
 * the Intent, and initData reads them back. initData then picks which layouts to show, marks the
 * room read and loads the first page of history through ChatActivityViewModel. After that,
 * EventBus events delivered on the main thread drive the screen: incoming messages, recalls,
 * visitor departures, quick replies, templates and file sends, each checked against this room's
 * jid before it touches msgListPanel. The activity registers with EventBus in initData and
 * unregisters in onDestroy, and messagesLoaded allows only one scroll-triggered history request at
 * a time.
 */
package com.valvavio.service.ui.session;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.ClientBean;
import com.valvavio.init.bean.OrganizeBean;
import com.valvavio.init.bean.QuickReplayDto;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.init.bean.VisitorBean;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.exception.RxException;
import com.valvavio.init.oss.OssService;
import com.valvavio.init.utils.BaseToast;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.FGApplication;
import com.valvavio.service.R;
import com.valvavio.service.databinding.ActivityP2pSessionBinding;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.ChehuiMessageEvent;
import com.valvavio.service.event.ConversionChanggeEvent;
import com.valvavio.service.event.MessageAlreadyReadEvent;
import com.valvavio.service.event.MsgListLoadMoreEvent;
import com.valvavio.service.event.QuickReplaySendEvent;
import com.valvavio.service.event.QuickReplyClickEvent;
import com.valvavio.service.event.ReceiveRemoteChehuiEvent;
import com.valvavio.service.event.SaveCustormerEvent;
import com.valvavio.service.event.TemplateSendEvent;
import com.valvavio.service.event.VistorFormSubmitEvent;
import com.valvavio.service.messgae.MessageSender;
import com.valvavio.service.messgae.action.ChatFormClickEvent;
import com.valvavio.service.messgae.event.ConversationLeaveEvent;
import com.valvavio.service.messgae.event.QuickReplayMessageEvent;
import com.valvavio.service.messgae.event.SendErrorEvent;
import com.valvavio.service.messgae.event.SendFileMessageEvent;
import com.valvavio.service.messgae.event.VisitorLeavesEvent;
import com.valvavio.service.ui.main.AddZuoxiFragment;
import com.valvavio.service.ui.main.TransformZuoxiFragment;
import com.valvavio.service.ui.min.OrganizeListFragment;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;
import com.valvavio.service.ui.session.model.ChatActivityViewModel;
import com.valvavio.service.widget.BottomFragment;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class P2PSessionActivity extends SessionActivity<ChatActivityViewModel, ActivityP2pSessionBinding> {
    /**
     * Mode values for the "type" extra. initData shows the operator layout for anything but
     * TYPE_LEAVE_MESSAGE, and falls back to TYPE_TALKING when the extra is absent.
     */
    public static final int TYPE_TALKING = 0;
    public static final int TYPE_LEAVE_MESSAGE = 1;
    private int type;
    /**
     * Created on the first tap of the visitor layout from that emission's guest, then reused;
     * later taps only toggle the container's visibility.
     */
    private VisitorFragment visitorFragment;
    /**
     * Read from the "data" extra. The roomJid launcher puts no such extra, so it is null in that
     * case. initGroupChatData allows for this by falling back to the "name" extra; initChatData
     * and the jid comparisons in the event handlers dereference it directly.
     */
    private Conversion conversion;

    /**
     * True means no scroll-triggered history request is pending. The load-more handler flips it to
     * false with compareAndSet, and loadMoreMessage's doOnTerminate sets it back. The initial load
     * in initData does not go through this flag.
     */
    public AtomicBoolean messagesLoaded = new AtomicBoolean(true);


    /**
     * 显示聊天室
     *
     * @param context
     * @param roomJid
     */
    public static void showP2PSessionActivity(Context context, String roomJid, String name, String username) {
        // Of these three extras, this class itself reads only "name", as the title fallback in
        // initGroupChatData.
        Intent intent = new Intent(context, P2PSessionActivity.class);
        intent.putExtra("roomJid", roomJid);
        intent.putExtra("name", name);
        intent.putExtra("username", username);
        context.startActivity(intent);
    }

    public static void showP2PSessionActivity(Context context, Conversion conversion, int type, int chatType) {
        // The Conversion travels as a Serializable extra and is read back with
        // getSerializableExtra. "type" selects the talking or leave-message layout.
        Intent intent = new Intent(context, P2PSessionActivity.class);
        intent.putExtra("data", conversion);
        intent.putExtra("chatType", chatType);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void showP2PSessionActivity(Context context, Conversion conversion) {
        // Passes 0 for both values, which is TYPE_TALKING and a chat type other than 1.
        showP2PSessionActivity(context, conversion, 0, 0);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons suit the light title bar. keyboardEnable lets ImmersionBar adjust
        // the layout when the soft keyboard opens, so the input area stays visible.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected ChatActivityViewModel bindModel() {
        return getViewModel(ChatActivityViewModel.class);
    }

    @Override
    protected void initData() {
        super.initData();

        // A missing "type" extra yields TYPE_TALKING, so the operator controls are shown by
        // default.
        type = getIntent().getIntExtra("type", TYPE_TALKING);
        conversion = (Conversion) getIntent().getSerializableExtra("data");

        // Leave-message mode swaps the operator controls for the offline-visitor layout. The two
        // layouts are always set to opposite visibilities.
        if (type == TYPE_LEAVE_MESSAGE) {
            mBinding.vistorOfflineLayout.setVisibility(View.VISIBLE);
            mBinding.opreatorLayout.setVisibility(View.GONE);
        } else {
            mBinding.vistorOfflineLayout.setVisibility(View.GONE);
            mBinding.opreatorLayout.setVisibility(View.VISIBLE);
        }

        // Stores this room's jid on the application singleton while the screen is open; onDestroy
        // resets it to an empty string.
        FGApplication.getInstance().setRoomId(this.mJId);
        mViewModel.mJid = mJId;
        // Registration comes before the reads and loads below, so events posted while they run
        // still reach this instance; it must be balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //一进去先将聊天记录设置为全部已读
        addSubscribe(mViewModel.allRead(mJId), false, new MyResourceSubscriber());
        // First page with next = false. This call bypasses messagesLoaded, so a scroll event
        // arriving now can start a second request alongside it.
        loadMoreMessage(false);
        mViewModel.mUserName = mUserName;

        // A chat type of exactly 1 takes the plain chat branch; every other value, including the
        // launcher default 0, takes the visitor branch.
        if (chatType == 1) {
            initChatData();
        } else {
            initGroupChatData();
        }
    }

    private void initChatData() {
        // Plain chat hides the visitor panel and internal button. The title comes from conversion,
        // which must be non-null on this path.
        mBinding.visitorLayout.setVisibility(View.GONE);
        mBinding.internalButton.setVisibility(View.GONE);
        mBinding.titleTv.setText(conversion.getName());
    }

    private void initGroupChatData() {
        mBinding.visitorLayout.setVisibility(View.VISIBLE);
        mBinding.internalButton.setVisibility(View.VISIBLE);
        // The visitor branch tolerates a null conversion by using the "name" extra for the title.
        // It then subscribes to the template and visitor flowables with no callback here, so only
        // what the view model does on emission has any effect.
        mBinding.titleTv.setText(conversion != null ? conversion.getName() : getIntent().getStringExtra("name"));
        initTemplateMessage();
        addSubscribe(mViewModel.getVisitorBeanFlowable(), false);
    }

    @Override
    protected void initClick() {
        // Tapping the dimmed area outside the visitor panel hides it and resets the toggle icon.
        mBinding.visitorOutsideLayout.setOnClickListener(view -> {
            mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_hide);
            mBinding.visitorContinerLayout.setVisibility(View.GONE);
        });
        mBinding.visitorLayout.setOnClickListener(view -> {
            // Each tap re-requests the visitor bean and acts inside doOnNext. The first emission
            // builds VisitorFragment from the guest and shows it; later emissions flip the
            // container between VISIBLE and GONE, keeping the icon in step.
            addSubscribe(mViewModel.getVisitorBeanFlowable()
                    .doOnNext(bean -> {
                        if (visitorFragment == null) {
                            visitorFragment = VisitorFragment.to(bean.getGuest());
                            FragmentUtils.replace(getSupportFragmentManager(), visitorFragment, R.id.visitor_container);
                            mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_show);
                            mBinding.visitorContinerLayout.setVisibility(View.VISIBLE);
                        } else if (mBinding.visitorContinerLayout.getVisibility() == View.GONE) {
                            mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_show);
                            mBinding.visitorContinerLayout.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.showVisitorIv.setImageResource(R.mipmap.chat_visitor_hide);
                            mBinding.visitorContinerLayout.setVisibility(View.GONE);
                        }
                    })
            );
        });
        mViewModel.onDelayClick(mBinding.moreIv, o -> {
            // Builds the menu afresh on each click and dispatches on the tapped item's view id;
            // chatType is passed to the popup as well.
            ChatMenuPopup popup = new ChatMenuPopup(getContext(), view -> {
                switch (view.getId()) {
                    case R.id.join_black_list_layout:
                        // Blacklisting is a confirm dialog followed by a chain. The visitor is
                        // fetched; a null bean or guest ends it silently. Otherwise the guest id
                        // is blacklisted and the server message is toasted. Only when that
                        // flowable completes is the room closed, so a blacklist error leaves the
                        // room open.
                        new AlertDialog.Builder(getContext())
                                .setMessage("确定要加入黑名单？")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    addSubscribe(mViewModel.getVisitorBeanFlowable().doOnNext(bean -> {
                                        if (bean == null) {
                                            return;
                                        }

                                        VisitorBean.GuestBean guest = bean.getGuest();
                                        if (guest == null) {
                                            return;
                                        }
                                        //拉黑当前访客
                                        addSubscribe(mViewModel.addBlacklistVisitor(guest.getId())
                                                .doOnNext(bean12 -> BaseToast.showShort(bean12.getMessage()))
                                                .doOnComplete(() -> {
                                                    //关闭聊天室
                                                    addSubscribe(mViewModel.closeChatRoom(mJId), true, new MyResourceSubscriber() {
                                                        @Override
                                                        public void onError(Throwable e) {
                                                            ToastUtils.showShort("结束失败");
                                                        }
                                                    });
                                                }));
                                    }));

                                })
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                        break;
                    case R.id.zhuanyi_zuoxi_layout:
                        // Transfer opens a bottom sheet preloaded with
                        // AddZuoxiFragment.filterList(). Its submit callback posts the chosen
                        // organisations with the visitor's website id. Success toasts and finishes
                        // this activity; failure toasts the server message. Any exception thrown
                        // while starting the request, such as a null guest, is only printed, so
                        // nothing is sent.
                        addSubscribe(mViewModel.getVisitorBeanFlowable()
                                .doOnNext(bean -> {
                                    BottomFragment.showBottom(getSupportFragmentManager(),
                                            TransformZuoxiFragment.to("", AddZuoxiFragment.filterList(),
                                                    new OrganizeListFragment.OnTransformZuoxiListener() {
                                                        @Override
                                                        public void onSubmitList(List<OrganizeBean> list) {
                                                            try {
                                                                mViewModel.transZuoxi(mJId, list, bean.getGuest().getWebsiteId())
                                                                        .observe(P2PSessionActivity.this, result -> {
                                                                            if (result.isSuccess()) {
                                                                                BaseToast.showShort("转移成功");
                                                                                finish();
                                                                            } else {
                                                                                BaseToast.showShort(result.getMsg());
                                                                            }
                                                                        });
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    }));
                                }));


                        break;
                    case R.id.add_zuoxi_layout:
                        // Adding works like transfer except that the activity stays open on
                        // success.
                        addSubscribe(mViewModel.getVisitorBeanFlowable()
                                .doOnNext(bean ->
                                        BottomFragment.showBottom(getSupportFragmentManager(),
                                                AddZuoxiFragment.to(
                                                        new OrganizeListFragment.OnTransformZuoxiListener() {
                                                            @Override
                                                            public void onSubmitList(List<OrganizeBean> list) {
                                                                try {
                                                                    mViewModel.addZuoxi(mJId, list, bean.getGuest().getWebsiteId()).observe(P2PSessionActivity.this, result -> {
                                                                        if (result.isSuccess()) {
                                                                            BaseToast.showShort("添加成功");
                                                                        } else {
                                                                            BaseToast.showShort(result.getMsg());
                                                                        }
                                                                    });
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }
                                                        })
                                        )));
                        break;
                    case R.id.finish_session_layout:
                        // Ending the session only issues finishSession after confirmation. A
                        // failure toasts "结束失败"; the activity is not closed from here.
                        new AlertDialog.Builder(getContext())
                                .setMessage("确定要结束对话？")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    addSubscribe(mViewModel.finishSession(mJId), true,
                                            new MyResourceSubscriber() {
                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtils.showShort("结束失败");
                                                }
                                            });
                                })
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                        break;
                    case R.id.report_layout:
                        ReportVisitorActivity.to(mJId, getContext());
                        break;
                    case R.id.save_custormer_layout:
                        // Passes the conversation's current name; a SaveCustormerEvent later
                        // renames the title from the saved customer.
                        SaveCustormerActivity.to(getContext(), mJId, mUserName, conversion.getName());
                        break;
                    default:
                        break;
                }
            }, chatType);
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            // The x offset shifts the popup left of the icon by the icon's width plus 150 px. For
            // a 48 px icon that is -198 px, so the menu opens beside the icon rather than over the
            // screen edge.
            popup.showAsDropDown(mBinding.moreIv, -mBinding.moreIv.getWidth() - 150, 0);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgListLoadMoreEvent messageEvent) {
        // compareAndSet lets only the first of several rapid load-more events start a request. For
        // example, with two events in a row, the first turns true into false and loads, and the
        // second sees false and is dropped until the first request terminates.
        if (messagesLoaded.compareAndSet(true, false)) {
            loadMoreMessage(true);
        }
    }

    private void loadMoreMessage(boolean next) {
        // The refresh time is captured once, before the request, so the paging query and
        // setMsgList use the same anchor value.
        Long refreshTime = msgListPanel.getRefreshTime();
        addSubscribe(mViewModel.getHistoryChat(mJId, refreshTime, chatType, next)
                .doOnNext(list -> msgListPanel.setMsgList(list, next, refreshTime, chatType))
                .doOnTerminate(() -> messagesLoaded.set(true)), false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversationLeaveEvent leaveEvent) {
        if (leaveEvent == null) {
            return;
        }
        // The jid is compared ignoring case. Only this instance is finished.
        if (conversion.getJid().equalsIgnoreCase(leaveEvent.jid)) {
            BaseToast.showShort(getString(R.string.end_session_successfully));
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConversionChanggeEvent conversionChanggeEvent) {
        if (conversionChanggeEvent == null) {
            return;
        }

        if (conversionChanggeEvent.getConversion() == null) {
            return;
        }

        // The jid comparison runs on the io scheduler and updateConversion runs on the main
        // thread. When the jids differ, map returns null, which RxJava 2 rejects with a
        // NullPointerException. The stream then ends in MyResourceSubscriber's onError and nothing
        // is updated.
        addSubscribe(Flowable.just(new Object())
                        .observeOn(Schedulers.io())
                        .map(o -> {
                            if (conversion.getJid().equalsIgnoreCase(conversionChanggeEvent.getConversion().getJid())) {
                                return conversionChanggeEvent.getConversion();
                            }
                            return null;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::updateConversion)
                , false, new MyResourceSubscriber());


    }

    private void updateConversion(Conversion conversion) {
        // Replaces the field and hands the same object to the panel, so later renames made through
        // this field reach what the panel holds.
        this.conversion = conversion;
        msgListPanel.updateConversion(conversion);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SaveCustormerEvent sc) {
        if (sc == null) {
            return;
        }

        // Only the customer's name is used. It renames the current conversation object and the
        // title, and the list is redrawn so rows showing the name refresh. No jid check is made on
        // this event.
        ClientBean customer = sc.customer;
        if (customer == null) {
            return;
        }
        msgListPanel.notifyDataSetChanged();
        String customerName = customer.getCustomerName();
        this.conversion.setName(customerName);
        mBinding.titleTv.setText(customerName);

    }

    @Override
    protected void initMonitor() {
        // A null theme or a theme error sets mStatus to 1. A loaded theme sets the bar title to
        // the city region, a space and the room name.
        mViewModel.mRoomTheme.observe(this, mRoomTheme -> {
            this.mRoomTheme = mRoomTheme;
            if (this.mRoomTheme == null) {
                mStatus = 1;
            } else {
                setBarTitle(this.mRoomTheme.getCityRegion() + " " + mRoomName);
            }
        });
        mViewModel.mThemeError.observe(this, integer -> {
            mStatus = 1;
            BaseToast.showShort(getString(R.string.failed_to_get_room_theme));
        });
        // Template rows depend on the loaded website templates, so every new list redraws the
        // message list.
        mViewModel.webSiteTemplates.observe(this, list -> {
            msgListPanel.notifyDataSetChanged();
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Collapses the input panel whenever the screen leaves the foreground; the null check
        // covers a panel that was never created.
        if (mInputPanel != null) {
            mInputPanel.collapse(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so the application no longer reports this room as open
        // once teardown begins.
        FGApplication.getInstance().setRoomId("");
        super.onDestroy();
        // Unregistering is needed because registration holds this activity; the panels are
        // released afterwards only if they exist.
        EventBus.getDefault().unregister(this);
        if (mInputPanel != null) {
            mInputPanel.release();
        }
        if (msgListPanel != null) {
            msgListPanel.release();
        }
    }

    @Override
    public void onBackPressed() {
        if (mInputPanel != null) {
            // The input panel is collapsed first, then normal back handling runs.
            mInputPanel.collapse(true);
        }
        super.onBackPressed();
    }

    @Override
    public boolean sendMessage(String s) {
        // Returns false only when isSend() refuses. A null result from MessageSender still returns
        // true, after a toast, so true means the text was accepted rather than delivered.
        if (!isSend()) {return false;}
        MessageTable messageTable = MessageSender.sendTextMessage(mJId, s, chatType, mViewModel.getWebsiteId());
        if (messageTable != null) {
            msgListPanel.sendMsg(messageTable);
        } else {
            showToast();
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageTable message) {
        if (message == null) {return;}
        // Accepts a message when its room id contains mJId as a substring, or equals the signed-in
        // user's own chat address. For example, with mJId "123", a room id "123/res" matches.
        // Incoming messages with a non-null message body also get a read receipt.
        if (message.getRoomId().contains(mJId) ||
                TextUtils.equals(message.getRoomId(), UserManager.getInstance().getUserInfo().getId() + "@chat.example")) {
            msgListPanel.UpItem(message);
            if (message.getMessage() != null && !message.isSend()) {
                mViewModel.messageRead(message.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VistorFormSubmitEvent event) {
        // The event itself is not null-checked. For a matching room the visitor bean is
        // re-fetched; the callback is empty, so only the view model's refresh has an effect.
        MessageTable messageTable = event.getMessageTable();
        if (messageTable.getRoomId().contains(mJId) ||
                TextUtils.equals(messageTable.getRoomId(), UserManager.getInstance().getUserInfo().getId() + "@chat.example")) {
            addSubscribe(mViewModel.refreshVisitorBeanFlowable()
                    .doOnNext(bean -> {
                        //刷新访客信息

                    }), false);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendErrorEvent sendErrorEvent) {
        // The sender field must contain this room's jid. The failed item is then marked by id, and
        // a toast appears only for a non-empty error message.
        if (sendErrorEvent == null || !sendErrorEvent.getForm().contains(mJId)) {
            return;
        }
        msgListPanel.sendUploadError(sendErrorEvent.getId());
        if (!TextUtils.isEmpty(sendErrorEvent.getErrorMsg())) {
            BaseToast.showShort(sendErrorEvent.errorMsg);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VisitorLeavesEvent visitorLeave) {
        if (visitorLeave == null || TextUtils.isEmpty(visitorLeave.getJid())) {
            return;
        }
        // Unlike the substring checks above, this requires an exact jid match. It sets mStatus to
        // 3 and inserts a local hint message into the list.
        if (TextUtils.equals(mJId, visitorLeave.getJid())) {
            mStatus = 3;
            MessageTable messageTable = MessageSender.createHintMessage(mJId, getString(R.string.the_visitor_has_left_the_room));
            msgListPanel.sendMsg(messageTable);
        }
    }
    //快速回复列表选择
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuickReplaySendEvent sendEvent) {
        // A null event, null data or blank content is ignored. Anything else goes through
        // sendMessage, so the isSend() gate applies.
        QuickReplayDto.GeneralDTO.ReplyContentDtosDTO data = null;
        if (sendEvent != null) {
            data = sendEvent.data;
        }

        String content = data == null ? null : data.getContent();
        if (!StringUtils.isTrimEmpty(content)) {
            sendMessage(content);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatFormClickEvent event) {
        // Each emission of the template list opens the picker activity. initTemplateMessage then
        // subscribes to the same source once more without a callback.
        addSubscribe(mViewModel.getTemplateObservable().doOnNext(list -> {
            MessageTemplateListActivity.to(getContext(), list);
        }));
        initTemplateMessage();
    }

    private void initTemplateMessage() {
        addSubscribe(mViewModel.getTemplateObservable(), false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuickReplyClickEvent event) {
        // The website id comes from the visitor's guest record. If it is null, a toast is shown
        // and no sheet opens.
        addSubscribe(mViewModel.getVisitorBeanFlowable()
                .doOnNext(bean -> {
                    Integer websiteId = bean.getGuest().getWebsiteId();
                    if (websiteId == null) {
                        BaseToast.showShort("没有找到站点");
                        return;
                    }
                    BottomFragment.showBottom(getSupportFragmentManager(),
                            QuickReplayFragment.to(websiteId));
                }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChehuiMessageEvent messageEvent) {
        if (messageEvent == null || messageEvent.getMessageTable() == null) {
            return;
        }
        MessageTable messageTable = messageEvent.getMessageTable();
        // The recall request runs first. Only when it completes is the row deleted from the
        // database, on the thread the request completes on, because observeOn comes after that
        // step. Removal from the adapter follows on the main thread. An error skips both removals.
        addSubscribe(mViewModel.chehui(messageTable)
                        .doOnNext(result -> System.out.println("iq = " + result))
                        .doOnComplete(() -> MessageTableDbHelper.getInstance().deleteMessage(messageTable.getId()))
                        .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                            //清除成功
                            MessageListAdapter adapter = msgListPanel.getAdapter();
                            if (adapter == null) {
                                return;
                            }
                            adapter.remove(messageTable);
                        })
                , false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReceiveRemoteChehuiEvent chehuiEvent) {
        if (chehuiEvent == null || chehuiEvent.getId() == null) {
            return;
        }
        // The adapter is fetched once, before the stream is built; without one the event is
        // dropped.
        MessageListAdapter adapter = msgListPanel.getAdapter();
        if (adapter == null) {
            return;
        }

        // The list is scanned on the main thread. When no id matches, the map returns null, so
        // the stream ends in onError and nothing is removed.
        addSubscribe(Flowable.just(chehuiEvent).observeOn(AndroidSchedulers.mainThread())
                        .map(event -> {
                            List<MessageTable> data = msgListPanel.getData();
                            for (MessageTable messageTable : data) {
                                // Ids are compared ignoring case, and only the first matching row
                                // is returned and removed.
                                if (messageTable.getId().equalsIgnoreCase(chehuiEvent.getId())) {
                                    return messageTable;
                                }
                            }
                            return null;
                        })
                        .doOnNext(messageTable -> {
                            if (messageTable == null) {
                                return;
                            }
                            adapter.remove(messageTable);
                        })
                , false, new MyResourceSubscriber());

    }

    // 输入面板展开通知
    @Override
    public void onInputPanelExpand() {
        // A delayed scroll keeps the newest message visible once the expanded panel has resized
        // the list.
        if (msgListPanel != null) {
            msgListPanel.scrollToBottomDelayed();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_p2p_session;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageAlreadyReadEvent messageEvent) {
        // No room check is made; every read notice with a message is passed to the panel, which
        // updates the matching row.
        if (messageEvent == null || messageEvent.getMessageTable() == null) {
            return;
        }
        msgListPanel.uploadMessage(messageEvent.getMessageTable());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TemplateSendEvent templateSend) {
        if (templateSend == null) {
            return;
        }
        if (templateSend.checkedDto == null) {
            return;
        }
        // Only TempleChildren selections are sent; other checked types are ignored. The website id
        // comes from the visitor's guest record rather than mViewModel.getWebsiteId(), which the
        // text senders use.
        if (templateSend.checkedDto instanceof TempleChildren) {
            addSubscribe(mViewModel.getVisitorBeanFlowable()
                    .doOnNext(bean -> {
                        Integer websiteId = bean.getGuest().getWebsiteId();
                        if (websiteId == null) {
                            BaseToast.showShort("没有找到站点");
                            return;
                        }
                        TempleChildren checkedDto = (TempleChildren) templateSend.checkedDto;
                        MessageTable messageTable = MessageSender.sendTemplateMessage(mJId, 1,
                                websiteId, checkedDto);
                        if (messageTable != null) {
                            msgListPanel.sendMsg(messageTable);
                        } else {
                            showToast();
                        }
                    }));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(QuickReplayMessageEvent event) {
        if (event == null) {
            return;
        }

        // This path calls MessageSender directly, so it skips the isSend() gate in sendMessage. A
        // null result shows the failed_to_send string rather than showToast().
        MessageTable messageTable = MessageSender.sendTextMessage(mJId, event.getContent(),
                chatType, mViewModel.getWebsiteId());
        if (messageTable != null) {
            msgListPanel.sendMsg(messageTable);
        } else {
            BaseToast.showShort(getString(R.string.failed_to_send));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendFileMessageEvent sendFileMessageEvent) {
        if (sendFileMessageEvent == null) {
            return;
        }
        File file = sendFileMessageEvent.getFile();

        // A null or missing file is ignored without feedback.
        if (file != null && file.exists()) {
            addSubscribe(Flowable.just(new Object())
                    .observeOn(Schedulers.io())
                    .map(o -> {
                        MessageTable message = null;

                        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes, and a file of exactly
                        // that size is rejected by the >=. A 6 MB file (6,291,456 bytes) fails
                        // here, while a 4.9 MB file passes. Both this and the connection check end
                        // the stream with an RxException before any message is shown.
                        if (FileUtils.getLength(file) >= 1024 * 1024 * 5) {
                            throw new RxException("文件不能大于5M");
                        }

                        if (!FGApplication.getInstance().isConnection()) {
                            throw new RxException(getString(R.string.customer_service_is_currently_offline));
                        }
                        message = MessageSender.createUploadMessage(mJId, file.getPath(), String.valueOf(sendFileMessageEvent.getMsgType()), chatType, mViewModel.getWebsiteId());
                        String fileSize = FileUtils.getSize(file);
                        String fileName = file.getName();
                        String fileType = FileUtils.getFileExtension(file);
                        // A file with no extension gets the fixed fallback type string; all others
                        // use their extension. Name and human-readable size are copied onto the
                        // message for display.
                        if (TextUtils.isEmpty(fileType)) {
                            message.setFileType("weizhiwenjian");
                        } else {
                            message.setFileType(fileType);
                        }
                        message.setFileName(fileName);
                        message.setFileSize(fileSize);
                        return message;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(table -> {
                        if (table != null) {
                            // The pending message is shown before the upload starts, so the user
                            // sees it immediately. The OSS object name is derived from the file.
                            msgListPanel.sendMsg(table);
                        }
                        String ossName = OssService.getOssName(file);
                        OssService.getInstance().asyncPutImage(ossName,
                                file.getAbsolutePath(), new OssService.OnOssUploadListener() {
                                    @Override
                                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                        MessageTable messageTable = table;
                                        if (messageTable != null) {
                                            // On success the content becomes the OSS URL of the
                                            // uploaded object. The row is marked sent, the message
                                            // is sent to the peer with that URL, and the row is
                                            // synced to the local database, in that order.
                                            messageTable.setContent(OssService.getOssUrl(ossName));
                                            msgListPanel.sendUploadSuccess(messageTable);
                                            MessageSender.sendUploadSuccessMessage(messageTable,
                                                    mViewModel.getWebsiteId());
                                            MessageTableDbHelper.getInstance().sync(messageTable);
                                        }
                                    }

                                    @Override
                                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                        MessageTable messageTable = table;
                                        if (messageTable != null) {
                                            // On failure the message is given send status 2 and
                                            // its row is marked as a failed upload; nothing is
                                            // sent to the peer.
                                            messageTable.setSendStatus(2);
                                            msgListPanel.sendUploadError(messageTable.getId());
                                        }
                                    }

                                    @Override
                                    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                                    }
                                });
                    }));
        }
    }

    @Override
    public void collapseInputPanel() {
        // Collapses with false, while onPause and onBackPressed pass true.
        if (mInputPanel != null) {
            mInputPanel.collapse(false);
        }
    }
}
