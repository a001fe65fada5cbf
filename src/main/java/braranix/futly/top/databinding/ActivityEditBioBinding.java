/*
 * Turns the activity_edit_bio layout into one object that holds its views. inflate builds the view
 * tree and passes it to bind. bind finds six required child views by id and passes them, with the
 * root, to the private constructor. Callers use the public final fields to reach the two action
 * rows, the text field, the back image and the toolbar views. If any of the six is absent, bind
 * throws a NullPointerException naming the first one it could not find.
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

public final class ActivityEditBioBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind casts to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAttUser;

  @NonNull
  public final LinearLayout btnRemoveBioUser;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final Toolbar toolbarViewJogo;

  /**
   * Declared as EditText, so callers read and set its content through the EditText API; the lookup
   * in bind throws ClassCastException if the view under this id is not an EditText.
   */
  @NonNull
  public final EditText txtNewBioUser;

  @NonNull
  public final TextView txtTolbarTitle;

  private ActivityEditBioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAttUser,
      @NonNull LinearLayout btnRemoveBioUser, @NonNull ImageView imgGoBackPage,
      @NonNull Toolbar toolbarViewJogo, @NonNull EditText txtNewBioUser,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnAttUser = btnAttUser;
    this.btnRemoveBioUser = btnRemoveBioUser;
    this.imgGoBackPage = imgGoBackPage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtNewBioUser = txtNewBioUser;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view that bind needs. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the failing view. If btn_att_user
      // and txtNewBioUser are both absent, only btn_att_user is reported.
      id = R.id.btn_att_user;
      LinearLayout btnAttUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAttUser == null) {
        break missingId;
      }

      id = R.id.btn_remove_bio_user;
      LinearLayout btnRemoveBioUser = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBioUser == null) {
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

      id = R.id.txtNewBioUser;
      EditText txtNewBioUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNewBioUser == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view.
      return new ActivityEditBioBinding((LinearLayout) rootView, btnAttUser, btnRemoveBioUser,
          imgGoBackPage, toolbarViewJogo, txtNewBioUser, txtTolbarTitle);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
