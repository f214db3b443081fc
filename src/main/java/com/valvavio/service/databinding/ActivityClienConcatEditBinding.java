/*
 * Declares the view fields and the Bean variable for the client concat edit layout, and provides
 * static factories that create the concrete binding. The inflate overloads without a component
 * pass the default component from DataBindingUtil, then reach inflateInternal with
 * R.layout.activity_clien_concat_edit. The bind overloads reach the parent's bind with that same
 * layout id, and the library picks the implementation class from it. Subclasses must implement
 * setBean, while getBean only returns the stored mBean field.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.init.bean.ClientConcat;
import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public abstract class ActivityClienConcatEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailValue;

  @NonNull
  public final TextView gender;

  @NonNull
  public final EditText guhuaValue;

  @NonNull
  public final LinearLayout infoLayout1;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final Switch pushCheckbox;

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
  protected ClientConcat mBean;

  /**
   * Views arrive already located and cast by the subclass, in the order of these parameters, and
   * _localFieldCount is passed up for the parent to size its table of observed fields.
   */
  protected ActivityClienConcatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailValue, TextView gender, EditText guhuaValue, LinearLayout infoLayout1,
      LinearLayout layoutBack, EditText name, EditText phoneValue, Switch pushCheckbox,
      EditText qqValue, ShadowLayout rightLayout, RelativeLayout titleLayout, TextView titleTv,
      EditText wechatValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailValue = emailValue;
    this.gender = gender;
    this.guhuaValue = guhuaValue;
    this.infoLayout1 = infoLayout1;
    this.layoutBack = layoutBack;
    this.name = name;
    this.phoneValue = phoneValue;
    this.pushCheckbox = pushCheckbox;
    this.qqValue = qqValue;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.wechatValue = wechatValue;
  }

  /**
   * Implementations must store the bean in mBean and request a rebind, since getBean and the
   * binding pass both read that field.
   */
  public abstract void setBean(@Nullable ClientConcat Bean);

  @Nullable
  public ClientConcat getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityClienConcatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClienConcatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class inflateInternal builds, so the result
    // can be cast to this type.
    return ViewDataBinding.<ActivityClienConcatEditBinding>inflateInternal(inflater, R.layout.activity_clien_concat_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClienConcatEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClienConcatEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityClienConcatEditBinding>inflateInternal(inflater, R.layout.activity_clien_concat_edit, null, false, component);
  }

  public static ActivityClienConcatEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClienConcatEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view that was already inflated from activity_clien_concat_edit;
    // the cast holds only for that layout.
    return (ActivityClienConcatEditBinding)bind(component, view, R.layout.activity_clien_concat_edit);
  }
}
