/*
 * Declares the reply screen's views and its model slot, plus the static factories that create a
 * binding for R.layout.activity_reply. inflate builds the layout and bind attaches to a view that
 * already exists. Both go through ViewDataBinding, by default with DataBindingUtil's default
 * component, while a subclass supplies setMModel and the binding logic.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.valvavio.service.ui.reply.model.ReplyViewModel;

public abstract class ActivityReplyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionBarBack;
    @NonNull
    public final RecyclerView listRv;
    @NonNull
    public final TextView personalTv;
    @NonNull
    public final TextView universalTv;
    @NonNull
    public final LinearLayout tobBarLl;

    @Bindable
    protected ReplyViewModel mMModel;

    /**
     * Receives views that have already been found in the layout; _localFieldCount tells the base
     * class how many observable fields the subclass watches.
     */
    protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionBarBack
        , RecyclerView listRv
        , TextView personalTv
        , LinearLayout tobBarLl
        , TextView universalTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarBack = actionBarBack;
        this.listRv = listRv;
        this.personalTv = personalTv;
        this.tobBarLl = tobBarLl;
        this.universalTv = universalTv;
    }
    public abstract void setMModel(@Nullable ReplyViewModel Model);
    @Nullable
    public ReplyViewModel getMModel() {
        return mMModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
     * deprecated variants, which do the work.
     */
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the layout is inflated on its own.
        return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
    }
    public static ActivityReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind checks the view against R.layout.activity_reply, and the result is cast to
        // this type.
        return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
    }
}
