/*
 * Holds typed references to the views of the activity_code_login layout, including the bindings of
 * its two included layouts, plus the CodeLoginViewModel its expressions read. Instances come from
 * the static inflate and bind overloads, which reach ViewDataBinding.inflateInternal or the
 * inherited bind with that layout id. The concrete subclass supplies setMModel, which stores the
 * model in mMModel and schedules a rebind; getMModel returns the stored value as is.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.ui.login.model.CodeLoginViewModel;

public abstract class ActivityCodeLoginBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view. The subclass forwards invalidation,
   * pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final LoginAgreeLayoutBinding layoutAgree;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final LoginMoreOpratorBinding loginMoreOprator;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Read by the subclass during binding. While it is null, the phone field is given null text.
   */
  @Bindable
  protected CodeLoginViewModel mMModel;

  protected ActivityCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginAgreeLayoutBinding layoutAgree, LinearLayout layoutBack,
      LoginMoreOpratorBinding loginMoreOprator, TextView loginTv, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgree = layoutAgree;
    this.layoutBack = layoutBack;
    this.loginMoreOprator = loginMoreOprator;
    this.loginTv = loginTv;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations must both store the model and mark it dirty; otherwise the views keep showing
   * the old model's values.
   */
  public abstract void setMModel(@Nullable CodeLoginViewModel mModel);

  @Nullable
  public CodeLoginViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCodeLoginBinding>inflateInternal(inflater, R.layout.activity_code_login, null, false, component);
  }

  public static ActivityCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCodeLoginBinding)bind(component, view, R.layout.activity_code_login);
  }
}
