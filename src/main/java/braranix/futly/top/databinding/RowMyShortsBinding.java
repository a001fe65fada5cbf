/*
 * Wraps the row_my_shorts layout: a thumbnail ImageView, a LinearLayout, a play ImageView and a
 * view-count TextView, under a ConstraintLayout. It holds the same child ids as row_home_shorts
 * except the card and extra layout, so code that fills rows can treat the shared fields alike.
 * inflate creates the view tree and passes it to bind. bind validates the four children in order
 * and returns the holder.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class RowMyShortsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewThumbnail;

    @NonNull
    public final LinearLayout layoutShortPriv;

    @NonNull
    public final ImageView playVideo;

    @NonNull
    public final TextView txtNumView;

    /**
     * Private; every instance comes from bind and holds exactly the views found there.
     */
    private RowMyShortsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewThumbnail, @NonNull LinearLayout layoutShortPriv,
            @NonNull ImageView playVideo, @NonNull TextView txtNumView) {
        this.rootView = rootView;
        this.imageViewThumbnail = imageViewThumbnail;
        this.layoutShortPriv = layoutShortPriv;
        this.playVideo = playVideo;
        this.txtNumView = txtNumView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMyShortsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment disabled, then adds the view to the parent only if attachToParent
     * is true. In that case the parent must not be null.
     */
    @NonNull
    public static RowMyShortsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_my_shorts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMyShortsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is updated before each search so that a break leaves it on the failing id. With
            // layoutShortPriv missing, the lookups for playVideo and txt_numView never run, and
            // layoutShortPriv is the one reported.
            id = R.id.imageView_thumbnail;
            ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThumbnail == null) {
              break missingId;
            }

            id = R.id.layoutShortPriv;
            LinearLayout layoutShortPriv = ViewBindings.findChildViewById(rootView, id);
            if (layoutShortPriv == null) {
              break missingId;
            }

            id = R.id.playVideo;
            ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
            if (playVideo == null) {
              break missingId;
            }

            // The resource id txt_numView fills the field txtNumView. A view under this id that is
            // not a TextView fails with ClassCastException rather than null.
            id = R.id.txt_numView;
            TextView txtNumView = ViewBindings.findChildViewById(rootView, id);
            if (txtNumView == null) {
              break missingId;
            }

            // Requires the root to be a ConstraintLayout, or the cast throws.
            return new RowMyShortsBinding((ConstraintLayout) rootView, imageViewThumbnail,
                    layoutShortPriv, playVideo, txtNumView);
        }
        // Turns the id of the first missing view into its resource name and throws
        // NullPointerException with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
