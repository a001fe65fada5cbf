/*
 * Gives typed access to the skeleton_news_destaque layout: a ConstraintLayout root and seven
 * descendant views, all plain View references. inflate builds the tree and passes its root to
 * bind. bind looks up each ID in turn and builds the binding only when every lookup succeeds. A
 * missing ID ends the search at once with a NullPointerException whose message names that ID, and
 * a root that is not a ConstraintLayout fails the cast at construction.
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

public final class SkeletonNewsDestaqueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDate4;

  @NonNull
  public final View tvDate5;

  @NonNull
  public final View tvDate6;

  @NonNull
  public final View tvShare;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SkeletonNewsDestaqueBinding(@NonNull ConstraintLayout rootView, @NonNull View tvDate,
      @NonNull View tvDate4, @NonNull View tvDate5, @NonNull View tvDate6, @NonNull View tvShare,
      @NonNull View view, @NonNull View view2) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate4 = tvDate4;
    this.tvDate5 = tvDate5;
    this.tvDate6 = tvDate6;
    this.tvShare = tvShare;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonNewsDestaqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNewsDestaqueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_news_destaque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonNewsDestaqueBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all seven failures. The success path returns from
    // inside it, so falling out of the block always means id names a view that was not found.
    // Because the lookups are ordered, a tree missing both tv_date and view reports tv_date.
    missingId: {
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new SkeletonNewsDestaqueBinding((ConstraintLayout) rootView, tvDate, tvDate4, tvDate5,
          tvDate6, tvShare, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
