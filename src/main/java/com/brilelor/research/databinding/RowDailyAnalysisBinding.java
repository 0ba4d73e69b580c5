/*
 * Binds the row_daily_analysis layout, whose root is a MaterialCardView, to typed references for
 * two ImageViews, an inner ConstraintLayout and two TextViews. It also exposes the root card a
 * second time as mainCardView. The inflate overloads produce the tree and hand it to bind, which
 * resolves the children in field order and throws a NullPointerException naming the first absent
 * id. After construction, rootView and mainCardView refer to the same object.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilelor.research.R;

public final class RowDailyAnalysisBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the root card itself, not a descendant, so it is identical to getRoot().
   */
  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private RowDailyAnalysisBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnShare,
      @NonNull ImageView imageView, @NonNull MaterialCardView mainCardView,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.imageView = imageView;
    this.mainCardView = mainCardView;
    this.mainLayout = mainLayout;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDailyAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDailyAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a RecyclerView or similar parent passed and attachToParent false, the row gets the
    // parent's layout params without being added, leaving attachment to the container.
    View root = inflater.inflate(R.layout.row_daily_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDailyAnalysisBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing id is reported below.
    int id;
    // The id is assigned before every lookup, so a break leaves it naming the failing view. For
    // example, a missing tvDate reports R.id.tvDate, and tvTitle is never checked.
    missingId: {
      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // This view is taken straight from the root rather than searched for, since
      // findChildViewById looks only among the root's children and their subtrees. A root that is
      // not a MaterialCardView throws ClassCastException here.
      MaterialCardView mainCardView = (MaterialCardView) rootView;

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as mainCardView.
      return new RowDailyAnalysisBinding((MaterialCardView) rootView, btnShare, imageView,
          mainCardView, mainLayout, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
