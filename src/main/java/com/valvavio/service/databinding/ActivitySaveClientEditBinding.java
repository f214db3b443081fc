/*
 * Holds the fourteen views of the client-edit layout as public fields, together with a ClientBean
 * that the concrete subclass keeps in step with the text fields. setBean is abstract, so the
 * subclass can flag itself dirty and schedule a rebind when the bean changes. getBean returns the
 * stored reference, which stays null until a bean is set. Static inflate and bind overloads fetch
 * the default component from DataBindingUtil when none is given and delegate to ViewDataBinding
 * with the activity_save_client_edit layout.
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

import com.valvavio.init.bean.ClientBean;
import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public abstract class ActivitySaveClientEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView cityValue;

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
  public final TextView provinceValue;

  @NonNull
  public final EditText qqValue;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final EditText wechatValue;

  @Bindable
  protected ClientBean mBean;

  /**
   * The argument order must match the casts in the subclass; swapping two arguments of the same
   * type compiles but wires fields to the wrong views.
   */
  protected ActivitySaveClientEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaValue, TextView cityValue, EditText companyValue, EditText emailValue,
      LinearLayout infoLayout1, LinearLayout layoutBack, EditText nameValue, EditText phoneValue,
      TextView provinceValue, EditText qqValue, ShadowLayout rightLayout, RelativeLayout titleLayout,
      TextView titleTv, EditText wechatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaValue = areaValue;
    this.cityValue = cityValue;
    this.companyValue = companyValue;
    this.emailValue = emailValue;
    this.infoLayout1 = infoLayout1;
    this.layoutBack = layoutBack;
    this.nameValue = nameValue;
    this.phoneValue = phoneValue;
    this.provinceValue = provinceValue;
    this.qqValue = qqValue;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.wechatValue = wechatValue;
  }

  /**
   * The subclass stores the bean, flags it dirty and requests a rebind; null is accepted and
   * clears the bound fields on the next pass.
   */
  public abstract void setBean(@Nullable ClientBean Bean);

  @Nullable
  public ClientBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivitySaveClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySaveClientEditBinding>inflateInternal(inflater, R.layout.activity_save_client_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaveClientEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so this is the usual entry point when the tree stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaveClientEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySaveClientEditBinding>inflateInternal(inflater, R.layout.activity_save_client_edit, null, false, component);
  }

  public static ActivitySaveClientEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaveClientEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_save_client_edit.
    return (ActivitySaveClientEditBinding)bind(component, view, R.layout.activity_save_client_edit);
  }
}
