/*
 * Wraps the view tree of the layout_mbs_btns_app layout in an object with one typed field per
 * required child: closeModalBottom, linearOpt1 to linearOpt9 and txtNameTable. inflate builds the
 * tree from the layout resource, can add it to a parent, and passes it to bind. bind looks up each
 * child by id and only then calls the private constructor, so every field of a returned binding
 * holds a view. The root has to be a ConstraintLayout, because bind casts it to one.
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

public final class LayoutMbsBtnsAppBinding implements ViewBinding {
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
  public final LinearLayout linearOpt4;

  @NonNull
  public final LinearLayout linearOpt5;

  @NonNull
  public final LinearLayout linearOpt6;

  @NonNull
  public final LinearLayout linearOpt7;

  @NonNull
  public final LinearLayout linearOpt8;

  @NonNull
  public final LinearLayout linearOpt9;

  @NonNull
  public final TextView txtNameTable;

  /**
   * Private, so bind is the only way to build an instance, and only after all eleven child lookups
   * have succeeded.
   */
  private LayoutMbsBtnsAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt1,
      @NonNull LinearLayout linearOpt2, @NonNull LinearLayout linearOpt3,
      @NonNull LinearLayout linearOpt4, @NonNull LinearLayout linearOpt5,
      @NonNull LinearLayout linearOpt6, @NonNull LinearLayout linearOpt7,
      @NonNull LinearLayout linearOpt8, @NonNull LinearLayout linearOpt9,
      @NonNull TextView txtNameTable) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.linearOpt4 = linearOpt4;
    this.linearOpt5 = linearOpt5;
    this.linearOpt6 = linearOpt6;
    this.linearOpt7 = linearOpt7;
    this.linearOpt8 = linearOpt8;
    this.linearOpt9 = linearOpt9;
    this.txtNameTable = txtNameTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMbsBtnsAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so layout_
    // attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMbsBtnsAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to addView below. Had the inflater attached, it would have
    // returned the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.layout_mbs_btns_app, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMbsBtnsAppBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first child that was
    // not found.
    int id;
    // Lookups run in fixed order, and the first null result leaves this block and skips the rest.
    // For example, if closeModalBottom and linearOpt1 are found but linearOpt2 is not, id stays
    // R.id.linearOpt2 and the code below throws.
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

      id = R.id.linearOpt4;
      LinearLayout linearOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt4 == null) {
        break missingId;
      }

      id = R.id.linearOpt5;
      LinearLayout linearOpt5 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt5 == null) {
        break missingId;
      }

      id = R.id.linearOpt6;
      LinearLayout linearOpt6 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt6 == null) {
        break missingId;
      }

      id = R.id.linearOpt7;
      LinearLayout linearOpt7 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt7 == null) {
        break missingId;
      }

      id = R.id.linearOpt8;
      LinearLayout linearOpt8 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt8 == null) {
        break missingId;
      }

      id = R.id.linearOpt9;
      LinearLayout linearOpt9 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt9 == null) {
        break missingId;
      }

      id = R.id.txtNameTable;
      TextView txtNameTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTable == null) {
        break missingId;
      }

      // Even when every child is found, the cast throws ClassCastException if the root view is not
      // a ConstraintLayout.
      return new LayoutMbsBtnsAppBinding((ConstraintLayout) rootView, closeModalBottom, linearOpt1,
          linearOpt2, linearOpt3, linearOpt4, linearOpt5, linearOpt6, linearOpt7, linearOpt8,
          linearOpt9, txtNameTable);
    }
    // getResourceName gives a name in the form package:type/entry, so the example above yields a
    // message ending in id/linearOpt2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
