/*
 * Gives typed access to the children of the layout_mbs_create_post layout: closeModalBottom, three
 * LinearLayout options and txtNameTable. The tree comes either from inflate, which inflates the
 * layout and can add it to a parent, or from an existing view passed to bind. bind checks that
 * each child exists before building the binding, so no field is ever null. The root must be a
 * ConstraintLayout.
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

public final class LayoutMbsCreatePostBinding implements ViewBinding {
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
  public final TextView txtNameTable;

  /**
   * Reached only from bind, once all five lookups have returned views.
   */
  private LayoutMbsCreatePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt1,
      @NonNull LinearLayout linearOpt2, @NonNull LinearLayout linearOpt3,
      @NonNull TextView txtNameTable) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.txtNameTable = txtNameTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMbsCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMbsCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root and not the
    // parent. When requested, the parent is joined by addView instead.
    View root = inflater.inflate(R.layout.layout_mbs_create_post, parent, false);
    // Passing true here with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMbsCreatePostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the child it was searching
    // for. For example, a missing linearOpt3 skips the txtNameTable lookup and leaves id at
    // R.id.linearOpt3.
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

      id = R.id.txtNameTable;
      TextView txtNameTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTable == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutMbsCreatePostBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt1, linearOpt2, linearOpt3, txtNameTable);
    }
    // The resource name of that id goes into the exception message, so the example above reports
    // id/linearOpt3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
