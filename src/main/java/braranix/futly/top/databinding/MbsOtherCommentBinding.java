/*
 * Gives typed access to the mbs_other_comment layout: a close ImageView plus four LinearLayout
 * rows, numbered from linearOpt0 to linearOpt3, inside a ConstraintLayout. The inflate overloads
 * create the view tree and hand it to bind. bind checks the required children one by one and
 * builds the holder only when all five exist. Its fields are public, final and non-null, so
 * callers can use them without checks once an instance exists.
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

public final class MbsOtherCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeModalBottom;

    @NonNull
    public final LinearLayout linearOpt0;

    @NonNull
    public final LinearLayout linearOpt1;

    @NonNull
    public final LinearLayout linearOpt2;

    @NonNull
    public final LinearLayout linearOpt3;

    /**
     * Only bind calls this constructor, after every argument has been checked against null.
     */
    private MbsOtherCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt0,
            @NonNull LinearLayout linearOpt1, @NonNull LinearLayout linearOpt2,
            @NonNull LinearLayout linearOpt3) {
        this.rootView = rootView;
        this.closeModalBottom = closeModalBottom;
        this.linearOpt0 = linearOpt0;
        this.linearOpt1 = linearOpt1;
        this.linearOpt2 = linearOpt2;
        this.linearOpt3 = linearOpt3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MbsOtherCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachment off so the parent's layout parameters are still applied, then adds
     * the root to the parent manually. A null parent is allowed only while attachToParent is
     * false.
     */
    @NonNull
    public static MbsOtherCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mbs_other_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also used directly on an already inflated view. It works only if that view contains all five
     * ids and is itself a ConstraintLayout.
     */
    @NonNull
    public static MbsOtherCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Lookups run in field order. The first null breaks out of the labelled block with id
            // left pointing at that view. For example, when only linearOpt1 is missing,
            // closeModalBottom and linearOpt0 are found, and the error then names linearOpt1.
            id = R.id.closeModalBottom;
            ImageView closeModalBottom = ViewBindings.findChildViewById(rootView, id);
            if (closeModalBottom == null) {
              break missingId;
            }

            id = R.id.linearOpt0;
            LinearLayout linearOpt0 = ViewBindings.findChildViewById(rootView, id);
            if (linearOpt0 == null) {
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

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type ends
            // in ClassCastException instead of the missing-view error.
            return new MbsOtherCommentBinding((ConstraintLayout) rootView, closeModalBottom,
                    linearOpt0, linearOpt1, linearOpt2, linearOpt3);
        }
        // Converts the failing id into a readable resource name for the exception message. This
        // line runs only when a required view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
