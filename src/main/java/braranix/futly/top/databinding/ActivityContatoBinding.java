/*
 * Turns the activity_contato layout into one object that holds its views. inflate builds the view
 * tree and hands it to bind. bind finds nine required child views by id and passes them, with the
 * root, to the private constructor. Callers then use the public final fields and getRoot. If any
 * required view cannot be found, bind throws a NullPointerException naming the first absent id, so
 * a partly filled instance is never returned.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivityContatoBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and read only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, this is set once by the constructor from the lookup in bind and
   * never reassigned.
   */
  @NonNull
  public final LinearLayout btnSendContato;

  @NonNull
  public final LinearLayout dataApp;

  @NonNull
  public final TextView emailContatoEmpresa;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtTolbarTitle;

  private ActivityContatoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSendContato, @NonNull LinearLayout dataApp,
      @NonNull TextView emailContatoEmpresa, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etMessage, @NonNull AppCompatEditText etName,
      @NonNull ImageView imgGoBackPage, @NonNull Toolbar toolbarViewJogo,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnSendContato = btnSendContato;
    this.dataApp = dataApp;
    this.emailContatoEmpresa = emailContatoEmpresa;
    this.etEmail = etEmail;
    this.etMessage = etMessage;
    this.etName = etName;
    this.imgGoBackPage = imgGoBackPage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContatoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContatoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so LayoutInflater returns the inflated root, not the parent, which is
    // what bind needs; the parent is still passed so the root's layout params come from it. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_contato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContatoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break id holds the id that failed.
      // If btn_send_contato and et_email are both absent, the error names btn_send_contato,
      // because it is checked first.
      id = R.id.btn_send_contato;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment, not a NullPointerException.
      LinearLayout btnSendContato = ViewBindings.findChildViewById(rootView, id);
      if (btnSendContato == null) {
        break missingId;
      }

      id = R.id.dataApp;
      LinearLayout dataApp = ViewBindings.findChildViewById(rootView, id);
      if (dataApp == null) {
        break missingId;
      }

      id = R.id.emailContatoEmpresa;
      TextView emailContatoEmpresa = ViewBindings.findChildViewById(rootView, id);
      if (emailContatoEmpresa == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_message;
      AppCompatEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityContatoBinding((LinearLayout) rootView, btnSendContato, dataApp,
          emailContatoEmpresa, etEmail, etMessage, etName, imgGoBackPage, toolbarViewJogo,
          txtTolbarTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
