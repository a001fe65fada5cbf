/*
 * Connects the views of the activity_post_short layout to typed fields, so activity code can reach
 * them without looking each one up. Callers either use inflate, which builds the view tree from
 * R.layout.activity_post_short and hands it to bind, or call bind directly on a tree they already
 * hold. bind looks up each required child by id in a fixed order. It stops at the first one that
 * is absent and throws with that id's resource name; otherwise it passes every view to the private
 * constructor. All fields are final, so a binding holds the same views for its whole lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

/**
 * Implements ViewBinding, whose contract is getRoot; everything else here is one field per view
 * plus the static factories that build an instance.
 */
public final class ActivityPostShortBinding implements ViewBinding {
  /**
   * The top view of the layout, typed as ConstraintLayout because bind casts the given root to
   * that class; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor, and bind reaches the
   * constructor only after all lookups found a view, so none of them is null on a returned
   * binding. Field names follow the layout ids in camel case, so btn_save becomes btnSave and
   * tv_duration becomes tvDuration.
   */
  @NonNull
  public final LinearLayout addShortBTN;

  @NonNull
  public final LinearLayout allLayoutPost;

  @NonNull
  public final LinearLayout btnAddLink;

  @NonNull
  public final LinearLayout btnAddTag;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final ImageView closeVideoGalleryShort;

  @NonNull
  public final ImageView deleteLink;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutAddLinkUrl;

  @NonNull
  public final LinearLayout layoutLinkAdd;

  @NonNull
  public final LinearLayout layoutLinkView;

  @NonNull
  public final LinearLayout layoutLinks;

  @NonNull
  public final LinearLayout layoutOtherExit;

  @NonNull
  public final LinearLayout layoutShowComments;

  @NonNull
  public final LinearLayout layoutShowDowns;

  @NonNull
  public final LinearLayout layoutShowLikes;

  @NonNull
  public final LinearLayout layoutShowShares;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView linkPost;

  @NonNull
  public final ImageView playVideo;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final RecyclerView recycerData;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final RelativeLayout selectedVideoGalleryShort;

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
  public final TextView tvDuration;

  @NonNull
  public final EditText txtAddTitleShort;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final EditText txtNewLink;

  @NonNull
  public final EditText txtNewTag;

  @NonNull
  public final EditText txtNewTitleExit;

  @NonNull
  public final ImageView videoGalleryShort;

