/*
 * Builds a list view from a JSON array of items, showing five at a time, with a replace-batch
 * button that moves to the next five and wraps to the start. Each row shows an item's title and
 * opens its url in a web page when operationType is 1. Unlike the help view, there are no tabs,
 * and the button is never hidden.
 */
package com.valvavio.service.ui.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.service.R;
import com.valvavio.service.ui.web.WebActivity;

import java.util.List;

public class TemplaeInterestParse {
    private final Context context;

    public TemplaeInterestParse(Context context) {
        this.context = context;
    }

    public View parse(TempleChildren child) {
        View inflate = null;
        try {
            String data = child.getData();
            // Missing data or data that fails to parse as an array gives null instead of a view.
            if (data == null) return null;
            JSONArray interestData = null;
            try {
                interestData = JSONObject.parseArray(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (interestData == null) return null;
            //感兴趣
            final int size = interestData.size();
            // Window [start, end) of visible items, kept in an array so the click lambda can
            // change it. For 3 items it starts at [0,3); a click moves the start to 3, which
            // equals the size, so it resets to [0,3).
            final int[] subRang = new int[]{0, size < 5 ? interestData.size() : 5};
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.template_interest, null);
            ViewGroup container = inflate.findViewById(R.id.container);
            JSONArray finalInterestData = interestData;
            inflate.findViewById(R.id.replace_batch).setOnClickListener(v -> {
                subRang[0] = subRang[1];
                subRang[1] += 5;
                if (subRang[1] >= size) {
                    subRang[1] = size;
                }
                if (subRang[0] >= size) {
                    subRang[0] = 0;
                    subRang[1] = size < 5 ? finalInterestData.size() : 5;
                }

                refreshInterstList(finalInterestData.subList(subRang[0], subRang[1]), container);
            });
            // Shows the first window; an exception after inflation is caught and the partly filled
            // view is still returned.
            refreshInterstList(interestData.subList(subRang[0], subRang[1]), container);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Replaces all rows with the given window; each item must be a JSON object.
     */
    private void refreshInterstList(List<Object> subList, ViewGroup container) {
        container.removeAllViews();
        for (int j = 0; j < subList.size(); j++) {
            JSONObject field = (JSONObject) subList.get(j);
            View item_inflate = LayoutInflater.from(getContext()).inflate(R.layout.child_template_interate, container, false);
            String title = field.getString("title");
            TextView tv = item_inflate.findViewById(R.id.title);
            tv.setText(title);
            // The url and operationType are read at tap time from the same item object that
            // supplied the title.
            item_inflate.setOnClickListener(v -> {

                String url = field.getString("url");
                int operationType = field.getIntValue("operationType");
                if (!StringUtils.isTrimEmpty(url)) {
                    if (1 == operationType) {
                        //web
                        WebActivity.to(getContext(), title, url);
                    }
                }
            });
            container.addView(item_inflate);
        }
    }
}
