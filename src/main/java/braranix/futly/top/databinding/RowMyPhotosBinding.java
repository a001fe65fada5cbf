/*
 * Gives typed access to the row_my_photos layout: a thumbnail ImageView, an album ImageView and
 * two LinearLayouts, all under a ConstraintLayout. Inflation and binding are separate steps.
 * Either inflate overload produces the view tree, and bind then checks the four required children
 * before the private constructor keeps them. Because the fields are final, an instance always
 * reflects the tree it was bound to, and getRoot returns that tree's root.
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

public final class RowMyPhotosBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewThumbnail;

    @NonNull
    public final ImageView imgAlbum;

    @NonNull
    public final LinearLayout layoutAlbum;

    @NonNull
    public final LinearLayout layoutCoverPriv;

    /**
     * Private. bind calls it only after all four lookups have returned non-null views.
     */
    private RowMyPhotosBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewThumbnail, @NonNull ImageView imgAlbum,
            @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutCoverPriv) {
        this.rootView = rootView;
        this.imageViewThumbnail = imageViewThumbnail;
        this.imgAlbum = imgAlbum;
        this.layoutAlbum = layoutAlbum;
        this.layoutCoverPriv = layoutCoverPriv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The third argument to LayoutInflater.inflate is always false, so the parent only provides
     * layout parameters. Attaching happens afterwards through addView, which requires a non-null
     * parent.
     */
    @NonNull
    public static RowMyPhotosBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_photos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can also wrap a view that the caller inflated, as long as it is a ConstraintLayout
     * containing the four ids.
     */
    @NonNull
    public static RowMyPhotosBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookups follow field order, and any null exits the labelled block immediately.
            // For example, a missing imgAlbum means neither layoutAlbum nor layoutCoverPriv is
            // searched, and imgAlbum's name goes into the error.
            id = R.id.imageView_thumbnail;
            ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThumbnail == null) {
              break missingId;
            }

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

            id = R.id.layoutCoverPriv;
            LinearLayout layoutCoverPriv = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoverPriv == null) {
              break missingId;
            }

            // Casting the root is the last check. A root of another type throws ClassCastException
            // instead of producing a binding.
            return new RowMyPhotosBinding((ConstraintLayout) rootView, imageViewThumbnail, imgAlbum,
                    layoutAlbum, layoutCoverPriv);
        }
        // Reached only when a lookup returned null. The id still held in id is converted to its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
