package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valvavio.service.R;

/**
 * Binding for activity_transfer: the groups and agents a conversation can be handed to (listSrl
 * around listRv). No variables are declared.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final SmartRefreshLayout listSrl;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBack, RecyclerView listRv, SmartRefreshLayout listSrl,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBack = layoutBack;
    this.listRv = listRv;
    this.listSrl = listSrl;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_transfer layout, whose tag is "layout/activity_transfer_0".
   */
  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
