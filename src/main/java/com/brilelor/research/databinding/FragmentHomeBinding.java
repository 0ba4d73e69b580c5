/*
 * Binds the home screen layout into nineteen typed fields. They are the bannersViewPager
 * ViewPager2, nine LinearLayout rows, an ImageView notifications button, three MaterialCardView
 * buttons, the cvBanners card, and the error, loading, no-data and ScrollView content views.
 * inflate loads R.layout.fragment_home and defers to bind. bind fetches each id in declaration
 * order and only then calls the private constructor, so every public field of a returned binding
 * is non-null. A missing view aborts the whole bind with a NullPointerException naming that id.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.brilelor.research.R;
import com.brilelor.research.views.ErrorView;
import com.brilelor.research.views.LoadingBar;
import com.brilelor.research.views.NoDataFoundView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 bannersViewPager;

  @NonNull
  public final LinearLayout btnConnectWithExpert;

  @NonNull
  public final LinearLayout btnDailyAnalysis;

  @NonNull
  public final LinearLayout btnIntradayAnalysis;

  @NonNull
  public final LinearLayout btnLiveTrading;

  @NonNull
  public final LinearLayout btnMarketNews;

  @NonNull
  public final ImageView btnNotifications;

  @NonNull
  public final LinearLayout btnPastPerformance;

  @NonNull
  public final LinearLayout btnPaymentDetails;

  @NonNull
  public final LinearLayout btnPlans;

  @NonNull
  public final LinearLayout btnStocksScreening;

  /**
   * These three buttons are MaterialCardView, unlike the LinearLayout rows above, so their ids
   * must map to MaterialCardView or a subclass in the layout.
   */
  @NonNull
  public final MaterialCardView btnTelegram;

  @NonNull
  public final MaterialCardView btnWhatsapp;

  @NonNull
  public final MaterialCardView btnYoutube;

  @NonNull
  public final MaterialCardView cvBanners;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingBar loadingBar;

  /**
   * A ScrollView here, while the account binding's mainLayout is a SwipeRefreshLayout. Code shared
   * between the two screens can't treat this field as one type.
   */
  @NonNull
  public final ScrollView mainLayout;

  @NonNull
  public final NoDataFoundView noDataFoundView;

  /**
   * Private and only reached from bind, after all nineteen lookups succeed.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 bannersViewPager, @NonNull LinearLayout btnConnectWithExpert,
      @NonNull LinearLayout btnDailyAnalysis, @NonNull LinearLayout btnIntradayAnalysis,
      @NonNull LinearLayout btnLiveTrading, @NonNull LinearLayout btnMarketNews,
      @NonNull ImageView btnNotifications, @NonNull LinearLayout btnPastPerformance,
      @NonNull LinearLayout btnPaymentDetails, @NonNull LinearLayout btnPlans,
      @NonNull LinearLayout btnStocksScreening, @NonNull MaterialCardView btnTelegram,
      @NonNull MaterialCardView btnWhatsapp, @NonNull MaterialCardView btnYoutube,
      @NonNull MaterialCardView cvBanners, @NonNull ErrorView errorView,
      @NonNull LoadingBar loadingBar, @NonNull ScrollView mainLayout,
      @NonNull NoDataFoundView noDataFoundView) {
    this.rootView = rootView;
    this.bannersViewPager = bannersViewPager;
    this.btnConnectWithExpert = btnConnectWithExpert;
    this.btnDailyAnalysis = btnDailyAnalysis;
    this.btnIntradayAnalysis = btnIntradayAnalysis;
    this.btnLiveTrading = btnLiveTrading;
    this.btnMarketNews = btnMarketNews;
    this.btnNotifications = btnNotifications;
    this.btnPastPerformance = btnPastPerformance;
    this.btnPaymentDetails = btnPaymentDetails;
    this.btnPlans = btnPlans;
    this.btnStocksScreening = btnStocksScreening;
    this.btnTelegram = btnTelegram;
    this.btnWhatsapp = btnWhatsapp;
    this.btnYoutube = btnYoutube;
    this.cvBanners = cvBanners;
    this.errorView = errorView;
    this.loadingBar = loadingBar;
    this.mainLayout = mainLayout;
    this.noDataFoundView = noDataFoundView;
  }

  /**
   * Returns the LinearLayout root, not mainLayout. The scrolling content is one of its
   * descendants, found by id in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must size or
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so this call yields the new view rather than parent.
    // addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every id is stored before its lookup, so a break leaves id pointing at the first absent
    // view. A layout lacking both btnPlans and noDataFoundView is reported as missing btnPlans,
    // and the nine lookups after it never run.
    missingId: {
      id = R.id.bannersViewPager;
      ViewPager2 bannersViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersViewPager == null) {
        break missingId;
      }

      id = R.id.btnConnectWithExpert;
      LinearLayout btnConnectWithExpert = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectWithExpert == null) {
        break missingId;
      }

      id = R.id.btnDailyAnalysis;
      LinearLayout btnDailyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnDailyAnalysis == null) {
        break missingId;
      }

      id = R.id.btnIntradayAnalysis;
      LinearLayout btnIntradayAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnIntradayAnalysis == null) {
        break missingId;
      }

      id = R.id.btnLiveTrading;
      LinearLayout btnLiveTrading = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveTrading == null) {
        break missingId;
      }

      id = R.id.btnMarketNews;
      LinearLayout btnMarketNews = ViewBindings.findChildViewById(rootView, id);
      if (btnMarketNews == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      // Unlike the other btn fields this is an ImageView. A view of another class under this id
      // throws ClassCastException on assignment, not the missing-view error.
      ImageView btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btnPastPerformance;
      LinearLayout btnPastPerformance = ViewBindings.findChildViewById(rootView, id);
      if (btnPastPerformance == null) {
        break missingId;
      }

      id = R.id.btnPaymentDetails;
      LinearLayout btnPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentDetails == null) {
        break missingId;
      }

      id = R.id.btnPlans;
      LinearLayout btnPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnPlans == null) {
        break missingId;
      }

      id = R.id.btnStocksScreening;
      LinearLayout btnStocksScreening = ViewBindings.findChildViewById(rootView, id);
      if (btnStocksScreening == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      MaterialCardView btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      MaterialCardView btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }

      id = R.id.btnYoutube;
      MaterialCardView btnYoutube = ViewBindings.findChildViewById(rootView, id);
      if (btnYoutube == null) {
        break missingId;
      }

      id = R.id.cvBanners;
      MaterialCardView cvBanners = ViewBindings.findChildViewById(rootView, id);
      if (cvBanners == null) {
        break missingId;
      }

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

      id = R.id.mainLayout;
      ScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundView;
      // NoDataFoundView, like ErrorView and LoadingBar, is an app view class, so the layout must
      // declare that class or a subclass for this id.
      NoDataFoundView noDataFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundView == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that isn't a LinearLayout throws
      // ClassCastException only once every child has been found.
      return new FragmentHomeBinding((LinearLayout) rootView, bannersViewPager,
          btnConnectWithExpert, btnDailyAnalysis, btnIntradayAnalysis, btnLiveTrading,
          btnMarketNews, btnNotifications, btnPastPerformance, btnPaymentDetails, btnPlans,
          btnStocksScreening, btnTelegram, btnWhatsapp, btnYoutube, cvBanners, errorView,
          loadingBar, mainLayout, noDataFoundView);
    }
    // Reached only by break. getResourceName maps the kept id to a package:type/entry name, such
    // as one ending in id/btnPlans for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
