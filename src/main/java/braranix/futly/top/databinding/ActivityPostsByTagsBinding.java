/*
 * Wraps the activity_posts_by_tags layout, whose binding exposes only its ConstraintLayout root
 * and looks up no child views. The inflate overloads build the layout and pass its root to bind,
 * and getRoot returns that root.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import braranix.futly.top.R;

public final class ActivityPostsByTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPostsByTagsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostsByTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsByTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so that the layout root, not parent, reaches bind. When attaching is
    // requested, addView does it instead.
    View root = inflater.inflate(R.layout.activity_posts_by_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsByTagsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root that is not a
    // ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPostsByTagsBinding((ConstraintLayout) rootView);
  }
}
