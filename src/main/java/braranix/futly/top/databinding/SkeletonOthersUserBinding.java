/*
 * Binds the skeleton_others_user layout: a ConstraintLayout root, three descendants typed as
 * LinearLayout and seven typed only as View. inflate creates the tree and delegates to bind. bind
 * fetches the ten IDs in a fixed order and returns a binding only when all are present; otherwise
 * it throws a NullPointerException naming the first absent ID. The fields are final and public, so
 * callers read the views directly and the binding never changes which views it points to.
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

public final class SkeletonOthersUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imgTime1;

  @NonNull
  public final View imgTime2;

  /**
   * Typed as LinearLayout, unlike the plain View fields, so callers can use LinearLayout methods
   * on lay1 through lay3 without a cast.
   */
  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  @NonNull
  public final View tvCampeonato;

  @NonNull
  public final View tvLocal;

  @NonNull
  public final View tvLocal2;

  @NonNull
  public final View tvLocal3;

  @NonNull
  public final View tvPlacar2;

  private SkeletonOthersUserBinding(@NonNull ConstraintLayout rootView, @NonNull View imgTime1,
      @NonNull View imgTime2, @NonNull LinearLayout lay1, @NonNull LinearLayout lay2,
      @NonNull LinearLayout lay3, @NonNull View tvCampeonato, @NonNull View tvLocal,
      @NonNull View tvLocal2, @NonNull View tvLocal3, @NonNull View tvPlacar2) {
    this.rootView = rootView;
    this.imgTime1 = imgTime1;
    this.imgTime2 = imgTime2;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.tvCampeonato = tvCampeonato;
    this.tvLocal = tvLocal;
    this.tvLocal2 = tvLocal2;
    this.tvLocal3 = tvLocal3;
    this.tvPlacar2 = tvPlacar2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonOthersUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOthersUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the new layout root instead of the parent.
    // Attaching then happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_others_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonOthersUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_time_1;
      View imgTime1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime1 == null) {
        break missingId;
      }

      id = R.id.img_time_2;
      View imgTime2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime2 == null) {
        break missingId;
      }

      id = R.id.lay1;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment. If
      // the lay1 ID belongs to a view of another class, this throws ClassCastException here rather
      // than NullPointerException.
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      LinearLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.tv_campeonato;
      View tvCampeonato = ViewBindings.findChildViewById(rootView, id);
      if (tvCampeonato == null) {
        break missingId;
      }

      id = R.id.tv_local;
      View tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tv_local2;
      View tvLocal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal2 == null) {
        break missingId;
      }

      id = R.id.tv_local3;
      View tvLocal3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal3 == null) {
        break missingId;
      }

      id = R.id.tv_placar2;
      View tvPlacar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacar2 == null) {
        break missingId;
      }

      return new SkeletonOthersUserBinding((ConstraintLayout) rootView, imgTime1, imgTime2, lay1,
          lay2, lay3, tvCampeonato, tvLocal, tvLocal2, tvLocal3, tvPlacar2);
    }
    // Only reached after a break. Each step wrote id before its lookup, so a tree lacking both
    // lay2 and tv_local3 reports lay2, the earlier of the two in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
