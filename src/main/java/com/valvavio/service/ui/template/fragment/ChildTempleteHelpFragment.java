/*
 * Shows a JSON array of help entries five at a time, with a "replace batch" view that pages
 * through them and wraps back to the start. `to` stores the JSONObject in the arguments, and
 * onCreateView reads its "data" array. refreshInterstList rebuilds the rows for the current
 * window. Tapping a row opens WebActivity with the entry's title and url.
 */
package com.valvavio.service.ui.template.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;
import com.valvavio.service.ui.web.WebActivity;

import java.util.List;

public class ChildTempleteHelpFragment extends Fragment {

    public static Fragment to(Context c, JSONObject data) {
        ChildTempleteHelpFragment fragment = new ChildTempleteHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.child_template_help, container, false);

        ViewGroup innnerContainer = view.findViewById(R.id.container);
        JSONArray data = ((JSONObject) getArguments().getSerializable("data")).getJSONArray("data");
        int dataSize = data.size();
        // Holds the half-open window [start, end) into data; it is an array so the click lambda
        // can change it. With 12 items, clicks give 0–5, 5–10, 10–12, and then start 12 ≥ 12
        // resets the window to 0–5.
        final int[] dataIndex = {0, dataSize < 5 ? data.size() : 5};
        View tanhuan = view.findViewById(R.id.replace_batch);
        // Under five entries everything already fits, so the batch control is hidden. With exactly
        // five it shows, but a click wraps back to the same 0–5 window.
        if (dataSize < 5) {
            tanhuan.setVisibility(View.GONE);
        } else {
            tanhuan.setVisibility(View.VISIBLE);
        }
        tanhuan.setOnClickListener(v -> {
            dataIndex[0] = dataIndex[1];
            dataIndex[1] += 5;
            if (dataIndex[1] >= dataSize)
                dataIndex[1] = dataSize;
            if (dataIndex[0] >= dataSize) {
                dataIndex[0] = 0;
                dataIndex[1] = (dataSize < 5 ? data.size() : 5);
            }
            refreshInterstList(data.subList(dataIndex[0], dataIndex[1]), innnerContainer);
        });
        refreshInterstList(data.subList(dataIndex[0], dataIndex[1]), innnerContainer);

        return view;
    }


    private void refreshInterstList(List<Object> data, ViewGroup innnerContainer) {
        // Clearing first makes each batch replace the previous rows instead of appending to them.
        innnerContainer.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            JSONObject intest = (JSONObject) data.get(i);
            // Inflated without attaching so that addView below adds it exactly once.
            View iertar_item = LayoutInflater.from(getContext()).inflate(R.layout.child_template_interate, innnerContainer, false);
            String title = intest.getString("title");
            ((TextView) iertar_item.findViewById(R.id.title)).setText(title);
            iertar_item.setOnClickListener(v -> {
                WebActivity.to(getContext(), title, intest.getString("url"));
            });
            innnerContainer.addView(iertar_item);
        }
    }
}
