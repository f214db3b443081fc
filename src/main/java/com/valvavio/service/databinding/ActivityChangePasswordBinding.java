/*
 * Declares the binding type for the change password layout. It exposes two password EditTexts, two
 * ImageViews, the back and title LinearLayouts and the submit TextView, along with a bindable
 * ChangePasswordViewModel variable. A subclass fills the view fields from its binding slots and
 * implements setMModel. The static overloads that take no component use the default
 * DataBindingComponent and delegate to the overloads that inflate or bind
 * activity_change_password.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.ui.min.model.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView hideNewPasswordIv;
    @NonNull
    public final ImageView hideOldPasswordIv;
    @NonNull
    public final LinearLayout layoutBack;
    @NonNull
    public final EditText newPasswordEt;
    @NonNull
    public final EditText oldPasswordEt;
    @NonNull
    public final TextView submit;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * Views arrive already found and cast by the subclass in this parameter order. The order has
     * to match what the subclass passes.
     */
    protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView hideNewPasswordIv
        , ImageView hideOldPasswordIv
        , LinearLayout layoutBack
        , EditText newPasswordEt
        , EditText oldPasswordEt
        , TextView submit
        , LinearLayout titleLayout
        ) {
        // _localFieldCount tells ViewDataBinding how many observer slots to reserve for watched
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.hideNewPasswordIv = hideNewPasswordIv;
        this.hideOldPasswordIv = hideOldPasswordIv;
        this.layoutBack = layoutBack;
        this.newPasswordEt = newPasswordEt;
        this.oldPasswordEt = oldPasswordEt;
        this.submit = submit;
        this.titleLayout = titleLayout;
    }
    /**
     * Holds the value that setMModel stores and getMModel returns. It may be null until a model is
     * set.
     */
    @Bindable
    protected ChangePasswordViewModel mMModel;

    /**
     * The implementation also marks the binding dirty and asks for a rebind.
     */
    public abstract void setMModel(@Nullable ChangePasswordViewModel MModel);

    @Nullable
    public ChangePasswordViewModel getMModel() {
        return mMModel;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so the caller does not have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_change_password into root and attaches it only when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is returned unattached.
        return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated. The cast assumes the view comes from the
        // activity_change_password layout.
        return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
    }
}
