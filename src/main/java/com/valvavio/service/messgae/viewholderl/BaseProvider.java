/*
 * Base renderer for one chat message row. convert() fills a shared frame layout and then calls the
 * subclass hooks. It inflates the subclass content layout once per row view, then picks gravity
 * and bubble background from the message type and direction. Next it sets the nickname, avatar,
 * send-status icons and a timestamp that is hidden when the row is close in time to the previous
 * one, and finally hands off to bindContent. The fields mMessageBean, contentContainer and readIv
 * are overwritten on every bind. They hold the row bound most recently, and the helper methods
 * read them during that same convert call.
 */
package com.valvavio.service.messgae.viewholderl;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.GlideEngine;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.R;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;
import com.valvavio.service.utils.EaseDateUtils;

import java.util.Date;

/**
 * 消息ViewHolder基类。
 */
public abstract class BaseProvider extends BaseItemProvider<MessageTable> {
    /**
     * Used for the conversation name in chat type 1 and for looking up the previous row when
     * deciding whether to show the timestamp.
     */
    private final MessageListAdapter adapter;

    public BaseProvider(MessageListAdapter messageListAdapter) {
        this.adapter = messageListAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_msg_item;
    }

    /**
     * Reassigned on each convert call, so it points to the content frame of the row being bound at
     * that moment.
     */
    public FrameLayout contentContainer;

    public static final int leftContentBgId = R.mipmap.chat_left_bg;
    public static final int rightContentBgId = R.mipmap.chat_right_bg;
    public ImageView readIv;

    @Override
    public void convert(BaseViewHolder base, MessageTable data) {
        this.mMessageBean = data;

        // A row view is reused, so content that was inflated earlier stays in the frame. The
        // child-count check stops a second copy of the layout being added on rebind.
        contentContainer = base.getView(R.id.message_item_content);
        // 内容布局只在容器为空时加载一次
        if (contentContainer.getChildCount() == 0) {
            View.inflate(getContext(), getContentResId(), contentContainer);
        }


        // 1、初始化消息背景，头像等
        if (mMessageBean.getMsgType() == MsgType.hint.getValue() ||
                mMessageBean.getMsgType() == MsgType.unknown.getValue()) {
            setGravity(base.getView(R.id.message_item_body), Gravity.CENTER);
            contentContainer.setBackgroundResource(0);
        } else {
            if (mMessageBean.getMsgType() == MsgType.image.getValue() ||
                    data.getMsgType() == MsgType.file.getValue() ||
                    data.getMsgType() == MsgType.template.getValue()) {
                contentContainer.setBackgroundResource(0);
                if (mMessageBean.getIsSend()) {
                    setGravity(base.getView(R.id.message_item_body), Gravity.RIGHT);
                } else {
                    setGravity(base.getView(R.id.message_item_body), Gravity.LEFT);
                }
            } else {
                if (mMessageBean.getIsSend()) {
                    setGravity(base.getView(R.id.message_item_body), Gravity.RIGHT);
                    contentContainer.setBackgroundResource(rightContentBgId);
                } else {
                    setGravity(base.getView(R.id.message_item_body), Gravity.LEFT);
                    contentContainer.setBackgroundResource(leftContentBgId);
                }
            }
        }

        // 2、初始化昵称和时间

        initNickTime(base, data);

        //3、头像
        initName(base, data);

        //4、发送状态
        sendStatus(base, data);

        //5、初始化内容ui
        bindContent(base, data);
    }

    /**
     * Set at the start of convert before any helper runs. The subclass bindContent methods read it
     * and get the same object as their parameter.
     */
    protected MessageTable mMessageBean;


    /**
     * 初始化昵称和时间戳
     *
     * @param holder holder
     */
    private void initNickTime(BaseViewHolder holder, MessageTable
            chatMsgBean) {
        // Outgoing messages show the current user's nickname on the right. Incoming messages show
        // a name on the left. Hint and unknown messages show neither.
        TextView nicknameLeftTv = holder.getView(R.id.message_item_nickname_left);
        TextView nicknameRightTv = holder.getView(R.id.message_item_nickname_right);

        if (chatMsgBean.getMsgType() == MsgType.hint.getValue() ||
                chatMsgBean.getMsgType() == MsgType.unknown.getValue()) {
            nicknameLeftTv.setVisibility(View.GONE);
            nicknameRightTv.setVisibility(View.GONE);
        } else {
            if (chatMsgBean.getIsSend()) {
                nicknameRightTv.setText(UserManager.getInstance().getUserInfo().getNickName());
                nicknameLeftTv.setVisibility(View.GONE);
                nicknameRightTv.setVisibility(View.VISIBLE);
            } else {
                // 聊天类型1为群聊
                String name = chatMsgBean.getNickname();
                // Example: status "VISITOR" with nickname "  " shows "访客". A visitor with a
                // non-blank nickname falls through to the chat-type check, so in chat type 1 the
                // conversation name replaces the nickname.
                if ("visitor".equalsIgnoreCase(chatMsgBean.getStatus()) && StringUtils.isTrimEmpty(name)) {
                    name = "访客";
                } else if (1 == chatMsgBean.getChatType()) {
                    name = adapter.getConversion().getName();
                }
                nicknameLeftTv.setText(name);
                nicknameLeftTv.setVisibility(View.VISIBLE);
                nicknameRightTv.setVisibility(View.GONE);
            }
        }

        // 时间，仅显示需要显示的时间
        setTimestamp(holder.getView(R.id.timestamp), holder.getLayoutPosition());
    }

