/*
 * Ties the fragment_stock_screening layout to three typed child references, an ErrorView, a
 * LoadingBar and a WebView, under a LinearLayout root. The inflate overloads build the tree and
 * delegate to bind, which looks up each child and builds the binding only when all three exist.
 * Otherwise it throws a NullPointerException that names the missing id.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.research.R;
import com.brilelor.research.views.ErrorView;
import com.brilelor.research.views.LoadingBar;

public final class FragmentStockScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingBar loadingBar;

  @NonNull
  public final WebView webView;

  private FragmentStockScreeningBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorView errorView, @NonNull LoadingBar loadingBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingBar = loadingBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, the root is added to the
    // parent afterwards, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stock_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockScreeningBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // The checks run in order: errorView, loadingBar, webView. Only the first missing one is
    // reported, because a break skips the rest.
    missingId: {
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

      id = R.id.webView;
      // The result is assigned to WebView through the generic return type, so a view of another
      // class under this id throws ClassCastException here instead of being reported as missing.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentStockScreeningBinding((LinearLayout) rootView, errorView, loadingBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
