/*
 * Binds the layout_mbs_edit_link layout to three typed fields: closeModalBottom, linearOpt1 and
 * linearOpt2. inflate creates the view tree and can add it to a parent, then bind finds each child
 * by id in a fixed order. If any child is absent, bind throws instead of returning a partly filled
 * binding. The root is cast to ConstraintLayout.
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

public final class LayoutMbsEditLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeModalBottom;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  private LayoutMbsEditLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt1,
      @NonNull LinearLayout linearOpt2) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMbsEditLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's layout_ attributes have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMbsEditLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value. The parent is
    // still used for layout parameters.
    View root = inflater.inflate(R.layout.layout_mbs_edit_link, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMbsEditLinkBinding bind(@NonNull View rootView) {
    int id;
    // For example, if closeModalBottom is found and linearOpt1 is not, the linearOpt2 lookup never
    // runs and id stays R.id.linearOpt1.
    missingId: {
      id = R.id.closeModalBottom;
      ImageView closeModalBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeModalBottom == null) {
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

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutMbsEditLinkBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt1, linearOpt2);
    }
    // Turns the failing id into its resource name, such as package:id/linearOpt1, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
