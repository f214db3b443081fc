/*
 * Gives typed access to the add button container and the RecyclerView of the fragment_fllow_plan
 * layout. inflate creates a new tree through ViewDataBinding.inflateInternal, and bind wraps an
 * existing one. Each overload without a component reads DataBindingUtil's default component and
 * forwards to the deprecated overload, so both paths share one implementation. The two view fields
 * are set once, in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvavio.service.R;

/**
 * Follow-up plans of a client: an add button above a RecyclerView. The layout declares no
 * variables.
 */
public abstract class FragmentFllowPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addFllowLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The concrete subclass calls this with the views it found and a _localFieldCount of 0, meaning
   * no observable fields.
   */
  protected FragmentFllowPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addFllowLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFllowLayout = addFllowLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentFllowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFllowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the tree or only provides layout parameters for
    // its top view.
    return ViewDataBinding.<FragmentFllowPlanBinding>inflateInternal(inflater, R.layout.fragment_fllow_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFllowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFllowPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is returned unattached and its top view gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentFllowPlanBinding>inflateInternal(inflater, R.layout.fragment_fllow_plan, null, false, component);
  }

  public static FragmentFllowPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_fllow_plan layout, or the cast fails.
   */
  @Deprecated
  public static FragmentFllowPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFllowPlanBinding)bind(component, view, R.layout.fragment_fllow_plan);
  }
}
