/*
 * Binds the skeleton_follow layout, holding its ConstraintLayout root and four child views found
 * by id. The inflate overloads create the view and delegate to bind. bind tries the four ids in
 * order and either builds the binding or throws for the first one missing.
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
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_follow}.
 */
public final class SkeletonFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View imgTime1;

  @Nullable
  public final View tvDate;

  @Nullable
  public final View tvDate2;

  @Nullable
  public final View tvDate3;

  /**
   * Parameters follow bind's lookup order. All are View, so swapped arguments compile without
   * error.
   */
  private SkeletonFollowBinding(@NonNull ConstraintLayout rootView, @Nullable View imgTime1,
      @Nullable View tvDate, @Nullable View tvDate2, @Nullable View tvDate3) {
    this.rootView = rootView;
    this.imgTime1 = imgTime1;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflated root as the return value. When attachToParent is true, addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFollowBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.img_time_1;
      View imgTime1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The id is tv_date_2 with an underscore, not the tv_date2 used in
      // SkeletonEstatisticasJogoBinding and SkeletonFeedBinding. The layout must use this exact
      // spelling or the lookup returns null.
      id = R.id.tv_date_2;
      View tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      View tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      return new SkeletonFollowBinding((ConstraintLayout) rootView, imgTime1, tvDate, tvDate2,
          tvDate3);
    }
    // Example: if img_time_1 and tv_date resolve but tv_date_2 does not, id is R.id.tv_date_2 and
    // its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
