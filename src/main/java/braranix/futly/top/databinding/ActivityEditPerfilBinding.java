/*
 * Maps the activity_edit_perfil layout onto fifteen typed view fields: eight LinearLayouts, five
 * TextViews, an ImageView and a Toolbar. The inflate overloads create the tree and delegate to
 * bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves the views by ID
 * in a fixed order and throws on the first one it cannot find. Otherwise it passes all fifteen to
 * the private constructor, so callers never see a partly bound object. The fields are final, so
 * one instance always refers to the same views.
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

import braranix.futly.top.R;

public final class ActivityEditPerfilBinding implements ViewBinding {
  /**
   * Top-level view handed back by getRoot. bind casts the incoming view to LinearLayout, so the
   * layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteAcc;

  @NonNull
  public final LinearLayout btnDesativarAcc;

  @NonNull
  public final LinearLayout btnEditBio;

  @NonNull
  public final LinearLayout btnEditEmail;

  @NonNull
  public final LinearLayout btnEditName;

  @NonNull
  public final LinearLayout btnEditPass;

  @NonNull
  public final LinearLayout btnEditUsername;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout myLinearLayout;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtBioUserEdit;

  @NonNull
  public final TextView txtEmailUserEdit;

  @NonNull
  public final TextView txtNameUserEdit;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final TextView txtUsernameUserEdit;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null view
   * before calling it.
   */
  private ActivityEditPerfilBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDeleteAcc, @NonNull LinearLayout btnDesativarAcc,
      @NonNull LinearLayout btnEditBio, @NonNull LinearLayout btnEditEmail,
      @NonNull LinearLayout btnEditName, @NonNull LinearLayout btnEditPass,
      @NonNull LinearLayout btnEditUsername, @NonNull ImageView imgGoBackPage,
      @NonNull LinearLayout myLinearLayout, @NonNull Toolbar toolbarViewJogo,
      @NonNull TextView txtBioUserEdit, @NonNull TextView txtEmailUserEdit,
      @NonNull TextView txtNameUserEdit, @NonNull TextView txtTolbarTitle,
      @NonNull TextView txtUsernameUserEdit) {
    this.rootView = rootView;
    this.btnDeleteAcc = btnDeleteAcc;
    this.btnDesativarAcc = btnDesativarAcc;
    this.btnEditBio = btnEditBio;
    this.btnEditEmail = btnEditEmail;
    this.btnEditName = btnEditName;
    this.btnEditPass = btnEditPass;
    this.btnEditUsername = btnEditUsername;
    this.imgGoBackPage = imgGoBackPage;
    this.myLinearLayout = myLinearLayout;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtBioUserEdit = txtBioUserEdit;
    this.txtEmailUserEdit = txtEmailUserEdit;
    this.txtNameUserEdit = txtNameUserEdit;
    this.txtTolbarTitle = txtTolbarTitle;
    this.txtUsernameUserEdit = txtUsernameUserEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflater, while attaching waits for the explicit
    // addView below. When attachToParent is true, parent must be non-null or that call fails.
    View root = inflater.inflate(R.layout.activity_edit_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPerfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so whichever lookup breaks out leaves id pointing at
    // the missing view, and later lookups do not run. Of the fifteen lookups, a missing
    // btnEditPass (the sixth) means the first five succeeded and the last nine are skipped, so the
    // message names btnEditPass. A second missing view further down is not reported until the
    // first one is present.
    missingId: {
      id = R.id.btnDeleteAcc;
      LinearLayout btnDeleteAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAcc == null) {
        break missingId;
      }

      id = R.id.btnDesativarAcc;
      LinearLayout btnDesativarAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnDesativarAcc == null) {
        break missingId;
      }

      id = R.id.btnEditBio;
      LinearLayout btnEditBio = ViewBindings.findChildViewById(rootView, id);
      if (btnEditBio == null) {
        break missingId;
      }

      id = R.id.btnEditEmail;
      LinearLayout btnEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEditEmail == null) {
        break missingId;
      }

      id = R.id.btnEditName;
      LinearLayout btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.btnEditPass;
      LinearLayout btnEditPass = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPass == null) {
        break missingId;
      }

      id = R.id.btnEditUsername;
      LinearLayout btnEditUsername = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUsername == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.my_linear_layout;
      LinearLayout myLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtBioUserEdit;
      TextView txtBioUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtBioUserEdit == null) {
        break missingId;
      }

      id = R.id.txtEmailUserEdit;
      TextView txtEmailUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailUserEdit == null) {
        break missingId;
      }

      id = R.id.txtNameUserEdit;
      TextView txtNameUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtNameUserEdit == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtUsernameUserEdit;
      TextView txtUsernameUserEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtUsernameUserEdit == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityEditPerfilBinding((LinearLayout) rootView, btnDeleteAcc, btnDesativarAcc,
          btnEditBio, btnEditEmail, btnEditName, btnEditPass, btnEditUsername, imgGoBackPage,
          myLinearLayout, toolbarViewJogo, txtBioUserEdit, txtEmailUserEdit, txtNameUserEdit,
          txtTolbarTitle, txtUsernameUserEdit);
    }
    // Converts the numeric ID left by the break into its readable resource name, so the
    // NullPointerException message identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
