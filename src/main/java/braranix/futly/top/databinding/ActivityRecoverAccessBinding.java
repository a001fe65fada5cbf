/*
 * Binds the activity_recover_access layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up seventeen required descendants by id and hands them,
 * with the root, to the private constructor. A caller either gets an instance whose fields are all
 * non-null or gets an exception, so code that uses the fields never has to null-check them. The
 * root must be a LinearLayout because bind casts it. Every field is final and set once, so a
 * binding always refers to the single tree it was built from; inflating again yields a new
 * binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * Implements ViewBinding so that code working with any binding can reach the layout root through
 * getRoot without knowing this concrete type.
 */
public final class ActivityRecoverAccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which narrows
   * ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the root for the matching R.id. bind guarantees
   * that none is null. If a view has a type other than the field's type, the assignment in bind
   * throws ClassCastException, so the failure happens at bind time rather than on later use.
   */
  @NonNull
  public final LinearLayout btnRecoverAcc;

  @NonNull
  public final LinearLayout btnRestart;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final LinearLayout btnSendCodigo;

  /**
   * The only field typed as CircleImageView, so the layout must declare that class for the
   * coverUser id.
   */
  @NonNull
  public final CircleImageView coverUser;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutAttPassword;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutViewUser;

  @NonNull
  public final Toolbar toolbarViewJogo;

  /**
   * The three EditText fields (txtCodigoUser, txtEmailUser, txtPasswordUser) are the only ones
   * typed for text entry; the other txt fields are plain TextView.
   */
  @NonNull
  public final EditText txtCodigoUser;

  @NonNull
  public final EditText txtEmailUser;

  @NonNull
  public final TextView txtMessageRecover;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final EditText txtPasswordUser;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself stores the values without checking them.
   */
  private ActivityRecoverAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnRecoverAcc, @NonNull LinearLayout btnRestart,
      @NonNull LinearLayout btnSearch, @NonNull LinearLayout btnSendCodigo,
      @NonNull CircleImageView coverUser, @NonNull ImageView imgGoBackPage,
      @NonNull LinearLayout layoutAttPassword, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutViewUser, @NonNull Toolbar toolbarViewJogo,
      @NonNull EditText txtCodigoUser, @NonNull EditText txtEmailUser,
      @NonNull TextView txtMessageRecover, @NonNull TextView txtName,
      @NonNull EditText txtPasswordUser, @NonNull TextView txtTolbarTitle,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnRecoverAcc = btnRecoverAcc;
    this.btnRestart = btnRestart;
    this.btnSearch = btnSearch;
    this.btnSendCodigo = btnSendCodigo;
    this.coverUser = coverUser;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutAttPassword = layoutAttPassword;
    this.layoutSearch = layoutSearch;
    this.layoutViewUser = layoutViewUser;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtCodigoUser = txtCodigoUser;
    this.txtEmailUser = txtEmailUser;
    this.txtMessageRecover = txtMessageRecover;
    this.txtName = txtName;
    this.txtPasswordUser = txtPasswordUser;
    this.txtTolbarTitle = txtTolbarTitle;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; it is the view to pass to setContentView or to
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityRecoverAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no LayoutParams from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so that inflate returns the
    // layout's own root rather than the parent. The parent, when present, still supplies the
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_recover_access, parent, false);
    // Attaching is done by hand. When attachToParent is true the parent must not be null, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Looks up each required id in the order below and stops at the first one that is absent. It
   * then throws NullPointerException naming that resource, e.g. "Missing required view with ID:
   * braranix.futly.top:id/btn_restart".
   */
  @NonNull
  public static ActivityRecoverAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, which is why id holds exactly the absent view
      // after a break. With several views missing, the order of these steps decides which one the
      // error names.
      id = R.id.btn_recover_acc;
      LinearLayout btnRecoverAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnRecoverAcc == null) {
        break missingId;
      }

      id = R.id.btn_restart;
      LinearLayout btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_send_codigo;
      LinearLayout btnSendCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCodigo == null) {
        break missingId;
      }

      id = R.id.coverUser;
      CircleImageView coverUser = ViewBindings.findChildViewById(rootView, id);
      if (coverUser == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.layout_att_password;
      LinearLayout layoutAttPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttPassword == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_view_user;
      LinearLayout layoutViewUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewUser == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtCodigoUser;
      EditText txtCodigoUser = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoUser == null) {
        break missingId;
      }

      id = R.id.txtEmailUser;
      EditText txtEmailUser = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailUser == null) {
        break missingId;
      }

      id = R.id.txtMessageRecover;
      TextView txtMessageRecover = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRecover == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPasswordUser;
      EditText txtPasswordUser = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordUser == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, and only after every id has been
      // found.
      return new ActivityRecoverAccessBinding((LinearLayout) rootView, btnRecoverAcc, btnRestart,
          btnSearch, btnSendCodigo, coverUser, imgGoBackPage, layoutAttPassword, layoutSearch,
          layoutViewUser, toolbarViewJogo, txtCodigoUser, txtEmailUser, txtMessageRecover, txtName,
          txtPasswordUser, txtTolbarTitle, txtUsername);
    }
    // Runs only after a break, so id is always assigned here. getResourceName turns the int id
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
