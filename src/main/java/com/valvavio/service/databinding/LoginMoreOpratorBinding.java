/*
 * Gives typed access to the three text views of login_more_oprator and creates instances either by
 * inflating that layout or by binding a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default component on; the component forms call inflateInternal
 * or bind with the layout id. Callers attach their own click handling to the exposed views, since
 * the layout binds nothing itself.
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

/**
 * Extra actions under the login form, included as loginMoreOprator: switch login mode, register and
 * forgotten password. The layout declares no variables.
 */
public abstract class LoginMoreOpratorBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeLoginTv;

  @NonNull
  public final TextView forgetPasswordTv;

  @NonNull
  public final TextView registerTv;

  /**
   * Subclasses pass the three views already located, in the parameter order shown, plus the count
   * of observable fields they track.
   */
  protected LoginMoreOpratorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeLoginTv, TextView forgetPasswordTv, TextView registerTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeLoginTv = codeLoginTv;
    this.forgetPasswordTv = forgetPasswordTv;
    this.registerTv = registerTv;
  }

  @NonNull
  public static LoginMoreOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMoreOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<LoginMoreOpratorBinding>inflateInternal(inflater, R.layout.login_more_oprator, root, attachToRoot, component);
  }

  @NonNull
  public static LoginMoreOpratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginMoreOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back detached.
    return ViewDataBinding.<LoginMoreOpratorBinding>inflateInternal(inflater, R.layout.login_more_oprator, null, false, component);
  }

  public static LoginMoreOpratorBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a login_more_oprator layout, or the cast fails.
   */
  @Deprecated
  public static LoginMoreOpratorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginMoreOpratorBinding)bind(component, view, R.layout.login_more_oprator);
  }
}
