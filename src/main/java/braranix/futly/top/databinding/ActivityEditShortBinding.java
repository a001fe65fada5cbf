/*
 * Gives typed access to the child views of the activity_edit_short layout so callers need no
 * lookups of their own. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind, or calls bind directly on a root that is already inflated. bind looks
 * up each required child by id in a fixed order and hands them all to the private constructor. If
 * any lookup fails it throws an exception naming the missing id, so an instance exists only when
 * every view field holds a view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

/**
 * Every field is final and set once in the constructor. The only way to build an instance is
 * through bind, directly or by way of inflate.
 */
public final class ActivityEditShortBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type of each public field must match the class of the view with that id. The
   * generic lookup in bind is an unchecked cast, so a mismatch fails at runtime with a
   * ClassCastException rather than at compile time.
   */
  @NonNull
  public final LinearLayout allLayoutPost;

  @NonNull
  public final LinearLayout btnAddLink;

  @NonNull
  public final LinearLayout btnAddTag;

  @NonNull
  public final LinearLayout btnAttFeed;

  @NonNull
  public final ImageView deleteLink;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutAddLinkUrl;

  @NonNull
  public final LinearLayout layoutBtnAtt;

  @NonNull
  public final LinearLayout layoutIsActvi;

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
  public final LinearLayout layoutTags;

  @NonNull
  public final TextView linkPost;

  @NonNull
  public final ProgressBar progressBarBtn;

  /**
   * Both RecyclerView fields arrive without an adapter or layout manager from this class. Any such
   * setup is left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView recycerData;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final NestedScrollView scrollView2;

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
  public final EditText txtNewTag;

  /**
   * Private so that no instance can hold a null view. bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityEditShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayoutPost, @NonNull LinearLayout btnAddLink,
      @NonNull LinearLayout btnAddTag, @NonNull LinearLayout btnAttFeed,
      @NonNull ImageView deleteLink, @NonNull ImageView imgGoBackPage,
      @NonNull LinearLayout layoutAddLinkUrl, @NonNull LinearLayout layoutBtnAtt,
      @NonNull LinearLayout layoutIsActvi, @NonNull LinearLayout layoutLinkAdd,
      @NonNull LinearLayout layoutLinkView, @NonNull LinearLayout layoutLinks,
      @NonNull LinearLayout layoutShowComments, @NonNull LinearLayout layoutShowDowns,
      @NonNull LinearLayout layoutShowLikes, @NonNull LinearLayout layoutShowShares,
      @NonNull LinearLayout layoutTags, @NonNull TextView linkPost,
      @NonNull ProgressBar progressBarBtn, @NonNull RecyclerView recycerData,
      @NonNull RecyclerView recyclerTags, @NonNull NestedScrollView scrollView2,
      @NonNull Switch switchActive, @NonNull Switch switchComments, @NonNull Switch switchDowns,
      @NonNull Switch switchLikes, @NonNull Switch switchLinks, @NonNull Switch switchShares,
      @NonNull MaterialToolbar toolbarPostShots, @NonNull TextView txtBtn,
      @NonNull EditText txtContent, @NonNull EditText txtNewLink, @NonNull EditText txtNewTag) {
    // Assignments follow the parameter order one to one. Many parameters share the type
    // LinearLayout or Switch, so the compiler cannot catch two of them swapped here or at the call
    // in bind.
    this.rootView = rootView;
    this.allLayoutPost = allLayoutPost;
    this.btnAddLink = btnAddLink;
    this.btnAddTag = btnAddTag;
    this.btnAttFeed = btnAttFeed;
    this.deleteLink = deleteLink;
    this.imgGoBackPage = imgGoBackPage;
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
    this.layoutTags = layoutTags;
    this.linkPost = linkPost;
    this.progressBarBtn = progressBarBtn;
    this.recycerData = recycerData;
    this.recyclerTags = recyclerTags;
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
    this.txtNewTag = txtNewTag;
  }

  /**
   * Returns the same object that was passed to bind. Every public view field lives somewhere in
   * the hierarchy under it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. The root is therefore built without a parent, and the
   * caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityEditShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach. A non-null
    // parent here still lets the inflater build layout params for the root from that parent's
    // type.
    View root = inflater.inflate(R.layout.activity_edit_short, parent, false);
    // Attaching is done by hand after inflation so that the root passed to bind is always the
    // layout's own root. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view therefore surfaces as the exception from bind, thrown out of inflate.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds all the required ids, not only one just made by
   * inflate. The root must itself be a ConstraintLayout, or the cast at the end throws a
   * ClassCastException.
   */
  @NonNull
  public static ActivityEditShortBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried. After a break it still names the view that
    // was not found, which the message below relies on.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. The only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.allLayoutPost;
      // The lookup returns null when no view under rootView carries the id. Each such null leads
      // straight out of the block.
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

      // The XML id here is btn_att_feed while the field is btnAttFeed. Renaming the id in the
      // layout means changing this constant, not the field name.
      id = R.id.btn_att_feed;
      LinearLayout btnAttFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAttFeed == null) {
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

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. When several views are absent,
      // only the earliest in this order is reported.
      id = R.id.linkPost;
      TextView linkPost = ViewBindings.findChildViewById(rootView, id);
      if (linkPost == null) {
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

      // Last required lookup. Passing it means every local view variable is non-null when the
      // constructor is reached.
      id = R.id.txtNewTag;
      EditText txtNewTag = ViewBindings.findChildViewById(rootView, id);
      if (txtNewTag == null) {
        break missingId;
      }

      // Arguments are positional and must stay in the constructor's parameter order. The root is
      // cast here, after all child lookups, so a wrong root type is reported only once every id
      // has been found.
      return new ActivityEditShortBinding((ConstraintLayout) rootView, allLayoutPost, btnAddLink,
          btnAddTag, btnAttFeed, deleteLink, imgGoBackPage, layoutAddLinkUrl, layoutBtnAtt,
          layoutIsActvi, layoutLinkAdd, layoutLinkView, layoutLinks, layoutShowComments,
          layoutShowDowns, layoutShowLikes, layoutShowShares, layoutTags, linkPost, progressBarBtn,
          recycerData, recyclerTags, scrollView2, switchActive, switchComments, switchDowns,
          switchLikes, switchLinks, switchShares, toolbarPostShots, txtBtn, txtContent, txtNewLink,
          txtNewTag);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if txtNewTag is missing, id still holds R.id.txtNewTag and the name ends in id/txtNewTag.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that resource name, so the failing view can be found
    // by name. Callers of inflate receive this same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
