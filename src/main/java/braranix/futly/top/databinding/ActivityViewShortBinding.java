/*
 * Holds the RelativeLayout root of activity_view_short and its single backPage ImageView. inflate
 * builds the tree and bind looks up backPage, then either returns the holder or throws with the
 * missing id's resource name.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivityViewShortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPage;

  private ActivityViewShortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPage) {
    this.rootView = rootView;
    this.backPage = backPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached, so the inflated root, not the
    // parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_view_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewShortBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports R.id.backPage.
      id = R.id.backPage;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here,
      // after backPage was found.
      return new ActivityViewShortBinding((RelativeLayout) rootView, backPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
