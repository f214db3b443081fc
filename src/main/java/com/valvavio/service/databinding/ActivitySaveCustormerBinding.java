/*
 * Holds nine views of the save-customer layout as public fields, together with a VisitorBean
 * exposed through getBean and the abstract setBean. Static inflate overloads build the tree from
 * activity_save_custormer; bind overloads attach to an existing view from that layout. The
 * overloads without a component fetch the default one from DataBindingUtil and delegate. Each view
 * field is final, so the views are fixed at construction while the bean can change through
 * setBean.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.VisitorBean;
import com.valvavio.service.R;

public abstract class ActivitySaveCustormerBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientDataEditTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutClientInfo;

  @NonNull
  public final LinearLayout layoutClientTag;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tagCountTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @Bindable
  protected VisitorBean mBean;

  /**
   * Only stores the views; the order must match the subclass's casts, since several arguments
   * share a type and a swap would still compile.
   */
  protected ActivitySaveCustormerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clientDataEditTv, FrameLayout container, TextView guestName,
      LinearLayout layoutBack, LinearLayout layoutClientInfo, LinearLayout layoutClientTag,
      TextView submit, TextView tagCountTv, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientDataEditTv = clientDataEditTv;
    this.container = container;
    this.guestName = guestName;
    this.layoutBack = layoutBack;
    this.layoutClientInfo = layoutClientInfo;
    this.layoutClientTag = layoutClientTag;
    this.submit = submit;
    this.tagCountTv = tagCountTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new bean is stored and pushed to the views;
   * getBean only returns mBean.
   */
  public abstract void setBean(@Nullable VisitorBean Bean);

  @Nullable
  public VisitorBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySaveCustormerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCustormerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveCustormerBinding>inflateInternal(inflater, R.layout.activity_save_custormer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveCustormerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves the inflated tree without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveCustormerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivitySaveCustormerBinding>inflateInternal(inflater, R.layout.activity_save_custormer, null, false, component);
  }

  public static ActivitySaveCustormerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveCustormerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_save_custormer.
    return (ActivitySaveCustormerBinding)bind(component, view, R.layout.activity_save_custormer);
  }
}
