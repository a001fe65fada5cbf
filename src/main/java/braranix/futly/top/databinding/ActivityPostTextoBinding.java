/*
 * Binds the activity_post_texto layout to typed view references, so callers can reach each widget
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up twenty-six views by id in a fixed order and builds the instance only if
 * every lookup succeeds. A missing view stops the lookup at once and raises a NullPointerException
 * naming that id, so no partly filled binding ever exists. The root must be a ConstraintLayout,
 * and getRoot hands it back.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

/**
 * The class is final and its constructor is private, so instances come only from bind, called
 * directly or through inflate.
 */
public final class ActivityPostTextoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It is typed as
   * ConstraintLayout because bind casts the incoming root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field holds a view that bind found under the root. Each is final and non-null
   * once the constructor runs, because bind never calls the constructor while any lookup has
   * returned null.
   */
  @NonNull
  public final LinearLayout allLayoutPost;

  @NonNull
  public final LinearLayout btnAddLink;

  @NonNull
  public final ImageView btnOptionsLink;

  /**
   * This field is filled from the id btn_save, not btnSave, so searching the layout resource for
   * the field's name will not find the view.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final ImageView imgPostPhoto;

  @NonNull
  public final LinearLayout layoutAddLinkUrl;

  @NonNull
  public final LinearLayout layoutBtnAtt;

  @NonNull
  public final LinearLayout layoutLinkAdd;

  @NonNull
  public final LinearLayout layoutLinkView;

  @NonNull
  public final LinearLayout layoutLinks;

  @NonNull
  public final LinearLayout layoutShowComments;

  @NonNull
  public final LinearLayout layoutShowLikes;

  @NonNull
  public final LinearLayout layoutShowShares;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final Switch switchComments;

  @NonNull
  public final Switch switchLikes;

  @NonNull
  public final Switch switchLinks;

  @NonNull
  public final Switch switchShares;

  @NonNull
  public final MaterialToolbar toolbarPostShots;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final EditText txtContent;

  @NonNull
  public final EditText txtNewLink;

  @NonNull
  public final TextView txtPostDesc;

  @NonNull
  public final TextView txtPostTitle;

  /**
   * Only bind calls this constructor. It stores the references as given and checks nothing itself,
   * relying on the null checks in bind.
   */
  private ActivityPostTextoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayoutPost, @NonNull LinearLayout btnAddLink,
      @NonNull ImageView btnOptionsLink, @NonNull LinearLayout btnSave,
      @NonNull ImageView imgGoBackPage, @NonNull ImageView imgPostPhoto,
      @NonNull LinearLayout layoutAddLinkUrl, @NonNull LinearLayout layoutBtnAtt,
      @NonNull LinearLayout layoutLinkAdd, @NonNull LinearLayout layoutLinkView,
      @NonNull LinearLayout layoutLinks, @NonNull LinearLayout layoutShowComments,
      @NonNull LinearLayout layoutShowLikes, @NonNull LinearLayout layoutShowShares,
      @NonNull ProgressBar progressBarBtn, @NonNull NestedScrollView scrollView2,
      @NonNull Switch switchComments, @NonNull Switch switchLikes, @NonNull Switch switchLinks,
      @NonNull Switch switchShares, @NonNull MaterialToolbar toolbarPostShots, @NonNull TextView txtBtn,
      @NonNull EditText txtContent, @NonNull EditText txtNewLink, @NonNull TextView txtPostDesc,
      @NonNull TextView txtPostTitle) {
    this.rootView = rootView;
    this.allLayoutPost = allLayoutPost;
    this.btnAddLink = btnAddLink;
    this.btnOptionsLink = btnOptionsLink;
    this.btnSave = btnSave;
    this.imgGoBackPage = imgGoBackPage;
    this.imgPostPhoto = imgPostPhoto;
    this.layoutAddLinkUrl = layoutAddLinkUrl;
    this.layoutBtnAtt = layoutBtnAtt;
    this.layoutLinkAdd = layoutLinkAdd;
    this.layoutLinkView = layoutLinkView;
    this.layoutLinks = layoutLinks;
    this.layoutShowComments = layoutShowComments;
    this.layoutShowLikes = layoutShowLikes;
    this.layoutShowShares = layoutShowShares;
    this.progressBarBtn = progressBarBtn;
    this.scrollView2 = scrollView2;
    this.switchComments = switchComments;
    this.switchLikes = switchLikes;
    this.switchLinks = switchLinks;
    this.switchShares = switchShares;
    this.toolbarPostShots = toolbarPostShots;
    this.txtBtn = txtBtn;
    this.txtContent = txtContent;
    this.txtNewLink = txtNewLink;
    this.txtPostDesc = txtPostDesc;
    this.txtPostTitle = txtPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind. When the layout was inflated without a
    // parent, this is the view a caller passes to setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPostTextoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached and its layout_
    // attributes are not resolved against any parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTextoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater would
    // return parent instead of the layout root, and bind needs the root. The parent still supplies
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_post_texto, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTextoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block has one normal exit, the return that builds the binding. Every break skips
    // that return and falls through to the exception below.
    missingId: {
      id = R.id.allLayoutPost;
      // findChildViewById returns null when no view with the id exists under rootView, and that
      // null triggers the break. For example, if allLayoutPost is found but btnAddLink is not, id
      // holds R.id.btnAddLink when the break runs, and the remaining twenty-four views are never
      // looked up.
      LinearLayout allLayoutPost = ViewBindings.findChildViewById(rootView, id);
      if (allLayoutPost == null) {
        break missingId;
      }

      id = R.id.btnAddLink;
      LinearLayout btnAddLink = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLink == null) {
        break missingId;
      }

      id = R.id.btnOptionsLink;
      ImageView btnOptionsLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionsLink == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgPostPhoto;
      ImageView imgPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPhoto == null) {
        break missingId;
      }

      id = R.id.layoutAddLinkUrl;
      LinearLayout layoutAddLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLinkUrl == null) {
        break missingId;
      }

      id = R.id.layoutBtnAtt;
      LinearLayout layoutBtnAtt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAtt == null) {
        break missingId;
      }

      id = R.id.layoutLinkAdd;
      LinearLayout layoutLinkAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkAdd == null) {
        break missingId;
      }

      id = R.id.layoutLinkView;
      LinearLayout layoutLinkView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinkView == null) {
        break missingId;
      }

      id = R.id.layoutLinks;
      LinearLayout layoutLinks = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinks == null) {
        break missingId;
      }

      id = R.id.layoutShowComments;
      LinearLayout layoutShowComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowComments == null) {
        break missingId;
      }

      id = R.id.layoutShowLikes;
      LinearLayout layoutShowLikes = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowLikes == null) {
        break missingId;
      }

      id = R.id.layoutShowShares;
      LinearLayout layoutShowShares = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowShares == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.switchComments;
      Switch switchComments = ViewBindings.findChildViewById(rootView, id);
      if (switchComments == null) {
        break missingId;
      }

      id = R.id.switchLikes;
      Switch switchLikes = ViewBindings.findChildViewById(rootView, id);
      if (switchLikes == null) {
        break missingId;
      }

      id = R.id.switchLinks;
      Switch switchLinks = ViewBindings.findChildViewById(rootView, id);
      if (switchLinks == null) {
        break missingId;
      }

      id = R.id.switchShares;
      Switch switchShares = ViewBindings.findChildViewById(rootView, id);
      if (switchShares == null) {
        break missingId;
      }

      id = R.id.toolbarPostShots;
      MaterialToolbar toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtContent;
      EditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtNewLink;
      EditText txtNewLink = ViewBindings.findChildViewById(rootView, id);
      if (txtNewLink == null) {
        break missingId;
      }

      id = R.id.txtPostDesc;
      TextView txtPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDesc == null) {
        break missingId;
      }

      id = R.id.txtPostTitle;
      TextView txtPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. A different root type
      // fails here with ClassCastException, but only after all twenty-six lookups have passed.
      return new ActivityPostTextoBinding((ConstraintLayout) rootView, allLayoutPost, btnAddLink,
          btnOptionsLink, btnSave, imgGoBackPage, imgPostPhoto, layoutAddLinkUrl, layoutBtnAtt,
          layoutLinkAdd, layoutLinkView, layoutLinks, layoutShowComments, layoutShowLikes,
          layoutShowShares, progressBarBtn, scrollView2, switchComments, switchLikes, switchLinks,
          switchShares, toolbarPostShots, txtBtn, txtContent, txtNewLink, txtPostDesc, txtPostTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so in the
    // example above the message ends in id/btnAddLink.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller either gets a binding holding all twenty-six views or gets no
    // binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
