/*
 * Binds the views of activity_plan_details to fields: a button, a toolbar and four text views. The
 * inflate overloads create the tree and delegate to bind. bind checks each view in a fixed order
 * and stops at the first one missing. It either returns a fully filled binding or throws
 * NullPointerException naming the missing id.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.brilelor.research.R;

public final class ActivityPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccountDetails;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrices;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each of the six lookups has found its view.
   */
  private ActivityPlanDetailsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContactUs,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAccountDetails,
      @NonNull TextView tvDesc, @NonNull TextView tvPrices, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.toolbar = toolbar;
    this.tvAccountDetails = tvAccountDetails;
    this.tvDesc = tvDesc;
    this.tvPrices = tvPrices;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break happens it holds the id that was not found.
    int id;
    // Lookup order is btnContactUs, toolbar, tvAccountDetails, tvDesc, tvPrices, tvTitle. If
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAccountDetails;
      TextView tvAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetails == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrices;
      TextView tvPrices = ViewBindings.findChildViewById(rootView, id);
      if (tvPrices == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityPlanDetailsBinding((LinearLayout) rootView, btnContactUs, toolbar,
          tvAccountDetails, tvDesc, tvPrices, tvTitle);
    }
    // The message carries the id's package:type/entry name instead of its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
