/*
 * Shows text messages that may hold emoticons and HTML. bindContent parses the content on an IO
 * thread into spans with clickable links, then sets the result on the main thread in send or
 * receive colors. Each ChatTextItemViewHolder keeps its own subscription, and convert disposes it
 * before rebinding so that a slow parse for an earlier message cannot write into a recycled row.
 * The public static helpers need no provider instance.
 */
package com.valvavio.service.messgae.viewholderl;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valvavio.init.bean.message.MessageTable;
import com.valvavio.service.R;
import com.valvavio.service.ui.session.adapter.MessageListAdapter;
import com.valvavio.service.ui.web.WebActivity;
import com.valvavio.service.widget.emotion.MoonUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class TextItemProvider extends BaseProvider {
    /**
     * Text and link color for received messages; TemplateItemProvider reuses it for its text
     * bubbles.
     */
    public static int colorReceiver = Color.parseColor("#242B33");

    public TextItemProvider(MessageListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getItemViewType() {
        return MsgType.text.getValue();
    }

    @Override
    public void convert(BaseViewHolder holder, MessageTable data) {
        if (holder instanceof ChatTextItemViewHolder) {
            ChatTextItemViewHolder holder1 = (ChatTextItemViewHolder) holder;
            // Disposing before super.convert drops any parse still pending for the message this
            // row showed before.
            if (holder1.subscribe != null && !holder1.subscribe.isDisposed()) {
                holder1.subscribe.dispose();
            }
        }
        super.convert(holder, data);
    }

    Handler handler = new Handler();

    @Override
    protected void bindContent(BaseViewHolder helper, final MessageTable messageBean) {
        if (helper instanceof ChatTextItemViewHolder) {
            ChatTextItemViewHolder holder = (ChatTextItemViewHolder) helper;
            final TextView textView = (TextView) helper.getView(R.id.tv);
            // Cleared first so the previous message's text is not visible while the new content is
            // parsed.
            textView.setText(""); // 清空内容
            String html = messageBean.getContent();
            holder.subscribe = new ResourceSubscriber<SpannableStringBuilder>() {
                @Override
                public void onNext(SpannableStringBuilder spannableString) {
                    if (spannableString == null) {
                        return;
                    }
                    // Sent messages get white text and links, received ones colorReceiver; the
                    // LinkMovementMethod is what makes the link spans respond to taps.
                    if (messageBean.getIsSend()) {
                        textView.setLinkTextColor(Color.WHITE);
                        textView.setLinksClickable(true);
                        textView.setTextColor(Color.WHITE);
                    } else {
                        textView.setLinkTextColor(colorReceiver);
                        textView.setLinksClickable(true);
                        textView.setTextColor(colorReceiver);
                    }
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                }

                @Override
                public void onError(Throwable t) {
                    t.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            };
            // The map runs on the IO scheduler and its result is delivered on the main thread,
            // where the TextView may be touched; errors are only printed, which leaves the view
            // empty.
            Flowable.just(messageBean).observeOn(Schedulers.io())
                    .map(messageBean1 -> parseSpannableStringBuilder(getContext(), holder.htmlSpanner, html))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(holder.subscribe);
        }
    }

    /**
     * 解析html和emotion
     */
    public static SpannableStringBuilder parseSpannableStringBuilder(Context context, HtmlSpanner htmlSpanner, String text) {
        // Emoticons are replaced first at scale 0.45; the text is treated as HTML only when the
        // whole of it matches ^<.+>$, and since . does not match line breaks, "<p>hi</p>" takes
        // the HTML path while "hi <b>x</b>" or markup spread over several lines stays plain text.
        SpannableString str = MoonUtil.replaceEmoticons(context, text, 0.45f, 0);
        String html = str == null ? null : str.toString();
        SpannableStringBuilder spannable;
        if (html == null || !html.matches("^<.+>$")) {
            spannable = new SpannableStringBuilder(str);
        } else {
            // The HTML path passes the plain string, not the emoticon spans, to HtmlSpanner, trims
            // the result and then makes its links open in the app.
            spannable = MoonUtil.trimSpannable(htmlSpanner.fromHtml((str).toString()));
            handleClickUrl(context, spannable);
        }
        return spannable;
    }

    /**
     * 转化网页地址为真正的跳转地址
     */
    public static void handleClickUrl(Context context, SpannableStringBuilder spannable) {
        // Any exception while the links are rewired is printed, and the spannable keeps whatever
        // spans were set before it.
        try {
            URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class); // 所有HTML子元素解析成[U|R]LSpan的

            for (URLSpan urlSpan : spans) {
                setLinkClickable(context, spannable, urlSpan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Replaces the link with a span that opens the URL in WebActivity.
     */
    public static void setLinkClickable(final Context context, final SpannableStringBuilder clickable, final URLSpan urlSpan) {
        // The ClickableSpan covers the same range with the same flags as the URLSpan, which is
        // left in place; the URL is read at tap time and opened through WebActivity with an empty
        // string as the second argument.
        int start = clickable.getSpanStart(urlSpan);
        int end = clickable.getSpanEnd(urlSpan);
        int flags = clickable.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = urlSpan.getURL();
                WebActivity.to(context, "", url);

            }
        };
        clickable.setSpan(clickableSpan, start, end, flags);
    }

    @Override
    protected int getContentResId() {
        return R.layout.msg_item_text;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A ChatTextItemViewHolder is required here, because convert and bindContent act only on
        // that holder type, and with any other holder bindContent sets no text.
        return new ChatTextItemViewHolder(parent, getLayoutId());
    }
}
