/*
 * Shows a chat conversation's messages in a RecyclerView and keeps that list in step with loading,
 * sending and uploading. The container supplies the root view, the input-panel proxy and the chat
 * id. Each lookup finds a row by scanning the adapter's live list by message id. History arrives
 * through setMsgListAll or setMsgList, which prepends older pages, and outgoing messages arrive
 * through sendMsg. Send and upload results arrive through UpItem, sendUploadSuccess and
 * sendUploadError, which update the matching row in place. Scrolling near the top posts a
 * load-more event, tapping a row's error icon resends it, and release must come last because it
 * drops the adapter.
 */
package com.valvavio.service.messgae.panel;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.db.sync.MessageTableDbHelper;
import com.valvavio.service.event.ChehuiMessageEvent;
import com.valvavio.service.event.MsgListLoadMoreEvent;
import com.valvavio.service.messgae.MessageSender;
import com.valvavio.service.messgae.event.SendFileMessageEvent;
import com.valvavio.service.messgae.proxy.MsgListProxy;
import com.valvavio.service.messgae.proxy.SessionContainer;
import com.valvavio.service.messgae.viewholderl.MsgType;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 信息列表
 */
public class MsgListPanel implements MsgListProxy {
    /**
     * Source of the root view holding the list, the proxy whose input panel is collapsed on
     * scroll, and the chat id used to read stored messages.
     */
    private final SessionContainer container;
    private MessageListAdapter mAdapter;
    /**
     * Initial backing list handed to the adapter; setMsgListAll later gives the adapter a
     * different list, so rows are read through getData rather than this field.
     */
    private List<MessageTable> mListBeans;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private ThreadUtils.Task task;

    private Conversion conversion;

    public Conversion getConversion() {
        return conversion;
    }

    public MsgListPanel(SessionContainer container, Conversion conversion) {
        this.container = container;
        this.conversion = conversion;
        initListView();
    }

