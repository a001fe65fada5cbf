/*
 * Gives typed access to the six required child views of the layout_tr_vermelho layout, held under
 * a LinearLayout root. inflate builds the tree and delegates to bind, while bind checks each child
 * by id, stops at the first absent one, and otherwise builds the binding, so every field is
 * non-null. The minuto_lance and tempo_jogo ids also appear in LayoutTrSubstituicaoBinding; this
 * causes no clash, because each bind searches only the tree it is given.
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

public final class LayoutTrVermelhoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataJogador;

  @NonNull
  public final CircleImageView imgJogador;

  @NonNull
  public final ImageView imgTimeJogador;

  /**
   * Filled from R.id.minuto_lance rather than an id spelled like this field.
   */
  @NonNull
  public final TextView minutoLance;

  @NonNull
  public final TextView nameJogador;

  /**
   * Filled from R.id.tempo_jogo, whose spelling differs from the field name.
   */
  @NonNull
  public final TextView tempoJogo;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private LayoutTrVermelhoBinding(@NonNull LinearLayout rootView, @NonNull TextView dataJogador,
      @NonNull CircleImageView imgJogador, @NonNull ImageView imgTimeJogador,
      @NonNull TextView minutoLance, @NonNull TextView nameJogador, @NonNull TextView tempoJogo) {
    this.rootView = rootView;
    this.dataJogador = dataJogador;
    this.imgJogador = imgJogador;
    this.imgTimeJogador = imgTimeJogador;
    this.minutoLance = minutoLance;
    this.nameJogador = nameJogador;
    this.tempoJogo = tempoJogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrVermelhoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrVermelhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater never adds root; the addView below does it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tr_vermelho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrVermelhoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name the view that failed.
    int id;
    missingId: {
      id = R.id.dataJogador;
      TextView dataJogador = ViewBindings.findChildViewById(rootView, id);
      if (dataJogador == null) {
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

      id = R.id.tempo_jogo;
      TextView tempoJogo = ViewBindings.findChildViewById(rootView, id);
      if (tempoJogo == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutTrVermelhoBinding((LinearLayout) rootView, dataJogador, imgJogador,
          imgTimeJogador, minutoLance, nameJogador, tempoJogo);
    }
    // Reports the first absent view in field order, for example a message ending in
    // id/nameJogador, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
