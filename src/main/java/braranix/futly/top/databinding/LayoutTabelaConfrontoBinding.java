/*
 * Wraps the layout_tabela_confronto layout, a LinearLayout root with one required RecyclerView
 * child. inflate hands the new tree to bind. bind returns the binding only if that RecyclerView is
 * found, and otherwise throws a NullPointerException carrying its resource name.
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

public final class LayoutTabelaConfrontoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTabelaJogosDoMataMata;

  private LayoutTabelaConfrontoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTabelaJogosDoMataMata) {
    this.rootView = rootView;
    this.recyclerTabelaJogosDoMataMata = recyclerTabelaJogosDoMataMata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabelaConfrontoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabelaConfrontoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below attaches the root, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tabela_confronto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabelaConfrontoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recyclerTabelaJogosDoMataMata;
      RecyclerView recyclerTabelaJogosDoMataMata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabelaJogosDoMataMata == null) {
        break missingId;
      }

      // Nothing here sets an adapter or layout manager on the RecyclerView. The root is cast to
      // LinearLayout, which throws ClassCastException for any other top element.
      return new LayoutTabelaConfrontoBinding((LinearLayout) rootView,
          recyclerTabelaJogosDoMataMata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
