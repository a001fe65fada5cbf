/*
 * Wraps the skeleton_ad layout so callers get its root ConstraintLayout and four child views, each
 * looked up once by id. Both inflate overloads end in bind, and callers that already have an
 * inflated view can pass it to bind directly. bind tries the four ids in a fixed order and builds
 * an instance only when all four are found.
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

/**
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_ad}.
 */
public final class SkeletonAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View tvDate;

  @Nullable
  public final View tvDate3;

  @Nullable
  public final View tvDate4;

  @Nullable
  public final View tvShare;

  private SkeletonAdBinding(@NonNull ConstraintLayout rootView, @Nullable View tvDate,
      @Nullable View tvDate3, @Nullable View tvDate4, @Nullable View tvShare) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast and stored, which is the layout's own top view
    // and not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static SkeletonAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater build the root's layout params from parent while still
    // returning the inflated view itself rather than parent, which is what bind needs. Attaching
    // is then done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonAdBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date3;
      View tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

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

      return new SkeletonAdBinding((ConstraintLayout) rootView, tvDate, tvDate3, tvDate4, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
