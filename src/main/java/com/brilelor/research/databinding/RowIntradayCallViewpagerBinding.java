/*
 * Binds the views of row_intraday_call_viewpager, whose root is a MaterialCardView, to fifteen
 * final fields. These are two nested cards, four images, a LinearLayout and eight text views.
 * inflate creates the card and passes it to bind, which can also be called on a card inflated
 * elsewhere, for example by an adapter. bind looks up every child in alphabetical order of field
 * name. It returns a binding only when all fifteen are found, so each field is non-null on any
 * instance a caller gets.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilelor.research.R;

public final class RowIntradayCallViewpagerBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, unlike the child views, because it is the view bind received, cast
   * to that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A card nested inside the root card. It is found by id among the root's descendants, separate
   * from the root itself.
   */
  @NonNull
  public final MaterialCardView cvBuyOrSell;

  @NonNull
  public final MaterialCardView cvStopLoss;

  @NonNull
  public final ImageView ivStopLoss;

  @NonNull
  public final ImageView ivTarget1;

  @NonNull
  public final ImageView ivTarget2;

  @NonNull
  public final ImageView ivTarget3;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView tvBuyOrSell;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStopLossPrice;

  @NonNull
  public final TextView tvTarget1Price;

  @NonNull
  public final TextView tvTarget2Price;

  @NonNull
  public final TextView tvTarget3Price;

  /**
   * Private, with sixteen parameters filled only by bind after every lookup has succeeded. Adding
   * a view means adding a field, a parameter here and a lookup in bind.
   */
  private RowIntradayCallViewpagerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBuyOrSell, @NonNull MaterialCardView cvStopLoss,
      @NonNull ImageView ivStopLoss, @NonNull ImageView ivTarget1, @NonNull ImageView ivTarget2,
      @NonNull ImageView ivTarget3, @NonNull LinearLayout mainLayout, @NonNull TextView tvBuyOrSell,
      @NonNull TextView tvDate, @NonNull TextView tvName, @NonNull TextView tvRemarks,
      @NonNull TextView tvStopLossPrice, @NonNull TextView tvTarget1Price,
      @NonNull TextView tvTarget2Price, @NonNull TextView tvTarget3Price) {
    this.rootView = rootView;
    this.cvBuyOrSell = cvBuyOrSell;
    this.cvStopLoss = cvStopLoss;
    this.ivStopLoss = ivStopLoss;
    this.ivTarget1 = ivTarget1;
    this.ivTarget2 = ivTarget2;
    this.ivTarget3 = ivTarget3;
    this.mainLayout = mainLayout;
    this.tvBuyOrSell = tvBuyOrSell;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvStopLossPrice = tvStopLossPrice;
    this.tvTarget1Price = tvTarget1Price;
    this.tvTarget2Price = tvTarget2Price;
    this.tvTarget3Price = tvTarget3Price;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIntradayCallViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIntradayCallViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_intraday_call_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIntradayCallViewpagerBinding bind(@NonNull View rootView) {
    // Updated before each of the fifteen lookups, so a break leaves the missing view's id here.
    int id;
    // The first lookup that returns null breaks out to the exception. For example, if tvDate and
    // tvRemarks are both absent, the break happens at tvDate and only tvDate is reported.
    missingId: {
      id = R.id.cvBuyOrSell;
      MaterialCardView cvBuyOrSell = ViewBindings.findChildViewById(rootView, id);
      if (cvBuyOrSell == null) {
        break missingId;
      }

      id = R.id.cvStopLoss;
      MaterialCardView cvStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (cvStopLoss == null) {
        break missingId;
      }

      id = R.id.ivStopLoss;
      ImageView ivStopLoss = ViewBindings.findChildViewById(rootView, id);
      if (ivStopLoss == null) {
        break missingId;
      }

      id = R.id.ivTarget1;
      ImageView ivTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget1 == null) {
        break missingId;
      }

      id = R.id.ivTarget2;
      ImageView ivTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget2 == null) {
        break missingId;
      }

      id = R.id.ivTarget3;
      ImageView ivTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget3 == null) {
        break missingId;
      }

      // The only LinearLayout among the children; like the rest, it must exist or binding fails.
      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvBuyOrSell;
      TextView tvBuyOrSell = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyOrSell == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvStopLossPrice;
      TextView tvStopLossPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStopLossPrice == null) {
        break missingId;
      }

      id = R.id.tvTarget1Price;
      TextView tvTarget1Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget1Price == null) {
        break missingId;
      }

      id = R.id.tvTarget2Price;
      TextView tvTarget2Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget2Price == null) {
        break missingId;
      }

      id = R.id.tvTarget3Price;
      TextView tvTarget3Price = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget3Price == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new RowIntradayCallViewpagerBinding((MaterialCardView) rootView, cvBuyOrSell,
          cvStopLoss, ivStopLoss, ivTarget1, ivTarget2, ivTarget3, mainLayout, tvBuyOrSell, tvDate,
          tvName, tvRemarks, tvStopLossPrice, tvTarget1Price, tvTarget2Price, tvTarget3Price);
    }
    // Resolves the failing id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
