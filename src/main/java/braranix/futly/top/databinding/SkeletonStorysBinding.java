/*
 * Binds the skeleton_storys layout: a ConstraintLayout root and six descendant views, img_time_1
 * through img_time_6, each kept as a plain View. inflate creates the tree and delegates to bind.
 * bind looks the IDs up from 1 to 6 and constructs the binding only when all six exist; otherwise
 * it throws a NullPointerException naming the lowest-numbered missing ID.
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

public final class SkeletonStorysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imgTime1;

  @NonNull
  public final View imgTime2;

  @NonNull
  public final View imgTime3;

  @NonNull
  public final View imgTime4;

  @NonNull
  public final View imgTime5;

  @NonNull
  public final View imgTime6;

  private SkeletonStorysBinding(@NonNull ConstraintLayout rootView, @NonNull View imgTime1,
      @NonNull View imgTime2, @NonNull View imgTime3, @NonNull View imgTime4,
      @NonNull View imgTime5, @NonNull View imgTime6) {
    this.rootView = rootView;
    this.imgTime1 = imgTime1;
    this.imgTime2 = imgTime2;
    this.imgTime3 = imgTime3;
    this.imgTime4 = imgTime4;
    this.imgTime5 = imgTime5;
    this.imgTime6 = imgTime6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonStorysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonStorysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // afterwards with addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_storys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonStorysBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it identifies the failing view. If
    // only img_time_4 is absent, lookups 1 to 3 succeed, 5 and 6 are never attempted, and the
    // error names img_time_4.
    missingId: {
      id = R.id.img_time_1;
      View imgTime1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime1 == null) {
        break missingId;
      }

      id = R.id.img_time_2;
      View imgTime2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime2 == null) {
        break missingId;
      }

      id = R.id.img_time_3;
      View imgTime3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime3 == null) {
        break missingId;
      }

      id = R.id.img_time_4;
      View imgTime4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime4 == null) {
        break missingId;
      }

      id = R.id.img_time_5;
      View imgTime5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime5 == null) {
        break missingId;
      }

      id = R.id.img_time_6;
      View imgTime6 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime6 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type, even when all six IDs were found.
      return new SkeletonStorysBinding((ConstraintLayout) rootView, imgTime1, imgTime2, imgTime3,
          imgTime4, imgTime5, imgTime6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
