/*
 * Declares the public face of the work-bench client edit binding: nine view references, four of
 * them EditTexts, plus a WorkBench bean variable. Static inflate and bind overloads resolve
 * R.layout.activity_work_bench_client_edit; the non-deprecated ones add DataBindingUtil's default
 * component and delegate. Subclasses implement setBean so that it stores into mBean and schedules
 * a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.WorkBench;
import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public abstract class ActivityWorkBenchClientEditBinding extends ViewDataBinding {

  @NonNull
  public final EditText companyValue;

  @NonNull
  public final EditText emailValue;

  @NonNull
  public final LinearLayout infoLayout1;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final EditText nameValue;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Holds the WorkBench whose customer fields the subclass shows in the EditTexts and updates on
   * edits; it is null until setBean is called.
   */
  @Bindable
  protected WorkBench mBean;

  /**
   * The subclass passes views already cast from its bindings array in this parameter order, so any
   * reordering here must be matched there.
   */
  protected ActivityWorkBenchClientEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText companyValue, EditText emailValue,
      LinearLayout infoLayout1, LinearLayout layoutBack, EditText nameValue, EditText phoneValue,
      ShadowLayout rightLayout, RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyValue = companyValue;
    this.emailValue = emailValue;
    this.infoLayout1 = infoLayout1;
    this.layoutBack = layoutBack;
    this.nameValue = nameValue;
    this.phoneValue = phoneValue;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  public abstract void setBean(@Nullable WorkBench bean);

  /**
   * Returns the field as is, without taking the lock the subclass uses for its dirty flags.
   */
  @Nullable
  public WorkBench getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityWorkBenchClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkBenchClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant below, and both use the same
    // layout id.
    return ViewDataBinding.<ActivityWorkBenchClientEditBinding>inflateInternal(inflater, R.layout.activity_work_bench_client_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkBenchClientEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkBenchClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchClientEditBinding>inflateInternal(inflater, R.layout.activity_work_bench_client_edit, null, false, component);
  }

  public static ActivityWorkBenchClientEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkBenchClientEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_work_bench_client_edit.
    return (ActivityWorkBenchClientEditBinding)bind(component, view, R.layout.activity_work_bench_client_edit);
  }
}
