/*
 * Binds a layout whose ConstraintLayout root has no child views kept as fields, so the binding
 * carries only the root. Both inflate overloads read R.layout.layout_ad_open_app and hand the view
 * to bind.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import braranix.futly.top.R;

public final class LayoutAdOpenAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutAdOpenAppBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_ad_open_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdOpenAppBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this null check and the cast below are the only validation
    // bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutAdOpenAppBinding((ConstraintLayout) rootView);
  }
}
