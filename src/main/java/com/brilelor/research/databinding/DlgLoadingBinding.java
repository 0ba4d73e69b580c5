/*
 * Binds the loading dialog layout, which exposes no child views, only its LinearLayout root
 * through getRoot.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilelor.research.R;

public final class DlgLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DlgLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so this call returns the new view rather than parent, and
    // bind receives it. parent only provides layout params.
    View root = inflater.inflate(R.layout.dlg_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, so this check names the
    // argument. The cast below still rejects a root that isn't a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DlgLoadingBinding((LinearLayout) rootView);
  }
}
