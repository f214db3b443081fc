/*
 * Renders conversation rows with the last message preview, a formatted time, the visitor name, a
 * device icon, an unread badge and a timeout marker. This adapter's convert and the public static
 * entry for another adapter's holder both go through one private binder, so rows look the same
 * wherever they appear. viewContent turns the last message into preview text by its message type
 * and can also be called on its own.
 */
package com.valvavio.service.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.GuestInfo;
import com.valvavio.init.bean.message.Conversion;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.init.utils.BaseTime;
import com.valvavio.service.R;
import com.valvavio.service.messgae.viewholderl.HintItemProvider;
import com.valvavio.service.widget.emotion.MoonUtil;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class SessionListAdapter extends BaseQuickAdapter<Conversion, BaseViewHolder> implements LoadMoreModule {


    public SessionListAdapter(List<Conversion> data) {
        super(R.layout.item_session_list, data);
        // Taps on the row background arrive as child clicks, so they must be handled through the
        // child-click listener, not the item-click one.
        addChildClickViewIds(R.id.itemBg);
    }

    @Override
    protected void convert(BaseViewHolder helper, Conversion item) {
        holderConvert(helper, item);
    }

    /**
     * Binds a conversation row held by another adapter's view holder (item_session_list), as this
     * adapter binds its own.
     */
    public static void holderConvert(RecyclerView.ViewHolder holder, Conversion item) {
        holderConvert(new BaseViewHolder(holder.itemView), item);
    }

    private static void holderConvert(BaseViewHolder helper, Conversion item) {
        MessageTable messageTable = item.getMessageTable();
        String time = null;
        if (messageTable != null) {
            time = messageTable.getTime();
        }
        viewContent(messageTable, helper.getView(R.id.tvMsg));

        // The time is kept as a numeric string, and a non-numeric value makes Long.parseLong
        // throw. A null or empty time, or no message at all, hides the time but keeps its space,
        // since it is set INVISIBLE rather than GONE.
        if (!TextUtils.isEmpty(time)) {
            helper.setText(R.id.tvTime, BaseTime.getShowTime(Long.parseLong(time), true));
            helper.getView(R.id.tvTime).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tvTime).setVisibility(View.INVISIBLE);
        }

        ImageView rivAvatar = helper.getView(R.id.rivAvatar);
        String name = item.getName();
        GuestInfo guestInfo = item.getGuestInfo();

        String equipmentType = null;
        if (guestInfo != null) {
            guestInfo.getCityRegion();
            equipmentType = guestInfo.getEquipmentType();
        }
        helper.setText(R.id.tvName, name);

        // Only the exact value "mobile" gets the 13x20 dp phone icon. Null guest info or any other
        // value gets the 18x18 dp PC icon. The same background is set either way.
        if (TextUtils.equals(equipmentType, "mobile")) {
            helper.setBackgroundResource(R.id.rvAvatar, R.drawable.shape_0091ff_20);
            ViewGroup.LayoutParams layoutParams = rivAvatar.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(20);
            layoutParams.width = ConvertUtils.dp2px(13);
            rivAvatar.setLayoutParams(layoutParams);
            rivAvatar.setImageResource(R.drawable.fg_mobile);
        } else {
            helper.setBackgroundResource(R.id.rvAvatar, R.drawable.shape_0091ff_20);
            ViewGroup.LayoutParams layoutParams = rivAvatar.getLayoutParams();
            layoutParams.height = ConvertUtils.dp2px(18);
            layoutParams.width = ConvertUtils.dp2px(18);
            rivAvatar.setLayoutParams(layoutParams);
            rivAvatar.setImageResource(R.drawable.fg_pc);
        }

        if (item.getNewMsg() != 0) {
            helper.setVisible(R.id.newMsgV, true);
            // Counts above 99 are capped: 150 shows "99+" and 7 shows "7". Only zero hides the
            // badge.
            helper.setText(R.id.newMsgV, item.getNewMsg() > 99 ? "99+" : ("" + item.getNewMsg()));
        } else {
            helper.setVisible(R.id.newMsgV, false);
        }

        // The timeout label is removed from the layout when the timeout value is zero and shown
        // for any other value.
        helper.setGone(R.id.timeout_tv, item.getTimeOut() == 0);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Missing or empty content clears the view and returns before the type switch. Join-notice and
     * topic markers are rewritten by HintItemProvider first. Type 1 is shown as it is, type 2 goes
     * through emoji rendering, 3 and 4 become fixed image and file placeholders, and any other
     * type shows the unknown-message text.
     */
    public static void viewContent(MessageTable messageTable, HtmlTextView content) {
        String msgInfo = null;
        if (messageTable != null) {
            msgInfo = messageTable.getContent();
        }
        if (TextUtils.isEmpty(msgInfo)) {
            content.setText("");
            return;
        }
        if (msgInfo.contains("valvavioCustomjoinNotice--") || msgInfo.contains("valvavioCustomTopic--")) {
            msgInfo = HintItemProvider.parseValvavioMessage(msgInfo);
        }
        if (messageTable != null) {
            //消息类型
            switch (messageTable.getMsgType()) {
                case 1:
                    content.setText(msgInfo);
                    break;
                case 2:
                    MoonUtil.identifyFaceExpressionSession(content, msgInfo, 0);
                    break;
                case 3:
                    content.setText("[图片]");
                    break;
                case 4:
                    content.setText("[文件]");
                    break;
                case 5:
                default:
                    content.setText("未知消息");
                    break;
            }
        }
    }

}
