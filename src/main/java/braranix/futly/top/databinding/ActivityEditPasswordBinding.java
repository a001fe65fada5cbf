/*
 * Provides typed access to the six views of the activity_edit_password layout, including two
 * EditText fields, through one object whose fields are final. Both inflate overloads build the
 * tree and funnel into bind, which also accepts a tree inflated elsewhere. bind checks every view
 * by ID in a fixed order and returns an instance only if all six are found; otherwise it throws,
 * naming the first missing one.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivityEditPasswordBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind requires the passed view to be a LinearLayout
   * because it casts it before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAttUser;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final EditText txtNewPasswordUser;

  @NonNull
  public final EditText txtPasswordAtualUser;

  @NonNull
  public final TextView txtTolbarTitle;

  private ActivityEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAttUser, @NonNull ImageView imgGoBackPage,
      @NonNull Toolbar toolbarViewJogo, @NonNull EditText txtNewPasswordUser,
      @NonNull EditText txtPasswordAtualUser, @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnAttUser = btnAttUser;
    this.imgGoBackPage = imgGoBackPage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtNewPasswordUser = txtNewPasswordUser;
    this.txtPasswordAtualUser = txtPasswordAtualUser;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to the addView
    // call below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Storing the ID before each lookup lets a break report exactly the view that was missing. For
    // example, if btn_att_user and imgGoBackPage resolve but toolbarViewJogo returns null, the
    // three later lookups are skipped and the exception names toolbarViewJogo.
    missingId: {
      id = R.id.btn_att_user;
      LinearLayout btnAttUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAttUser == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtNewPasswordUser;
      EditText txtNewPasswordUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPasswordUser == null) {
        break missingId;
      }

      id = R.id.txtPasswordAtualUser;
      EditText txtPasswordAtualUser = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordAtualUser == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups have returned non-null views, so every constructor
      // argument is set.
      return new ActivityEditPasswordBinding((LinearLayout) rootView, btnAttUser, imgGoBackPage,
          toolbarViewJogo, txtNewPasswordUser, txtPasswordAtualUser, txtTolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
