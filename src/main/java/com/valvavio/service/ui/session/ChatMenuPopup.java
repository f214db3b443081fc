/*
 * Popup menu for a chat session whose entries all share one click listener, so the caller tells
 * them apart by view id. When kefuType is 1, five entries are hidden and only the report entry
 * stays visible. The transparent background lets a touch outside dismiss the popup.
 */
package com.valvavio.service.ui.session;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.valvavio.service.R;

public class ChatMenuPopup extends PopupWindow {

    /**
     * Kept alongside the per-view bindings and replaced whenever setOnclickListener runs.
     */
    private View.OnClickListener onClickListener;

    public ChatMenuPopup(Context context, View.OnClickListener listener ,int kefuType) {
        super(context);
        this.onClickListener = listener;
        View view = LayoutInflater.from(context).inflate(R.layout.chat_pop_container, null);
        if (1 == kefuType){
            View add = view.findViewById(R.id.add_zuoxi_layout);
            add.setVisibility(View.GONE);
            View zhuanyi = view.findViewById(R.id.zhuanyi_zuoxi_layout);
            zhuanyi.setVisibility(View.GONE);
            View save = view.findViewById(R.id.save_custormer_layout);
            save.setVisibility(View.GONE);
            View finish = view.findViewById(R.id.finish_session_layout);
            finish.setVisibility(View.GONE);
            View blackList = view.findViewById(R.id.join_black_list_layout);
            blackList.setVisibility(View.GONE);
        }
        // Content must be set before setOnclickListener, which looks up the entries through
        // getContentView.
        setContentView(view);
        if (listener != null) {
            setOnclickListener(listener);
        }
        //设置window管理器的背景，由于PopupWindow自带边框，所以我们将此背景设置成透明颜色，但必须设置，否则无法实现点击popupwindow外点击取消的功能
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Replaces the stored listener and attaches it to all six entries, hidden ones included; a
     * null listener removes their handlers.
     */
    public void setOnclickListener(View.OnClickListener onclickListener) {
        this.onClickListener = onclickListener;
        View view = getContentView();
        view.findViewById(R.id.add_zuoxi_layout).setOnClickListener(onclickListener);
        view.findViewById(R.id.zhuanyi_zuoxi_layout).setOnClickListener(onclickListener);
        view.findViewById(R.id.save_custormer_layout).setOnClickListener(onclickListener);
        view.findViewById(R.id.finish_session_layout).setOnClickListener(onclickListener);
        view.findViewById(R.id.join_black_list_layout).setOnClickListener(onclickListener);
        view.findViewById(R.id.report_layout).setOnClickListener(onclickListener);
    }

}
