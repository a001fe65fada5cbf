/*
 * Gives typed access to the sheet_layout_video_option layout: a close ImageView and four
 * LinearLayout option rows in a ConstraintLayout. It has the same fields, in the same order, as
 * the binding for mbs_opts_user. Inflating goes through bind, which checks each id in turn. bind
 * only creates the holder when all five views exist, and otherwise reports the first one it could
 * not find. getRoot returns the ConstraintLayout, which callers can use as a sheet's content view.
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

public final class SheetLayoutVideoOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeModalBottom;

    @NonNull
    public final LinearLayout linearOpt1;

    @NonNull
    public final LinearLayout linearOpt2;

    @NonNull
    public final LinearLayout linearOpt3;

    @NonNull
    public final LinearLayout linearOpt4;

    /**
     * Private, so only bind creates instances, and it passes five views that it has confirmed are
     * non-null.
     */
    private SheetLayoutVideoOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt1,
            @NonNull LinearLayout linearOpt2, @NonNull LinearLayout linearOpt3,
            @NonNull LinearLayout linearOpt4) {
        this.rootView = rootView;
        this.closeModalBottom = closeModalBottom;
        this.linearOpt1 = linearOpt1;
        this.linearOpt2 = linearOpt2;
        this.linearOpt3 = linearOpt3;
        this.linearOpt4 = linearOpt4;
    }

    /**
     * Narrows the return type to ConstraintLayout, the object cast and stored by bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetLayoutVideoOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own, so the parent only supplies layout parameters. The root
     * is added to the parent separately when attachToParent is true, which requires a non-null
     * parent.
     */
    @NonNull
    public static SheetLayoutVideoOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_layout_video_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetLayoutVideoOptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is assigned before each lookup, so a break leaves it on the view that was
            // missing. With linearOpt3 absent, the search ends there, linearOpt4 is never looked
            // up, and linearOpt3 is reported.
            id = R.id.closeModalBottom;
            ImageView closeModalBottom = ViewBindings.findChildViewById(rootView, id);
            if (closeModalBottom == null) {
              break missingId;
            }

            id = R.id.linearOpt1;
            LinearLayout linearOpt1 = ViewBindings.findChildViewById(rootView, id);
            if (linearOpt1 == null) {
              break missingId;
            }

            id = R.id.linearOpt2;
            LinearLayout linearOpt2 = ViewBindings.findChildViewById(rootView, id);
            if (linearOpt2 == null) {
              break missingId;
            }

            id = R.id.linearOpt3;
            LinearLayout linearOpt3 = ViewBindings.findChildViewById(rootView, id);
            if (linearOpt3 == null) {
              break missingId;
            }

            id = R.id.linearOpt4;
            LinearLayout linearOpt4 = ViewBindings.findChildViewById(rootView, id);
            if (linearOpt4 == null) {
              break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new SheetLayoutVideoOptionBinding((ConstraintLayout) rootView, closeModalBottom,
                    linearOpt1, linearOpt2, linearOpt3, linearOpt4);
        }
        // Reached only by a break. The failing id is resolved to its resource name so the
        // NullPointerException names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