    private void initListView() {
        recyclerView = container.rootView.findViewById(R.id.messageListView);
        // The layout manager is kept in a field because the load-more listener and scrollToBottom
        // both query it.
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.requestDisallowInterceptTouchEvent(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every non-idle state, dragging or settling, collapses the input panel.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    container.proxy.collapseInputPanel();
                }
            }
        });
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mListBeans = new ArrayList<>();
        mAdapter = new MessageListAdapter(conversion);
        mAdapter.setList(mListBeans);
        mAdapter.setOnItemLongClickListener((adapter, view1, position) -> {
            MessageTable mMsgEntity = mAdapter.getItem(position);
            showLongClickDialog(mMsgEntity);
            return false;
        });

        recyclerView.setAdapter(mAdapter);
        // setOnScrollListener holds a single listener kept apart from those added with
        // addOnScrollListener, so both this one and the collapse listener above receive state
        // changes.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                } else {

                    // Checked only while dragging or settling: if the top visible row is below
                    // position 5, a load-more event is posted, so top row 3 posts and top row 7
                    // does not. Each such state change can post again, and an empty list posts
                    // nothing.
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    // 接近顶部时加载更多
                    if (firstVisibleItemPosition < 5) {
                        if (mAdapter.getData().size() > 0) {
                            EventBus.getDefault().post(new MsgListLoadMoreEvent());
                        }
                    }
                }
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.errorIv) {
                // Only the error icon triggers a resend; a position with no row ends here.
                MessageTable mMsgEntity = (MessageTable) adapter.getItem(position);
                if (mMsgEntity == null) {
                    return;
                }
                // 图片和文件的重新发送
                if (mMsgEntity.getMsgType() == MsgType.image.getValue() ||
                        mMsgEntity.getMsgType() == MsgType.file.getValue()
                ) {

                    // 单独重新上传
                    File file = new File(mMsgEntity.getContent());
                    // 不存在直接不处理
                    if (!file.exists()) {
                        // Image and file messages keep their local path in the content; if that
                        // file is gone, nothing is resent and the row stays as it is.
                        return;
                    }
                    // Files are re-uploaded by posting an event with the file and the message
                    // type, and the failed row is left in the list.
                    EventBus.getDefault().post(new SendFileMessageEvent(file, mMsgEntity.getMsgType()));
                } else {
                    // 点击错误图片也会重新发送
                    MessageTableDbHelper.getInstance().deleteMessage(mMsgEntity.getId());
                    // Other types are resent as new: the stored row has just been deleted, the
                    // time is reset to now, and the old row is removed so that sendMsg appends it
                    // at the bottom.
                    mMsgEntity.setTime(String.valueOf(System.currentTimeMillis()));
                    mAdapter.removeAt(position);

                    // 重新发送一遍请求数据

                    if (mMsgEntity != null) {
                        MessageSender.sendResendMessage(mMsgEntity);
                        sendMsg(mMsgEntity);
                    }

                }



            }

        });
    }

    /**
     * 清理资源
     */
    public void release() {
        // After release the adapter is null, so getData, clearList, setMsgList, setMsgListAll,
        // sendMsg, UpItem and updateConversion must not be called; queued handler posts are
        // removed, and the one from sendUploadSuccess also checks for null.
        if (mAdapter != null) {
            mAdapter = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (task != null) {
            ThreadUtils.cancel(task);
        }
    }

    public void showLongClickDialog(MessageTable messageTable) {

        if (messageTable == null) {
            return;
        }

        ArrayList<String> list = new ArrayList<>();
        // 自己的消息可以撤销
        if (messageTable.isSend()) {
            long timestamp = System.currentTimeMillis();
            // getTime must be epoch milliseconds as a decimal string, or parseLong throws. The age
            // is truncated to whole seconds, so a message sent 60999 ms ago (60 s) can be recalled
            // and one sent 61000 ms ago cannot.
            long oneMinuteAgo = timestamp - (Long.parseLong(messageTable.getTime()));
            oneMinuteAgo /= 1000;
            if (oneMinuteAgo <= 60) {
                list.add("撤回");
            }
        }
        // Only text messages offer copy; with neither option the dialog still opens, just with no
        // items.
        if (MsgType.text.getValue() == messageTable.getMsgType()) {
            list.add("复制");
        }


        Context context = recyclerView.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(recyclerView.getContext());
        // The click listener captures this array, so which maps straight back to the chosen label.
        String items[] = list.toArray(new String[list.size()]);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String selectedItem = items[which];
                dialog.dismiss();
                if (selectedItem.equalsIgnoreCase("撤回")) {
                    // Recall is handled through the posted event; this panel does not change the
                    // row.
                    EventBus.getDefault().post(new ChehuiMessageEvent(messageTable));
                } else if (selectedItem.equalsIgnoreCase("复制")) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                    if (clipboard == null) return;
                    ClipData clip = ClipData.newPlainText("label", messageTable.getContent());
                    clipboard.setPrimaryClip(clip);
                    android.widget.Toast.makeText(context, "已复制到剪贴板", android.widget.Toast.LENGTH_SHORT).show();
                }
                // 处理选中项的操作
                Toast.makeText(recyclerView.getContext(), selectedItem, Toast.LENGTH_SHORT).show();

                dialog.dismiss();
            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * 数据源
     */
    public List<MessageTable> getData() {
        return mAdapter.getData();
    }

    /**
     * 数据清理
     */
    @Override
    public void clearList() {
        // Clears the adapter's own list in place, then redraws every row.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 消息滚到底部
     */
    @Override
    public void scrollToBottom() {
        // Integer.MIN_VALUE is LinearLayoutManager's no-offset value, so this only brings the last
        // row into view, like scrollToPosition.
        if (mAdapter != null && linearLayoutManager != null)
            linearLayoutManager.scrollToPositionWithOffset(mAdapter.getItemCount() - 1, Integer.MIN_VALUE);
    }

    /**
     * 消息滚到底部
     */
    @Override
    public void scrollToBottomDelayed() {
        // Waits 250 ms on the main thread, so the scroll runs after the adapter has handled a row
        // just added.
        ThreadUtils.getMainHandler().postDelayed(this::scrollToBottom, 250);
    }

    /**
     * 获得消息列表
     */
    @Override
    public void setMsgList(List<MessageTable> list, boolean next, long date, int type) {
        if (list == null) {
            return;
        }
        // An older page goes in at index 0 and the scroll position is left alone; otherwise the
        // rows are appended and the list jumps to the bottom.
        if (next) {
            mAdapter.addData(0, list);
        } else {
            mAdapter.addData(list);
            scrollToBottom();
        }
    }

    /**
     * 获得消息列表
     */
    @Override
    public void setMsgListAll() {

        List<MessageTable> mMessageList = new ArrayList<>();
        // Loads every stored message for the chat and reverses it before showing it; a null result
        // keeps the rows already shown but still scrolls to the bottom.
        List<MessageTable> databaselist = MessageTableDbHelper.getInstance().getMsgListAll(container.chatLinkId);
        if (databaselist != null) {
            Collections.reverse(databaselist);
            mMessageList.clear();
            mMessageList.addAll(databaselist);
            // From here the adapter holds mMessageList, not mListBeans.
            mAdapter.setList(mMessageList);
        }
        scrollToBottom();
    }


    /**
     * 发送消息
     */
    @Override
    public void sendMsg(MessageTable messageTable) {
        mAdapter.addData(messageTable);
        scrollToBottomDelayed();
    }

    /**
     * 发送消息成功
     */
    @Override
    public void UpItem(MessageTable messageTable) {
        // Content containing any of these four markers is ignored: no row is updated or added.
        if (messageTable.getContent().contains("valvavioCustomjoinNotice--")) {
            return;
        }

        if (messageTable.getContent().contains("valvavioCustomTopic--")) {
            return;
        }

        if (messageTable.getContent().contains("valvavioCustomAudio--")) {
            return;
        }
        if (messageTable.getContent().contains("valvavioCustomDifferTime--")) {
            return;
        }

        // Linear scan by id, where the first match wins.
        int index = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getId(), messageTable.getId())) {
                index = i;
                break;
            }
        }

        // A known row gets send status 1 and a single-row redraw; an unknown message is appended
        // as if just sent, which also scrolls to the bottom after the delay.
        if (index != -1) {
            getData().get(index).setSendStatus(1);
            mAdapter.notifyItemChanged(index);
        } else {
            sendMsg(messageTable);
        }

    }

    /**
     * Main-thread handler used by sendUploadSuccess; release clears its queue.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 刷新文件发送情况
     */
    @Override
    public void sendUploadSuccess(MessageTable messageTable) {
        int index = -1;
        MessageTable bean = messageTable;
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getId(), messageTable.getId())) {
                index = i;
                break;
            }
        }

        // The index is found on the calling thread and captured, and the replacement runs on the
        // main thread; if release has nulled the adapter by then, nothing happens, and a message
        // with no matching row is dropped.
        if (index != -1) {
            int finalIndex = index;
            MessageTable finalBean = bean;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.setData(finalIndex, finalBean);
                    }
                }
            });

        }

    }

    @Override
    public void sendUploadError(String messageId) {
        int index = -1;
        // 扫描内存
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getId(), messageId)) {
                index = i;
                break;
            }
        }
        // Same as UpItem but with status 2; the database sync runs even when no shown row has this
        // id.
        if (index != -1) {
            getData().get(index).setSendStatus(2);
            mAdapter.notifyItemChanged(index);
        }

        MessageTableDbHelper.getInstance().syncUpload(messageId);
    }

    /**
     * 获取刷新时间戳
     */
    @Override
    public Long getRefreshTime() {
        // Uses the time of row 0, the top of the list where setMsgList inserts older pages, which
        // must parse as a long; an empty list falls back to the current time.
        return getData().size() == 0 ? System.currentTimeMillis() : Long.valueOf(getData().get(0).getTime());
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片 文件 这种文件消息2次上传以上的数据需要
     */
    public void uploadMessage(MessageTable messageTable) {
        // Replaces the first row whose id equals the given message's id and leaves the list
        // unchanged if none match; it returns early after release.
        if (messageTable == null) return;
        if (mAdapter == null) {
            return;
        }
        List<MessageTable> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MessageTable msg = data.get(i);
            if (msg.getId().equals(messageTable.getId())) {// 找到数据
                mAdapter.setData(i, messageTable);
                break;
            }
        }
    }

    /**
     * 获取adapter
     */
    public MessageListAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 更新会话
     */
    public void updateConversion(Conversion conversion) {
        // Stored for getConversion and passed on, so the adapter renders with the new
        // conversation.
        this.conversion = conversion;
        mAdapter.updateConversion(conversion);
    }
}
