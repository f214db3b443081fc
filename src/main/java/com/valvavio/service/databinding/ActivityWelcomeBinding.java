/*
 * Declares the public face of the welcome screen binding: six view references and a
 * WelcomeViewModel variable. Static factories either inflate R.layout.activity_welcome or attach
 * to a view already inflated from it. The non-deprecated inflate and bind overloads only add
 * DataBindingUtil's default component and delegate to the deprecated ones, so every route ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Subclasses supply setMModel, which
 * must store into mMModel and request a rebind.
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

import com.valvavio.service.R;
import com.valvavio.service.ui.min.model.WelcomeViewModel;
import com.lihang.ShadowLayout;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final TextView stationTv;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Read by getMModel and by subclass binding code, and written only by a subclass's setMModel, so
   * it is null until a model is set.
   */
  @Bindable
  protected WelcomeViewModel mMModel;

  /**
   * Receives views the subclass has already resolved from the layout; the field count tells the
   * base class how many observable slots to track.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentEt, LinearLayout layoutBack, ShadowLayout rightLayout, TextView stationTv,
      RelativeLayout titleLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.layoutBack = layoutBack;
    this.rightLayout = rightLayout;
    this.stationTv = stationTv;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  public abstract void setMModel(@Nullable WelcomeViewModel mModel);

  @Nullable
  public WelcomeViewModel getMModel() {
    return mMModel;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from activity_welcome.
   */
  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
