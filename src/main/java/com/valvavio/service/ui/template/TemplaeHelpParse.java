/*
 * Builds a tabbed help view from a JSON array of groups, each with a "title" and a "data" array of
 * items. Each group gets one tab, and selecting a tab refills the container with that group's
 * items, five at a time. A replace-batch button cycles through the items. The inflate field is
 * shared by parse and updateContainer, so updateContainer works only after parse has inflated a
 * view. Each parse call replaces the field, so an instance only tracks its latest view.
 */
package com.valvavio.service.ui.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.service.R;
import com.valvavio.service.ui.web.WebActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class TemplaeHelpParse {
    private final Context context;
    /**
     * The view built by the last parse call, and the view updateContainer fills.
     */
    private View inflate;

    public TemplaeHelpParse(Context context) {
        this.context = context;
    }

    public View parse(TempleChildren child) {
        // Cleared first so a failed parse returns null instead of an earlier view.
        inflate = null;
        try {
            String data = child.getData();
            if (data == null) return null;
            JSONArray helpData = null;
            try {
                helpData = JSONObject.parseArray(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (helpData == null) return null;
            //辅助
            inflate = LayoutInflater.from(getContext()).inflate(R.layout.template_help, null);
            RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
            TabLayout tab = inflate.findViewById(R.id.tab);
            // Tabs are added first and titled in a second pass; tabStrings has one entry for each
            // tab added, so the indexes line up.
            String[] tabStrings = new String[helpData.size()];
            for (int i = 0; i < helpData.size(); i++) {
                tab.addTab(tab.newTab());
                JSONObject jsonObject = helpData.getJSONObject(i);
                tabStrings[i] = jsonObject.getString("title");
            }
            for (int i = 0; i < tabStrings.length; i++) {
                tab.getTabAt(i).setText(tabStrings[i]);
            }
            // Copied to a final local so the listener can capture it.
            JSONArray finalHelpData = helpData;
            tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A tab's position matches its group's index in the array.
                    updateContainer(finalHelpData.getJSONObject(tab.getPosition()));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    System.out.println("TemplaeHelpParse.onTabUnselected");
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    System.out.println("TemplaeHelpParse.onTabReselected");
                }
            });
            // Fills the first group explicitly because the listener was added after the tabs, so
            // the initial selection did not reach it. An empty array throws here, and the caught
            // exception leaves the view returned without items.
            updateContainer(helpData.getJSONObject(0));
        } catch (Exception e) {
           e.printStackTrace();
        }
        return inflate;
    }

    public Context getContext() {
        return context;
    }

    public View updateContainer(JSONObject jsonObject) {
        ViewGroup container = inflate.findViewById(R.id.container);
        JSONArray data = jsonObject.getJSONArray("data");
        final int size = data.size();
        // Holds the [start, end) window of visible items in an array so the click lambda can
        // change it; the end is capped at 5 or the item count.
        final int[] subRang = new int[]{0, size < 5 ? data.size() : 5};
        View replace_batch = inflate.findViewById(R.id.replace_batch);
        // The button hides below five items. With exactly five it stays visible and brings the
        // same five back.
        if (size < 5) {
            replace_batch.setVisibility(View.GONE);
        } else {
            replace_batch.setVisibility(View.VISIBLE);
        }
        // Each updateContainer call sets a new listener with its own window, replacing the
        // previous group's. For 12 items, clicks move from [0,5) to [5,10), then to [10,12), and
        // then, since the start reaches 12, back to [0,5).
        replace_batch.setOnClickListener(v -> {
            subRang[0] = subRang[1];
            subRang[1] += 5;
            if (subRang[1] >= size) {
                subRang[1] = size;
            }
            if (subRang[0] >= size) {
                subRang[0] = 0;
                subRang[1] = size < 5 ? data.size() : 5;
            }
            refreshInterstList(data.subList(subRang[0], subRang[1]), container);
        });
        refreshInterstList(data.subList(subRang[0], subRang[1]), container);
        return inflate;
    }

    /**
     * Rebuilds the container from scratch for the given window; each item must be a JSON object or
     * the cast throws.
     */
    private void refreshInterstList(List<Object> subList, ViewGroup container) {
        container.removeAllViews();
        for (int j = 0; j < subList.size(); j++) {
            JSONObject field = (JSONObject) subList.get(j);
            View item_inflate = LayoutInflater.from(getContext()).inflate(R.layout.child_template_interate, container, false);
            String title = field.getString("title");
            TextView tv = item_inflate.findViewById(R.id.title);
            tv.setText(title);

            // Only operationType 1 with a non-blank url opens a web page; other items do nothing
            // when tapped.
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
