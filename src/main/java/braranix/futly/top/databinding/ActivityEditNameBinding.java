/*
 * Wraps the activity_edit_name layout so its five child views are reachable as typed final fields
 * on one object. inflate creates the view tree and passes it to bind, and bind alone can wrap a
 * tree that is already inflated. bind resolves each view by ID and either returns a complete
 * instance or throws, naming the first ID it could not find.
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

public final class ActivityEditNameBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts the incoming view to LinearLayout, so a root
   * of another type fails there.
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
  public final EditText txtNewNameUser;

  @NonNull
  public final TextView txtTolbarTitle;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAttUser, @NonNull ImageView imgGoBackPage,
      @NonNull Toolbar toolbarViewJogo, @NonNull EditText txtNewNameUser,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnAttUser = btnAttUser;
    this.imgGoBackPage = imgGoBackPage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtNewNameUser = txtNewNameUser;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the inflater uses parent
    // only for layout params and the addView call below does the attaching. That call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each one stores its ID first, so a break leaves id on the
    // failing view. If only txtNewNameUser is absent, the first three lookups succeed,
    // txtTolbarTitle is never searched, and the message names txtNewNameUser.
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

      id = R.id.txtNewNameUser;
      EditText txtNewNameUser = ViewBindings.findChildViewById(rootView, id);
      if (txtNewNameUser == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, btnAttUser, imgGoBackPage,
          toolbarViewJogo, txtNewNameUser, txtTolbarTitle);
    }
    // getResourceName gives the readable name of the ID held at the break point, which is used to
    // build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
