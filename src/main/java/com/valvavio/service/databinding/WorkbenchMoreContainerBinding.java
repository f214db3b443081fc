/*
 * Typed view holder for the workbench_more_container layout. It exposes seven LinearLayout views
 * as final fields and offers static factories that either inflate that layout or attach to an
 * existing view. Every factory ends in the data binding runtime, which picks the concrete subclass
 * for the layout id and fills the fields through the protected constructor. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;

public abstract class WorkbenchMoreContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout complete;

  @NonNull
  public final LinearLayout cuidan;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final LinearLayout feiqi;

  @NonNull
  public final LinearLayout jiedan;

  @NonNull
  public final LinearLayout jihuo;

  /**
   * Parameters come in alphabetical order of the field names, not in view id order, so a subclass
   * must pass each view in the slot of the field it belongs to.
   */
  protected WorkbenchMoreContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout complete, LinearLayout cuidan, LinearLayout delete, LinearLayout edit,
      LinearLayout feiqi, LinearLayout jiedan, LinearLayout jihuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.cuidan = cuidan;
    this.delete = delete;
    this.edit = edit;
    this.feiqi = feiqi;
    this.jiedan = jiedan;
    this.jihuo = jihuo;
  }

  @NonNull
  public static WorkbenchMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered on DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkbenchMoreContainerBinding>inflateInternal(inflater, R.layout.workbench_more_container, root, attachToRoot, component);
  }

  @NonNull
  public static WorkbenchMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkbenchMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.<WorkbenchMoreContainerBinding>inflateInternal(inflater, R.layout.workbench_more_container, null, false, component);
  }

  public static WorkbenchMoreContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkbenchMoreContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the concrete binding class from the layout id; the cast assumes the
    // view was inflated from this layout.
    return (WorkbenchMoreContainerBinding)bind(component, view, R.layout.workbench_more_container);
  }
}
