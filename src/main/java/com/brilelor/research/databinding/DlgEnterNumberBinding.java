/*
 * Binds the button and phone-number EditText of dlg_enter_number to typed fields. inflate creates
 * the tree and calls bind. bind finds both views under the LinearLayout root and throws
 * NullPointerException naming the first one missing.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.research.R;

public final class DlgEnterNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetOtp;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Private, so instances are made only by bind after both views are found.
   */
  private DlgEnterNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetOtp,
      @NonNull EditText etPhoneNumber) {
    this.rootView = rootView;
    this.btnGetOtp = btnGetOtp;
    this.etPhoneNumber = etPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgEnterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgEnterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_enter_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgEnterNumberBinding bind(@NonNull View rootView) {
    // Holds the last id checked, which after a break is the missing one.
    int id;
    missingId: {
      id = R.id.btnGetOtp;
      Button btnGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetOtp == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      // ClassCastException occurs here if the top view is not a LinearLayout.
      return new DlgEnterNumberBinding((LinearLayout) rootView, btnGetOtp, etPhoneNumber);
    }
    // Turns the id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
