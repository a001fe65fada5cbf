/*
 * Binds the skeleton_escalacao_jogo layout, exposing its ConstraintLayout root plus fourteen child
 * views: nine numbered image slots and five further views. Both inflate overloads funnel into
 * bind, which is also the entry point for a view inflated elsewhere. bind checks the fourteen ids
 * one after another, keeping the one being tried in a single int. It then either constructs the
 * binding from all fourteen views or throws with the resource name of the first gap.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_escalacao_jogo}.
 */
public final class SkeletonEscalacaoJogoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot and never reassigned.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is typed as plain View, so callers must cast before using any
   * widget-specific method.
   */
  @Nullable
  public final View imgTime1;

  @Nullable
  public final View imgTime2;

  @Nullable
  public final View imgTime3;

  @Nullable
  public final View imgTime4;

  @Nullable
  public final View imgTime5;

  @Nullable
  public final View imgTime6;

  @Nullable
  public final View imgTime7;

  @Nullable
  public final View imgTime8;

  @Nullable
  public final View imgTime9;

  @Nullable
  public final View tvDate;

  @Nullable
  public final View tvNotify;

  @Nullable
  public final View tvPlacar;

  @Nullable
  public final View tvPlacar2;

  @Nullable
  public final View tvShare;

  /**
   * Takes the views in the same order as the lookups in bind. Because every argument has one type,
   * swapping two positions would still compile and wire fields to the wrong views.
   */
  private SkeletonEscalacaoJogoBinding(@NonNull ConstraintLayout rootView,
      @Nullable View imgTime1, @Nullable View imgTime2, @Nullable View imgTime3,
      @Nullable View imgTime4, @Nullable View imgTime5, @Nullable View imgTime6,
      @Nullable View imgTime7, @Nullable View imgTime8, @Nullable View imgTime9,
      @Nullable View tvDate, @Nullable View tvNotify, @Nullable View tvPlacar,
      @Nullable View tvPlacar2, @Nullable View tvShare) {
    this.rootView = rootView;
    this.imgTime1 = imgTime1;
    this.imgTime2 = imgTime2;
    this.imgTime3 = imgTime3;
    this.imgTime4 = imgTime4;
    this.imgTime5 = imgTime5;
    this.imgTime6 = imgTime6;
    this.imgTime7 = imgTime7;
    this.imgTime8 = imgTime8;
    this.imgTime9 = imgTime9;
    this.tvDate = tvDate;
    this.tvNotify = tvNotify;
    this.tvPlacar = tvPlacar;
    this.tvPlacar2 = tvPlacar2;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonEscalacaoJogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so no container layout params are applied and the view starts
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonEscalacaoJogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater still uses parent to build the root's layout params.
    // It also returns the inflated view rather than parent, which bind relies on.
    View root = inflater.inflate(R.layout.skeleton_escalacao_jogo, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonEscalacaoJogoBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id already
    // set, so one throw serves all fourteen checks.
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

      id = R.id.img_time_3;
      View imgTime3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime3 == null) {
        break missingId;
      }

      id = R.id.img_time_4;
      View imgTime4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime4 == null) {
        break missingId;
      }

      id = R.id.img_time_5;
      View imgTime5 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime5 == null) {
        break missingId;
      }

      id = R.id.img_time_6;
      View imgTime6 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime6 == null) {
        break missingId;
      }

      id = R.id.img_time_7;
      View imgTime7 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime7 == null) {
        break missingId;
      }

      id = R.id.img_time_8;
      View imgTime8 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime8 == null) {
        break missingId;
      }

      id = R.id.img_time_9;
      View imgTime9 = ViewBindings.findChildViewById(rootView, id);
      if (imgTime9 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_notify;
      View tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tv_placar;
      View tvPlacar = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacar == null) {
        break missingId;
      }

      id = R.id.tv_placar2;
      View tvPlacar2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlacar2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded at this point. The ConstraintLayout cast throws
      // ClassCastException if the layout's top view is of another type.
      return new SkeletonEscalacaoJogoBinding((ConstraintLayout) rootView, imgTime1, imgTime2,
          imgTime3, imgTime4, imgTime5, imgTime6, imgTime7, imgTime8, imgTime9, tvDate, tvNotify,
          tvPlacar, tvPlacar2, tvShare);
    }
    // Example: if img_time_1 through img_time_4 are found but img_time_5 is absent, id still holds
    // R.id.img_time_5 and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