    /**
     * Loads the avatar with Glide into the right image for sent messages and the left image for
     * received ones. Only the received side passes the default avatar as placeholder and error
     * image.
     */
    private void initName(BaseViewHolder holder, MessageTable chatMsgBean) {
        ImageView nameLeftIv = holder.getView(R.id.message_item_portrait_left);
        ImageView nameRightTv = holder.getView(R.id.message_item_portrait_right);

        // Reset before the branches so a reused row never keeps the left avatar from an earlier
        // message. The received branch turns it back on.
        nameLeftIv.setVisibility(View.GONE);

        if (chatMsgBean.getMsgType() == MsgType.hint.getValue() ||
                chatMsgBean.getMsgType() == MsgType.unknown.getValue()) {
            nameLeftIv.setVisibility(View.GONE);
            nameRightTv.setVisibility(View.GONE);
        } else {
            if (chatMsgBean.getIsSend()) {
                GlideEngine.createGlideEngine()
                        .loadAvatar(getContext(), chatMsgBean.getHeadImg(), nameRightTv);
                nameLeftIv.setVisibility(View.GONE);
                nameRightTv.setVisibility(View.VISIBLE);
            } else {
                nameLeftIv.setVisibility(View.VISIBLE);
                GlideEngine.createGlideEngine()
                        .loadAvatar(getContext(), chatMsgBean.getHeadImg(),
                                nameLeftIv, R.mipmap.icon_avator_normal, R.mipmap.icon_avator_normal);
                nameRightTv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The view's layout params are cast to FrameLayout.LayoutParams, so the view must sit directly
     * inside a FrameLayout. Any other parent throws ClassCastException.
     */
    protected final void setGravity(View view, int gravity) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.gravity = gravity;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 发送中的loading和发送失败的叹号
     *
     * @param holder holder
     */
    private void sendStatus(BaseViewHolder holder, MessageTable msg) {
        // Shows a spinner for status 3 and an error icon for status 2, and sets the read or unread
        // icon for status 4 versus any other status. All three are hidden for received, hint and
        // unknown messages.
        ProgressBar sendTv = holder.getView(R.id.sendTv);
        ImageView errorTv = holder.getView(R.id.errorIv);
        readIv = holder.getView(R.id.chat_read_iv);
        // The margins are set again on every bind because the params object belongs to a reused
        // view and may carry values from an earlier row.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) readIv.getLayoutParams();
        params.bottomMargin = SizeUtils.dp2px(0.0F);
        params.rightMargin = SizeUtils.dp2px(5.0F);
        params.leftMargin = 0;
        params.topMargin = 0;
        if (msg.getMsgType() == MsgType.hint.getValue() ||
                msg.getMsgType() == MsgType.unknown.getValue()) {
            sendTv.setVisibility(View.GONE);
            errorTv.setVisibility(View.GONE);
            readIv.setVisibility(View.GONE);
        } else {
            if (msg.getIsSend()) {
                readIv.setVisibility(View.VISIBLE);
                // Chat type 1 hides the read icon even for sent messages. Its image is still set
                // below, which has no visible effect while it is hidden.
                if (1 == msg.getChatType()) {
                    //群聊
                    readIv.setVisibility(View.GONE);
                }
                //消息状态，2发送失败，3发送中，4已读
                if (msg.getSendStatus() == 4) {
                    readIv.setImageResource(R.mipmap.chat_read);
                } else {
                    readIv.setImageResource(R.mipmap.chat_unread);
                }
                // Any status other than 2 or 3, for example 4 (read), hides both the spinner and
                // the error icon.
                if (msg.getSendStatus() == 3) {
                    sendTv.setVisibility(View.VISIBLE);
                    errorTv.setVisibility(View.GONE);
                } else if (msg.getSendStatus() == 2) {
                    sendTv.setVisibility(View.GONE);
                    errorTv.setVisibility(View.VISIBLE);
                } else {
                    sendTv.setVisibility(View.GONE);
                    errorTv.setVisibility(View.GONE);
                }
            } else {
                sendTv.setVisibility(View.GONE);
                readIv.setVisibility(View.GONE);
                errorTv.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 刷新时间
     */
    protected void setTimestamp(TextView timestamp, int position) {
        // Times are parsed as epoch milliseconds. Example: at position 5, if the row's time is
        // close enough to row 4's according to EaseDateUtils.isCloseEnough, the stamp is hidden,
        // otherwise it is shown. Row 0 always shows its stamp.
        if (adapter != null) {
            long currentTime = 0;
            try {
                // If the time cannot be parsed, the exception is caught and currentTime stays 0,
                // so the stamp is formatted from the epoch start.
                currentTime = Long.parseLong(mMessageBean.getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (position == 0) {
                timestamp.setText(EaseDateUtils.getTimestampString(getContext(), new Date
                        (currentTime)));
                timestamp.setVisibility(View.VISIBLE);
            } else {
                // hide time stamp if close enough to the previous message
                MessageTable prevMessage = null;
                if (adapter instanceof MessageListAdapter) {
                    // Uses the adapter's item list with the layout position, so the comparison is
                    // with the neighbouring item in adapter order.
                    prevMessage = adapter.getItem(position - 1);
                }
                long beforTime = 0;
                try {
                    // A missing previous item or an unparsable time is caught here and beforTime
                    // stays 0. The null check below then decides whether the stamp is shown.
                    beforTime = Long.parseLong(prevMessage.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (prevMessage != null && EaseDateUtils.isCloseEnough(currentTime,
                        beforTime)) {
                    timestamp.setVisibility(View.GONE);
                } else {
                    timestamp.setText(EaseDateUtils.getTimestampString(getContext(), new Date(
                            currentTime)));
                    timestamp.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 初始化内容view
     */
    protected abstract void bindContent(BaseViewHolder holder, MessageTable messageTable);

    /**
     * 内容ViewId
     */
    protected abstract int getContentResId();
}
