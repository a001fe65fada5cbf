/*
 * Holds typed references to the root and 29 child views of the activity_external_link layout, so
 * callers reach them without casting or repeated findViewById calls. Both inflate methods inflate
 * the layout and then delegate to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks the views up one by one in a fixed order and hands the complete set to the private
 * constructor. If any view is missing, it throws with the first missing id instead of returning a
 * partly filled object. The fields are final, so each binding stays tied to the single view tree
 * it was built from.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the root through
 * getRoot.
 */
public final class ActivityExternalLinkBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts the view it
   * receives to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ad view from the Google Mobile Ads SDK. Like every public field below, it is final and
   * non-null, because the only constructor is private and bind calls it only after each lookup
   * succeeded.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout articleMenu;

  @NonNull
  public final LinearLayout btnViewNews;

  @NonNull
  public final LinearLayout commentInput;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final RecyclerView commentsLoadingList;

  @NonNull
  public final TextView descriptionArticle;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgBackPage;

  @NonNull
  public final ImageView imgBtn;

  /**
   * CircleImageView from the hdodenhof library extends ImageView, so code written for plain
   * ImageViews can also drive this field.
   */
  @NonNull
  public final CircleImageView imgUserProfileComment;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAllArticle;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout linearLayoutPostArticle;

  @NonNull
  public final LinearLayout listComments;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final RecyclerView recyclerLoadingAD;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final LinearLayout sendComment;

  @NonNull
  public final ImageView shareArticle;

  @NonNull
  public final TextView titleArticle;

  @NonNull
  public final TextView titleNewsToolbar;

  /**
   * Typed as the AppCompat Toolbar rather than android.widget.Toolbar; if the view under this id
   * is of another class, bind fails with ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final Toolbar toolbarArticleView;

  @NonNull
  public final EditText txtAddComment;

  @NonNull
  public final TextView txtEndResults;

  @NonNull
  public final TextView txtNotComments;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor just stores
   * the references.
   */
  private ActivityExternalLinkBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout articleMenu,
      @NonNull LinearLayout btnViewNews, @NonNull LinearLayout commentInput,
      @NonNull RecyclerView commentsList, @NonNull RecyclerView commentsLoadingList,
      @NonNull TextView descriptionArticle, @NonNull ImageView imgArticle,
      @NonNull ImageView imgBackPage, @NonNull ImageView imgBtn,
      @NonNull CircleImageView imgUserProfileComment, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAllArticle, @NonNull LinearLayout layoutComments,
      @NonNull LinearLayout linearLayoutPostArticle, @NonNull LinearLayout listComments,
      @NonNull ProgressBar progressBarBtn, @NonNull ProgressBar progressBarPage,
      @NonNull RecyclerView recyclerLoadingAD, @NonNull NestedScrollView scrollPage,
      @NonNull LinearLayout sendComment, @NonNull ImageView shareArticle,
      @NonNull TextView titleArticle, @NonNull TextView titleNewsToolbar,
      @NonNull Toolbar toolbarArticleView, @NonNull EditText txtAddComment,
      @NonNull TextView txtEndResults, @NonNull TextView txtNotComments) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.articleMenu = articleMenu;
    this.btnViewNews = btnViewNews;
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.commentsLoadingList = commentsLoadingList;
    this.descriptionArticle = descriptionArticle;
    this.imgArticle = imgArticle;
    this.imgBackPage = imgBackPage;
    this.imgBtn = imgBtn;
    this.imgUserProfileComment = imgUserProfileComment;
    this.layoutAd = layoutAd;
    this.layoutAllArticle = layoutAllArticle;
    this.layoutComments = layoutComments;
    this.linearLayoutPostArticle = linearLayoutPostArticle;
    this.listComments = listComments;
    this.progressBarBtn = progressBarBtn;
    this.progressBarPage = progressBarPage;
    this.recyclerLoadingAD = recyclerLoadingAD;
    this.scrollPage = scrollPage;
    this.sendComment = sendComment;
    this.shareArticle = shareArticle;
    this.titleArticle = titleArticle;
    this.titleNewsToolbar = titleNewsToolbar;
    this.toolbarArticleView = toolbarArticleView;
    this.txtAddComment = txtAddComment;
    this.txtEndResults = txtEndResults;
    this.txtNotComments = txtNotComments;
  }

  /**
   * Returns the exact LinearLayout given to bind; all public fields are descendants of it, so this
   * is the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach; with no parent the inflater builds no LayoutParams
   * from the root's layout_ attributes until the root is attached somewhere.
   */
  @NonNull
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent create LayoutParams for
    // the root, yet returns the inflated root itself instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_external_link, parent, false);
    if (attachToParent) {
      // Attaching afterwards gives the same tree as inflating with attachToRoot true, while root
      // still refers to the layout's own root view.
      parent.addView(root);
    }
    // Runs the id checks, so a layout missing any required view fails here at inflation time.
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout. rootView must itself be a LinearLayout, since it is
   * cast for the constructor only after all lookups pass; a root of another class throws
   * ClassCastException at that point.
   */
  @NonNull
  public static ActivityExternalLinkBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that came back null.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and only a complete
    // set of views reaches the return inside.
    missingId: {
      // Lookups run in constructor-parameter order and the first null ends the search, so later
      // ids are never checked. Example: if adView is found but appBarLayout is not, id is left as
      // R.id.appBarLayout and the exception names that resource.
      id = R.id.adView;
      // findChildViewById is generic, so its result is cast to the declared variable type; a view
      // of a different class under this id throws ClassCastException rather than yielding null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.articleMenu;
      LinearLayout articleMenu = ViewBindings.findChildViewById(rootView, id);
      if (articleMenu == null) {
        break missingId;
      }

      id = R.id.btn_view_news;
      LinearLayout btnViewNews = ViewBindings.findChildViewById(rootView, id);
      if (btnViewNews == null) {
        break missingId;
      }

      id = R.id.commentInput;
      LinearLayout commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.comments_loading_list;
      RecyclerView commentsLoadingList = ViewBindings.findChildViewById(rootView, id);
      if (commentsLoadingList == null) {
        break missingId;
      }

      id = R.id.descriptionArticle;
      TextView descriptionArticle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArticle == null) {
        break missingId;
      }

      id = R.id.imgArticle;
      ImageView imgArticle = ViewBindings.findChildViewById(rootView, id);
      if (imgArticle == null) {
        break missingId;
      }

      id = R.id.imgBackPage;
      ImageView imgBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgBackPage == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.imgUserProfileComment;
      CircleImageView imgUserProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileComment == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutAllArticle;
      LinearLayout layoutAllArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllArticle == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.linearLayoutPostArticle;
      LinearLayout linearLayoutPostArticle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPostArticle == null) {
        break missingId;
      }

      id = R.id.listComments;
      LinearLayout listComments = ViewBindings.findChildViewById(rootView, id);
      if (listComments == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.progressBarPage;
      ProgressBar progressBarPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPage == null) {
        break missingId;
      }

      id = R.id.recyclerLoadingAD;
      RecyclerView recyclerLoadingAD = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoadingAD == null) {
        break missingId;
      }

      id = R.id.scrollPage;
      NestedScrollView scrollPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollPage == null) {
        break missingId;
      }

      id = R.id.sendComment;
      LinearLayout sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.shareArticle;
      ImageView shareArticle = ViewBindings.findChildViewById(rootView, id);
      if (shareArticle == null) {
        break missingId;
      }

      id = R.id.titleArticle;
      TextView titleArticle = ViewBindings.findChildViewById(rootView, id);
      if (titleArticle == null) {
        break missingId;
      }

      id = R.id.titleNewsToolbar;
      TextView titleNewsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarArticleView;
      Toolbar toolbarArticleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArticleView == null) {
        break missingId;
      }

      id = R.id.txtAddComment;
      EditText txtAddComment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddComment == null) {
        break missingId;
      }

      id = R.id.txtEndResults;
      TextView txtEndResults = ViewBindings.findChildViewById(rootView, id);
      if (txtEndResults == null) {
        break missingId;
      }

      id = R.id.txtNotComments;
      TextView txtNotComments = ViewBindings.findChildViewById(rootView, id);
      if (txtNotComments == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned views; the cast of rootView is the last check
      // before the object exists.
      return new ActivityExternalLinkBinding((LinearLayout) rootView, adView, appBarLayout,
          articleMenu, btnViewNews, commentInput, commentsList, commentsLoadingList,
          descriptionArticle, imgArticle, imgBackPage, imgBtn, imgUserProfileComment, layoutAd,
          layoutAllArticle, layoutComments, linearLayoutPostArticle, listComments, progressBarBtn,
          progressBarPage, recyclerLoadingAD, scrollPage, sendComment, shareArticle, titleArticle,
          titleNewsToolbar, toolbarArticleView, txtAddComment, txtEndResults, txtNotComments);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; an id unknown to these resources would make it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an unchecked NullPointerException whose message is the fixed prefix plus that
    // resource name; nothing is returned, so no half-built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
