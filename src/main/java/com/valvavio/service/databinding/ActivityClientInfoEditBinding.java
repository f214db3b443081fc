/*
 * Holds typed references to the views of the activity_client_info_edit layout and creates them
 * either by inflating that layout or by wrapping a view that is already inflated. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind, using
 * this layout id. The concrete subclass built there finds each view and hands it to the protected
 * constructor. Every field is final and set once, so callers read views directly instead of
 * looking them up by id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;
import com.lihang.ShadowLayout;

public abstract class ActivityClientInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressValue;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final EditText custormerValue;

  @NonNull
  public final LinearLayout filedLayout;

  @NonNull
  public final LinearLayout infoLayout1;

  @NonNull
  public final TextView layoutAddConcat;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final TextView provinceValue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText remarkValue;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Receives views the subclass has already found. The parameter order here, not the layout order,
   * decides which cast slot lands in which field, so the subclass call and this list must change
   * together.
   */
  protected ActivityClientInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText addressValue, TextView areaValue, TextView cityValue,
      EditText custormerValue, LinearLayout filedLayout, LinearLayout infoLayout1,
      TextView layoutAddConcat, LinearLayout layoutBack, TextView provinceValue,
      RecyclerView recyclerView, EditText remarkValue, ShadowLayout rightLayout,
      RelativeLayout titleLayout, TextView titleTv) {
    // The subclass for this layout passes 0, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressValue = addressValue;
    this.areaValue = areaValue;
    this.cityValue = cityValue;
    this.custormerValue = custormerValue;
    this.filedLayout = filedLayout;
    this.infoLayout1 = infoLayout1;
    this.layoutAddConcat = layoutAddConcat;
    this.layoutBack = layoutBack;
    this.provinceValue = provinceValue;
    this.recyclerView = recyclerView;
    this.remarkValue = remarkValue;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityClientInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientInfoEditBinding>inflateInternal(inflater, R.layout.activity_client_info_edit, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and attachToRoot false to the longer overload.
   */
  @NonNull
  public static ActivityClientInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClientInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientInfoEditBinding>inflateInternal(inflater, R.layout.activity_client_info_edit, null, false, component);
  }

  /**
   * Wraps an already inflated activity_client_info_edit view instead of inflating a new one.
   */
  public static ActivityClientInfoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientInfoEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityClientInfoEditBinding)bind(component, view, R.layout.activity_client_info_edit);
  }
}
