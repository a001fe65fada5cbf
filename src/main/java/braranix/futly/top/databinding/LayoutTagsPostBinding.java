/*
 * Wraps an inflated layout_tags_post tree, exposing its LinearLayout root and a single TextView.
 * The inflate overloads build the tree and delegate to bind, which looks up the one child by ID
 * and either returns the wrapper or throws.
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

public final class LayoutTagsPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTag;

  private LayoutTagsPostBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTag) {
    this.rootView = rootView;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout parameters from parent
    // without attaching it. addView below attaches only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_tags_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsPostBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain if takes the place of the labeled block used by the
    // bindings that look up several views.
    int id = R.id.titleTag;
    TextView titleTag = ViewBindings.findChildViewById(rootView, id);
    if (titleTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LayoutTagsPostBinding((LinearLayout) rootView, titleTag);
  }
}
