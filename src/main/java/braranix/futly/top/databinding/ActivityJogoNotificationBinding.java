/*
 * Holds typed references to the root and 3 child views of the activity_jogo_notification layout,
 * all of them LinearLayouts. Both inflate methods inflate the layout and delegate to bind. bind
 * looks up each id in turn and throws with the first missing id's resource name instead of
 * returning a partial binding.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivityJogoNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  private ActivityJogoNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoadding) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJogoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; inflating
   * with attachToRoot false lets it supply LayoutParams yet returns the layout's own root.
   */
  @NonNull
  public static ActivityJogoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_jogo_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJogoNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first id whose view is absent; for
    // example, a missing layoutError stops the search before layoutLoadding is checked.
    missingId: {
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutLoadding;
      LinearLayout layoutLoadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadding == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // three lookups passed.
      return new ActivityJogoNotificationBinding((LinearLayout) rootView, btnVerifIntern,
          layoutError, layoutLoadding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
