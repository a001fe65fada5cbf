/*
 * Binds the activity_edit_username layout, whose root is a LinearLayout, to typed fields for a
 * toolbar, a TextView, an EditText, an ImageView and a LinearLayout. The inflate overloads feed
 * the inflated root into bind, which checks each view before the private constructor runs, so a
 * returned binding has no null fields.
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

public final class ActivityEditUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAttUser;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final EditText txtNewUsernameUser;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private ActivityEditUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAttUser, @NonNull ImageView imgGoBackPage,
      @NonNull Toolbar toolbarViewJogo, @NonNull EditText txtNewUsernameUser,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnAttUser = btnAttUser;
    this.imgGoBackPage = imgGoBackPage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtNewUsernameUser = txtNewUsernameUser;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is declined here so the returned view is the layout root; the flag is applied by
    // hand below and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_edit_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUsernameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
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
      // The AppCompat Toolbar type accepts that class or any subclass of it under toolbarViewJogo.
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtNewUsernameUser;
      EditText txtNewUsernameUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNewUsernameUser == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException instead of
      // the missing-view exception.
      return new ActivityEditUsernameBinding((LinearLayout) rootView, btnAttUser, imgGoBackPage,
          toolbarViewJogo, txtNewUsernameUser, txtTolbarTitle);
    }
    // For example braranix.futly.top:id/txtTolbarTitle, naming the layout entry instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, since the lookups stop at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
