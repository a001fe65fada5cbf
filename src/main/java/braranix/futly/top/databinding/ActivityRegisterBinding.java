/*
 * Binds the activity_register layout. inflate creates the tree and calls bind, which looks up
 * eleven views by id under the root. bind builds an instance only when all eleven are present;
 * otherwise it throws NullPointerException naming the missing resource. The root must be a
 * LinearLayout because bind casts it. Fields are final and set once by the private constructor, so
 * a binding refers to one inflated tree for its whole life.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnRegister;

  @NonNull
  public final LinearLayout dataApp;

  /**
   * The four et fields are AppCompatEditText. The views with these ids must inflate as that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final ImageView imgBackPage;

  @NonNull
  public final LinearLayout menuAppLogin;

  /**
   * The ProgressBar and txtBtn are separate fields, so callers can change either one without
   * looking up child views of btnRegister.
   */
  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final TextView txtYesAccount;

  /**
   * Private; only bind calls it, after every lookup has succeeded, so the stored references are
   * never null.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRegister, @NonNull LinearLayout dataApp,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUsername,
      @NonNull ImageView imgBackPage, @NonNull LinearLayout menuAppLogin,
      @NonNull ProgressBar progressBarBtn, @NonNull TextView txtBtn,
      @NonNull TextView txtYesAccount) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.dataApp = dataApp;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgBackPage = imgBackPage;
    this.menuAppLogin = menuAppLogin;
    this.progressBarBtn = progressBarBtn;
    this.txtBtn = txtBtn;
    this.txtYesAccount = txtYesAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's LayoutParams come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Manual attach. attachToParent true with a null parent would fail at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id. For example, if et_email is
   * missing, btn_register and dataApp are found, id stays at R.id.et_email, and the exception
   * names that id; later ids are never checked.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_register;
      LinearLayout btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.dataApp;
      LinearLayout dataApp = ViewBindings.findChildViewById(rootView, id);
      if (dataApp == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      id = R.id.txt_yes_account;
      TextView txtYesAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtYesAccount == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The root cast comes last, so a wrong root type
      // shows up only after every id has resolved.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, dataApp, etEmail,
          etName, etPassword, etUsername, imgBackPage, menuAppLogin, progressBarBtn, txtBtn,
          txtYesAccount);
    }
    // id was set just before the failing lookup, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
