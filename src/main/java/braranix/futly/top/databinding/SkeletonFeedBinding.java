/*
 * Binds the skeleton_feed layout, exposing its ConstraintLayout root and eleven child views: one
 * unnumbered view, nine numbered ones and a last one. Callers either inflate through an inflate
 * overload or pass a ready view to bind, and both routes construct the binding only in bind. bind
 * visits the eleven ids in a fixed order and throws at the first one it cannot find, so a returned
 * binding holds all eleven.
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
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_feed}.
 */
public final class SkeletonFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child fields are plain View; cast them to the concrete widget type before calling
   * type-specific methods.
   */
  @Nullable
  public final View tvDate;

  @Nullable
  public final View tvDate1;

  @Nullable
  public final View tvDate2;

  @Nullable
  public final View tvDate3;

  @Nullable
  public final View tvDate4;

  @Nullable
  public final View tvDate5;

  @Nullable
  public final View tvDate6;

  @Nullable
  public final View tvDate7;

  @Nullable
  public final View tvDate8;

  @Nullable
  public final View tvDate9;

  @Nullable
  public final View tvShare;

  /**
   * Argument order matches the lookup order in bind. All parameters are View, so the compiler will
   * not catch two arguments given in the wrong slots.
   */
  private SkeletonFeedBinding(@NonNull ConstraintLayout rootView, @Nullable View tvDate,
      @Nullable View tvDate1, @Nullable View tvDate2, @Nullable View tvDate3, @Nullable View tvDate4,
      @Nullable View tvDate5, @Nullable View tvDate6, @Nullable View tvDate7,
      @Nullable View tvDate8, @Nullable View tvDate9, @Nullable View tvShare) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvDate7 = tvDate7;
    this.tvDate8 = tvDate8;
    this.tvDate9 = tvDate9;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params, with false for attach, keeps the returned view equal
    // to the layout root that bind casts.
    View root = inflater.inflate(R.layout.skeleton_feed, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFeedBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    // Each break jumps past the constructor call to the throw below, carrying the failed id in the
    // variable declared above the block.
    missingId: {
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      View tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      View tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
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

      id = R.id.tv_date5;
      View tvDate5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate5 == null) {
        break missingId;
      }

      id = R.id.tv_date6;
      View tvDate6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate6 == null) {
        break missingId;
      }

      id = R.id.tv_date7;
      View tvDate7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate7 == null) {
        break missingId;
      }

      id = R.id.tv_date8;
      View tvDate8 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate8 == null) {
        break missingId;
      }

      id = R.id.tv_date9;
      View tvDate9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate9 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new SkeletonFeedBinding((ConstraintLayout) rootView, tvDate, tvDate1, tvDate2, tvDate3,
          tvDate4, tvDate5, tvDate6, tvDate7, tvDate8, tvDate9, tvShare);
    }
    // Example: with tv_date through tv_date6 present and tv_date7 missing, the lookups stop at the
    // eighth id and the message names R.id.tv_date7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
