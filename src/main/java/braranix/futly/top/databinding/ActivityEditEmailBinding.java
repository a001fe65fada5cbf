/*
 * Binds R.layout.activity_edit_email, whose root is a LinearLayout, to eleven public fields: three
 * EditText inputs, two TextView labels, a Toolbar, an ImageView and four LinearLayouts. inflate
 * builds the tree and passes it to bind. bind resolves every field by id and returns a binding
 * only when all are found; otherwise it throws with the missing id's resource name.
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

public final class ActivityEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four fields come from snake_case ids (btn_att_user, btn_send_codigo, layout_att_email,
   * layout_send_codigo), and each field name is the camelCase form of its id.
   */
  @NonNull
  public final LinearLayout btnAttUser;

  @NonNull
  public final LinearLayout btnSendCodigo;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutAttEmail;

  @NonNull
  public final LinearLayout layoutSendCodigo;

  /**
   * The androidx.appcompat Toolbar, not MaterialToolbar as in the other bindings here. The XML
   * view under this id must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final EditText txtCodigoEmailUser;

  @NonNull
  public final TextView txtMessageCodigoEmail;

  @NonNull
  public final EditText txtNewEmailUser;

  @NonNull
  public final EditText txtPasswordAtualUser;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Private. bind is the only caller, and it passes the views in this parameter order after
   * checking each one for null.
   */
  private ActivityEditEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAttUser, @NonNull LinearLayout btnSendCodigo,
      @NonNull ImageView imgGoBackPage, @NonNull LinearLayout layoutAttEmail,
      @NonNull LinearLayout layoutSendCodigo, @NonNull Toolbar toolbarViewJogo,
      @NonNull EditText txtCodigoEmailUser, @NonNull TextView txtMessageCodigoEmail,
      @NonNull EditText txtNewEmailUser, @NonNull EditText txtPasswordAtualUser,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnAttUser = btnAttUser;
    this.btnSendCodigo = btnSendCodigo;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutAttEmail = layoutAttEmail;
    this.layoutSendCodigo = layoutSendCodigo;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtCodigoEmailUser = txtCodigoEmailUser;
    this.txtMessageCodigoEmail = txtMessageCodigoEmail;
    this.txtNewEmailUser = txtNewEmailUser;
    this.txtPasswordAtualUser = txtPasswordAtualUser;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes in the XML are not applied until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the root itself. Attaching is done
    // afterwards by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id on the failing view. A
      // view that is found but has the wrong type throws ClassCastException on this assignment
      // instead.
      id = R.id.btn_att_user;
      LinearLayout btnAttUser = ViewBindings.findChildViewById(rootView, id);
      if (btnAttUser == null) {
        break missingId;
      }

      id = R.id.btn_send_codigo;
      LinearLayout btnSendCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodigo == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.layout_att_email;
      LinearLayout layoutAttEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttEmail == null) {
        break missingId;
      }

      id = R.id.layout_send_codigo;
      LinearLayout layoutSendCodigo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendCodigo == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtCodigoEmailUser;
      EditText txtCodigoEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoEmailUser == null) {
        break missingId;
      }

      id = R.id.txtMessageCodigoEmail;
      TextView txtMessageCodigoEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCodigoEmail == null) {
        break missingId;
      }

      id = R.id.txtNewEmailUser;
      EditText txtNewEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNewEmailUser == null) {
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

      // The cast assumes the root element of activity_edit_email is a LinearLayout. The lookups
      // above only checked its descendants, not the root's own type.
      return new ActivityEditEmailBinding((LinearLayout) rootView, btnAttUser, btnSendCodigo,
          imgGoBackPage, layoutAttEmail, layoutSendCodigo, toolbarViewJogo, txtCodigoEmailUser,
          txtMessageCodigoEmail, txtNewEmailUser, txtPasswordAtualUser, txtTolbarTitle);
    }
    // id names the first missing view, for example "braranix.futly.top:id/btn_send_codigo" under
    // its XML spelling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
