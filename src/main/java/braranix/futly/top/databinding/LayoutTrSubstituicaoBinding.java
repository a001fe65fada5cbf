/*
 * Gives typed access to the eleven required child views of the layout_tr_substituicao layout, held
 * under a LinearLayout root. Callers either call inflate, which builds the view tree from that
 * layout and hands it to bind, or call bind on a tree they already have. bind looks up each child
 * by id in a fixed order and calls the private constructor only once every lookup has succeeded,
 * so no instance carries a null field. getRoot returns the root so the caller can attach it or set
 * it as content.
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

/**
 * All fields are final and set once in the private constructor, so a binding stays tied to the
 * single tree it was built from.
 */
public final class LayoutTrSubstituicaoBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached through getRoot; bind casts the incoming view
   * to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataJogadorEntra;

  @NonNull
  public final TextView dataJogadorSai;

  @NonNull
  public final CircleImageView imgJogadorEntra;

  @NonNull
  public final CircleImageView imgJogadorSai;

  @NonNull
  public final ImageView imgTimeJogadorEntra;

  @NonNull
  public final ImageView imgTimeJogadorSai;

  /**
   * Filled from R.id.minuto_lance, so the field name and the id spelling differ.
   */
  @NonNull
  public final TextView minutoLance;

  @NonNull
  public final TextView nameJogadorEntra;

  @NonNull
  public final TextView nameJogadorSai;

  /**
   * Filled from R.id.tempo_jogo, whose spelling differs from this field's name.
   */
  @NonNull
  public final TextView tempoJogo;

  @NonNull
  public final TextView titleSubstituicao;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after checking
   * every view for null.
   */
  private LayoutTrSubstituicaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dataJogadorEntra, @NonNull TextView dataJogadorSai,
      @NonNull CircleImageView imgJogadorEntra, @NonNull CircleImageView imgJogadorSai,
      @NonNull ImageView imgTimeJogadorEntra, @NonNull ImageView imgTimeJogadorSai,
      @NonNull TextView minutoLance, @NonNull TextView nameJogadorEntra,
      @NonNull TextView nameJogadorSai, @NonNull TextView tempoJogo,
      @NonNull TextView titleSubstituicao) {
    this.rootView = rootView;
    this.dataJogadorEntra = dataJogadorEntra;
    this.dataJogadorSai = dataJogadorSai;
    this.imgJogadorEntra = imgJogadorEntra;
    this.imgJogadorSai = imgJogadorSai;
    this.imgTimeJogadorEntra = imgTimeJogadorEntra;
    this.imgTimeJogadorSai = imgTimeJogadorSai;
    this.minutoLance = minutoLance;
    this.nameJogadorEntra = nameJogadorEntra;
    this.nameJogadorSai = nameJogadorSai;
    this.tempoJogo = tempoJogo;
    this.titleSubstituicao = titleSubstituicao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrSubstituicaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrSubstituicaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be taken from it, but false for attach, so the
    // inflater never adds root itself; the addView below does that on request. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tr_substituicao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrSubstituicaoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found, for the error message below.
    int id;
    // Breaking out of this labeled block skips the constructor call and drops to the throw;
    // reaching the return inside means all eleven lookups succeeded.
    missingId: {
      id = R.id.dataJogadorEntra;
      // findChildViewById searches the children of rootView and their subtrees, so a match on
      // rootView itself is not returned.
      TextView dataJogadorEntra = ViewBindings.findChildViewById(rootView, id);
      if (dataJogadorEntra == null) {
        break missingId;
      }

      id = R.id.dataJogadorSai;
      TextView dataJogadorSai = ViewBindings.findChildViewById(rootView, id);
      if (dataJogadorSai == null) {
        break missingId;
      }

      id = R.id.imgJogadorEntra;
      CircleImageView imgJogadorEntra = ViewBindings.findChildViewById(rootView, id);
      if (imgJogadorEntra == null) {
        break missingId;
      }

      id = R.id.imgJogadorSai;
      CircleImageView imgJogadorSai = ViewBindings.findChildViewById(rootView, id);
      if (imgJogadorSai == null) {
        break missingId;
      }

      id = R.id.imgTimeJogadorEntra;
      ImageView imgTimeJogadorEntra = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeJogadorEntra == null) {
        break missingId;
      }

      id = R.id.imgTimeJogadorSai;
      ImageView imgTimeJogadorSai = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeJogadorSai == null) {
        break missingId;
      }

      id = R.id.minuto_lance;
      TextView minutoLance = ViewBindings.findChildViewById(rootView, id);
      if (minutoLance == null) {
        break missingId;
      }

      id = R.id.nameJogadorEntra;
      TextView nameJogadorEntra = ViewBindings.findChildViewById(rootView, id);
      if (nameJogadorEntra == null) {
        break missingId;
      }

      id = R.id.nameJogadorSai;
      TextView nameJogadorSai = ViewBindings.findChildViewById(rootView, id);
      if (nameJogadorSai == null) {
        break missingId;
      }

      id = R.id.tempo_jogo;
      TextView tempoJogo = ViewBindings.findChildViewById(rootView, id);
      if (tempoJogo == null) {
        break missingId;
      }

      id = R.id.titleSubstituicao;
      TextView titleSubstituicao = ViewBindings.findChildViewById(rootView, id);
      if (titleSubstituicao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutTrSubstituicaoBinding((LinearLayout) rootView, dataJogadorEntra,
          dataJogadorSai, imgJogadorEntra, imgJogadorSai, imgTimeJogadorEntra, imgTimeJogadorSai,
          minutoLance, nameJogadorEntra, nameJogadorSai, tempoJogo, titleSubstituicao);
    }
    // getResourceName turns the failing id back into its package:type/entry form, for example a
    // message ending in id/titleSubstituicao; because the checks run in field order, only the
    // first absent view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
