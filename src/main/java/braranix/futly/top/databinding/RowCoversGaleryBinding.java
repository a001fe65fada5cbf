/*
 * Wraps one row of the row_covers_galery layout: a thumbnail ImageView, a CircleImageView shown as
 * not selected and an ImageView shown as selected, under a ConstraintLayout. inflate builds the
 * view and delegates to bind. bind confirms that all three children exist before the private
 * constructor stores them. Callers obtain the row's view from getRoot and toggle or fill the parts
 * through the fields.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class RowCoversGaleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewThumbnail;

    @NonNull
    public final CircleImageView imgNotSelect;

    @NonNull
    public final ImageView imgSelect;

    /**
     * Private; instances come only from bind, once all three views have been found.
     */
    private RowCoversGaleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewThumbnail, @NonNull CircleImageView imgNotSelect,
            @NonNull ImageView imgSelect) {
        this.rootView = rootView;
        this.imageViewThumbnail = imageViewThumbnail;
        this.imgNotSelect = imgNotSelect;
        this.imgSelect = imgSelect;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowCoversGaleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates without attaching so the row receives the parent's layout parameters. Adding
     * it to the parent is a separate step taken only when attachToParent is true, which then
     * requires a non-null parent.
     */
    @NonNull
    public static RowCoversGaleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_covers_galery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowCoversGaleryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The resource id imageView_thumbnail feeds the field imageViewThumbnail. If it is
            // missing, the next two lookups are skipped and this id is reported.
            id = R.id.imageView_thumbnail;
            ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThumbnail == null) {
              break missingId;
            }

            id = R.id.imgNotSelect;
            // The declared type decides the result type of findChildViewById. If the view under
            // this id is not a CircleImageView, the assignment fails with ClassCastException
            // rather than returning null.
            CircleImageView imgNotSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgNotSelect == null) {
              break missingId;
            }

            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
              break missingId;
            }

            // Requires the row's root to be a ConstraintLayout, or the cast throws.
            return new RowCoversGaleryBinding((ConstraintLayout) rootView, imageViewThumbnail,
                    imgNotSelect, imgSelect);
        }
        // Only the first missing id gets this far. Its resource name is put into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
