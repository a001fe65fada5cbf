/*
 * Binds the fragment_mbs_my_post layout, rooted at a ConstraintLayout, to ten required child
 * views: six option containers linearOpt0 through linearOpt5, a close image and three text views.
 * Callers obtain an instance through either inflate overload, which inflates the layout and
 * delegates to bind. bind also works on a view tree that was inflated elsewhere. It checks each id
 * in a fixed order and returns a binding only when all ten are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentMbsMyPostBinding implements ViewBinding {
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
  public final LinearLayout linearOpt5;

  @NonNull
  public final TextView txtNameTable;

  @NonNull
  public final TextView txtTitleLayout2;

  @NonNull
  public final TextView txtTitleLayout5;

  /**
   * Private and reached only from bind once all ten lookups have succeeded, so no field is ever
   * null.
   */
  private FragmentMbsMyPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt0,
      @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2,
      @NonNull LinearLayout linearOpt3, @NonNull LinearLayout linearOpt4,
      @NonNull LinearLayout linearOpt5, @NonNull TextView txtNameTable,
      @NonNull TextView txtTitleLayout2, @NonNull TextView txtTitleLayout5) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt0 = linearOpt0;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.linearOpt4 = linearOpt4;
    this.linearOpt5 = linearOpt5;
    this.txtNameTable = txtNameTable;
    this.txtTitleLayout2 = txtTitleLayout2;
    this.txtTitleLayout5 = txtTitleLayout5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbsMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbsMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false; the parent contributes only layout params.
    // Attaching happens afterwards when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mbs_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbsMyPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A missing view breaks out of this block with id still set to the failed lookup. Example: if
    // linearOpt4 is absent, the lookups through linearOpt3 pass, id is set to R.id.linearOpt4,
    // that lookup returns null, and the exception names linearOpt4. Later ids are not checked.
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

      // txtTitleLayout2 and txtTitleLayout5 are checked last, so a layout missing one of them
      // fails only after every option container has been found.
      id = R.id.txtTitleLayout2;
      TextView txtTitleLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLayout2 == null) {
        break missingId;
      }

      id = R.id.txtTitleLayout5;
      TextView txtTitleLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLayout5 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The ConstraintLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentMbsMyPostBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt0, linearOpt1, linearOpt2, linearOpt3, linearOpt4, linearOpt5, txtNameTable,
          txtTitleLayout2, txtTitleLayout5);
    }
    // Resolves the id left by the failing step into a name of the form package:id/entry and throws
    // with it appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
