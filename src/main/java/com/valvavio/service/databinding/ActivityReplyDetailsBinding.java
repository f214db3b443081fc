/*
 * Exposes the reply details layout's two views, an HtmlTextView msgTv and a TextView sendTv, plus
 * static factories that inflate R.layout.activity_reply_details or bind to a view that already
 * exists. It declares no model variable, so a binding holds only view references.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ActivityReplyDetailsBinding extends ViewDataBinding {
    @NonNull
    public final HtmlTextView msgTv;
    @NonNull
    public final TextView sendTv;

    /**
     * The views are found by the subclass and handed in already cast to their types.
     */
    protected ActivityReplyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HtmlTextView msgTv
        , TextView sendTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTv = msgTv;
        this.sendTv = sendTv;
    }

    /**
     * The overloads without a component use DataBindingUtil.getDefaultComponent() and pass it to
     * the deprecated variants, which do the work.
     */
    @NonNull
    public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyDetailsBinding>inflateInternal(inflater, R.layout.activity_reply_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the layout is inflated on its own.
        return ViewDataBinding.<ActivityReplyDetailsBinding>inflateInternal(inflater, R.layout.activity_reply_details, null, false, component);
    }
    public static ActivityReplyDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReplyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against R.layout.activity_reply_details, and the result is
        // cast to this type.
        return (ActivityReplyDetailsBinding)bind(component, view, R.layout.activity_reply_details);
    }
}
