/*
 * Gives typed access to three required child views of the layout_transmissoes_jogo layout, one of
 * them a nested LinearLayout, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which looks up each child by id and constructs the binding only when none is absent;
 * otherwise it throws, naming the missing id.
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

import braranix.futly.top.R;

public final class LayoutTransmissoesJogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCampeonatoJogo;

  @NonNull
  public final LinearLayout layouTransmissao;

  @NonNull
  public final TextView txtCampeonatoJogo;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private LayoutTransmissoesJogoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCampeonatoJogo, @NonNull LinearLayout layouTransmissao,
      @NonNull TextView txtCampeonatoJogo) {
    this.rootView = rootView;
    this.imgCampeonatoJogo = imgCampeonatoJogo;
    this.layouTransmissao = layouTransmissao;
    this.txtCampeonatoJogo = txtCampeonatoJogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransmissoesJogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransmissoesJogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches root itself; when attachToParent is true, addView below does so
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transmissoes_jogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransmissoesJogoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that it names the failing view after a break.
    int id;
    // A break skips the return and drops to the throw below.
    missingId: {
      id = R.id.imgCampeonatoJogo;
      ImageView imgCampeonatoJogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCampeonatoJogo == null) {
        break missingId;
      }

      id = R.id.layouTransmissao;
      LinearLayout layouTransmissao = ViewBindings.findChildViewById(rootView, id);
      if (layouTransmissao == null) {
        break missingId;
      }

      id = R.id.txtCampeonatoJogo;
      TextView txtCampeonatoJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtCampeonatoJogo == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new LayoutTransmissoesJogoBinding((LinearLayout) rootView, imgCampeonatoJogo,
          layouTransmissao, txtCampeonatoJogo);
    }
    // Names only the first absent view in lookup order, for example a message ending in
    // id/layouTransmissao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
