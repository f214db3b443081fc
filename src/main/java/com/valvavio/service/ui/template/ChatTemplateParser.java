/*
 * Builds a view for one template child based on its numeric type: 3 is a product card, 4 an
 * activity card, 5 a form listing field names, and 1 and 2 go to the interest and help parsers. It
 * returns null for a null child, an unlisted type, unusable form data, or an exception thrown
 * before any view was inflated. Exceptions are caught and printed, and whatever view exists at
 * that point is returned.
 */
package com.valvavio.service.ui.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valvavio.init.bean.TempleChildren;
import com.valvavio.service.R;
import com.valvavio.service.databinding.TemplateActivityBinding;
import com.valvavio.service.databinding.TemplateProductBinding;
import com.valvavio.service.ui.web.WebActivity;

public class ChatTemplateParser {
    //解析模板内容
    public static View parseTemplate(Context context, TempleChildren child) {
        if (child == null) return null;
        View inflate = null;
        try {
            // A null type throws here and is caught, so the method returns null.
            if (3 == child.getType().intValue()) {
                inflate = LayoutInflater.from(context).inflate(R.layout.template_product, null);
                TemplateProductBinding bind = DataBindingUtil.bind(inflate);
                // When parsing yields null, the card is bound to null and gets no click listener.
                JSONObject jsonObject = JSONObject.parseObject(child.getData());
                bind.setBean(jsonObject);
                if (jsonObject != null) inflate.setOnClickListener(v -> {
                    //产品
                    WebActivity.to(context, child.getName(), jsonObject.getString("linkUrl"));
                });
            } else if (4 == child.getType().intValue()) {
                inflate = LayoutInflater.from(context).inflate(R.layout.template_activity, null);
                TemplateActivityBinding bind = DataBindingUtil.bind(inflate);
                JSONObject jsonObject = JSONObject.parseObject(child.getData());
                bind.setBean(jsonObject);
                if (jsonObject != null) inflate.setOnClickListener(v -> {
                    //活动
                    WebActivity.to(context, child.getName(), jsonObject.getString("linkUrl"));
                });
            } else if (5 == child.getType().intValue()) {
                String data = child.getData();
                // Unlike types 3 and 4, a form needs data that parses; otherwise no view is built.
                if (data == null) return null;
                JSONObject formData = null;
                try {
                    formData = JSONObject.parseObject(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (formData == null) return null;
                //表单
                inflate = LayoutInflater.from(context).inflate(R.layout.template_form, null);
                JSONArray fileds = formData.getJSONArray("fileds");
                // Without a "fileds" array, the empty form layout is returned as it is.
                if (fileds == null) return inflate;
                ViewGroup container = inflate.findViewById(R.id.container);
                // Clears any children the layout was inflated with, so only the parsed fields are
                // shown.
                container.removeAllViews();
                for (int i = 0; i < fileds.size(); i++) {
                    JSONObject filed = fileds.getJSONObject(i);
                    // Inflated against the container without attaching, so the row takes the
                    // container's layout params before addView.
                    View field_inflate = LayoutInflater.from(context).inflate(R.layout.child_template_form, container, false);
                    ((TextView) field_inflate.findViewById(R.id.title)).setText(filed.getString("fieldName"));
                    container.addView(field_inflate);
                }
            } else if (1 == child.getType().intValue()) {
                //感兴趣
                inflate = new TemplaeInterestParse(context).parse(child);
            } else if (2 == child.getType().intValue()) {
                //辅助
                inflate = new TemplaeHelpParse(context).parse(child);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }
}
