/*
 * Binds the edit-profile layout, which holds a save button, an error view, name and phone fields,
 * a loading bar, an inner main layout and a toolbar. inflate creates the tree and bind looks up
 * all seven views in order before building the binding. A missing view ends binding with an
 * exception that carries its resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.brilelor.research.R;
import com.brilelor.research.views.ErrorView;
import com.brilelor.research.views.LoadingBar;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LoadingBar loadingBar;

  /**
   * This is a nested LinearLayout found by id, separate from rootView, which is the layout's own
   * root.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ErrorView errorView, @NonNull EditText etFullName, @NonNull EditText etPhoneNumber,
      @NonNull LoadingBar loadingBar, @NonNull LinearLayout mainLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.errorView = errorView;
    this.etFullName = etFullName;
    this.etPhoneNumber = etPhoneNumber;
    this.loadingBar = loadingBar;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container; the caller attaches the root itself, usually through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it shape the layout params, while the
    // explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup reassigns id before searching, so a break carries out the id of the first view
    // not found.
    missingId: {
      // Order matters only for reporting: when several views are absent, the first in this
      // sequence is the one named.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      LoadingBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // Looked up under rootView like the others, so mainLayout has to be a descendant of the root
      // rather than the root itself.
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout ties the binding to that root type; a different root in
      // the layout would throw here.
      return new ActivityEditProfileBinding((LinearLayout) rootView, btnSave, errorView, etFullName,
          etPhoneNumber, loadingBar, mainLayout, toolbar);
    }
    // Resolves the numeric id to its package:type/entry name for the message; the exception always
    // ends the method, since no binding can be built without every view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
