/*
 * Binds the activity_mbs_cover_perfil layout, whose root is a ConstraintLayout, to typed fields
 * for a close image, three option rows and a name text. inflate builds the tree, adds it to a
 * parent if asked, then delegates to bind. bind looks up the five ids in field order and
 * constructs the binding only after all of them are found. The first missing id is turned into its
 * resource name and thrown in a NullPointerException, so a partly filled binding is never
 * returned.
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

public final class ActivityMbsCoverPerfilBinding implements ViewBinding {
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
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityMbsCoverPerfilBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMbsCoverPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent until the caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbsCoverPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mbs_cover_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbsCoverPerfilBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.closeModalBottom;
      // The lookup result is cast to ImageView on this assignment, so a view with this id but a
      // different class raises ClassCastException here.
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

      // The root is cast to ConstraintLayout only at this point, after every lookup has succeeded,
      // so a root of another type is detected last.
      return new ActivityMbsCoverPerfilBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt1, linearOpt2, linearOpt3, txtNameTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
