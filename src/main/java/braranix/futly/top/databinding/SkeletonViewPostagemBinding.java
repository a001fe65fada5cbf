/*
 * Binds the skeleton_view_postagem layout, a ConstraintLayout root with nine required children:
 * TOP_END, tv_date through tv_date6, and tv_share. Both inflate overloads inflate the layout and
 * call bind. bind searches for the ids in that order and stops at the first missing one, then
 * throws with its resource name. Only bind can create an instance, so a returned binding always
 * has all nine views set.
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

public final class SkeletonViewPostagemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from id TOP_END and is the first id bind checks, so it is named in the error whenever it
   * is missing.
   */
  @NonNull
  public final View TOPEND;

  /**
   * tvDate through tvDate6 come from ids tv_date, tv_date1 and so on up to tv_date6; unlike the
   * table layouts, there are no underscored variants here.
   */
  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDate1;

  @NonNull
  public final View tvDate2;

  @NonNull
  public final View tvDate3;

  @NonNull
  public final View tvDate4;

  @NonNull
  public final View tvDate5;

  @NonNull
  public final View tvDate6;

  @NonNull
  public final View tvShare;

  /**
   * Private, so no instance can exist with a null view; bind is the only caller.
   */
  private SkeletonViewPostagemBinding(@NonNull ConstraintLayout rootView, @NonNull View TOPEND,
      @NonNull View tvDate, @NonNull View tvDate1, @NonNull View tvDate2, @NonNull View tvDate3,
      @NonNull View tvDate4, @NonNull View tvDate5, @NonNull View tvDate6,
      @NonNull View tvShare) {
    this.rootView = rootView;
    this.TOPEND = TOPEND;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonViewPostagemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonViewPostagemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.skeleton_view_postagem, parent, false);
    // Requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonViewPostagemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that on an early exit it identifies the view that was not
    // found.
    int id;
    // Leaving this labeled block skips the return and ends in the throw below.
    missingId: {
      id = R.id.TOP_END;
      View TOPEND = ViewBindings.findChildViewById(rootView, id);
      if (TOPEND == null) {
        break missingId;
      }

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

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException even though all
      // nine children were found.
      return new SkeletonViewPostagemBinding((ConstraintLayout) rootView, TOPEND, tvDate, tvDate1,
          tvDate2, tvDate3, tvDate4, tvDate5, tvDate6, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message gives the full resource name of the first missing id, for example one ending in
    // id/tv_date5.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
