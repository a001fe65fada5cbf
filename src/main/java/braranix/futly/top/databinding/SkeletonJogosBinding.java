/*
 * Inflates or wraps the skeleton_jogos layout and returns an object that holds its
 * ConstraintLayout root and nine descendant views, each typed only as View. Both inflate overloads
 * lead into bind. bind looks up every view once by ID, in a fixed order. It stops at the first ID
 * it cannot find and throws a NullPointerException naming that ID. The fields are final and set
 * once in the private constructor, so a binding stays tied to the tree it was built from, and a
 * new tree needs a new bind call.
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

public final class SkeletonJogosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View imgTime1;

  @NonNull
  public final View imgTime2;

  @NonNull
  public final View tvCampeonato;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvLocal;

  @NonNull
  public final View tvNotify;

  @NonNull
  public final View tvPlacar;

  @NonNull
  public final View tvPlacar2;

  @NonNull
  public final View tvShare;

  private SkeletonJogosBinding(@NonNull ConstraintLayout rootView, @NonNull View imgTime1,
      @NonNull View imgTime2, @NonNull View tvCampeonato, @NonNull View tvDate,
      @NonNull View tvLocal, @NonNull View tvNotify, @NonNull View tvPlacar,
      @NonNull View tvPlacar2, @NonNull View tvShare) {
    this.rootView = rootView;
    this.imgTime1 = imgTime1;
    this.imgTime2 = imgTime2;
    this.tvCampeonato = tvCampeonato;
    this.tvDate = tvDate;
    this.tvLocal = tvLocal;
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
  public static SkeletonJogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonJogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // left false here and done below, so attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.skeleton_jogos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonJogosBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so when a lookup returns null the break leaves
    // id holding that exact ID. For example, if img_time_1 and img_time_2 resolve but
    // tv_campeonato does not, the later lookups are skipped and the message names tv_campeonato.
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

      id = R.id.tv_campeonato;
      View tvCampeonato = ViewBindings.findChildViewById(rootView, id);
      if (tvCampeonato == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_local;
      View tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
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

      return new SkeletonJogosBinding((ConstraintLayout) rootView, imgTime1, imgTime2, tvCampeonato,
          tvDate, tvLocal, tvNotify, tvPlacar, tvPlacar2, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
