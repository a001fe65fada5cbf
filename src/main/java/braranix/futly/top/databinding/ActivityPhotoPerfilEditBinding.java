/*
 * Connects the activity_photo_perfil_edit layout to typed fields under a LinearLayout root. The
 * fields are three LinearLayouts with btn ids, a changeImageProfile layout, a back ImageView, a
 * CircleImageView from the hdodenhof library, the toolbar and its title, and a viewImageProfile
 * layout. inflate creates the tree and, if asked, adds it to the given parent before calling bind.
 * bind resolves the nine ids in the order the fields are declared and throws a
 * NullPointerException with the resource name of the first one absent. Otherwise it returns a
 * binding whose fields are all non-null.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class ActivityPhotoPerfilEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAttUser;

  @NonNull
  public final LinearLayout btnDeleteCoverUser;

  @NonNull
  public final LinearLayout btnRemovePhotoUser;

  @NonNull
  public final LinearLayout changeImageProfile;

  @NonNull
  public final ImageView imgGoBackPage;

  /**
   * CircleImageView comes from an external library, so the layout must declare that exact class or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgProfileUser;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final LinearLayout viewImageProfile;

  /**
   * Takes the views in declaration order. bind is the only caller, and it calls this only after
   * its null checks.
   */
  private ActivityPhotoPerfilEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAttUser, @NonNull LinearLayout btnDeleteCoverUser,
      @NonNull LinearLayout btnRemovePhotoUser, @NonNull LinearLayout changeImageProfile,
      @NonNull ImageView imgGoBackPage, @NonNull CircleImageView imgProfileUser,
      @NonNull Toolbar toolbarViewJogo, @NonNull TextView txtTolbarTitle,
      @NonNull LinearLayout viewImageProfile) {
    this.rootView = rootView;
    this.btnAttUser = btnAttUser;
    this.btnDeleteCoverUser = btnDeleteCoverUser;
    this.btnRemovePhotoUser = btnRemovePhotoUser;
    this.changeImageProfile = changeImageProfile;
    this.imgGoBackPage = imgGoBackPage;
    this.imgProfileUser = imgProfileUser;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtTolbarTitle = txtTolbarTitle;
    this.viewImageProfile = viewImageProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPerfilEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent layout parameters are
    // applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPerfilEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_perfil_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPerfilEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_att_user;
      LinearLayout btnAttUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAttUser == null) {
        break missingId;
      }

      id = R.id.btn_delete_cover_user;
      LinearLayout btnDeleteCoverUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCoverUser == null) {
        break missingId;
      }

      id = R.id.btn_remove_photo_user;
      LinearLayout btnRemovePhotoUser = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhotoUser == null) {
        break missingId;
      }

      id = R.id.changeImageProfile;
      LinearLayout changeImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (changeImageProfile == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgProfileUser;
      // The generic lookup result is cast to CircleImageView here, so a plain ImageView with this
      // id causes ClassCastException instead of the missing-view error.
      CircleImageView imgProfileUser = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileUser == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewImageProfile;
      LinearLayout viewImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewImageProfile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new ActivityPhotoPerfilEditBinding((LinearLayout) rootView, btnAttUser,
          btnDeleteCoverUser, btnRemovePhotoUser, changeImageProfile, imgGoBackPage, imgProfileUser,
          toolbarViewJogo, txtTolbarTitle, viewImageProfile);
    }
    // id holds the last lookup attempted, and its name goes into the message. For example, id is
    // R.id.imgGoBackPage if the first four lookups succeeded and the fifth failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
