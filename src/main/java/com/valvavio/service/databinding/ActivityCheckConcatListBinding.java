/*
 * Declares the binding for the check concat list layout, which holds only view references and no
 * variables. It exposes the back LinearLayout, a RecyclerView, a ShadowLayout on the right, the
 * title RelativeLayout and the title TextView. Static inflate and bind overloads either take a
 * component or fall back to the default DataBindingComponent. They then inflate or bind
 * activity_check_concat_list through ViewDataBinding and return this type.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.lihang.ShadowLayout;

/**
 * With no bindable variables, code uses this binding only to reach views without calling
 * findViewById.
 */
public abstract class ActivityCheckConcatListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShadowLayout rightLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleTv;
    protected ActivityCheckConcatListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutBack
        , RecyclerView recyclerView
        , ShadowLayout rightLayout
        , RelativeLayout titleLayout
        , TextView titleTv
        ) {
        // _localFieldCount comes from the subclass and sets how many observer slots
        // ViewDataBinding reserves.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and is assigned once from the view passed in by the subclass.
        this.layoutBack = layoutBack;
        this.recyclerView = recyclerView;
        this.rightLayout = rightLayout;
        this.titleLayout = titleLayout;
        this.titleTv = titleTv;
    }

    @NonNull
    public static ActivityCheckConcatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overload without a component uses the default one, so that callers need no component
        // of their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckConcatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true. Either way, the binding for
        // the inflated layout is returned.
        return ViewDataBinding.<ActivityCheckConcatListBinding>inflateInternal(inflater, R.layout.activity_check_concat_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCheckConcatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCheckConcatListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return ViewDataBinding.<ActivityCheckConcatListBinding>inflateInternal(inflater, R.layout.activity_check_concat_list, null, false, component);
    }
    public static ActivityCheckConcatListBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCheckConcatListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_check_concat_list.
        return (ActivityCheckConcatListBinding)bind(component, view, R.layout.activity_check_concat_list);
    }
}
