/*
 * Binds the skeleton_view_news layout, looking up the same three ids as SkeletonTempoRealBinding
 * (tv_date, tv_date2, tv_share) under a ConstraintLayout root. inflate creates the tree and calls
 * bind. bind returns an instance only if all three children are present and otherwise throws,
 * naming the first missing id. The private constructor means every instance has all three fields
 * set.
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

public final class SkeletonViewNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDate2;

  @NonNull
  public final View tvShare;

  private SkeletonViewNewsBinding(@NonNull ConstraintLayout rootView, @NonNull View tvDate,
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
  public static SkeletonViewNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonViewNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater returns the layout root, which is
    // attached below when asked.
    View root = inflater.inflate(R.layout.skeleton_view_news, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonViewNewsBinding bind(@NonNull View rootView) {
    int id;
    // The id order inside this block decides which missing view the error reports first: tv_date,
    // then tv_date2, then tv_share.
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

      // Casting requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new SkeletonViewNewsBinding((ConstraintLayout) rootView, tvDate, tvDate2, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id held in id when the block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
