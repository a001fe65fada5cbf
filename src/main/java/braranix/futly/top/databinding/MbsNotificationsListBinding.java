/*
 * Gives typed access to five required child views of the mbs_notifications_list layout, under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks the children
 * by id and builds the binding only when none is absent, otherwise it throws. Several ids here,
 * such as closeModalBottom and linearOpt1, also appear in MbsMyCommentBinding; this causes no
 * clash, because each bind searches only the tree it receives.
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

public final class MbsNotificationsListBinding implements ViewBinding {
  /**
   * Stored as ConstraintLayout, matching getRoot's return type and the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeModalBottom;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  @NonNull
  public final TextView titleOpt1;

  @NonNull
  public final TextView titleOpt2;

  /**
   * Private, so bind's five null checks always run before an instance exists.
   */
  private MbsNotificationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull LinearLayout linearOpt1,
      @NonNull LinearLayout linearOpt2, @NonNull TextView titleOpt1,
      @NonNull TextView titleOpt2) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.titleOpt1 = titleOpt1;
    this.titleOpt2 = titleOpt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbsNotificationsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbsNotificationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach root; the addView below does so on request, and attachToParent
    // set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.mbs_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MbsNotificationsListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    // A break here skips construction; only a full pass through all five checks reaches the
    // return.
    missingId: {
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

      id = R.id.titleOpt1;
      TextView titleOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (titleOpt1 == null) {
        break missingId;
      }

      id = R.id.titleOpt2;
      TextView titleOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (titleOpt2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new MbsNotificationsListBinding((ConstraintLayout) rootView, closeModalBottom,
          linearOpt1, linearOpt2, titleOpt1, titleOpt2);
    }
    // Reports only the first absent view in lookup order, for example a message ending in
    // id/titleOpt1 when both title views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
