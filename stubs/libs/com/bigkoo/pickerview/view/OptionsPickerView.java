// Stand-in for the library Android-PickerView (com.contrarywind:Android-PickerView, not served):
// only the members this app calls. A plain list dialog instead of the wheel.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing the items given to {@link #setPicker}, each shown by its toString(). Tapping
 * one closes the dialog and reports its index.
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private AlertDialog dialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        items = optionsItems == null ? new ArrayList<T>() : optionsItems;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = items.get(i);
            labels[i] = item == null ? "" : item.toString();
        }
        dialog = new AlertDialog.Builder(context)
                .setItems(labels, (d, which) -> {
                    View v = dialog.getListView();
                    d.dismiss();
                    if (listener != null) {
                        listener.onOptionsSelect(which, 0, 0, v);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }
}
