/*
 * Gives typed access to the views of the post-notification screen by looking up each view id under
 * one root view. The two `inflate` overloads build the view tree from
 * `R.layout.activity_post_notification`, optionally add it to a parent, and then hand the root to
 * `bind`. `bind` resolves 37 ids in a fixed order and only builds the object when every one is
 * found; otherwise it throws a `NullPointerException` naming the first missing id. Every field is
 * final and is set only by the private constructor, so the object cannot be repointed at other
 * views after `bind` returns.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
 * Implements `ViewBinding`, so code that only knows that interface can still reach the root
 * through `getRoot`; the public final fields give direct access to each child view.
 */
public final class ActivityPostNotificationBinding implements ViewBinding {
  /**
   * The exact view passed to `bind`, narrowed to `LinearLayout` there; `getRoot` returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the Google Mobile Ads `AdView`, so the layout must declare that class for this id,
   * or the assignment in `bind` fails with a `ClassCastException`.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout articleMenu;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final LinearLayout btnViewNews;

  @NonNull
  public final LinearLayout commentInput;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final RecyclerView commentsLoadingList;

  @NonNull
  public final TextView datePost;

  @NonNull
  public final ImageView imgBackPage;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgPostPhoto;

  /**
   * Typed as the `CircleImageView` from the hdodenhof library rather than a plain `ImageView`, so
   * the XML must use that class for this id.
   */
  @NonNull
  public final CircleImageView imgUserProfileComment;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutArticle;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutLoadingPost;

  @NonNull
  public final LinearLayout layoutPostNews;

  @NonNull
  public final LinearLayout listComments;

  @NonNull
  public final LinearLayout postagemNews;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final RecyclerView recyclerLoadding;

  @NonNull
  public final RecyclerView recyclerLoaddingAD;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final LinearLayout sendComment;

  @NonNull
  public final ImageButton sharePost;

  @NonNull
  public final TextView titleNewsToobar;

  @NonNull
  public final Toolbar toolbarArticleView;

  @NonNull
  public final EditText txtAddComment;

  @NonNull
  public final TextView txtEndResults;

  @NonNull
  public final TextView txtNotComments;

  @NonNull
  public final TextView txtPostDesc;

  @NonNull
  public final TextView txtTitlePost;

