/*
 * Typed view holder for the activity_regsite layout. It holds four text inputs, a checkbox with
 * its label, an image, a text view, a title view and one bindable RegisteViewModle. The
 * constructor fixes the views once. The model is read through getMModel and written through the
 * abstract setMModel, which a subclass implements. The static inflate and bind overloads build or
 * attach the binding from the layout resource, and use the default component when none is given.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.ui.register.model.RegisteViewModle;

public abstract class ActivityRegsiteBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final EditText companyEt;

  @NonNull
  public final ImageView hidePasswordIv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView registTv;

  /**
   * A plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View titleLayout;

  @Bindable
  protected RegisteViewModle mMModel;

  /**
   * Views must be passed in field order. _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected ActivityRegsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckbox, TextView agreeTv, EditText companyEt, ImageView hidePasswordIv,
      EditText nameEt, EditText passwordEt, EditText phoneEt, TextView registTv, View titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckbox = agreeCheckbox;
    this.agreeTv = agreeTv;
    this.companyEt = companyEt;
    this.hidePasswordIv = hidePasswordIv;
    this.nameEt = nameEt;
    this.passwordEt = passwordEt;
    this.phoneEt = phoneEt;
    this.registTv = registTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract, so the subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setMModel(@Nullable RegisteViewModle mModel);

  @Nullable
  public RegisteViewModle getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityRegsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new tree joins root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRegsiteBinding>inflateInternal(inflater, R.layout.activity_regsite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRegsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent.
    return ViewDataBinding.<ActivityRegsiteBinding>inflateInternal(inflater, R.layout.activity_regsite, null, false, component);
  }

  public static ActivityRegsiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRegsiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id back to this type.
    return (ActivityRegsiteBinding)bind(component, view, R.layout.activity_regsite);
  }
}
