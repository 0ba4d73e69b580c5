/*
 * Binds the complete-details layout. inflate builds the view tree and hands it to bind, which
 * looks up the continue button and the name and password fields and wraps them together with the
 * root. If any of these views is missing, binding stops with an exception that names its resource.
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

public final class ActivityCompleteDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPassword;

  private ActivityCompleteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinue, @NonNull EditText etFullName, @NonNull EditText etPassword) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etFullName = etFullName;
    this.etPassword = etPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params. The view is added by hand below, so
    // the object returned is always built on the layout root, not on the parent.
    View root = inflater.inflate(R.layout.activity_complete_details, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last resource looked up, so after a break it names the first required view that
    // was not found.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCompleteDetailsBinding((LinearLayout) rootView, btnContinue, etFullName,
          etPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
