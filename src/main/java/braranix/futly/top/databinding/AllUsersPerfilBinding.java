/*
 * Binds all_users_perfil, a LinearLayout root that is also postCard, plus fourteen children found
 * by id. The two inflate overloads create the tree and send it to bind. bind searches ids in a
 * fixed order and stops at the first miss. It then throws a NullPointerException carrying that
 * id's resource name, so a returned holder always has all fifteen view fields filled.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * Fields and constructor parameters follow the same order that bind uses for lookups, except that
 * postCard sits where the root is taken rather than searched.
 */
public final class AllUsersPerfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView coverUser;

  @NonNull
  public final LinearLayout dataUser;

  @NonNull
  public final LinearLayout deleteFollowing;

  @NonNull
  public final LinearLayout deleteSeguidores;

  @NonNull
  public final LinearLayout layoutBtnDeleteFollow;

  @NonNull
  public final LinearLayout layoutBtnFollow;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final LinearLayout postCard;

  @NonNull
  public final ProgressBar progressDeixarSeguir;

  @NonNull
  public final ProgressBar progressSeguir;

  @NonNull
  public final TextView txtBTNDeixarSeguir;

  @NonNull
  public final TextView txtBtnFollow;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ImageView userChecked;

  /**
   * dataUser through layoutBtnFollow are four adjacent LinearLayout parameters, so a reordering at
   * the call in bind would compile without error; the argument order there must match this list
   * exactly.
   */
  private AllUsersPerfilBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView coverUser,
      @NonNull LinearLayout dataUser, @NonNull LinearLayout deleteFollowing,
      @NonNull LinearLayout deleteSeguidores, @NonNull LinearLayout layoutBtnDeleteFollow,
      @NonNull LinearLayout layoutBtnFollow, @NonNull ImageView notificationIcon,
      @NonNull LinearLayout postCard, @NonNull ProgressBar progressDeixarSeguir,
      @NonNull ProgressBar progressSeguir, @NonNull TextView txtBTNDeixarSeguir,
      @NonNull TextView txtBtnFollow, @NonNull TextView txtName, @NonNull TextView txtUserName,
      @NonNull ImageView userChecked) {
    this.rootView = rootView;
    this.coverUser = coverUser;
    this.dataUser = dataUser;
    this.deleteFollowing = deleteFollowing;
    this.deleteSeguidores = deleteSeguidores;
    this.layoutBtnDeleteFollow = layoutBtnDeleteFollow;
    this.layoutBtnFollow = layoutBtnFollow;
    this.notificationIcon = notificationIcon;
    this.postCard = postCard;
    this.progressDeixarSeguir = progressDeixarSeguir;
    this.progressSeguir = progressSeguir;
    this.txtBTNDeixarSeguir = txtBTNDeixarSeguir;
    this.txtBtnFollow = txtBtnFollow;
    this.txtName = txtName;
    this.txtUserName = txtUserName;
    this.userChecked = userChecked;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllUsersPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller receives a detached root with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllUsersPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; with attach false the inflated root is returned,
    // which bind needs because it casts that root.
    View root = inflater.inflate(R.layout.all_users_perfil, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllUsersPerfilBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups stop at the first miss. If txtName is absent, the eleven earlier lookups succeed,
      // id holds R.id.txtName, and txtUserName and userChecked are never searched, so they stay
      // unreported even if also absent.
      id = R.id.coverUser;
      CircleImageView coverUser = ViewBindings.findChildViewById(rootView, id);
      if (coverUser == null) {
        break missingId;
      }

      id = R.id.dataUser;
      LinearLayout dataUser = ViewBindings.findChildViewById(rootView, id);
      if (dataUser == null) {
        break missingId;
      }

      id = R.id.deleteFollowing;
      LinearLayout deleteFollowing = ViewBindings.findChildViewById(rootView, id);
      if (deleteFollowing == null) {
        break missingId;
      }

      id = R.id.deleteSeguidores;
      LinearLayout deleteSeguidores = ViewBindings.findChildViewById(rootView, id);
      if (deleteSeguidores == null) {
        break missingId;
      }

      id = R.id.layoutBtnDeleteFollow;
      LinearLayout layoutBtnDeleteFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnDeleteFollow == null) {
        break missingId;
      }

      id = R.id.layoutBtnFollow;
      LinearLayout layoutBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFollow == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched, so postCard is the same object as rootView and
      // getRoot. This step leaves id at R.id.notificationIcon.
      LinearLayout postCard = (LinearLayout) rootView;

      // The ids progress_deixar_seguir, progress_seguir and txt_BTN_Deixar_Seguir use underscores
      // while their fields do not, so a search by id has to use these exact forms.
      id = R.id.progress_deixar_seguir;
      ProgressBar progressDeixarSeguir = ViewBindings.findChildViewById(rootView, id);
      if (progressDeixarSeguir == null) {
        break missingId;
      }

      id = R.id.progress_seguir;
      ProgressBar progressSeguir = ViewBindings.findChildViewById(rootView, id);
      if (progressSeguir == null) {
        break missingId;
      }

      id = R.id.txt_BTN_Deixar_Seguir;
      TextView txtBTNDeixarSeguir = ViewBindings.findChildViewById(rootView, id);
      if (txtBTNDeixarSeguir == null) {
        break missingId;
      }

      id = R.id.txtBtnFollow;
      TextView txtBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnFollow == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userChecked;
      ImageView userChecked = ViewBindings.findChildViewById(rootView, id);
      if (userChecked == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; a root that is not a LinearLayout
      // would already have failed at the postCard cast.
      return new AllUsersPerfilBinding((LinearLayout) rootView, coverUser, dataUser,
          deleteFollowing, deleteSeguidores, layoutBtnDeleteFollow, layoutBtnFollow, notificationIcon,
          postCard, progressDeixarSeguir, progressSeguir, txtBTNDeixarSeguir, txtBtnFollow,
          txtName, txtUserName, userChecked);
    }
    // Converts the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
