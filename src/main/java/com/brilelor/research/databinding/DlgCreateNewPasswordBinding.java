/*
 * Binds the views of dlg_create_new_password: a Button, an ImageView and two EditText fields under
 * a LinearLayout root. The inflate overloads create the tree and delegate to bind. bind finds each
 * view and returns a binding only when all four are present, so no field is ever null.
 */
package com.brilelor.research.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilelor.research.R;

public final class DlgCreateNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  /**
   * Declared as an ImageView, not a Button, so only View-level methods such as click listeners
   * apply.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  /**
   * Private; bind is the only caller, and it calls this only once every lookup has succeeded.
   */
  private DlgCreateNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangePassword, @NonNull ImageView btnClose,
      @NonNull EditText etConfirmPassword, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnClose = btnClose;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_create_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCreateNewPasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id of the missing view here.
    int id;
    // Checks run btnChangePassword, btnClose, etConfirmPassword, etPassword. For example, if both
    // EditTexts are absent, only etConfirmPassword is reported.
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the dialog layout's root is not a LinearLayout.
      return new DlgCreateNewPasswordBinding((LinearLayout) rootView, btnChangePassword, btnClose,
          etConfirmPassword, etPassword);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
