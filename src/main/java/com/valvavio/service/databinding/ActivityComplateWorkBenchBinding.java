/*
 * Holds typed references to the views of the activity_complate_work_bench layout: a text field, a
 * radio group with one named radio button, and a title bar with back and right areas. The static
 * inflate and bind overloads all reach ViewDataBinding.inflateInternal or the inherited bind with
 * that layout id. The binding produced there finds each view and passes it to the protected
 * constructor, which stores it once in a final field, so callers read views directly.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public abstract class ActivityComplateWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioGroup visiRadiogroup;

  @NonNull
  public final RadioButton yijiejueRb;

  /**
   * Each argument is stored as given and never replaced, so the fields stay valid for the
   * binding's lifetime.
   */
  protected ActivityComplateWorkBenchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, LinearLayout layoutBack, ShadowLayout rightLayout,
      RelativeLayout titleLayout, TextView titleTv, RadioGroup visiRadiogroup,
      RadioButton yijiejueRb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.layoutBack = layoutBack;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.visiRadiogroup = visiRadiogroup;
    this.yijiejueRb = yijiejueRb;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and a null root is allowed.
   */
  @NonNull
  public static ActivityComplateWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplateWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplateWorkBenchBinding>inflateInternal(inflater, R.layout.activity_complate_work_bench, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false to the longer overload.
   */
  @NonNull
  public static ActivityComplateWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplateWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplateWorkBenchBinding>inflateInternal(inflater, R.layout.activity_complate_work_bench, null, false, component);
  }

  /**
   * Expects a view inflated from activity_complate_work_bench and binds it with the default
   * component from DataBindingUtil.
   */
  public static ActivityComplateWorkBenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplateWorkBenchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplateWorkBenchBinding)bind(component, view, R.layout.activity_complate_work_bench);
  }
}
