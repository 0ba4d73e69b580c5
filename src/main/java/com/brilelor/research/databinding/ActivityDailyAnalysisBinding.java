/*
 * Binds the daily-analysis screen's layout: an error view, a loading bar, a no-data view, the list
 * and a toolbar. inflate creates the tree and passes it to bind, which looks up all five in a
 * fixed order and stores them with the root. The first one not found aborts binding with a
 * NullPointerException naming that id.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.brilelor.research.R;
import com.brilelor.research.views.ErrorView;
import com.brilelor.research.views.LoadingBar;
import com.brilelor.research.views.NoDataFoundView;

public final class ActivityDailyAnalysisBinding implements ViewBinding {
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

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDailyAnalysisBinding(@NonNull LinearLayout rootView, @NonNull ErrorView errorView,
      @NonNull LoadingBar loadingBar, @NonNull NoDataFoundView noDataFoundView,
      @NonNull RecyclerView rvMain, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingBar = loadingBar;
    this.noDataFoundView = noDataFoundView;
    this.rvMain = rvMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root comes back detached, ready for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, so the
    // return value is always built on the inflated root.
    View root = inflater.inflate(R.layout.activity_daily_analysis, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to the view just missed; reaching the return means
    // every lookup succeeded.
    missingId: {
      // Lookups run in field order, so when several views are absent, the error names the earliest
      // in this sequence.
      id = R.id.errorView;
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout must keep that root type.
      return new ActivityDailyAnalysisBinding((LinearLayout) rootView, errorView, loadingBar,
          noDataFoundView, rvMain, toolbar);
    }
    // getResourceName gives the full package:type/entry form, which makes the failing layout id
    // easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
