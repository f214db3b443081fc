/*
 * Declares the binding type for the add-work-bench layout. Its public final fields hold the
 * layout's views, passed in by a subclass constructor. Two bindable fields hold the edit-mode flag
 * and the chosen ClientConcat, with abstract setters and plain getters. Static inflate and bind
 * helpers create or attach a binding for R.layout.activity_add_work_bench.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;
import com.valvavio.service.widget.FileUploadLayout;
import com.lihang.ShadowLayout;

public abstract class ActivityAddWorkBenchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkConcatLayout;

  @NonNull
  public final TextView checkZuoxi;

  @NonNull
  public final TextView checkedConcatDes;

  @NonNull
  public final TextView checkedConcatPhone;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout extendinfomationLayout;

  @NonNull
  public final FileUploadLayout fileUploadLayout;

  @NonNull
  public final ImageView guanlianRight;

  @NonNull
  public final TextView guanliankehuKey;

  @NonNull
  public final TextView layouCheckCustom;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LinearLayout layoutWorkbenchTemplate;

  @NonNull
  public final LinearLayout layoutWorkbenchTemplateContainer;

  @NonNull
  public final TextView multiContent;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final TextView templateTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView youxianjiLayout;

  /**
   * Stays null until setIsEditMode runs, and getIsEditMode returns it as stored, so callers must
   * handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Stays null until setConcat runs; getConcat returns it unchanged.
   */
  @Bindable
  protected ClientConcat mConcat;

  /**
   * _localFieldCount is handed to the base class, which uses it to size its table of observed
   * fields; every view argument is stored unchanged in the field of the same name.
   */
  protected ActivityAddWorkBenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkConcatLayout, TextView checkZuoxi, TextView checkedConcatDes,
      TextView checkedConcatPhone, EditText contentEt, LinearLayout extendinfomationLayout,
      FileUploadLayout fileUploadLayout, ImageView guanlianRight, TextView guanliankehuKey,
      TextView layouCheckCustom, LinearLayout layoutBack, LinearLayout layoutWorkbenchTemplate,
      LinearLayout layoutWorkbenchTemplateContainer, TextView multiContent,
      ShadowLayout rightLayout, TextView templateTv, RelativeLayout titleLayout, TextView titleTv,
      TextView youxianjiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkConcatLayout = checkConcatLayout;
    this.checkZuoxi = checkZuoxi;
    this.checkedConcatDes = checkedConcatDes;
    this.checkedConcatPhone = checkedConcatPhone;
    this.contentEt = contentEt;
    this.extendinfomationLayout = extendinfomationLayout;
    this.fileUploadLayout = fileUploadLayout;
    this.guanlianRight = guanlianRight;
    this.guanliankehuKey = guanliankehuKey;
    this.layouCheckCustom = layouCheckCustom;
    this.layoutBack = layoutBack;
    this.layoutWorkbenchTemplate = layoutWorkbenchTemplate;
    this.layoutWorkbenchTemplateContainer = layoutWorkbenchTemplateContainer;
    this.multiContent = multiContent;
    this.rightLayout = rightLayout;
    this.templateTv = templateTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.youxianjiLayout = youxianjiLayout;
  }

  /**
   * Supplied by the concrete subclass, which stores the value in mIsEditMode and schedules a
   * rebind.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setConcat(@Nullable ClientConcat concat);

  @Nullable
  public ClientConcat getConcat() {
    return mConcat;
  }

  @NonNull
  public static ActivityAddWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent registered with DataBindingUtil, which is null unless
    // the app has set one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params for the root view, and the
    // caller must add the view to a parent itself.
    return ViewDataBinding.<ActivityAddWorkBenchBinding>inflateInternal(inflater, R.layout.activity_add_work_bench, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAddWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAddWorkBenchBinding>inflateInternal(inflater, R.layout.activity_add_work_bench, null, false, component);
  }

  public static ActivityAddWorkBenchBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_add_work_bench; the default
    // component is used as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWorkBenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for that layout id, and the result is cast to
    // this type.
    return (ActivityAddWorkBenchBinding)bind(component, view, R.layout.activity_add_work_bench);
  }
}
