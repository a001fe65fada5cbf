/*
 * Gives typed access to the layout_modal_welcome layout, whose root is a LinearLayout holding
 * btnLayout, modalTextDescription and toPagePoliica. inflate builds and can attach the tree, and
 * bind resolves the three children by id before calling the private constructor. A missing child
 * makes bind throw, naming that child's resource.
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

public final class LayoutModalWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView modalTextDescription;

  @NonNull
  public final TextView toPagePoliica;

  private LayoutModalWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView modalTextDescription,
      @NonNull TextView toPagePoliica) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.modalTextDescription = modalTextDescription;
    this.toPagePoliica = toPagePoliica;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModalWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModalWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root is returned. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.layout_modal_welcome, parent, false);
    // Requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModalWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent child. If btnLayout is found but modalTextDescription is
    // not, id remains R.id.modalTextDescription and toPagePoliica is never searched for.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.modalTextDescription;
      TextView modalTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (modalTextDescription == null) {
        break missingId;
      }

      id = R.id.toPagePoliica;
      TextView toPagePoliica = ViewBindings.findChildViewById(rootView, id);
      if (toPagePoliica == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children exist.
      return new LayoutModalWelcomeBinding((LinearLayout) rootView, btnLayout,
          modalTextDescription, toPagePoliica);
    }
    // The message carries the resource name, for example package:id/modalTextDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
