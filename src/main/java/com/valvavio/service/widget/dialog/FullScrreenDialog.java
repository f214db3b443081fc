/*
 * Dialog that drops its window title when created. The title request runs in onCreate, after any
 * content set before the dialog is first shown.
 */
package com.valvavio.service.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

public class FullScrreenDialog extends Dialog {

    public FullScrreenDialog(Context context) {
        super(context);
    }

    //请注意:重写的是onCreate(Bundle savedInstanceState)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去标题,必须在setContentView之前
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

}
