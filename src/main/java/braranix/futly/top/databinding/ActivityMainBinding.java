/*
 * Wraps the views of the activity_main layout in typed fields so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass it to bind, and bind can also be
 * called directly on a tree that is already inflated. bind checks that the bottom navigation, the
 * frame layout and the progress bar layout are all present before it constructs the object. A
 * missing view stops construction with an exception naming its id, so a returned binding has every
 * field set.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import braranix.futly.top.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * container is not a child found by id; it is the root view itself, cast to RelativeLayout, so
   * it and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final LinearLayout layoutProgressBar;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout container,
      @NonNull ConstraintLayout frameLayout, @NonNull LinearLayout layoutProgressBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.frameLayout = frameLayout;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters, and
    // inflate then returns the layout's own root for bind instead of the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // This cast runs before the frame_layout lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than with the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.frame_layout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      LinearLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, container,
          frameLayout, layoutProgressBar);
    }
    // id still holds the lookup that failed. For example, if frame_layout is absent, the message
    // carries its resource name, not the name of bottom_navigation, which was found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
