/*
 * Binds the skeleton_elencos layout: a ConstraintLayout root holding four LinearLayout rows and
 * one further child view. Inflation through either inflate overload ends in bind, which looks the
 * five ids up in order and passes the found views to the private constructor, so a built instance
 * holds every one of them. The fields are final, so a binding reflects the views that were present
 * when bind ran.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_elencos}.
 */
public final class SkeletonElencosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout jogador1;

  @NonNull
  public final LinearLayout jogador2;

  @NonNull
  public final LinearLayout jogador3;

  @NonNull
  public final LinearLayout jogador4;

  @Nullable
  public final View tvShare;

  private SkeletonElencosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout jogador1, @NonNull LinearLayout jogador2,
      @NonNull LinearLayout jogador3, @NonNull LinearLayout jogador4, @Nullable View tvShare) {
    this.rootView = rootView;
    this.jogador1 = jogador1;
    this.jogador2 = jogador2;
    this.jogador3 = jogador3;
    this.jogador4 = jogador4;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonElencosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch never runs on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonElencosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_elencos, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonElencosBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.jogador1;
      // findChildViewById has a generic return type that is cast to LinearLayout on assignment. A
      // view with this id that is not a LinearLayout therefore throws ClassCastException here
      // rather than reaching the null check.
      LinearLayout jogador1 = ViewBindings.findChildViewById(rootView, id);
      if (jogador1 == null) {
        break missingId;
      }

      id = R.id.jogador2;
      LinearLayout jogador2 = ViewBindings.findChildViewById(rootView, id);
      if (jogador2 == null) {
        break missingId;
      }

      id = R.id.jogador3;
      LinearLayout jogador3 = ViewBindings.findChildViewById(rootView, id);
      if (jogador3 == null) {
        break missingId;
      }

      id = R.id.jogador4;
      LinearLayout jogador4 = ViewBindings.findChildViewById(rootView, id);
      if (jogador4 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException before a binding exists.
      return new SkeletonElencosBinding((ConstraintLayout) rootView, jogador1, jogador2, jogador3,
          jogador4, tvShare);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. The local
    // String shares the label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
