package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.widget.CountDownText;

/**
 * Binding for dialog_login_code_re_verify, the SMS check shown when a password login needs one: the
 * reason (messaegTv), the code field, the resend countdown, submit and close. No variables are
 * declared.
 */
public abstract class DialogLoginCodeReVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CountDownText cdtGetVerificationCode;

  @NonNull
  public final TextView close;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView messaegTv;

  @NonNull
  public final TextView submit;

  protected DialogLoginCodeReVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountDownText cdtGetVerificationCode, TextView close, EditText codeEt,
      TextView messaegTv, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdtGetVerificationCode = cdtGetVerificationCode;
    this.close = close;
    this.codeEt = codeEt;
    this.messaegTv = messaegTv;
    this.submit = submit;
  }

  @NonNull
  public static DialogLoginCodeReVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static DialogLoginCodeReVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCodeReVerifyBinding>inflateInternal(inflater, R.layout.dialog_login_code_re_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginCodeReVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginCodeReVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<DialogLoginCodeReVerifyBinding>inflateInternal(inflater, R.layout.dialog_login_code_re_verify, null, false, component);
  }

  public static DialogLoginCodeReVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a dialog_login_code_re_verify layout, whose tag is "layout/dialog_login_code_re_verify_0".
   */
  @Deprecated
  public static DialogLoginCodeReVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginCodeReVerifyBinding)bind(component, view, R.layout.dialog_login_code_re_verify);
  }
}
