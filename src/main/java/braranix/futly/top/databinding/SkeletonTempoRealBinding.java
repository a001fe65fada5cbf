/*
 * Binds the skeleton_tempo_real layout, a ConstraintLayout root with three required children:
 * tv_date, tv_date2 and tv_share. The inflate overloads inflate the layout and pass the root to
 * bind, which finds each child by id in that order and throws on the first one missing. Instances
 * come only from bind, so all three fields are non-null.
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

public final class SkeletonTempoRealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDate2;

  @NonNull
  public final View tvShare;

  private SkeletonTempoRealBinding(@NonNull ConstraintLayout rootView, @NonNull View tvDate,
      @NonNull View tvDate2, @NonNull View tvShare) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonTempoRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTempoRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root; the parent only provides
    // layout params, and attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.skeleton_tempo_real, parent, false);
    // With this set to true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTempoRealBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the missing view's id for the
    // error message.
    missingId: {
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      View tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new SkeletonTempoRealBinding((ConstraintLayout) rootView, tvDate, tvDate2, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
