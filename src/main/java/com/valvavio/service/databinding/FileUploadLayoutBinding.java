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
 * Binding for file_upload_layout, the attachment picker inside FileUploadLayout: the add button
 * (addIndicatorLayout), the image grid (recyclerImage) and the file list (recyclerFile in
 * fileLayout). No variables are declared.
 */
public abstract class FileUploadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addIndicatorLayout;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final RecyclerView recyclerFile;

  @NonNull
  public final RecyclerView recyclerImage;

  protected FileUploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addIndicatorLayout, LinearLayout fileLayout, RecyclerView recyclerFile,
      RecyclerView recyclerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addIndicatorLayout = addIndicatorLayout;
    this.fileLayout = fileLayout;
    this.recyclerFile = recyclerFile;
    this.recyclerImage = recyclerImage;
  }

  @NonNull
  public static FileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is kept for generated-code compatibility; the overloads without it pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileUploadLayoutBinding>inflateInternal(inflater, R.layout.file_upload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets layout params only once it is added somewhere.
    return ViewDataBinding.<FileUploadLayoutBinding>inflateInternal(inflater, R.layout.file_upload_layout, null, false, component);
  }

  public static FileUploadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a file_upload_layout layout, whose tag is "layout/file_upload_layout_0".
   */
  @Deprecated
  public static FileUploadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileUploadLayoutBinding)bind(component, view, R.layout.file_upload_layout);
  }
}
