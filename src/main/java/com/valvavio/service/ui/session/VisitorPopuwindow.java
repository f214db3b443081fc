/*
 * Popup window whose content is a fragment container; the constructor inflates it and uses the
 * given FragmentManager to place a VisitorFragment with no guest inside.
 */
package com.valvavio.service.ui.session;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentManager;

import com.valvavio.service.R;

/**
 * 访问信息
 */
class VisitorPopuwindow extends PopupWindow {

    public VisitorPopuwindow(FragmentManager fragmentManager, Context context) {
        super();
        View view = View.inflate(context,R.layout.fragment_container,null);
        setContentView(view);

        fragmentManager.beginTransaction().replace(R.id.container, VisitorFragment.to(null)).commit();

    }
}
