/*
 * Binds one row of the row_shorts_galery layout, a ConstraintLayout holding five views. These are
 * a thumbnail, a CircleImageView and an ImageView for the two selection states, a play icon, and a
 * duration TextView. Both inflate overloads end in bind. bind checks the five ids in a fixed order
 * and either builds the holder or throws for the first one it cannot find. The fields never change
 * after construction, so a row reused for other data keeps the same holder.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class RowShortsGaleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewThumbnail;

    @NonNull
    public final CircleImageView imgNotSelect;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ImageView playVideo;

    @NonNull
    public final TextView tvDuration;

    /**
     * Private. bind is the only caller and passes views that have all been checked non-null.
     */
    private RowShortsGaleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewThumbnail, @NonNull CircleImageView imgNotSelect,
            @NonNull ImageView imgSelect, @NonNull ImageView playVideo,
            @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.imageViewThumbnail = imageViewThumbnail;
        this.imgNotSelect = imgNotSelect;
        this.imgSelect = imgSelect;
        this.playVideo = playVideo;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowShortsGaleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against the parent without attaching, so it receives the parent's
     * layout parameters. It is added explicitly afterwards when requested, which needs a non-null
     * parent.
     */
    @NonNull
    public static RowShortsGaleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_shorts_galery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated view that is a ConstraintLayout and contains the five ids.
     */
    @NonNull
    public static RowShortsGaleryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The search order decides which view is named when several are missing. If imgSelect
            // and tv_duration are both absent, only imgSelect is reported, because the labelled
            // block is left at its first null.
            id = R.id.imageView_thumbnail;
            ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (imageViewThumbnail == null) {
              break missingId;
            }

            id = R.id.imgNotSelect;
            // The result is cast to CircleImageView, so a view of another type under this id
            // throws ClassCastException instead of yielding null.
            CircleImageView imgNotSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgNotSelect == null) {
              break missingId;
            }

            id = R.id.imgSelect;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
              break missingId;
            }

            id = R.id.playVideo;
            ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
            if (playVideo == null) {
              break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
              break missingId;
            }

            // The root cast runs last. A root that is not a ConstraintLayout throws even after all
            // five children were found.
            return new RowShortsGaleryBinding((ConstraintLayout) rootView, imageViewThumbnail,
                    imgNotSelect, imgSelect, playVideo, tvDuration);
        }
        // Executed only after a break. The stored id becomes a resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
