/*
 * Gives typed access to the checkbox and text view of login_agree_layout and creates instances
 * either by inflating that layout or by binding a view already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component on; the component forms call
 * inflateInternal or bind with the layout id, and the cast in the deprecated bind assumes the
 * returned binding belongs to that layout.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

/**
 * Consent line of the login screens, included as layoutAgree: the checkbox and the agreement text
 * whose links the screen sets. The layout declares no variables.
 */
public abstract class LoginAgreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckbox;

  @NonNull
  public final TextView agreeTv;

  /**
   * Subclasses pass views they have already located, plus the count of observable fields they
   * track.
   */
  protected LoginAgreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckbox, TextView agreeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckbox = agreeCheckbox;
    this.agreeTv = agreeTv;
  }

  @NonNull
  public static LoginAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for its
    // layout parameters.
    return ViewDataBinding.<LoginAgreeLayoutBinding>inflateInternal(inflater, R.layout.login_agree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the view comes back detached, for the caller to place.
    return ViewDataBinding.<LoginAgreeLayoutBinding>inflateInternal(inflater, R.layout.login_agree_layout, null, false, component);
  }

  public static LoginAgreeLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a login_agree_layout layout, or the cast fails.
   */
  @Deprecated
  public static LoginAgreeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginAgreeLayoutBinding)bind(component, view, R.layout.login_agree_layout);
  }
}
