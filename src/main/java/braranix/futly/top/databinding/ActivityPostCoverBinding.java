/*
 * Gives typed access to the views with ids in the post-cover layout, so callers can reach them
 * without looking each one up again. The inflate methods build the view tree from
 * R.layout.activity_post_cover, attach it to a parent only if asked, and then pass the root to
 * bind. bind finds each required id beneath the root in a fixed order, and either builds the
 * binding or throws, naming the first id it could not find. Because the constructor is private,
 * every instance comes from bind, so no field is ever null. bind casts the root to
 * ConstraintLayout, so the layout's top view must be that type.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
 * View binding for activity_post_cover.xml
 */
public final class ActivityPostCoverBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed back by getRoot. It is the same object passed to bind, cast
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addCoverPostBTN;

  @NonNull
  public final LinearLayout allLayoutPost;

  @NonNull
  public final LinearLayout btnAddLink;

  @NonNull
  public final ImageView btnOptionsLink;

  /**
   * The only field whose name differs from its layout id: bind looks it up with R.id.btn_save.
   */
  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView closeCoverGalleryPost;

  @NonNull
  public final ImageView coverGalleryPost;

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
  public final LinearLayout layoutShowDowns;

  @NonNull
  public final LinearLayout layoutShowLikes;

  @NonNull
  public final LinearLayout layoutShowShares;

  @NonNull
  public final ProgressBar progressBarBtn;

  /**
   * A NestedScrollView from androidx.core, not the platform ScrollView, so code that casts or
   * configures it must use the androidx type.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final RelativeLayout selectedCoverGalleryPost;

  /**
   * This and the other four switches are the platform android.widget.Switch, not a compat or
   * Material variant.
   */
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

  /**
   * A Material Components toolbar. Treat it as MaterialToolbar, not as the platform Toolbar, when
   * changing its type in the layout.
   */
  @NonNull
  public final MaterialToolbar toolbarPostShots;

  @NonNull
  public final EditText txtAddTitleCover;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final EditText txtNewLink;

  @NonNull
  public final TextView txtPostDesc;

  @NonNull
  public final TextView txtPostTitle;

  /**
   * Parameters come in the same order in which bind finds the views. Many share a type, such as
   * the thirteen LinearLayouts, so swapping two arguments here or at the call in bind would still
   * compile but would wire the wrong view to a field.
   */
  private ActivityPostCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addCoverPostBTN, @NonNull LinearLayout allLayoutPost,
      @NonNull LinearLayout btnAddLink, @NonNull ImageView btnOptionsLink,
      @NonNull LinearLayout btnSave, @NonNull ImageView closeCoverGalleryPost,
      @NonNull ImageView coverGalleryPost, @NonNull ImageView imgGoBackPage,
      @NonNull ImageView imgPostPhoto, @NonNull LinearLayout layoutAddLinkUrl,
      @NonNull LinearLayout layoutBtnAtt, @NonNull LinearLayout layoutLinkAdd,
      @NonNull LinearLayout layoutLinkView, @NonNull LinearLayout layoutLinks,
      @NonNull LinearLayout layoutShowComments, @NonNull LinearLayout layoutShowDowns,
      @NonNull LinearLayout layoutShowLikes, @NonNull LinearLayout layoutShowShares,
      @NonNull ProgressBar progressBarBtn, @NonNull NestedScrollView scrollView2,
      @NonNull RelativeLayout selectedCoverGalleryPost, @NonNull Switch switchComments,
      @NonNull Switch switchDowns, @NonNull Switch switchLikes, @NonNull Switch switchLinks,
      @NonNull Switch switchShares, @NonNull MaterialToolbar toolbarPostShots,
      @NonNull EditText txtAddTitleCover, @NonNull TextView txtBtn, @NonNull EditText txtNewLink,
      @NonNull TextView txtPostDesc, @NonNull TextView txtPostTitle) {
    // Each field holds the exact view object passed in. A binding lives only as long as the view
    // tree it was built from.
    this.rootView = rootView;
    this.addCoverPostBTN = addCoverPostBTN;
    this.allLayoutPost = allLayoutPost;
    this.btnAddLink = btnAddLink;
    this.btnOptionsLink = btnOptionsLink;
    this.btnSave = btnSave;
    this.closeCoverGalleryPost = closeCoverGalleryPost;
    this.coverGalleryPost = coverGalleryPost;
    this.imgGoBackPage = imgGoBackPage;
    this.imgPostPhoto = imgPostPhoto;
    this.layoutAddLinkUrl = layoutAddLinkUrl;
    this.layoutBtnAtt = layoutBtnAtt;
    this.layoutLinkAdd = layoutLinkAdd;
    this.layoutLinkView = layoutLinkView;
    this.layoutLinks = layoutLinks;
    this.layoutShowComments = layoutShowComments;
    this.layoutShowDowns = layoutShowDowns;
    this.layoutShowLikes = layoutShowLikes;
    this.layoutShowShares = layoutShowShares;
    this.progressBarBtn = progressBarBtn;
    this.scrollView2 = scrollView2;
    this.selectedCoverGalleryPost = selectedCoverGalleryPost;
    this.switchComments = switchComments;
    this.switchDowns = switchDowns;
    this.switchLikes = switchLikes;
    this.switchLinks = switchLinks;
    this.switchShares = switchShares;
    this.toolbarPostShots = toolbarPostShots;
    this.txtAddTitleCover = txtAddTitleCover;
    this.txtBtn = txtBtn;
    this.txtNewLink = txtNewLink;
    this.txtPostDesc = txtPostDesc;
    this.txtPostTitle = txtPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. ViewBinding requires this method, and callers pass the
    // result to setContentView or return it as a fragment's view.
    return rootView;
  }

  @NonNull
  public static ActivityPostCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The layout's root gets no parent from which to
    // build LayoutParams, so its layout_ attributes are only applied once something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent, if any, is used only to build the
    // root's LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_post_cover, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before any view lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind throws, the new view stays
    // attached to the parent.
    return bind(root);
  }

  /**
   * Needs every listed id to exist among the views beneath rootView. A layout variant that leaves
   * out any one of them makes this method throw instead of returning a partial binding.
   */
  @NonNull
  public static ActivityPostCoverBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // The labeled block has two exits. On success it returns from inside the block. Any break
    // skips to the code after the block with id still holding the failed lookup, so that code runs
    // only on failure.
    missingId: {
      // Ids are checked in field order. If txtBtn and txtPostTitle were both missing, only txtBtn
      // is reported, because its check comes first and stops the search.
      id = R.id.addCoverPostBTN;
      LinearLayout addCoverPostBTN = ViewBindings.findChildViewById(rootView, id);
      if (addCoverPostBTN == null) {
        break missingId;
      }

      id = R.id.allLayoutPost;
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

      // The id uses an underscore while the field is camel case. Renaming either side of this pair
      // means changing this lookup too.
      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.closeCoverGalleryPost;
      ImageView closeCoverGalleryPost = ViewBindings.findChildViewById(rootView, id);
      if (closeCoverGalleryPost == null) {
        break missingId;
      }

      id = R.id.coverGalleryPost;
      ImageView coverGalleryPost = ViewBindings.findChildViewById(rootView, id);
      if (coverGalleryPost == null) {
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

      id = R.id.selectedCoverGalleryPost;
      RelativeLayout selectedCoverGalleryPost = ViewBindings.findChildViewById(rootView, id);
      if (selectedCoverGalleryPost == null) {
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

      id = R.id.toolbarPostShots;
      MaterialToolbar toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      id = R.id.txtAddTitleCover;
      EditText txtAddTitleCover = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTitleCover == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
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

      // The cast is checked only after every lookup succeeds. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message
      // below.
      return new ActivityPostCoverBinding((ConstraintLayout) rootView, addCoverPostBTN,
          allLayoutPost, btnAddLink, btnOptionsLink, btnSave, closeCoverGalleryPost, coverGalleryPost,
          imgGoBackPage, imgPostPhoto, layoutAddLinkUrl, layoutBtnAtt, layoutLinkAdd, layoutLinkView,
          layoutLinks, layoutShowComments, layoutShowDowns, layoutShowLikes, layoutShowShares,
          progressBarBtn, scrollView2, selectedCoverGalleryPost, switchComments, switchDowns,
          switchLikes, switchLinks, switchShares, toolbarPostShots, txtAddTitleCover, txtBtn,
          txtNewLink, txtPostDesc, txtPostTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/txtBtn, so the
    // message names the view. The integer alone would mean nothing to a reader.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as NullPointerException, not a checked exception or
    // IllegalStateException, so a caller that wants to recover must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
