/*
 * Wraps the skeleton_news layout in a binding that keeps its ConstraintLayout root plus seven
 * descendant views, all typed as View. inflate creates the tree and delegates to bind, and bind
 * can also be used on a tree inflated elsewhere. bind resolves the IDs in declaration order. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing ID, so callers never get a binding with a null field.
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

public final class SkeletonNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvDate;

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

  private SkeletonNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View tvDate,
      @NonNull View tvDate2, @NonNull View tvDate3, @NonNull View tvDate4, @NonNull View tvDate5,
      @NonNull View tvDate6, @NonNull View tvShare) {
    this.rootView = rootView;
    this.tvDate = tvDate;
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
  public static SkeletonNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflated root gets no layout parameters from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by the explicit addView below, so the inflater returns the layout
    // root rather than the parent. That addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.skeleton_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonNewsBinding bind(@NonNull View rootView) {
    int id;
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

      return new SkeletonNewsBinding((ConstraintLayout) rootView, tvDate, tvDate2, tvDate3, tvDate4,
          tvDate5, tvDate6, tvShare);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing tv_date5 yields a message ending in its package-qualified id/tv_date5
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
