/*
 * Holds typed references to the views of the activity_code_verify layout: the countdown text, the
 * phone TextView, the code input view and a title area typed only as View. The static inflate and
 * bind overloads all reach ViewDataBinding.inflateInternal or the inherited bind with that layout
 * id. The concrete subclass passes the views it finds to the protected constructor, which stores
 * each once in a final field.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.widget.CountDownText;
import com.wynsbin.vciv.VerificationCodeInputView;

public abstract class ActivityCodeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CountDownText cdtGetVerificationCode;

  @NonNull
  public final TextView phoneTv;

  /**
   * Only the View type is known, so reaching anything inside it needs a cast or a further lookup.
   */
  @NonNull
  public final View titleLayout;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  protected ActivityCodeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownText cdtGetVerificationCode, TextView phoneTv, View titleLayout,
      VerificationCodeInputView vcivCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdtGetVerificationCode = cdtGetVerificationCode;
    this.phoneTv = phoneTv;
    this.titleLayout = titleLayout;
    this.vcivCode = vcivCode;
  }

  /**
   * root may be null; with attachToRoot false it only provides layout parameters.
   */
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeVerifyBinding>inflateInternal(inflater, R.layout.activity_code_verify, null, false, component);
  }

  /**
   * Expects a view inflated from activity_code_verify and binds it with the default component.
   */
  public static ActivityCodeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeVerifyBinding)bind(component, view, R.layout.activity_code_verify);
  }
}
