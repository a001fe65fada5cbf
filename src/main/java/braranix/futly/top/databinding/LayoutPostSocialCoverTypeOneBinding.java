/*
 * Binds the layout_post_social_cover_type_one layout, whose root is a ConstraintLayout, to
 * imageViewThumbnail, imgAlbum and layoutAlbum. inflate builds the tree and can add it to a
 * parent, then bind resolves each child by id in order and returns a binding only when all three
 * exist. Otherwise it throws, naming the first missing id.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutPostSocialCoverTypeOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final LinearLayout layoutAlbum;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private LayoutPostSocialCoverTypeOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewThumbnail, @NonNull ImageView imgAlbum,
      @NonNull LinearLayout layoutAlbum) {
    this.rootView = rootView;
    this.imageViewThumbnail = imageViewThumbnail;
    this.imgAlbum = imgAlbum;
    this.layoutAlbum = layoutAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostSocialCoverTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostSocialCoverTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return value is the root and not the parent.
    View root = inflater.inflate(R.layout.layout_post_social_cover_type_one, parent, false);
    // A null parent with true here fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostSocialCoverTypeOneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is imageView_thumbnail while the field is imageViewThumbnail, so an error
      // names the id with the underscore.
      id = R.id.imageView_thumbnail;
      ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      // Reached only if imageView_thumbnail was found. If imgAlbum is missing, id stays
      // R.id.imgAlbum and layoutAlbum is not searched for.
      id = R.id.imgAlbum;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.layoutAlbum;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutPostSocialCoverTypeOneBinding((ConstraintLayout) rootView, imageViewThumbnail,
          imgAlbum, layoutAlbum);
    }
    // The resource name of the failing id, for example package:id/imgAlbum, forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
