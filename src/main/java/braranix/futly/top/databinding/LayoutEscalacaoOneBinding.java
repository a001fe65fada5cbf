/*
 * Binds R.layout.layout_escalacao_one to five typed fields: two ImageViews, a RecyclerView and two
 * TextViews under a LinearLayout root. inflate creates the layout and passes its root to bind, and
 * bind can also wrap a root that already exists. bind looks the views up in a fixed order and
 * either returns a binding holding all five or throws a NullPointerException naming the first id
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutEscalacaoOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView campo01;

  /**
   * The binding only exposes this RecyclerView; any adapter or layout manager has to be set on it
   * by the caller.
   */
  @NonNull
  public final RecyclerView escalacaoPositons;

  @NonNull
  public final ImageView logoTimeEscalacao;

  @NonNull
  public final TextView txtFormacaoEscalacao;

  @NonNull
  public final TextView txtNomeTimeEscalacao;

  /**
   * Private so the only instances come from bind, which has already rejected any missing view.
   */
  private LayoutEscalacaoOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView campo01,
      @NonNull RecyclerView escalacaoPositons, @NonNull ImageView logoTimeEscalacao,
      @NonNull TextView txtFormacaoEscalacao, @NonNull TextView txtNomeTimeEscalacao) {
    this.rootView = rootView;
    this.campo01 = campo01;
    this.escalacaoPositons = escalacaoPositons;
    this.logoTimeEscalacao = logoTimeEscalacao;
    this.txtFormacaoEscalacao = txtFormacaoEscalacao;
    this.txtNomeTimeEscalacao = txtNomeTimeEscalacao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEscalacaoOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the XML root's layout_ attributes are not applied, so a caller attaching the
    // root later must give it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEscalacaoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root; when attachToParent
    // is true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_escalacao_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEscalacaoOneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves it naming the absent view.
    int id;
    // Example: if escalacaoPositons is absent, campo01 is found, the second lookup returns null,
    // and the break skips the remaining three lookups and the constructor.
    missingId: {
      id = R.id.campo01;
      ImageView campo01 = ViewBindings.findChildViewById(rootView, id);
      if (campo01 == null) {
        break missingId;
      }

      id = R.id.escalacaoPositons;
      RecyclerView escalacaoPositons = ViewBindings.findChildViewById(rootView, id);
      if (escalacaoPositons == null) {
        break missingId;
      }

      id = R.id.logoTimeEscalacao;
      ImageView logoTimeEscalacao = ViewBindings.findChildViewById(rootView, id);
      if (logoTimeEscalacao == null) {
        break missingId;
      }

      id = R.id.txtFormacaoEscalacao;
      TextView txtFormacaoEscalacao = ViewBindings.findChildViewById(rootView, id);
      if (txtFormacaoEscalacao == null) {
        break missingId;
      }

      id = R.id.txtNomeTimeEscalacao;
      TextView txtNomeTimeEscalacao = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeTimeEscalacao == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutEscalacaoOneBinding((LinearLayout) rootView, campo01, escalacaoPositons,
          logoTimeEscalacao, txtFormacaoEscalacao, txtNomeTimeEscalacao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
