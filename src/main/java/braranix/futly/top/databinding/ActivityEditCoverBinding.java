/*
 * Binds the view tree of R.layout.activity_edit_cover, whose root is a ConstraintLayout, to thirty
 * public fields: layouts, images, six Switch toggles, text inputs and labels. Both inflate
 * overloads inflate the XML and delegate to bind. bind looks up every field by id in field
 * declaration order and only then calls the private constructor. A binding therefore either has
 * every field set or is never created; one absent view, or one of the wrong type, makes bind
 * throw. Adding a view means adding a field, a constructor parameter and a lookup, all kept in the
 * same order.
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

public final class ActivityEditCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayoutPost;

  @NonNull
  public final LinearLayout btnAddLink;

  /**
   * Bound from the id btn_att_feed, not from an id spelled like this field, unlike neighbours such
   * as btnAddLink.
   */
  @NonNull
  public final LinearLayout btnAttFeed;

  /**
   * Typed ImageView even though it is named like the LinearLayout buttons. The XML view under this
   * id must be an ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnOptionsLink;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final ImageView imgPostPhoto;

  @NonNull
  public final LinearLayout layoutAddLinkUrl;

  @NonNull
  public final LinearLayout layoutBtnAtt;

  /**
   * The spelling layoutIsActvi is used both here and in R.id, so the layout id must keep that
   * exact spelling for the lookup in bind to find it.
   */
  @NonNull
  public final LinearLayout layoutIsActvi;

  @NonNull
  public final LinearLayout layoutLinkAdd;

  @NonNull
  public final LinearLayout layoutLinkView;

  @NonNull
  public final LinearLayout layoutLinks;

  /**
   * First of four layoutShow LinearLayouts, each sharing a suffix with one of the Switch fields
   * below. bind treats them as unrelated lookups and does not connect them.
   */
  @NonNull
  public final LinearLayout layoutShowComments;

  @NonNull
  public final LinearLayout layoutShowDowns;

  @NonNull
  public final LinearLayout layoutShowLikes;

  @NonNull
  public final LinearLayout layoutShowShares;

  @NonNull
  public final ProgressBar progressBarBtn;

  /**
   * A NestedScrollView from androidx.core. A view of an unrelated scroll class under this id would
   * fail the type check in bind.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * The platform android.widget.Switch. The XML must use Switch or a subclass of it under each of
   * the six switch ids, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchActive;

  @NonNull
  public final Switch switchComments;

  @NonNull
  public final Switch switchDowns;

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
   * Takes the thirty views in field declaration order. It is private, so the only way in is
   * through bind, which has already checked each view for null.
   */
  private ActivityEditCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayoutPost, @NonNull LinearLayout btnAddLink,
      @NonNull LinearLayout btnAttFeed, @NonNull ImageView btnOptionsLink,
      @NonNull ImageView imgGoBackPage, @NonNull ImageView imgPostPhoto,
      @NonNull LinearLayout layoutAddLinkUrl, @NonNull LinearLayout layoutBtnAtt,
      @NonNull LinearLayout layoutIsActvi, @NonNull LinearLayout layoutLinkAdd,
      @NonNull LinearLayout layoutLinkView, @NonNull LinearLayout layoutLinks,
      @NonNull LinearLayout layoutShowComments, @NonNull LinearLayout layoutShowDowns,
      @NonNull LinearLayout layoutShowLikes, @NonNull LinearLayout layoutShowShares,
      @NonNull ProgressBar progressBarBtn, @NonNull NestedScrollView scrollView2,
      @NonNull Switch switchActive, @NonNull Switch switchComments, @NonNull Switch switchDowns,
      @NonNull Switch switchLikes, @NonNull Switch switchLinks, @NonNull Switch switchShares,
      @NonNull MaterialToolbar toolbarPostShots, @NonNull TextView txtBtn,
      @NonNull EditText txtContent, @NonNull EditText txtNewLink, @NonNull TextView txtPostDesc,
      @NonNull TextView txtPostTitle) {
    this.rootView = rootView;
    this.allLayoutPost = allLayoutPost;
    this.btnAddLink = btnAddLink;
    this.btnAttFeed = btnAttFeed;
    this.btnOptionsLink = btnOptionsLink;
    this.imgGoBackPage = imgGoBackPage;
    this.imgPostPhoto = imgPostPhoto;
    this.layoutAddLinkUrl = layoutAddLinkUrl;
    this.layoutBtnAtt = layoutBtnAtt;
    this.layoutIsActvi = layoutIsActvi;
    this.layoutLinkAdd = layoutLinkAdd;
    this.layoutLinkView = layoutLinkView;
    this.layoutLinks = layoutLinks;
    this.layoutShowComments = layoutShowComments;
    this.layoutShowDowns = layoutShowDowns;
    this.layoutShowLikes = layoutShowLikes;
    this.layoutShowShares = layoutShowShares;
    this.progressBarBtn = progressBarBtn;
    this.scrollView2 = scrollView2;
    this.switchActive = switchActive;
    this.switchComments = switchComments;
    this.switchDowns = switchDowns;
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
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers
    // need no cast. It returns the same view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the result stands alone, and the root's layout_ attributes are
    // not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand keeps the return value as the
    // new root. If attachToParent is true and parent is null, addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.allLayoutPost;
      // Each lookup sets id first. If the result is null, the labeled break leaves id naming
      // exactly this view for the message built after the block.
      LinearLayout allLayoutPost = ViewBindings.findChildViewById(rootView, id);
      if (allLayoutPost == null) {
        break missingId;
      }

      id = R.id.btnAddLink;
      LinearLayout btnAddLink = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLink == null) {
        break missingId;
      }

      id = R.id.btn_att_feed;
      LinearLayout btnAttFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAttFeed == null) {
        break missingId;
      }

      id = R.id.btnOptionsLink;
      ImageView btnOptionsLink = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionsLink == null) {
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

      id = R.id.layoutIsActvi;
      LinearLayout layoutIsActvi = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsActvi == null) {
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

      id = R.id.layoutShowDowns;
      LinearLayout layoutShowDowns = ViewBindings.findChildViewById(rootView, id);
      if (layoutShowDowns == null) {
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

      // findChildViewById is generic, so this assignment carries a cast. A view with this id that
      // is not a Switch throws ClassCastException here, which the missing-view message never
      // covers.
      id = R.id.switchActive;
      Switch switchActive = ViewBindings.findChildViewById(rootView, id);
      if (switchActive == null) {
        break missingId;
      }

      id = R.id.switchComments;
      Switch switchComments = ViewBindings.findChildViewById(rootView, id);
      if (switchComments == null) {
        break missingId;
      }

      id = R.id.switchDowns;
      Switch switchDowns = ViewBindings.findChildViewById(rootView, id);
      if (switchDowns == null) {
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

      // Typed MaterialToolbar. A plain androidx Toolbar under this id would not pass the cast on
      // assignment.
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

      // Reached only when all thirty lookups returned a view. The ConstraintLayout cast can still
      // throw ClassCastException if the root element of activity_edit_cover is another layout
      // type.
      return new ActivityEditCoverBinding((ConstraintLayout) rootView, allLayoutPost, btnAddLink,
          btnAttFeed, btnOptionsLink, imgGoBackPage, imgPostPhoto, layoutAddLinkUrl, layoutBtnAtt,
          layoutIsActvi, layoutLinkAdd, layoutLinkView, layoutLinks, layoutShowComments,
          layoutShowDowns, layoutShowLikes, layoutShowShares, progressBarBtn, scrollView2,
          switchActive, switchComments, switchDowns, switchLikes, switchLinks, switchShares,
          toolbarPostShots, txtBtn, txtContent, txtNewLink, txtPostDesc, txtPostTitle);
    }
    // id is left at the failing lookup, so only the first missing view in declaration order is
    // named, e.g. "braranix.futly.top:id/layoutIsActvi". Fixing that one can expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a partly filled binding can never escape bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
