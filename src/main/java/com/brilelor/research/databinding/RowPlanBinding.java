/*
 * Gives typed access to the views of the row_plan card: a details button and title, description
 * and price texts. Both inflate paths create the layout and pass its root to bind, which can also
 * wrap a view inflated elsewhere. The binding is built only when all four children are found, and
 * the root card is both getRoot() and mainCardView.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilelor.research.R;

public final class RowPlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private RowPlanBinding(@NonNull MaterialCardView rootView, @NonNull Button btnViewDetails,
      @NonNull MaterialCardView mainCardView, @NonNull TextView tvDesc, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.mainCardView = mainCardView;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout parameters, and attaching waits for the check
    // below. With attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlanBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, in the order btnViewDetails, tvDesc, tvPrice, tvTitle. If only
    // tvPrice is absent, the exception reads "Missing required view with ID: " followed by a
    // resource name of the form package:id/tvPrice.
    int id;
    missingId: {
      id = R.id.btnViewDetails;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // The card is the root itself, cast rather than looked up, and any other root class fails
      // here with ClassCastException.
      MaterialCardView mainCardView = (MaterialCardView) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowPlanBinding((MaterialCardView) rootView, btnViewDetails, mainCardView, tvDesc,
          tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
