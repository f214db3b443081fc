/*
 * Holds the five views of the report-visitor layout as public final fields and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument fetch the default component from DataBindingUtil and pass it to the
 * overloads that take one. Those overloads hand the layout resource to ViewDataBinding. The class
 * is abstract, so every factory returns a concrete binding for this layout.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public abstract class ActivityReportVisitorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Only stores the views it is given; the subclass finds them in the inflated tree, so each
   * argument must already have its declared type.
   */
  protected ActivityReportVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout layoutBack, ShadowLayout rightLayout,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.layoutBack = layoutBack;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityReportVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportVisitorBinding>inflateInternal(inflater, R.layout.activity_report_visitor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated tree is left detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivityReportVisitorBinding>inflateInternal(inflater, R.layout.activity_report_visitor, null, false, component);
  }

  public static ActivityReportVisitorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportVisitorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_report_visitor.
    return (ActivityReportVisitorBinding)bind(component, view, R.layout.activity_report_visitor);
  }
}
