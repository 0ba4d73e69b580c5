/*
 * Binds row_live_trading, whose root is a MaterialCardView containing one ImageView that must be
 * present. inflate creates the card and calls bind, which looks up the image below the root. bind
 * exposes the root card twice: as mainCardView and through getRoot.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.brilelor.research.R;

public final class RowLiveTradingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * The same object as rootView, not a separate child card.
   */
  @NonNull
  public final MaterialCardView mainCardView;

  /**
   * Private; only bind creates instances, after the image lookup has succeeded.
   */
  private RowLiveTradingBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView,
      @NonNull MaterialCardView mainCardView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mainCardView = mainCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLiveTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLiveTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_live_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLiveTradingBinding bind(@NonNull View rootView) {
    // After a break, holds the id of the image that was not found.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children, so a view whose id is on
      // the root itself cannot be found that way. It is cast directly instead, and throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView mainCardView = (MaterialCardView) rootView;

      return new RowLiveTradingBinding((MaterialCardView) rootView, imageView, mainCardView);
    }
    // Reached only when imageView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
