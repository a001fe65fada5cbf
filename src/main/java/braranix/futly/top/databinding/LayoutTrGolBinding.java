/*
 * Wraps an inflated layout_tr_gol tree, exposing as final fields its LinearLayout root, a nested
 * LinearLayout layoutGol, two ImageViews, a CircleImageView and five TextViews. A further field,
 * linearTR, is the root itself. The inflate overloads create the tree and delegate to bind. bind
 * finds each child by ID in field order, reuses the root for linearTR, and hands everything to the
 * private constructor, or throws when a child is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class LayoutTrGolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataJogador;

  @NonNull
  public final TextView golPenalti;

  @NonNull
  public final ImageView imgGol;

  @NonNull
  public final CircleImageView imgJogador;

  @NonNull
  public final ImageView imgTimeJogador;

  @NonNull
  public final LinearLayout layoutGol;

  /**
   * This is the same object as rootView and getRoot(), so changes made through either name affect
   * one view.
   */
  @NonNull
  public final LinearLayout linearTR;

  @NonNull
  public final TextView minutoLance;

  @NonNull
  public final TextView nameJogador;

  @NonNull
  public final TextView typeGol;

  private LayoutTrGolBinding(@NonNull LinearLayout rootView, @NonNull TextView dataJogador,
      @NonNull TextView golPenalti, @NonNull ImageView imgGol,
      @NonNull CircleImageView imgJogador, @NonNull ImageView imgTimeJogador,
      @NonNull LinearLayout layoutGol, @NonNull LinearLayout linearTR,
      @NonNull TextView minutoLance, @NonNull TextView nameJogador, @NonNull TextView typeGol) {
    this.rootView = rootView;
    this.dataJogador = dataJogador;
    this.golPenalti = golPenalti;
    this.imgGol = imgGol;
    this.imgJogador = imgJogador;
    this.imgTimeJogador = imgTimeJogador;
    this.layoutGol = layoutGol;
    this.linearTR = linearTR;
    this.minutoLance = minutoLance;
    this.nameJogador = nameJogador;
    this.typeGol = typeGol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrGolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrGolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout parameters for the root without attaching it.
    // Attachment follows only when attachToParent is true, and a null parent then makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_tr_gol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrGolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine ID lookups run in order, from dataJogador to typeGol, with linearTR skipped. On the
    // first null the block exits and id names that view. For example, a tree lacking golPenalti
    // reports R.id.golPenalti even if later views are missing too.
    missingId: {
      id = R.id.dataJogador;
      TextView dataJogador = ViewBindings.findChildViewById(rootView, id);
      if (dataJogador == null) {
        break missingId;
      }

      id = R.id.golPenalti;
      TextView golPenalti = ViewBindings.findChildViewById(rootView, id);
      if (golPenalti == null) {
        break missingId;
      }

      id = R.id.imgGol;
      ImageView imgGol = ViewBindings.findChildViewById(rootView, id);
      if (imgGol == null) {
        break missingId;
      }

      id = R.id.imgJogador;
      CircleImageView imgJogador = ViewBindings.findChildViewById(rootView, id);
      if (imgJogador == null) {
        break missingId;
      }

      id = R.id.imgTimeJogador;
      ImageView imgTimeJogador = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeJogador == null) {
        break missingId;
      }

      id = R.id.layoutGol;
      LinearLayout layoutGol = ViewBindings.findChildViewById(rootView, id);
      if (layoutGol == null) {
        break missingId;
      }

      // linearTR is taken from the root by a cast rather than an ID lookup, so it needs no null
      // check. If the root is not a LinearLayout, the cast throws ClassCastException here, before
      // minutoLance is looked up.
      LinearLayout linearTR = (LinearLayout) rootView;

      id = R.id.minuto_lance;
      TextView minutoLance = ViewBindings.findChildViewById(rootView, id);
      if (minutoLance == null) {
        break missingId;
      }

      id = R.id.nameJogador;
      TextView nameJogador = ViewBindings.findChildViewById(rootView, id);
      if (nameJogador == null) {
        break missingId;
      }

      id = R.id.typeGol;
      TextView typeGol = ViewBindings.findChildViewById(rootView, id);
      if (typeGol == null) {
        break missingId;
      }

      return new LayoutTrGolBinding((LinearLayout) rootView, dataJogador, golPenalti, imgGol,
          imgJogador, imgTimeJogador, layoutGol, linearTR, minutoLance, nameJogador, typeGol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
