/*
 * Declares the binding type for the call record list layout, which exposes one FrameLayout,
 * container, and a bindable JSONObject variable. Each of the static inflate and bind overloads
 * that take no component passes the default DataBindingComponent to the overload that does. That
 * overload then inflates or binds the activity_call_record_list layout through ViewDataBinding.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.valvavio.service.R;

public abstract class ActivityCallRecordListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    protected ActivityCallRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // container is the only view this layout exposes.
        this.container = container;
    }
    /**
     * Holds the variable that setJson stores and getJson returns.
     */
    @Bindable
    protected JSONObject mJson;

    /**
     * The subclass decides whether setting json triggers a rebind.
     */
    public abstract void setJson(@Nullable JSONObject Json);

    @Nullable
    public JSONObject getJson() {
        return mJson;
    }

    @NonNull
    public static ActivityCallRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCallRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root.
        return ViewDataBinding.<ActivityCallRecordListBinding>inflateInternal(inflater, R.layout.activity_call_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCallRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCallRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root stays unattached and layout params from a
        // parent are not applied.
        return ViewDataBinding.<ActivityCallRecordListBinding>inflateInternal(inflater, R.layout.activity_call_record_list, null, false, component);
    }
    public static ActivityCallRecordListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCallRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, and the cast assumes the view comes from this
        // layout.
        return (ActivityCallRecordListBinding)bind(component, view, R.layout.activity_call_record_list);
    }
    
}
