/*
 * Binds the skeleton_short_home layout, holding its ConstraintLayout root and three descendant
 * views as plain View references. Inflation goes through bind, which resolves tv_date4, tv_share
 * and view in order and returns a binding only when none is missing. Otherwise the first missing
 * ID is reported in a NullPointerException and the rest are not looked up.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class SkeletonShortHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvDate4;

  @NonNull
  public final View tvShare;

  @NonNull
  public final View view;

  private SkeletonShortHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View tvDate4,
      @NonNull View tvShare, @NonNull View view) {
    this.rootView = rootView;
    this.tvDate4 = tvDate4;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonShortHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonShortHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind, not the
    // parent. attachToParent true then depends on a non-null parent for addView.
    View root = inflater.inflate(R.layout.skeleton_short_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonShortHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date4;
      View tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SkeletonShortHomeBinding((ConstraintLayout) rootView, tvDate4, tvShare, view);
    }
    // The numeric id is turned into its resource name for the message. If tv_share is missing,
    // tv_date4 was already found, the view lookup never ran, and the text names tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
