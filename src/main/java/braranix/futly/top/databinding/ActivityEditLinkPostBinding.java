/*
 * Gives typed access to the seven views of the activity_edit_link_post layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and delegate to bind, which can also
 * wrap a tree inflated elsewhere. bind looks up each child by ID in declaration order and returns
 * an instance only when all are present, throwing on the first missing one, so a partly filled
 * binding is never returned.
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

public final class ActivityEditLinkPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAtt;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final EditText txtCoverLink;

  @NonNull
  public final EditText txtDescLink;

  @NonNull
  public final EditText txtTitleLink;

  @NonNull
  public final TextView txtTolbarTitle;

  private ActivityEditLinkPostBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAtt,
      @NonNull ImageView imgGoBackPage, @NonNull Toolbar toolbarViewJogo,
      @NonNull EditText txtCoverLink, @NonNull EditText txtDescLink, @NonNull EditText txtTitleLink,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnAtt = btnAtt;
    this.imgGoBackPage = imgGoBackPage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtCoverLink = txtCoverLink;
    this.txtDescLink = txtDescLink;
    this.txtTitleLink = txtTitleLink;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLinkPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the result has no parent, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLinkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. Attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_link_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLinkPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies the view that
    // failed. If btn_att and imgGoBackPage resolve but toolbarViewJogo does not, the last four
    // lookups never run and the message names toolbarViewJogo.
    missingId: {
      id = R.id.btn_att;
      LinearLayout btnAtt = ViewBindings.findChildViewById(rootView, id);
      if (btnAtt == null) {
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

      id = R.id.txtCoverLink;
      EditText txtCoverLink = ViewBindings.findChildViewById(rootView, id);
      if (txtCoverLink == null) {
        break missingId;
      }

      id = R.id.txtDescLink;
      EditText txtDescLink = ViewBindings.findChildViewById(rootView, id);
      if (txtDescLink == null) {
        break missingId;
      }

      id = R.id.txtTitleLink;
      EditText txtTitleLink = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLink == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      return new ActivityEditLinkPostBinding((LinearLayout) rootView, btnAtt, imgGoBackPage,
          toolbarViewJogo, txtCoverLink, txtDescLink, txtTitleLink, txtTolbarTitle);
    }
    // Reached only through a break, when id holds the first unresolved view. Its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
