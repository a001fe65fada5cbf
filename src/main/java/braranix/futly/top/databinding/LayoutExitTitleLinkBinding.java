/*
 * Binds layout_exit_title_link, whose LinearLayout root holds a CircleImageView from the hdodenhof
 * library, a plain ImageView, an inner LinearLayout and a TextView. Callers either inflate it or
 * bind an existing tree. bind resolves the four ids in order and throws on the first one not
 * found. All fields are final and set once by the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * ViewBinding para o layout layout_exit_title_link.xml
 */
public final class LayoutExitTitleLinkBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as CircleImageView, so the layout must use that class for this id or the cast in
     * bind fails.
     */
    @NonNull
    public final CircleImageView imgNotSelect;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final LinearLayout layoutOptSelect;

    @NonNull
    public final TextView txtTitleSelect;

    private LayoutExitTitleLinkBinding(
            @NonNull LinearLayout rootView,
            @NonNull CircleImageView imgNotSelect,
            @NonNull ImageView imgSelect,
            @NonNull LinearLayout layoutOptSelect,
            @NonNull TextView txtTitleSelect
    ) {
        this.rootView = rootView;
        this.imgNotSelect = imgNotSelect;
        this.imgSelect = imgSelect;
        this.layoutOptSelect = layoutOptSelect;
        this.txtTitleSelect = txtTitleSelect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExitTitleLinkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters come only from defaults and
        // not from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExitTitleLinkBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is done by hand below, so attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_exit_title_link, parent, false);
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static LayoutExitTitleLinkBinding bind(@NonNull View rootView) {
        int id = R.id.imgNotSelect;
        // id always holds the id being looked up, which is what the error path reports after a
        // break.
        missingId: {
        CircleImageView imgNotSelect = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgNotSelect == null) break missingId; id = R.id.imgSelect;
        ImageView imgSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgSelect == null) break missingId; id = R.id.layoutOptSelect;
        LinearLayout layoutOptSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutOptSelect == null) break missingId; id = R.id.txtTitleSelect;
        TextView txtTitleSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (txtTitleSelect == null) break missingId;
        return new LayoutExitTitleLinkBinding((LinearLayout) rootView,
                imgNotSelect, imgSelect, layoutOptSelect, txtTitleSelect);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
