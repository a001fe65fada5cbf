/*
 * Binds the row_home_shorts layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * It holds six children: a CardView, a thumbnail and play ImageView, two LinearLayouts and a
 * view-count TextView. Each inflate path ends in bind. bind looks up the six ids in order, gives
 * up on the first absent one, and otherwise passes them all to the constructor. getRoot returns
 * the LinearLayout so callers can use it as the row's item view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class RowHomeShortsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardVideoInfo;

    @NonNull
    public final ImageView imageViewThumbnail;

    @NonNull
    public final LinearLayout layoutShortPriv;

    @NonNull
    public final ImageView playVideo;

    @NonNull
    public final LinearLayout plusVideos;

    @NonNull
    public final TextView txtNumView;

    /**
     * Private. Each argument has already been checked non-null by bind, matching the NonNull
     * annotations on the fields.
     */
    private RowHomeShortsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVideoInfo,
            @NonNull ImageView imageViewThumbnail, @NonNull LinearLayout layoutShortPriv,
            @NonNull ImageView playVideo, @NonNull LinearLayout plusVideos,
            @NonNull TextView txtNumView) {
        this.rootView = rootView;
        this.cardVideoInfo = cardVideoInfo;
        this.imageViewThumbnail = imageViewThumbnail;
        this.layoutShortPriv = layoutShortPriv;
        this.playVideo = playVideo;
        this.plusVideos = plusVideos;
        this.txtNumView = txtNumView;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, the same object that bind cast and
     * stored.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowHomeShortsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent without attaching, so layout parameters come from the parent.
     * When attachToParent is true, the view is added explicitly, and a null parent then throws at
     * addView.
     */
    @NonNull
    public static RowHomeShortsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_home_shorts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowHomeShortsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step overwrites id before searching, so the error path knows exactly which
            // lookup failed. If playVideo and txt_numView are both absent, the search stops at
            // playVideo and only that name is reported.
            id = R.id.cardVideoInfo;
            CardView cardVideoInfo = ViewBindings.findChildViewById(rootView, id);
            if (cardVideoInfo == null) {
              break missingId;
            }

            // The id imageView_thumbnail maps to the field imageViewThumbnail, and txt_numView
            // below maps to txtNumView in the same way.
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

            id = R.id.plusVideos;
            LinearLayout plusVideos = ViewBindings.findChildViewById(rootView, id);
            if (plusVideos == null) {
              break missingId;
            }

            id = R.id.txt_numView;
            TextView txtNumView = ViewBindings.findChildViewById(rootView, id);
            if (txtNumView == null) {
              break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all six
            // lookups have succeeded.
            return new RowHomeShortsBinding((LinearLayout) rootView, cardVideoInfo,
                    imageViewThumbnail, layoutShortPriv, playVideo, plusVideos, txtNumView);
        }
        // Runs only after a break. It resolves the id to its resource name for the
        // NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