  /**
   * Private, so bind is the only way to build an instance. Parameters are matched to fields by
   * position only, and many share the type LinearLayout or ImageView, so their order has to agree
   * with the argument order in bind.
   */
  private ActivityPostShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addShortBTN, @NonNull LinearLayout allLayoutPost,
      @NonNull LinearLayout btnAddLink, @NonNull LinearLayout btnAddTag,
      @NonNull LinearLayout btnSave, @NonNull ImageView closeVideoGalleryShort,
      @NonNull ImageView deleteLink, @NonNull ImageView imgGoBackPage,
      @NonNull LinearLayout layoutAddLinkUrl, @NonNull LinearLayout layoutLinkAdd,
      @NonNull LinearLayout layoutLinkView, @NonNull LinearLayout layoutLinks,
      @NonNull LinearLayout layoutOtherExit, @NonNull LinearLayout layoutShowComments,
      @NonNull LinearLayout layoutShowDowns, @NonNull LinearLayout layoutShowLikes,
      @NonNull LinearLayout layoutShowShares, @NonNull LinearLayout layoutTags,
      @NonNull TextView linkPost, @NonNull ImageView playVideo, @NonNull ProgressBar progressBarBtn,
      @NonNull RecyclerView recycerData, @NonNull RecyclerView recyclerTags,
      @NonNull NestedScrollView scrollView2, @NonNull RelativeLayout selectedVideoGalleryShort,
      @NonNull Switch switchComments, @NonNull Switch switchDowns, @NonNull Switch switchLikes,
      @NonNull Switch switchLinks, @NonNull Switch switchShares,
      @NonNull MaterialToolbar toolbarPostShots, @NonNull TextView tvDuration,
      @NonNull EditText txtAddTitleShort, @NonNull TextView txtBtn, @NonNull EditText txtNewLink,
      @NonNull EditText txtNewTag, @NonNull EditText txtNewTitleExit,
      @NonNull ImageView videoGalleryShort) {
    this.rootView = rootView;
    this.addShortBTN = addShortBTN;
    this.allLayoutPost = allLayoutPost;
    this.btnAddLink = btnAddLink;
    this.btnAddTag = btnAddTag;
    this.btnSave = btnSave;
    this.closeVideoGalleryShort = closeVideoGalleryShort;
    this.deleteLink = deleteLink;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutAddLinkUrl = layoutAddLinkUrl;
    this.layoutLinkAdd = layoutLinkAdd;
    this.layoutLinkView = layoutLinkView;
    this.layoutLinks = layoutLinks;
    this.layoutOtherExit = layoutOtherExit;
    this.layoutShowComments = layoutShowComments;
    this.layoutShowDowns = layoutShowDowns;
    this.layoutShowLikes = layoutShowLikes;
    this.layoutShowShares = layoutShowShares;
    this.layoutTags = layoutTags;
    this.linkPost = linkPost;
    this.playVideo = playVideo;
    this.progressBarBtn = progressBarBtn;
    this.recycerData = recycerData;
    this.recyclerTags = recyclerTags;
    this.scrollView2 = scrollView2;
    this.selectedVideoGalleryShort = selectedVideoGalleryShort;
    this.switchComments = switchComments;
    this.switchDowns = switchDowns;
    this.switchLikes = switchLikes;
    this.switchLinks = switchLinks;
    this.switchShares = switchShares;
    this.toolbarPostShots = toolbarPostShots;
    this.tvDuration = tvDuration;
    this.txtAddTitleShort = txtAddTitleShort;
    this.txtBtn = txtBtn;
    this.txtNewLink = txtNewLink;
    this.txtNewTag = txtNewTag;
    this.txtNewTitleExit = txtNewTitleExit;
    this.videoGalleryShort = videoGalleryShort;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * layout's root class without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching. With a null parent,
   * LayoutInflater creates no layout params for the root, so the root's own layout_ attributes
   * take no effect until it is added to a container.
   */
  @NonNull
  public static ActivityPostShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * new root after inflation.
   */
  @NonNull
  public static ActivityPostShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // params, but LayoutInflater then returns the layout's own root instead of the parent, and
    // bind needs that root for its ConstraintLayout cast and child lookups. The addView below does
    // the attaching as a separate step.
    View root = inflater.inflate(R.layout.activity_post_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate, but its root must be a ConstraintLayout
   * and must contain every id looked up below, or the call throws. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static ActivityPostShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup leave with a single break, which skips the return
    // and lands on the throw below. Because lookups run in this order and stop at the first miss,
    // only one id is ever reported. For example, if both btn_save and tv_duration were absent, id
    // would hold R.id.btn_save when the break fires, and tv_duration would not be mentioned.
    missingId: {
      id = R.id.addShortBTN;
      LinearLayout addShortBTN = ViewBindings.findChildViewById(rootView, id);
      if (addShortBTN == null) {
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

      id = R.id.btnAddTag;
      LinearLayout btnAddTag = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      // The layout id is btn_save while the field is btnSave; renaming the id in the layout also
      // means changing this line.
      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.closeVideoGalleryShort;
      ImageView closeVideoGalleryShort = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoGalleryShort == null) {
        break missingId;
      }

      id = R.id.deleteLink;
      ImageView deleteLink = ViewBindings.findChildViewById(rootView, id);
      if (deleteLink == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.layoutAddLinkUrl;
      LinearLayout layoutAddLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddLinkUrl == null) {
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

      id = R.id.layoutOtherExit;
      LinearLayout layoutOtherExit = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherExit == null) {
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

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.linkPost;
      TextView linkPost = ViewBindings.findChildViewById(rootView, id);
      if (linkPost == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.recycerData;
      RecyclerView recycerData = ViewBindings.findChildViewById(rootView, id);
      if (recycerData == null) {
        break missingId;
      }

      id = R.id.recyclerTags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.selectedVideoGalleryShort;
      RelativeLayout selectedVideoGalleryShort = ViewBindings.findChildViewById(rootView, id);
      if (selectedVideoGalleryShort == null) {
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.txtAddTitleShort;
      EditText txtAddTitleShort = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTitleShort == null) {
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

      id = R.id.txtNewTag;
      EditText txtNewTag = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTag == null) {
        break missingId;
      }

      id = R.id.txtNewTitleExit;
      EditText txtNewTitleExit = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTitleExit == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, all thirty-eight child views have been found and control
      // falls through to the return.
      id = R.id.videoGalleryShort;
      ImageView videoGalleryShort = ViewBindings.findChildViewById(rootView, id);
      if (videoGalleryShort == null) {
        break missingId;
      }

      // The cast runs only after every child lookup has succeeded, and throws ClassCastException
      // if the root is not a ConstraintLayout. The arguments must stay in constructor order:
      // swapping two LinearLayouts, say btnAddLink and btnAddTag, would still compile but would
      // bind each field to the other view.
      return new ActivityPostShortBinding((ConstraintLayout) rootView, addShortBTN, allLayoutPost,
          btnAddLink, btnAddTag, btnSave, closeVideoGalleryShort, deleteLink, imgGoBackPage,
          layoutAddLinkUrl, layoutLinkAdd, layoutLinkView, layoutLinks, layoutOtherExit,
          layoutShowComments, layoutShowDowns, layoutShowLikes, layoutShowShares, layoutTags,
          linkPost, playVideo, progressBarBtn, recycerData, recyclerTags, scrollView2,
          selectedVideoGalleryShort, switchComments, switchDowns, switchLikes, switchLinks,
          switchShares, toolbarPostShots, tvDuration, txtAddTitleShort, txtBtn, txtNewLink,
          txtNewTag, txtNewTitleExit, videoGalleryShort);
    }
    // This is reached only after a break, so id always holds the id of the view that was not
    // found. The name has the form "package:id/entry", for example
    // "braranix.futly.top:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. bind never returns null; a missing view always surfaces as this
    // NullPointerException, whose message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
