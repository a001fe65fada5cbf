/*
 * Gives typed access to the mbs_opts_user layout: one close ImageView and four LinearLayout option
 * rows under a ConstraintLayout root. Both inflate overloads end in bind. bind finds each required
 * child by id and stops at the first one that is absent. Otherwise it passes all five views to the
 * private constructor. Callers take the whole tree from getRoot and reach its parts through the
 * public final fields, which are fixed at construction.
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

public final class MbsOptsUserBinding implements ViewBinding {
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
     * Private, so bind is the only way to get an instance, and none of the six references is
     * reassigned afterwards.
     */
    private MbsOptsUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeModalBottom,
            @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2,
            @NonNull LinearLayout linearOpt3, @NonNull LinearLayout linearOpt4) {
        this.rootView = rootView;
        this.closeModalBottom = closeModalBottom;
        this.linearOpt1 = linearOpt1;
        this.linearOpt2 = linearOpt2;
        this.linearOpt3 = linearOpt3;
        this.linearOpt4 = linearOpt4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MbsOptsUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters, because inflation always passes false, and the
     * view is added afterwards if asked. Passing attachToParent true with a null parent fails at
     * addView.
     */
    @NonNull
    public static MbsOptsUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.mbs_opts_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MbsOptsUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found. If linearOpt2 and linearOpt4 are both absent, only linearOpt2 is reported,
            // because the search stops there.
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

            // Even when every child is found, a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new MbsOptsUserBinding((ConstraintLayout) rootView, closeModalBottom, linearOpt1,
                    linearOpt2, linearOpt3, linearOpt4);
        }
        // Reached only through a break. The numeric id is turned into its resource name so the
        // NullPointerException names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
