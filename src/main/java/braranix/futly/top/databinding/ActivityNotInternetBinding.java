/*
 * Gives typed access to the activity_not_internet layout: a LinearLayout with id btn_verif_intern
 * and a Toolbar, both under a ConstraintLayout root. Both inflate overloads end in bind, which
 * fails with a NullPointerException naming the first id it cannot find.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivityNotInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final Toolbar toolbar;

  private ActivityNotInternetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means bind receives the inflated layout root.
    // LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_not_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotInternetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so if both views are missing the error names
      // btn_verif_intern.
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned non-null, which meets the
      // constructor's @NonNull parameters.
      return new ActivityNotInternetBinding((ConstraintLayout) rootView, btnVerifIntern, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
