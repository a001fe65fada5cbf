/*
 * Wraps the views of the fragment_mbs_other_user_post layout in an object with one typed field per
 * required view. Either inflate overload creates the view tree and hands its root to bind. bind
 * looks up each required child by ID and builds the object only when all eight are found. A
 * missing child ends binding with a NullPointerException, so a returned instance never holds a
 * null view. Callers then use getRoot for the inflated root and the public fields for the close
 * icon, the five option rows and the two texts.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentMbsOtherUserPostBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout linearOpt3;

  @NonNull
  public final LinearLayout linearOpt4;

  @NonNull
  public final TextView txtNameTable;

  @NonNull
  public final TextView txtTitleLayout2;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked non-null there.
   */
  private FragmentMbsOtherUserPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt0,
      @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2,
      @NonNull LinearLayout linearOpt3, @NonNull LinearLayout linearOpt4,
      @NonNull TextView txtNameTable, @NonNull TextView txtTitleLayout2) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt0 = linearOpt0;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.linearOpt4 = linearOpt4;
    this.txtNameTable = txtNameTable;
    this.txtTitleLayout2 = txtTitleLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbsOtherUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // and stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbsOtherUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_mbs_other_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbsOtherUserPostBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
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

      id = R.id.linearOpt3;
      LinearLayout linearOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt3 == null) {
        break missingId;
      }

      id = R.id.linearOpt4;
      LinearLayout linearOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt4 == null) {
        break missingId;
      }

      id = R.id.txtNameTable;
      TextView txtNameTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTable == null) {
        break missingId;
      }

      id = R.id.txtTitleLayout2;
      TextView txtTitleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentMbsOtherUserPostBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt0, linearOpt1, linearOpt2, linearOpt3, linearOpt4, txtNameTable, txtTitleLayout2
          );
    }
    // Reached only through a break, so id holds the first ID whose lookup failed. For example, if
    // linearOpt2 is absent, closeModalBottom, linearOpt0 and linearOpt1 were found, and the
    // message ends with the full resource name of linearOpt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
