/*
 * Row holder that inflates its layout without attaching it to the parent and creates one
 * HtmlSpanner per holder. The ResourceSubscriber field starts out null.
 */
package com.valvavio.service.messgae.viewholderl;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.reactivex.subscribers.ResourceSubscriber;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class ChatTextItemViewHolder extends BaseViewHolder {
    public HtmlSpanner htmlSpanner;
    public ResourceSubscriber subscribe;

    public ChatTextItemViewHolder(ViewGroup parent, int layoutResId) {
        super(LayoutInflater
                .from(parent.getContext())
                .inflate(layoutResId, parent, false));
        htmlSpanner = new HtmlSpanner();
    }
}
