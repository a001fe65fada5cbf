/*
 * Binds R.layout.layout_escalacao_positions, whose LinearLayout root holds one RecyclerView, to a
 * single typed field. inflate creates the layout and passes its root to bind, which returns the
 * binding or throws a NullPointerException naming the absent id.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutEscalacaoPositionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView escalacaoJogadores;

  private LayoutEscalacaoPositionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView escalacaoJogadores) {
    this.rootView = rootView;
    this.escalacaoJogadores = escalacaoJogadores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEscalacaoPositionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEscalacaoPositionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so it returns the layout root; attachToParent
    // is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_escalacao_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEscalacaoPositionsBinding bind(@NonNull View rootView) {
    int id;
    // With a single view, the only way to reach the error path is a null lookup for
    // R.id.escalacaoJogadores.
    missingId: {
      id = R.id.escalacaoJogadores;
      RecyclerView escalacaoJogadores = ViewBindings.findChildViewById(rootView, id);
      if (escalacaoJogadores == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutEscalacaoPositionsBinding((LinearLayout) rootView, escalacaoJogadores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