  /**
   * Private so that `bind` is the only caller. Every instance therefore holds views that `bind`
   * has already checked for null, and the constructor copies the arguments without checks of its
   * own.
   */
  private ActivityPostNotificationBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout articleMenu,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout btnViewNews,
      @NonNull LinearLayout commentInput, @NonNull RecyclerView commentsList,
      @NonNull RecyclerView commentsLoadingList, @NonNull TextView datePost,
      @NonNull ImageView imgBackPage, @NonNull ImageView imgBtn, @NonNull ImageView imgPostPhoto,
      @NonNull CircleImageView imgUserProfileComment, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutArticle,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutLoadingPost,
      @NonNull LinearLayout layoutPostNews, @NonNull LinearLayout listComments,
      @NonNull LinearLayout postagemNews, @NonNull ProgressBar progressBarBtn,
      @NonNull ProgressBar progressBarPage, @NonNull RecyclerView recyclerLoadding,
      @NonNull RecyclerView recyclerLoaddingAD, @NonNull NestedScrollView scrollPage,
      @NonNull LinearLayout sendComment, @NonNull ImageButton sharePost,
      @NonNull TextView titleNewsToobar, @NonNull Toolbar toolbarArticleView,
      @NonNull EditText txtAddComment, @NonNull TextView txtEndResults,
      @NonNull TextView txtNotComments, @NonNull TextView txtPostDesc,
      @NonNull TextView txtTitlePost) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.articleMenu = articleMenu;
    this.btnVerifIntern = btnVerifIntern;
    this.btnViewNews = btnViewNews;
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.commentsLoadingList = commentsLoadingList;
    this.datePost = datePost;
    this.imgBackPage = imgBackPage;
    this.imgBtn = imgBtn;
    this.imgPostPhoto = imgPostPhoto;
    this.imgUserProfileComment = imgUserProfileComment;
    this.layoutAd = layoutAd;
    this.layoutAll = layoutAll;
    this.layoutArticle = layoutArticle;
    this.layoutComments = layoutComments;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingPost = layoutLoadingPost;
    this.layoutPostNews = layoutPostNews;
    this.listComments = listComments;
    this.postagemNews = postagemNews;
    this.progressBarBtn = progressBarBtn;
    this.progressBarPage = progressBarPage;
    this.recyclerLoadding = recyclerLoadding;
    this.recyclerLoaddingAD = recyclerLoaddingAD;
    this.scrollPage = scrollPage;
    this.sendComment = sendComment;
    this.sharePost = sharePost;
    this.titleNewsToobar = titleNewsToobar;
    this.toolbarArticleView = toolbarArticleView;
    this.txtAddComment = txtAddComment;
    this.txtEndResults = txtEndResults;
    this.txtNotComments = txtNotComments;
    this.txtPostDesc = txtPostDesc;
    this.txtTitlePost = txtTitlePost;
  }

  /**
   * Overrides `ViewBinding.getRoot` with the narrower return type `LinearLayout`, so callers get
   * the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as `inflate(inflater, null, false)`: the tree is built without a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPostNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * `attachToParent` set to true needs a non-null `parent`, because the method calls
   * `parent.addView` directly and does not check it first.
   */
  @NonNull
  public static ActivityPostNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // `LayoutInflater.inflate` would return the parent instead of the layout root, and `bind`
    // would then search the wrong view. Passing `parent` still lets the root's layout attributes
    // be turned into `LayoutParams` for that parent.
    View root = inflater.inflate(R.layout.activity_post_notification, parent, false);
    // The view is attached only after inflation, so `bind` receives the layout's own root in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may also use this directly on a root they inflated themselves, such as one already
   * inflated with the same layout. The argument must be a `LinearLayout` whose subtree contains
   * all 37 ids.
   */
  @NonNull
  public static ActivityPostNotificationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a `break` the error message can name
    // the lookup that failed.
    int id;
    // Each `break missingId` jumps past the return straight to the error lines below the block.
    // The method only returns normally if execution reaches the end of the block.
    missingId: {
      id = R.id.adView;
      // `findChildViewById` returns null when no view below `rootView` carries the id. Because the
      // result is assigned to a typed local, a view that has the id but is of another class raises
      // a `ClassCastException` here instead of a null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The checks run one after another and stop at the first failure. For example, if the layout
      // lacked both `datePost` (the ninth lookup) and `txtTitlePost` (the last), the error would
      // name only `datePost`, and `txtTitlePost` would never be looked up.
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

      // The XML id `btn_verif_intern` is bound to the camel-case field `btnVerifIntern`. Renaming
      // the id in the layout changes this constant, and the lookup must change with it.
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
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

      id = R.id.datePost;
      TextView datePost = ViewBindings.findChildViewById(rootView, id);
      if (datePost == null) {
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

      id = R.id.imgPostPhoto;
      ImageView imgPostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPostPhoto == null) {
        break missingId;
      }

      // A failure here can be either case: a null when the id is absent, or a `ClassCastException`
      // when the id is on a view that is not a `CircleImageView`.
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

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutArticle;
      LinearLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.layoutComments;
      LinearLayout layoutComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutComments == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutLoadingPost;
      LinearLayout layoutLoadingPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingPost == null) {
        break missingId;
      }

      id = R.id.layoutPostNews;
      LinearLayout layoutPostNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostNews == null) {
        break missingId;
      }

      id = R.id.listComments;
      LinearLayout listComments = ViewBindings.findChildViewById(rootView, id);
      if (listComments == null) {
        break missingId;
      }

      id = R.id.postagemNews;
      LinearLayout postagemNews = ViewBindings.findChildViewById(rootView, id);
      if (postagemNews == null) {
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

      id = R.id.recyclerLoadding;
      RecyclerView recyclerLoadding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoadding == null) {
        break missingId;
      }

      id = R.id.recyclerLoaddingAD;
      RecyclerView recyclerLoaddingAD = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoaddingAD == null) {
        break missingId;
      }

      // Although this lookup sits partway through the list, a `NestedScrollView` that holds other
      // bound views is searched like any other subtree. Order in this method decides which failure
      // is reported first, not where a view sits in the hierarchy.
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

      id = R.id.sharePost;
      ImageButton sharePost = ViewBindings.findChildViewById(rootView, id);
      if (sharePost == null) {
        break missingId;
      }

      id = R.id.titleNewsToobar;
      TextView titleNewsToobar = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsToobar == null) {
        break missingId;
      }

      id = R.id.toolbarArticleView;
      // The local is the AndroidX AppCompat `Toolbar`, so a platform `android.widget.Toolbar`
      // under this id in the XML would fail the cast.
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

      id = R.id.txtPostDesc;
      TextView txtPostDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPostDesc == null) {
        break missingId;
      }

      // The last of the 37 lookups. Getting past this null check means every required view was
      // found.
      id = R.id.txtTitlePost;
      TextView txtTitlePost = ViewBindings.findChildViewById(rootView, id);
      if (txtTitlePost == null) {
        break missingId;
      }

      // The cast of `rootView` is only reached after all lookups succeed. A root of another type
      // therefore fails here with a `ClassCastException`, not with the missing-view message.
      return new ActivityPostNotificationBinding((LinearLayout) rootView, adView, appBarLayout,
          articleMenu, btnVerifIntern, btnViewNews, commentInput, commentsList, commentsLoadingList,
          datePost, imgBackPage, imgBtn, imgPostPhoto, imgUserProfileComment, layoutAd, layoutAll,
          layoutArticle, layoutComments, layoutError, layoutLoading, layoutLoadingPost,
          layoutPostNews, listComments, postagemNews, progressBarBtn, progressBarPage,
          recyclerLoadding, recyclerLoaddingAD, scrollPage, sendComment, sharePost, titleNewsToobar,
          toolbarArticleView, txtAddComment, txtEndResults, txtNotComments, txtPostDesc,
          txtTitlePost);
    }
    // Turns the numeric id into its resource name, e.g. "braranix.futly.top:id/adView", so the
    // message points at the view missing from the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a `break`, with `id` still holding the lookup that failed. The
    // `NullPointerException` therefore carries the name of the first missing view rather than
    // failing later at some unrelated field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
