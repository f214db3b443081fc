/*
 * Gives typed access to the views of the work bench replay layout. These are an EditText for
 * content, a FileUploadLayout, a RadioGroup holding the gonggongkejian button, and a title bar
 * with a ShadowLayout on its right. No data variable is declared, so the screen reads and writes
 * these views directly. Instances come from the inflate overloads built on
 * R.layout.activity_work_bench_replay or from bind on an existing view of that layout. Each
 * overload without a component passes DataBindingUtil's default component along.
 */
package com.valvavio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvavio.service.R;
import com.valvavio.service.widget.FileUploadLayout;
import com.lihang.ShadowLayout;

public abstract class ActivityWorkBenchReplayBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEt;

  @NonNull
  public final FileUploadLayout fileUploadLayout;

  @NonNull
  public final RadioButton gonggongkejianRb;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final ShadowLayout rightLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RadioGroup visiRadiogroup;

  /**
   * Each view field is assigned once here and never changes afterwards; the caller of this
   * protected constructor supplies every view.
   */
  protected ActivityWorkBenchReplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEt, FileUploadLayout fileUploadLayout,
      RadioButton gonggongkejianRb, LinearLayout layoutBack, ShadowLayout rightLayout,
      RelativeLayout titleLayout, TextView titleTv, RadioGroup visiRadiogroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEt = contentEt;
    this.fileUploadLayout = fileUploadLayout;
    this.gonggongkejianRb = gonggongkejianRb;
    this.layoutBack = layoutBack;
    this.rightLayout = rightLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.visiRadiogroup = visiRadiogroup;
  }

  @NonNull
  public static ActivityWorkBenchReplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container or window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchReplayBinding>inflateInternal(inflater, R.layout.activity_work_bench_replay, null, false, component);
  }

  @NonNull
  public static ActivityWorkBenchReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's XML layout params apply; attachToRoot decides whether the root is
    // added to it as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkBenchReplayBinding>inflateInternal(inflater, R.layout.activity_work_bench_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkBenchReplayBinding bind(@NonNull View view) {
    // Binds a view tree inflated elsewhere from activity_work_bench_replay.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWorkBenchReplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWorkBenchReplayBinding)bind(component, view, R.layout.activity_work_bench_replay);
  }
}
