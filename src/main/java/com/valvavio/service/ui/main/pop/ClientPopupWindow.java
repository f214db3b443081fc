/*
 * A popup window from the BasePopupWindow library that shows the client filter layout as its
 * content.
 */
package com.valvavio.service.ui.main.pop;

import android.content.Context;

import com.valvavio.service.R;

import razerdp.basepopup.BasePopupWindow;

public class ClientPopupWindow extends BasePopupWindow {

    public ClientPopupWindow(Context context) {
        super(context);
        setContentView(R.layout.pop_client_filter);
    }
}
