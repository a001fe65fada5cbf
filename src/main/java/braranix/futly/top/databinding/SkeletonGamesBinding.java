/*
 * Binds the skeleton_games layout: a ConstraintLayout root, five child views whose ids share the
 * img_time_2 prefix, and one LinearLayout. Inflation through either overload ends in bind, which
 * resolves the six ids in order. It constructs the binding only when every id resolves, and
 * otherwise throws with the name of the first missing id.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_games}.
 */
public final class SkeletonGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View imgTime2;

  @Nullable
  public final View imgTime22;

  @Nullable
  public final View imgTime23;

  @Nullable
  public final View imgTime24;

  @Nullable
  public final View imgTime25;

  /**
   * The only child field typed as a specific widget, because bind's lookup casts the found view to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutCat2;

  private SkeletonGamesBinding(@NonNull ConstraintLayout rootView, @Nullable View imgTime2,
      @Nullable View imgTime22, @Nullable View imgTime23, @Nullable View imgTime24,
      @Nullable View imgTime25, @NonNull LinearLayout layoutCat2) {
    this.rootView = rootView;
    this.imgTime2 = imgTime2;
    this.imgTime22 = imgTime22;
    this.imgTime23 = imgTime23;
    this.imgTime24 = imgTime24;
    this.imgTime25 = imgTime25;
    this.layoutCat2 = layoutCat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root for bind. A given parent only
    // supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.skeleton_games, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGamesBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.img_time_2;
      View imgTime2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime2 == null) {
        break missingId;
      }

      id = R.id.img_time_2_2;
      View imgTime22 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime22 == null) {
        break missingId;
      }

      id = R.id.img_time_2_3;
      View imgTime23 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime23 == null) {
        break missingId;
      }

      id = R.id.img_time_2_4;
      View imgTime24 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime24 == null) {
        break missingId;
      }

      id = R.id.img_time_2_5;
      View imgTime25 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime25 == null) {
        break missingId;
      }

      id = R.id.layout_cat_2;
      // The generic return is cast to LinearLayout on assignment. A view with this id of another
      // type therefore throws ClassCastException rather than reaching the null check.
      LinearLayout layoutCat2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCat2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new SkeletonGamesBinding((ConstraintLayout) rootView, imgTime2, imgTime22, imgTime23,
          imgTime24, imgTime25, layoutCat2);
    }
    // Example: if img_time_2 and img_time_2_2 resolve but img_time_2_3 is absent, id is
    // R.id.img_time_2_3 when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
