/*
 * Wraps the inflated fragment_mata_mata_tabela_blank layout, whose root is a LinearLayout,
 * together with its one required RecyclerView child. Both inflate overloads end in bind, which
 * looks the child up once and either returns a binding that holds direct references or throws, so
 * a binding never carries a null view.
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

public final class FragmentMataMataTabelaBlankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewMataMata;

  private FragmentMataMataTabelaBlankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewMataMata) {
    this.rootView = rootView;
    this.recyclerViewMataMata = recyclerViewMataMata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMataMataTabelaBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMataMataTabelaBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.fragment_mata_mata_tabela_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMataMataTabelaBlankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recyclerViewMataMata;
      RecyclerView recyclerViewMataMata = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMataMata == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentMataMataTabelaBlankBinding((LinearLayout) rootView,
          recyclerViewMataMata);
    }
    // Turns the numeric id into a resource name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
