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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.valvavio.service.R;

/**
 * Binding for activity_fllow_plain_edit, the follow-plan editor: type, this and next follow time,
 * content, save (rightLayout) and delete. No variables are declared.
 */
public abstract class ActivityFllowPlainEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView fllowDelete;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView nextTime;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final TextView thisTime;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  protected ActivityFllowPlainEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, TextView fllowDelete, LinearLayout layoutBack,
      TextView nextTime, TextView phoneTv, ShadowLayout rightLayout, TextView thisTime,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.fllowDelete = fllowDelete;
    this.layoutBack = layoutBack;
    this.nextTime = nextTime;
    this.phoneTv = phoneTv;
    this.rightLayout = rightLayout;
    this.thisTime = thisTime;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityFllowPlainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static ActivityFllowPlainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFllowPlainEditBinding>inflateInternal(inflater, R.layout.activity_fllow_plain_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFllowPlainEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFllowPlainEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<ActivityFllowPlainEditBinding>inflateInternal(inflater, R.layout.activity_fllow_plain_edit, null, false, component);
  }

  public static ActivityFllowPlainEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a activity_fllow_plain_edit layout, whose tag is "layout/activity_fllow_plain_edit_0".
   */
  @Deprecated
  public static ActivityFllowPlainEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFllowPlainEditBinding)bind(component, view, R.layout.activity_fllow_plain_edit);
  }
}
