package com.valvavio.service.widget.emotion;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Emoticons in chat text. A message carries an emoticon as its key, e.g. "[微笑]"; on screen each
 * known key is drawn as its emoji (a span over the key, so the text itself stays the key). The
 * picker offers the keys in EMOTICONS order.
 */
public final class MoonUtil {

    /**
     * The picker's delete key, passed to EmoticonSelectedListener like an emoticon key.
     */
    public static final String DELETE_KEY = "/DEL";

    /**
     * Size of the emoticon of a conversation-list preview, see replaceEmoticons.
     */
    private static final float DEF_SCALE = 0.2f;

    private static final Pattern KEY_PATTERN = Pattern.compile("\\[[^\\[\\]\\s]{1,6}\\]");

    private static final Map<String, String> EMOTICONS = new LinkedHashMap<>();

    static {
        String[][] table = {
                {"[微笑]", "😊"}, {"[大笑]", "😄"}, {"[呲牙]", "😁"}, {"[偷笑]", "🤭"},
                {"[调皮]", "😜"}, {"[眨眼]", "😉"}, {"[害羞]", "😳"}, {"[色]", "😍"},
                {"[亲亲]", "😘"}, {"[得意]", "😎"}, {"[思考]", "🤔"}, {"[疑问]", "😕"},
                {"[惊讶]", "😮"}, {"[尴尬]", "😅"}, {"[流汗]", "😓"}, {"[难过]", "😞"},
                {"[流泪]", "😢"}, {"[大哭]", "😭"}, {"[发怒]", "😠"}, {"[生气]", "😡"},
                {"[委屈]", "🥺"}, {"[困]", "😪"}, {"[睡]", "😴"}, {"[晕]", "😵"},
                {"[闭嘴]", "🤐"}, {"[嘘]", "🤫"}, {"[再见]", "👋"}, {"[鼓掌]", "👏"},
                {"[强]", "👍"}, {"[弱]", "👎"}, {"[握手]", "🤝"}, {"[抱拳]", "🙏"},
                {"[OK]", "👌"}, {"[胜利]", "✌"}, {"[爱心]", "❤"}, {"[心碎]", "💔"},
                {"[玫瑰]", "🌹"}, {"[礼物]", "🎁"}, {"[咖啡]", "☕"}, {"[太阳]", "☀"},
                {"[月亮]", "🌙"}, {"[庆祝]", "🎉"},
        };
        for (String[] row : table) {
            EMOTICONS.put(row[0], row[1]);
        }
    }

    private MoonUtil() {
    }

    /**
     * Every emoticon key, in picker order.
     */
    public static List<String> getEmoticonKeys() {
        return Collections.unmodifiableList(new ArrayList<>(EMOTICONS.keySet()));
    }

    /**
     * The emoji drawn for key, or null when key is not an emoticon.
     */
    public static String getEmoji(String key) {
        return EMOTICONS.get(key);
    }

    /**
     * The text with each emoticon key drawn as its emoji, at (1 + scale) times the text size;
     * align is DynamicDrawableSpan.ALIGN_BOTTOM (0) or ALIGN_BASELINE (1). Null gives null.
     */
    public static SpannableString replaceEmoticons(Context context, String value, float scale, int align) {
        if (value == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(value);
        Matcher m = KEY_PATTERN.matcher(value);
        while (m.find()) {
            String emoji = EMOTICONS.get(m.group());
            if (emoji != null) {
                spannable.setSpan(new EmoticonSpan(emoji, scale, align), m.start(), m.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * The same for count characters of an edit field from start (the part just typed or
     * inserted), at the field's text size.
     */
    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
        if (editable == null || count < 0) {
            return;
        }
        int from = Math.max(0, start - 6);
        int to = Math.min(editable.length(), start + count + 6);
        for (EmoticonSpan span : editable.getSpans(from, to, EmoticonSpan.class)) {
            String key = editable.subSequence(editable.getSpanStart(span), editable.getSpanEnd(span)).toString();
            if (!span.emoji.equals(EMOTICONS.get(key))) {
                editable.removeSpan(span);
            }
        }
        Matcher m = KEY_PATTERN.matcher(editable.subSequence(from, to));
        while (m.find()) {
            String emoji = EMOTICONS.get(m.group());
            if (emoji == null) {
                continue;
            }
            int s = from + m.start();
            int e = from + m.end();
            if (editable.getSpans(s, e, EmoticonSpan.class).length == 0) {
                editable.setSpan(new EmoticonSpan(emoji, 0f, DynamicDrawableSpan.ALIGN_BOTTOM), s, e,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Shows a conversation-list preview with its emoticons drawn.
     */
    public static void identifyFaceExpressionSession(TextView textView, String value, int align) {
        textView.setText(replaceEmoticons(textView.getContext(), value, DEF_SCALE, align));
    }

    /**
     * The text without the white space (new lines included) at its start and end, spans kept;
     * HtmlSpanner output ends in new lines of its paragraphs.
     */
    public static SpannableStringBuilder trimSpannable(CharSequence spannable) {
        if (spannable == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder builder = spannable instanceof Spanned
                ? new SpannableStringBuilder(spannable) : new SpannableStringBuilder(spannable.toString());
        int end = builder.length();
        while (end > 0 && Character.isWhitespace(builder.charAt(end - 1))) {
            end--;
        }
        builder.delete(end, builder.length());
        int start = 0;
        while (start < builder.length() && Character.isWhitespace(builder.charAt(start))) {
            start++;
        }
        builder.delete(0, start);
        return builder;
    }

    /**
     * Draws an emoji over an emoticon key.
     */
    static final class EmoticonSpan extends ReplacementSpan {
        private final String emoji;
        private final float scale;
        private final int align;

        EmoticonSpan(String emoji, float scale, int align) {
            this.emoji = emoji;
            this.scale = scale;
            this.align = align;
        }

        private Paint sized(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * (1f + scale));
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Paint p = sized(paint);
            if (fm != null) {
                Paint.FontMetricsInt own = p.getFontMetricsInt();
                fm.ascent = own.ascent;
                fm.descent = own.descent;
                fm.top = own.top;
                fm.bottom = own.bottom;
            }
            return Math.round(p.measureText(emoji));
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                         int bottom, Paint paint) {
            Paint p = sized(paint);
            float baseline = y;
            if (align == DynamicDrawableSpan.ALIGN_BOTTOM) {
                baseline = bottom - p.getFontMetrics().descent;
            }
            canvas.drawText(emoji, x, baseline, p);
        }
    }
}
