/*
 * Binds a LinearLayout-rooted layout holding two RecyclerView children, kept as final fields.
 * inflate reads R.layout.layout_all_news and passes the root to bind, which requires both lists
 * and throws, naming the first one it cannot find.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutAllNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerNewsTypeOne;

    @NonNull
    public final RecyclerView recyclerNewsTypeTwo;

    /**
     * Private; bind calls it only after both lookups succeed, so neither RecyclerView field is
     * ever null.
     */
    private LayoutAllNewsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerNewsTypeOne, @NonNull RecyclerView recyclerNewsTypeTwo) {
        this.rootView = rootView;
        this.recyclerNewsTypeOne = recyclerNewsTypeOne;
        this.recyclerNewsTypeTwo = recyclerNewsTypeTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout parameters on the root's XML element are not applied, and
        // the view stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_all_news, parent, false);
        // When attachToParent is true, parent must be non-null; the view is appended as the last
        // child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Both lists are required, and lookup order decides which id is reported. With neither
     * present, the message names only recyclerNewsTypeOne, as
     * "braranix.futly.top:id/recyclerNewsTypeOne".
     */
    @NonNull
    public static LayoutAllNewsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.recyclerNewsTypeOne;
            RecyclerView recyclerNewsTypeOne = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNewsTypeOne == null) {
                break missingId;
            }

            id = R.id.recyclerNewsTypeTwo;
            RecyclerView recyclerNewsTypeTwo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerNewsTypeTwo == null) {
                break missingId;
            }

            // The cast to LinearLayout runs after both lookups, so a root of another type fails
            // with ClassCastException rather than with the missing-view message.
            return new LayoutAllNewsBinding((LinearLayout) rootView, recyclerNewsTypeOne,
                    recyclerNewsTypeTwo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
