/*
 * Binds R.layout.layout_escalacao_jogadores, a LinearLayout root holding a CircleImageView and a
 * TextView, to two typed fields. inflate creates the layout and passes its root to bind, which
 * finds both views or throws a NullPointerException naming the first one absent.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class LayoutEscalacaoJogadoresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView coverJogador;

  @NonNull
  public final TextView numberCamisaJogador;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private LayoutEscalacaoJogadoresBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView coverJogador, @NonNull TextView numberCamisaJogador) {
    this.rootView = rootView;
    this.coverJogador = coverJogador;
    this.numberCamisaJogador = numberCamisaJogador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEscalacaoJogadoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEscalacaoJogadoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; a non-null parent only supplies
    // LayoutParams, and attachToParent is handled by the addView below, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_escalacao_jogadores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEscalacaoJogadoresBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block; for example, a missing numberCamisaJogador
    // leaves id equal to R.id.numberCamisaJogador for the message.
    missingId: {
      id = R.id.coverJogador;
      CircleImageView coverJogador = ViewBindings.findChildViewById(rootView, id);
      if (coverJogador == null) {
        break missingId;
      }

      id = R.id.numberCamisaJogador;
      TextView numberCamisaJogador = ViewBindings.findChildViewById(rootView, id);
      if (numberCamisaJogador == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutEscalacaoJogadoresBinding((LinearLayout) rootView, coverJogador,
          numberCamisaJogador);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
