/*
 * Binds layout_link_article, exposing an ImageView, three TextViews and an inner LinearLayout that
 * sit below a LinearLayout root. The inflate overloads create this tree and pass its root to bind.
 * bind searches the five ids in order and builds the binding only when all are found. Calling bind
 * directly on an already inflated view gives the same result without inflating again.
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

/**
 * ViewBinding para o layout layout_link_article.xml
 */
public final class LayoutLinkArticleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView coverLink;

    @NonNull
    public final TextView descLink;

    /**
     * Found by id among the root's children, so it is a separate view from rootView even though
     * both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout layoutNewsCompleta;

    @NonNull
    public final TextView siteLink;

    @NonNull
    public final TextView titleLink;

    private LayoutLinkArticleBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView coverLink,
            @NonNull TextView descLink,
            @NonNull LinearLayout layoutNewsCompleta,
            @NonNull TextView siteLink,
            @NonNull TextView titleLink
    ) {
        this.rootView = rootView;
        this.coverLink = coverLink;
        this.descLink = descLink;
        this.layoutNewsCompleta = layoutNewsCompleta;
        this.siteLink = siteLink;
        this.titleLink = titleLink;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLinkArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLinkArticleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Given the parent, the inflater derives LayoutParams from it but does not attach the
        // root. If attachToParent is true, the next line adds the root, and a null parent then
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_link_article, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutLinkArticleBinding bind(@NonNull View rootView) {
        int id = R.id.coverLink;
        // Lookups run in the order coverLink, descLink, layoutNewsCompleta, siteLink, titleLink.
        // With two views missing, only the earlier one is reported.
        missingId: {
        ImageView coverLink = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (coverLink == null) break missingId; id = R.id.descLink;
        TextView descLink = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (descLink == null) break missingId; id = R.id.layoutNewsCompleta;
        LinearLayout layoutNewsCompleta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutNewsCompleta == null) break missingId; id = R.id.siteLink;
        TextView siteLink = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (siteLink == null) break missingId; id = R.id.titleLink;
        TextView titleLink = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleLink == null) break missingId;
        return new LayoutLinkArticleBinding((LinearLayout) rootView,
                coverLink, descLink, layoutNewsCompleta, siteLink, titleLink);
        }
        // Example: with coverLink and descLink present but layoutNewsCompleta absent, id holds
        // R.id.layoutNewsCompleta here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
