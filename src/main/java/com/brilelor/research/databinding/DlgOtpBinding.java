/*
 * Binds the OTP dialog layout, giving typed access to its close image, verify button, code field
 * and tvVerificationCodeSentTo. Both inflate overloads read R.layout.dlg_otp and end in bind. The
 * private constructor is reached only from bind, after all four children are found, so none of the
 * public fields can be null.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.research.R;

public final class DlgOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final TextView tvVerificationCodeSentTo;

  private DlgOtpBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button btnVerify, @NonNull EditText etOtp,
      @NonNull TextView tvVerificationCodeSentTo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnVerify = btnVerify;
    this.etOtp = etOtp;
    this.tvVerificationCodeSentTo = tvVerificationCodeSentTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated view rather than parent. When
    // attachToParent is true the view is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dlg_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is assigned before its lookup, so on a miss the block exits with id naming the
    // culprit. For a layout lacking etOtp the message ends in id/etOtp, and
    // tvVerificationCodeSentTo is never searched.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.tvVerificationCodeSentTo;
      TextView tvVerificationCodeSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCodeSentTo == null) {
        break missingId;
      }

      return new DlgOtpBinding((LinearLayout) rootView, btnClose, btnVerify, etOtp,
          tvVerificationCodeSentTo);
    }
    // Reached only through a break. getResourceName expands the numeric id into package:type/entry
    // form so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
