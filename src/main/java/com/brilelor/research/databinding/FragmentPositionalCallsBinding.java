/*
 * Binds the fragment_positional_calls layout, a LinearLayout root with an ErrorView, a LoadingBar,
 * a NoDataFoundView and a RecyclerView beneath it, to public final fields. The inflate overloads
 * create the tree and delegate to bind; bind can also wrap a tree inflated elsewhere. No instance
 * exists unless all four children were found.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.research.R;
import com.brilelor.research.views.ErrorView;
import com.brilelor.research.views.LoadingBar;
import com.brilelor.research.views.NoDataFoundView;

public final class FragmentPositionalCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingBar loadingBar;

  @NonNull
  public final NoDataFoundView noDataFoundView;

  @NonNull
  public final RecyclerView rvMain;

  private FragmentPositionalCallsBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull LoadingBar loadingBar,
      @NonNull NoDataFoundView noDataFoundView, @NonNull RecyclerView rvMain) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingBar = loadingBar;
    this.noDataFoundView = noDataFoundView;
    this.rvMain = rvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionalCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and stays
    // detached; the caller places getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPositionalCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_positional_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPositionalCallsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // Each step records the id before searching, so the report below names the first view that was
    // not found. For example, if errorView and loadingBar resolve but noDataFoundView does not, id
    // is R.id.noDataFoundView and the later checks never run.
    missingId: {
      id = R.id.errorView;
      // The generic return is assigned to the declared type, so a view under this id that is not
      // an ErrorView throws ClassCastException here rather than reaching the missing-id report.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LoadingBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.noDataFoundView;
      NoDataFoundView noDataFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a tree whose root is not a LinearLayout
      // throws ClassCastException even when every child was found.
      return new FragmentPositionalCallsBinding((LinearLayout) rootView, errorView, loadingBar,
          noDataFoundView, rvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
