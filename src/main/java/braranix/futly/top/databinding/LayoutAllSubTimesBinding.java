/*
 * Wraps the view tree of R.layout.layout_all_sub_times, keeping references to an ImageView, a
 * TextView and a Switch under a LinearLayout root. inflate builds the tree and passes it to bind,
 * and bind resolves all three ids before building the binding, throwing if any is missing.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutAllSubTimesBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverTime;

  @NonNull
  public final TextView nameTime;

  @NonNull
  public final Switch switchNotification;

  private LayoutAllSubTimesBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverTime,
      @NonNull TextView nameTime, @NonNull Switch switchNotification) {
    this.rootView = rootView;
    this.coverTime = coverTime;
    this.nameTime = nameTime;
    this.switchNotification = switchNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllSubTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllSubTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout params, and attaching is done
    // below so bind receives the layout's root.
    View root = inflater.inflate(R.layout.layout_all_sub_times, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllSubTimesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups run in order and id is set before each one, so when switchNotification
    // alone is absent the error names switchNotification.
    missingId: {
      id = R.id.coverTime;
      ImageView coverTime = ViewBindings.findChildViewById(rootView, id);
      if (coverTime == null) {
        break missingId;
      }

      id = R.id.nameTime;
      TextView nameTime = ViewBindings.findChildViewById(rootView, id);
      if (nameTime == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      Switch switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAllSubTimesBinding((LinearLayout) rootView, coverTime, nameTime,
          switchNotification);
    }
    // The message carries the resource name in package:type/entry form, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
