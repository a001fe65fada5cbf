/*
 * Gives typed access to four required child views of the mbs_my_comment layout, an ImageView and
 * three LinearLayouts, under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind, which checks each child by id and constructs the binding only when all are present;
 * otherwise it throws with the missing id's name.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class MbsMyCommentBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeModalBottom;

  @NonNull
  public final LinearLayout linearOpt0;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  /**
   * Private, so every instance comes from bind with all four views confirmed.
   */
  private MbsMyCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt0,
      @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt0 = linearOpt0;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbsMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbsMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never adds root; addView below does it when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.mbs_my_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbsMyCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the throw can name the first one that fails.
    int id;
    missingId: {
      id = R.id.closeModalBottom;
      ImageView closeModalBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeModalBottom == null) {
        break missingId;
      }

      id = R.id.linearOpt0;
      LinearLayout linearOpt0 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt0 == null) {
        break missingId;
      }

      id = R.id.linearOpt1;
      LinearLayout linearOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt1 == null) {
        break missingId;
      }

      id = R.id.linearOpt2;
      LinearLayout linearOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new MbsMyCommentBinding((ConstraintLayout) rootView, closeModalBottom, linearOpt0,
          linearOpt1, linearOpt2);
    }
    // For example, if the three LinearLayouts are all absent, the message ends in id/linearOpt0,
    // the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
