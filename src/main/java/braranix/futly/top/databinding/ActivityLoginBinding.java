/*
 * Holds typed references to the root and 10 child views of the activity_login layout. Both inflate
 * methods inflate the layout and delegate to bind. bind looks up each view in order and passes the
 * complete set to the private constructor, or else throws with the resource name of the first
 * missing id. The fields are final and non-null, so they stay valid for the binding's lifetime.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout dataApp;

  /**
   * AppCompatEditText extends EditText, so EditText methods such as getText apply here; bind casts
   * to this exact type, so a view of another class under the id throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final ImageView imgBackPage;

  @NonNull
  public final LinearLayout menuAppLogin;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final TextView txtNotAccount;

  @NonNull
  public final TextView txtNotPassword;

  /**
   * Private; only bind calls it, after each argument passed its null check.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLogin,
      @NonNull LinearLayout dataApp, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull ImageView imgBackPage,
      @NonNull LinearLayout menuAppLogin, @NonNull ProgressBar progressBarBtn,
      @NonNull TextView txtBtn, @NonNull TextView txtNotAccount, @NonNull TextView txtNotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.dataApp = dataApp;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.imgBackPage = imgBackPage;
    this.menuAppLogin = menuAppLogin;
    this.progressBarBtn = progressBarBtn;
    this.txtBtn = txtBtn;
    this.txtNotAccount = txtNotAccount;
    this.txtNotPassword = txtNotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no LayoutParams until the root
   * is attached.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams to the root while attachToRoot false keeps the returned view
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; the cast happens only after all 10 lookups succeed, and
   * another root class throws ClassCastException there.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id whose view was absent.
    int id;
    missingId: {
      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.dataApp;
      LinearLayout dataApp = ViewBindings.findChildViewById(rootView, id);
      if (dataApp == null) {
        break missingId;
      }

      // Example: with btn_login and dataApp present but et_email absent, the search stops here,
      // et_password and later ids are not checked, and the message names the et_email resource.
      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imgBackPage;
      ImageView imgBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPage == null) {
        break missingId;
      }

      id = R.id.menuAppLogin;
      LinearLayout menuAppLogin = ViewBindings.findChildViewById(rootView, id);
      if (menuAppLogin == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txt_not_account;
      TextView txtNotAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotAccount == null) {
        break missingId;
      }

      id = R.id.txt_not_password;
      TextView txtNotPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNotPassword == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, dataApp, etEmail,
          etPassword, imgBackPage, menuAppLogin, progressBarBtn, txtBtn, txtNotAccount,
          txtNotPassword);
    }
    // getResourceName turns the numeric id into a readable full resource name; the
    // NullPointerException then ensures no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
