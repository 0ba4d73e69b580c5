/*
 * Binds the account screen layout, exposing its seventeen child views as typed final fields.
 * Twelve are tappable entries: most are LinearLayout rows, but btnEditProfile is a CardView. The
 * rest are the error view, the loading bar, the SwipeRefreshLayout content and two text views for
 * username and phone number. The inflate overloads load R.layout.fragment_account and pass the
 * root to bind, the only caller of the private constructor. bind looks up every id before
 * constructing, so a binding exists only when the layout supplies all seventeen views with their
 * declared types.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.research.R;
import com.brilelor.research.views.ErrorView;
import com.brilelor.research.views.LoadingBar;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAboutUs;

  @NonNull
  public final LinearLayout btnComplaints;

  @NonNull
  public final LinearLayout btnContactUs;

  @NonNull
  public final LinearLayout btnDisclosure;

  @NonNull
  public final CardView btnEditProfile;

  @NonNull
  public final LinearLayout btnGrievance;

  @NonNull
  public final LinearLayout btnInvestorCharter;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnRateUs;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnTermsConditions;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingBar loadingBar;

  @NonNull
  public final SwipeRefreshLayout mainLayout;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAboutUs, @NonNull LinearLayout btnComplaints,
      @NonNull LinearLayout btnContactUs, @NonNull LinearLayout btnDisclosure,
      @NonNull CardView btnEditProfile, @NonNull LinearLayout btnGrievance,
      @NonNull LinearLayout btnInvestorCharter, @NonNull LinearLayout btnLogout,
      @NonNull LinearLayout btnPrivacyPolicy, @NonNull LinearLayout btnRateUs,
      @NonNull LinearLayout btnShareApp, @NonNull LinearLayout btnTermsConditions,
      @NonNull ErrorView errorView, @NonNull LoadingBar loadingBar,
      @NonNull SwipeRefreshLayout mainLayout, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnAboutUs = btnAboutUs;
    this.btnComplaints = btnComplaints;
    this.btnContactUs = btnContactUs;
    this.btnDisclosure = btnDisclosure;
    this.btnEditProfile = btnEditProfile;
    this.btnGrievance = btnGrievance;
    this.btnInvestorCharter = btnInvestorCharter;
    this.btnLogout = btnLogout;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRateUs = btnRateUs;
    this.btnShareApp = btnShareApp;
    this.btnTermsConditions = btnTermsConditions;
    this.errorView = errorView;
    this.loadingBar = loadingBar;
    this.mainLayout = mainLayout;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new view and parent only shapes its layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow declaration order and stop at the first absent id, which stays in id for the
    // message after the block. For example, a layout missing btnLogout and tvUsername reports only
    // btnLogout, and the nine ids after btnLogout are never searched.
    missingId: {
      id = R.id.btnAboutUs;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btnComplaints;
      LinearLayout btnComplaints = ViewBindings.findChildViewById(rootView, id);
      if (btnComplaints == null) {
        break missingId;
      }

      id = R.id.btnContactUs;
      LinearLayout btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnDisclosure;
      LinearLayout btnDisclosure = ViewBindings.findChildViewById(rootView, id);
      if (btnDisclosure == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      // The generic lookup is assigned to CardView, so a view of another class under
      // btnEditProfile throws ClassCastException here rather than reaching the missing-view
      // message.
      CardView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnGrievance;
      LinearLayout btnGrievance = ViewBindings.findChildViewById(rootView, id);
      if (btnGrievance == null) {
        break missingId;
      }

      id = R.id.btnInvestorCharter;
      LinearLayout btnInvestorCharter = ViewBindings.findChildViewById(rootView, id);
      if (btnInvestorCharter == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnPrivacyPolicy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      LinearLayout btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btnShareApp;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btnTermsConditions;
      LinearLayout btnTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsConditions == null) {
        break missingId;
      }

      id = R.id.errorView;
      // ErrorView and LoadingBar are app view classes, so each lookup succeeds only if the view
      // under that id is one of them or a subclass.
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LoadingBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      SwipeRefreshLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // All seventeen references are non-null at this point. The root cast to LinearLayout happens
      // last, so a different root type fails only after every child was found.
      return new FragmentAccountBinding((LinearLayout) rootView, btnAboutUs, btnComplaints,
          btnContactUs, btnDisclosure, btnEditProfile, btnGrievance, btnInvestorCharter, btnLogout,
          btnPrivacyPolicy, btnRateUs, btnShareApp, btnTermsConditions, errorView, loadingBar,
          mainLayout, tvPhoneNumber, tvUsername);
    }
    // getResourceName turns the leftover numeric id into a package:type/entry string, so the
    // message names the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
