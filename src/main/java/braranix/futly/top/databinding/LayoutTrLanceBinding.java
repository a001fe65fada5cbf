/*
 * Wraps an inflated layout_tr_lance tree, exposing its LinearLayout root and two TextViews. The
 * inflate overloads create the tree and pass it to bind, which finds both children by ID and
 * returns the wrapper, or throws naming the first one that is absent.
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

import braranix.futly.top.R;

public final class LayoutTrLanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView minutoLance;

  @NonNull
  public final TextView tituloLance;

  private LayoutTrLanceBinding(@NonNull LinearLayout rootView, @NonNull TextView minutoLance,
      @NonNull TextView tituloLance) {
    this.rootView = rootView;
    this.minutoLance = minutoLance;
    this.tituloLance = tituloLance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrLanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrLanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout parameters here. The root is attached below when requested, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tr_lance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrLanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The fields come from the IDs minuto_lance and titulo_lance, checked in that order. If both
    // are missing, id stays at R.id.minuto_lance because the block exits on the first failure.
    missingId: {
      id = R.id.minuto_lance;
      TextView minutoLance = ViewBindings.findChildViewById(rootView, id);
      if (minutoLance == null) {
        break missingId;
      }

      id = R.id.titulo_lance;
      TextView tituloLance = ViewBindings.findChildViewById(rootView, id);
      if (tituloLance == null) {
        break missingId;
      }

      return new LayoutTrLanceBinding((LinearLayout) rootView, minutoLance, tituloLance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
