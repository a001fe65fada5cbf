/*
 * Wraps an inflated layout_tags_edit_post tree, exposing its LinearLayout root, one ImageView and
 * one TextView as final fields. The inflate overloads create the tree and pass it to bind. bind
 * finds both children by ID and builds the object, or throws if either is absent.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutTagsEditPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeTag;

  @NonNull
  public final TextView titleTag;

  private LayoutTagsEditPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeTag,
      @NonNull TextView titleTag) {
    this.rootView = rootView;
    this.closeTag = closeTag;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagsEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagsEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, but attaching is done by hand below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_tags_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagsEditPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // closeTag is checked before titleTag, so when both are missing the exception names closeTag.
    // A root that is not a LinearLayout passes both checks and then fails the cast with
    // ClassCastException.
    missingId: {
      id = R.id.closeTag;
      ImageView closeTag = ViewBindings.findChildViewById(rootView, id);
      if (closeTag == null) {
        break missingId;
      }

      id = R.id.titleTag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      return new LayoutTagsEditPostBinding((LinearLayout) rootView, closeTag, titleTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a tree without titleTag produces "Missing required view with ID:
    // braranix.futly.top:id/titleTag".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
