/*
 * Binds the item_leave_message layout to a LeaveMessage and an EaseDateUtils. It exposes the
 * createTime TextView and keeps both bound values for their getters. Static factories either
 * inflate the layout or attach to a view already inflated from it. The overloads without a
 * component fetch the default binding component and pass it to the overloads that take one, which
 * call into ViewDataBinding. Both setters are abstract, so the concrete class decides how each
 * change is stored and whether it triggers a refresh.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.LeaveMessage;
import com.valvavio.service.R;
import com.valvavio.service.utils.EaseDateUtils;

public abstract class ItemLeaveMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTime;

  /**
   * Written by setMessage in the subclass, which also marks it dirty and requests a rebind.
   */
  @Bindable
  protected LeaveMessage mMessage;

  /**
   * Written by setEaseDateUtils in the subclass, which only stores it.
   */
  @Bindable
  protected EaseDateUtils mEaseDateUtils;

  /**
   * createTime is the one view exposed here; the count of local fields goes to ViewDataBinding for
   * tracking observed fields.
   */
  protected ItemLeaveMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTime = createTime;
  }

  public abstract void setMessage(@Nullable LeaveMessage message);

  @Nullable
  public LeaveMessage getMessage() {
    return mMessage;
  }

  public abstract void setEaseDateUtils(@Nullable EaseDateUtils easeDateUtils);

  @Nullable
  public EaseDateUtils getEaseDateUtils() {
    return mEaseDateUtils;
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemLeaveMessageBinding>inflateInternal(inflater, R.layout.item_leave_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached and without parent layout parameters.
    return ViewDataBinding.<ItemLeaveMessageBinding>inflateInternal(inflater, R.layout.item_leave_message, null, false, component);
  }

  public static ItemLeaveMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeaveMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_leave_message; the layout id
    // decides the concrete type behind the cast.
    return (ItemLeaveMessageBinding)bind(component, view, R.layout.item_leave_message);
  }
}
