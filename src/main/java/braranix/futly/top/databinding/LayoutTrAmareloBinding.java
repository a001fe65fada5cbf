/*
 * Wraps an inflated layout_tr_amarelo tree, exposing its LinearLayout root, a CircleImageView from
 * the de.hdodenhof library, an ImageView and four TextViews as final fields. Both inflate
 * overloads end in bind. bind finds the six children by ID in field order and passes them to the
 * private constructor, throwing at the first one not found.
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

public final class LayoutTrAmareloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dataJogador;

  /**
   * Declared as CircleImageView, so the view found under R.id.imgJogador has to be one. A plain
   * ImageView there would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CircleImageView imgJogador;

  @NonNull
  public final ImageView imgTimeJogador;

  /**
   * Bound from the resource ID minuto_lance, whose camel-case form is the field name. tempoJogo
   * likewise comes from tempo_jogo.
   */
  @NonNull
  public final TextView minutoLance;

  @NonNull
  public final TextView nameJogador;

  @NonNull
  public final TextView tempoJogo;

  private LayoutTrAmareloBinding(@NonNull LinearLayout rootView, @NonNull TextView dataJogador,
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
  public static LayoutTrAmareloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrAmareloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here. The root is attached in the next step when
    // requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_tr_amarelo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrAmareloBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If dataJogador and imgJogador are found but imgTimeJogador is not, the block exits with id
    // equal to R.id.imgTimeJogador and the exception names that entry. The later views are not
    // looked up.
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

      return new LayoutTrAmareloBinding((LinearLayout) rootView, dataJogador, imgJogador,
          imgTimeJogador, minutoLance, nameJogador, tempoJogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
