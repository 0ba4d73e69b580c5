/*
 * Binds the intraday-calls layout, made of a ViewPager2, a TabLayout and a toolbar under a
 * LinearLayout root. inflate builds the views and bind resolves the three in order, creating the
 * binding only when all are found. Otherwise it throws with the full name of the first missing id.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.brilelor.research.R;

public final class ActivityIntradayCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityIntradayCallsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 mainViewPager, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.mainViewPager = mainViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntradayCallsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntradayCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params, and the return value is
    // still the layout root.
    View root = inflater.inflate(R.layout.activity_intraday_calls, parent, false);
    if (attachToParent) {
      // Attaching needs a real parent, so callers passing true must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntradayCallsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so breaking out leaves id on the view that was not
    // found.
    missingId: {
      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new ActivityIntradayCallsBinding((LinearLayout) rootView, mainViewPager, tabLayout,
          toolbar);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
