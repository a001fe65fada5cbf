/*
 * Binds the activity_atualizar_app layout, whose root is a ConstraintLayout holding one required
 * LinearLayout with ID btn_verif_intern. inflate builds the tree and calls bind, which looks the
 * child up and either wraps the root and the child in a new binding or throws a
 * NullPointerException naming the ID.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * Binding class for {@code activity_atualizar_app.xml}.
 */
public final class ActivityAtualizarAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  private ActivityAtualizarAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVerifIntern) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAtualizarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAtualizarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the inflater never attaches, so the returned view stays the layout
    // root; attachToParent is honoured by hand on the next lines, which then need a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_atualizar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAtualizarAppBinding bind(@NonNull View rootView) {
    // Look up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      // The root is cast only after the child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityAtualizarAppBinding((ConstraintLayout) rootView, btnVerifIntern);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
