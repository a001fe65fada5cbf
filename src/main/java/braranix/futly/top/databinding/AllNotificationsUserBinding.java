/*
 * Binds all_notifications_user, whose LinearLayout root is also the postCard field. Seven other
 * children are found by id in a fixed order. inflate builds the tree and passes it to bind, which
 * returns a full holder or throws naming the first absent id. Because postCard is the root itself,
 * it can never be reported as missing.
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

public final class AllNotificationsUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView coverUser;

  @NonNull
  public final LinearLayout dataUser;

  @NonNull
  public final ImageView optsNotification;

  @NonNull
  public final LinearLayout postCard;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView userChecked;

  /**
   * postCard and rootView receive the same object from bind, so both fields and getRoot refer to
   * one view.
   */
  private AllNotificationsUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView coverUser, @NonNull LinearLayout dataUser,
      @NonNull ImageView optsNotification, @NonNull LinearLayout postCard,
      @NonNull TextView txtContent, @NonNull TextView txtDate, @NonNull TextView txtName,
      @NonNull ImageView userChecked) {
    this.rootView = rootView;
    this.coverUser = coverUser;
    this.dataUser = dataUser;
    this.optsNotification = optsNotification;
    this.postCard = postCard;
    this.txtContent = txtContent;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.userChecked = userChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllNotificationsUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllNotificationsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but unattached, so the returned view is this
    // layout's root and can be cast in bind.
    View root = inflater.inflate(R.layout.all_notifications_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, parent has already received the root before binding, so a
    // failure in bind leaves that view added.
    return bind(root);
  }

  @NonNull
  public static AllNotificationsUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.coverUser;
      // The lookup result is typed from the variable, so a view with this id that is not a
      // CircleImageView throws ClassCastException at this assignment.
      CircleImageView coverUser = ViewBindings.findChildViewById(rootView, id);
      if (coverUser == null) {
        break missingId;
      }

      id = R.id.dataUser;
      LinearLayout dataUser = ViewBindings.findChildViewById(rootView, id);
      if (dataUser == null) {
        break missingId;
      }

      id = R.id.optsNotification;
      ImageView optsNotification = ViewBindings.findChildViewById(rootView, id);
      if (optsNotification == null) {
        break missingId;
      }

      // Not searched by id: the root is cast directly, so this step cannot reach the missing-id
      // path, and id still holds R.id.optsNotification until txtContent is tried.
      LinearLayout postCard = (LinearLayout) rootView;

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.userChecked;
      ImageView userChecked = ViewBindings.findChildViewById(rootView, id);
      if (userChecked == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast a second time here, giving the
      // same object already held in postCard.
      return new AllNotificationsUserBinding((LinearLayout) rootView, coverUser, dataUser,
          optsNotification, postCard, txtContent, txtDate, txtName, userChecked);
    }
    // The name is built from whichever id was last assigned, which is never the postCard root,
    // since that step assigns no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
