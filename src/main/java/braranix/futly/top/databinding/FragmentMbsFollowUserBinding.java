/*
 * Binds the fragment_mbs_follow_user layout, rooted at a ConstraintLayout, to six required child
 * views held in public final fields. Both inflate overloads produce the root view and pass it to
 * bind. bind looks up each child id in a fixed order and creates the binding only if all are
 * found; otherwise it throws with the first missing id's name. The required ids are linearOpt1,
 * linearOpt2, linearOpt3 and linearOpt5 plus closeModalBottom and txtNameTable; no linearOpt4 is
 * looked up or stored.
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

public final class FragmentMbsFollowUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeModalBottom;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  @NonNull
  public final LinearLayout linearOpt3;

  @NonNull
  public final LinearLayout linearOpt5;

  @NonNull
  public final TextView txtNameTable;

  /**
   * Private; instances exist only through bind, after every view has been found.
   */
  private FragmentMbsFollowUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt1,
      @NonNull LinearLayout linearOpt2, @NonNull LinearLayout linearOpt3,
      @NonNull LinearLayout linearOpt5, @NonNull TextView txtNameTable) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.linearOpt5 = linearOpt5;
    this.txtNameTable = txtNameTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbsFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbsFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes layout params. A true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mbs_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbsFollowUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves it holding the id that was not found.
    // Lookups run top to bottom, and only the first failure is reported.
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

      id = R.id.linearOpt3;
      LinearLayout linearOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt3 == null) {
        break missingId;
      }

      // The lookup goes straight from linearOpt3 to linearOpt5. A layout lacking linearOpt5 fails
      // here even when the earlier options exist.
      id = R.id.linearOpt5;
      LinearLayout linearOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt5 == null) {
        break missingId;
      }

      id = R.id.txtNameTable;
      TextView txtNameTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTable == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type causes a ClassCastException at
      // this cast, after all lookups have passed.
      return new FragmentMbsFollowUserBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt1, linearOpt2, linearOpt3, linearOpt5, txtNameTable);
    }
    // Produces a message ending in a name of the form package:id/entry, for instance
    // id/txtNameTable when that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
