/*
 * Wraps an inflated post feed screen layout and holds a typed reference to each of its fifty child
 * views, plus the root, in public final fields. Callers start at one of the two inflate methods,
 * which build the view tree and pass its root to bind, or call bind directly on a tree they
 * already hold. bind looks up each child by its resource id in a fixed order and stops at the
 * first one that is absent. It then throws with that view's resource name, so a binding is only
 * ever built with all its views present. Instances keep no other state.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
 * A view binding class for the layout activity_post_feed.xml.
 * <p>
 * This class provides direct access to the views inside the layout.
 */
public final class ActivityPostFeedBinding implements ViewBinding {
  /**
   * Root of the layout, stored as a LinearLayout because bind casts the view it is given to that
   * type. Only getRoot exposes it, which is why it stays private while every child field is
   * public.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null. The field can therefore be read without a null check for as long as the binding
   * exists.
   */
  @NonNull
  public final AdView adView;

  /**
   * Same type as adView, so the constructor call in bind must keep the two in the right order: the
   * compiler cannot tell them apart.
   */
  @NonNull
  public final AdView adView2;

  @NonNull
  public final RecyclerView allArticle;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarLayout appBarLayoutExternal;

  @NonNull
  public final LinearLayout articleMenu;

  @NonNull
  public final LinearLayout articleMenuExternal;

  /**
   * Field names are the camelCase form of the layout ids, so this field is found under
   * btn_verif_intern, not under an id spelled like the field.
   */
  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final LinearLayout commentInput;

  /**
   * Looked up under comments_list; commentsLoadingList below likewise comes from
   * comments_loading_list.
   */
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

  /**
   * Found under the id img_btn, following the same snake_case to camelCase rule as the other
   * underscored ids.
   */
  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgClosePage;

  /**
   * Typed as the CircleImageView class from the circleimageview library, so the view in the layout
   * under this id must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView imgUserProfileComment;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAd2;

  @NonNull
  public final LinearLayout layoutAllArticle;

  @NonNull
  public final LinearLayout layoutAllExternal;

  @NonNull
  public final LinearLayout layoutAllPost;

  @NonNull
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoaddingPost;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final LinearLayout linearLayoutPostArticle;

  @NonNull
  public final LinearLayout linearLayoutPostExternal;

  @NonNull
  public final LinearLayout listComments;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ProgressBar progressBarLoadingPage;

  @NonNull
  public final ProgressBar progressBarPage;

  /**
   * The three recyclerLoadding fields keep the id spelling exactly, including the doubled letter.
   * Renaming the id in the layout means renaming the field and its lookup in bind to match.
   */
  @NonNull
  public final RecyclerView recyclerLoadding;

  @NonNull
  public final RecyclerView recyclerLoaddingAD;

  @NonNull
  public final RecyclerView recyclerLoaddingAD2;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final LinearLayout sendComment;

  @NonNull
  public final ImageView shareArticle;

  @NonNull
  public final ImageView shareArticleExternal;

  @NonNull
  public final TextView siteToobarExternal;

  @NonNull
  public final TextView titleArticle;

  @NonNull
  public final TextView titleNewsToobar;

  @NonNull
  public final TextView titleToobarExternal;

  @NonNull
  public final Toolbar toolbarArticleView;

  @NonNull
  public final Toolbar toolbarArticleViewExternal;

  @NonNull
  public final EditText txtAddComment;

  @NonNull
  public final TextView txtEndResults;

  @NonNull
  public final TextView txtNotComments;

  /**
   * Last field, and last in the constructor and in bind's lookup order. A new view must be added
   * at the same place in all three lists.
   */
  @NonNull
  public final WebView webViewPostExternal;

  private ActivityPostFeedBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView2, @NonNull RecyclerView allArticle,
      @NonNull AppBarLayout appBarLayout, @NonNull AppBarLayout appBarLayoutExternal,
      @NonNull LinearLayout articleMenu, @NonNull LinearLayout articleMenuExternal,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout commentInput,
      @NonNull RecyclerView commentsList, @NonNull RecyclerView commentsLoadingList,
      @NonNull TextView descriptionArticle, @NonNull ImageView imgArticle,
      @NonNull ImageView imgBackPage, @NonNull ImageView imgBtn, @NonNull ImageView imgClosePage,
      @NonNull CircleImageView imgUserProfileComment, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAd2, @NonNull LinearLayout layoutAllArticle,
      @NonNull LinearLayout layoutAllExternal, @NonNull LinearLayout layoutAllPost,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoaddingPost, @NonNull LinearLayout layoutNotData,
      @NonNull LinearLayout linearLayoutPostArticle,
      @NonNull LinearLayout linearLayoutPostExternal, @NonNull LinearLayout listComments,
      @NonNull ProgressBar progressBarBtn, @NonNull ProgressBar progressBarLoadingPage,
      @NonNull ProgressBar progressBarPage, @NonNull RecyclerView recyclerLoadding,
      @NonNull RecyclerView recyclerLoaddingAD, @NonNull RecyclerView recyclerLoaddingAD2,
      @NonNull NestedScrollView scrollPage, @NonNull LinearLayout sendComment,
      @NonNull ImageView shareArticle, @NonNull ImageView shareArticleExternal,
      @NonNull TextView siteToobarExternal, @NonNull TextView titleArticle,
      @NonNull TextView titleNewsToobar, @NonNull TextView titleToobarExternal,
      @NonNull Toolbar toolbarArticleView, @NonNull Toolbar toolbarArticleViewExternal,
      @NonNull EditText txtAddComment, @NonNull TextView txtEndResults,
      @NonNull TextView txtNotComments, @NonNull WebView webViewPostExternal) {
    // Plain field assignments with no checks of their own; the constructor relies entirely on bind
    // having rejected nulls first.
    this.rootView = rootView;
    this.adView = adView;
    this.adView2 = adView2;
    this.allArticle = allArticle;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutExternal = appBarLayoutExternal;
    this.articleMenu = articleMenu;
    this.articleMenuExternal = articleMenuExternal;
    this.btnVerifIntern = btnVerifIntern;
    this.commentInput = commentInput;
    this.commentsList = commentsList;
    this.commentsLoadingList = commentsLoadingList;
    this.descriptionArticle = descriptionArticle;
    this.imgArticle = imgArticle;
    this.imgBackPage = imgBackPage;
    this.imgBtn = imgBtn;
    this.imgClosePage = imgClosePage;
    this.imgUserProfileComment = imgUserProfileComment;
    this.layoutAd = layoutAd;
    this.layoutAd2 = layoutAd2;
    this.layoutAllArticle = layoutAllArticle;
    this.layoutAllExternal = layoutAllExternal;
    this.layoutAllPost = layoutAllPost;
    this.layoutComments = layoutComments;
    this.layoutError = layoutError;
    this.layoutLoaddingPost = layoutLoaddingPost;
    this.layoutNotData = layoutNotData;
    this.linearLayoutPostArticle = linearLayoutPostArticle;
    this.linearLayoutPostExternal = linearLayoutPostExternal;
    this.listComments = listComments;
    this.progressBarBtn = progressBarBtn;
    this.progressBarLoadingPage = progressBarLoadingPage;
    this.progressBarPage = progressBarPage;
    this.recyclerLoadding = recyclerLoadding;
    this.recyclerLoaddingAD = recyclerLoaddingAD;
    this.recyclerLoaddingAD2 = recyclerLoaddingAD2;
    this.scrollPage = scrollPage;
    this.sendComment = sendComment;
    this.shareArticle = shareArticle;
    this.shareArticleExternal = shareArticleExternal;
    this.siteToobarExternal = siteToobarExternal;
    this.titleArticle = titleArticle;
    this.titleNewsToobar = titleNewsToobar;
    this.titleToobarExternal = titleToobarExternal;
    this.toolbarArticleView = toolbarArticleView;
    this.toolbarArticleViewExternal = toolbarArticleViewExternal;
    this.txtAddComment = txtAddComment;
    this.txtEndResults = txtEndResults;
    this.txtNotComments = txtNotComments;
    this.webViewPostExternal = webViewPostExternal;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three argument form with no parent and no attach. Per LayoutInflater's
   * rules, a null parent means the layout_ attributes on the XML root get no parent to build
   * layout params from.
   */
  @NonNull
  public static ActivityPostFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent keeps the later addView step from running; with true and a
    // null parent, the other overload would fail at addView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, since the method calls
   * parent.addView directly. With false, the parent is only used to build the root's layout params
   * and is never changed.
   */
  @NonNull
  public static ActivityPostFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when the caller asked to attach. It adds the root by
    // hand below, so the returned root is the layout's own LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_post_feed, parent, false);
    // Attaching happens before bind, so if a required view is missing, the exception is thrown
    // after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflating and binding an existing tree share the same
    // checks and the same failure message.
    return bind(root);
  }

  /**
   * Takes any View, but finishes only if it is a LinearLayout whose subtree holds every listed id
   * with a view of the matching class. Lookups run in field order, and only the first missing id
   * is reported. For example, if both img_btn and scrollPage were absent, the error would name
   * img_btn, because its check comes first.
   */
  @NonNull
  public static ActivityPostFeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Labeled block: each failed lookup leaves it with break, skipping the return and falling
    // through to the throw. On success, control leaves only by the return inside the block.
    missingId: {
      // Id is assigned before each lookup, not after, so at any break it already holds the id that
      // just failed.
      id = R.id.adView;
      // findChildViewById is generic, so its result is cast to the declared local's type. A view
      // of an unrelated class under this id gives a ClassCastException, not a null and not the
      // missing-view error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adView2;
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.allArticle;
      RecyclerView allArticle = ViewBindings.findChildViewById(rootView, id);
      if (allArticle == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayoutExternal;
      AppBarLayout appBarLayoutExternal = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutExternal == null) {
        break missingId;
      }

      id = R.id.articleMenu;
      LinearLayout articleMenu = ViewBindings.findChildViewById(rootView, id);
      if (articleMenu == null) {
        break missingId;
      }

      id = R.id.articleMenuExternal;
      LinearLayout articleMenuExternal = ViewBindings.findChildViewById(rootView, id);
      if (articleMenuExternal == null) {
        break missingId;
      }

      // Id uses the underscored resource name while the local uses the field's camelCase name, the
      // same pattern as comments_list and img_btn.
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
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

      id = R.id.imgClosePage;
      ImageView imgClosePage = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePage == null) {
        break missingId;
      }

      id = R.id.imgUserProfileComment;
      // The declared local type decides the checked cast here too, so the layout must hold a
      // CircleImageView under this id.
      CircleImageView imgUserProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileComment == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutAd2;
      LinearLayout layoutAd2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd2 == null) {
        break missingId;
      }

      id = R.id.layoutAllArticle;
      LinearLayout layoutAllArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllArticle == null) {
        break missingId;
      }

      id = R.id.layoutAllExternal;
      LinearLayout layoutAllExternal = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllExternal == null) {
        break missingId;
      }

      id = R.id.layoutAllPost;
      LinearLayout layoutAllPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllPost == null) {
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

      id = R.id.layoutLoaddingPost;
      LinearLayout layoutLoaddingPost = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoaddingPost == null) {
        break missingId;
      }

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.linearLayoutPostArticle;
      LinearLayout linearLayoutPostArticle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPostArticle == null) {
        break missingId;
      }

      id = R.id.linearLayoutPostExternal;
      LinearLayout linearLayoutPostExternal = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPostExternal == null) {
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

      id = R.id.progressBarLoadingPage;
      ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPage == null) {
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

      id = R.id.recyclerLoaddingAD2;
      RecyclerView recyclerLoaddingAD2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoaddingAD2 == null) {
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

      id = R.id.shareArticleExternal;
      ImageView shareArticleExternal = ViewBindings.findChildViewById(rootView, id);
      if (shareArticleExternal == null) {
        break missingId;
      }

      id = R.id.siteToobarExternal;
      TextView siteToobarExternal = ViewBindings.findChildViewById(rootView, id);
      if (siteToobarExternal == null) {
        break missingId;
      }

      id = R.id.titleArticle;
      TextView titleArticle = ViewBindings.findChildViewById(rootView, id);
      if (titleArticle == null) {
        break missingId;
      }

      id = R.id.titleNewsToobar;
      TextView titleNewsToobar = ViewBindings.findChildViewById(rootView, id);
      if (titleNewsToobar == null) {
        break missingId;
      }

      id = R.id.titleToobarExternal;
      TextView titleToobarExternal = ViewBindings.findChildViewById(rootView, id);
      if (titleToobarExternal == null) {
        break missingId;
      }

      id = R.id.toolbarArticleView;
      Toolbar toolbarArticleView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArticleView == null) {
        break missingId;
      }

      id = R.id.toolbarArticleViewExternal;
      Toolbar toolbarArticleViewExternal = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArticleViewExternal == null) {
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

      // Final lookup. Once it passes, all fifty locals are non-null and definitely assigned, which
      // the constructor call below needs in order to compile.
      id = R.id.webViewPostExternal;
      WebView webViewPostExternal = ViewBindings.findChildViewById(rootView, id);
      if (webViewPostExternal == null) {
        break missingId;
      }

      // The root cast comes only after every child lookup succeeds. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view message.
      // Argument order must match the constructor's parameter order exactly.
      return new ActivityPostFeedBinding((LinearLayout) rootView, adView, adView2, allArticle,
          appBarLayout, appBarLayoutExternal, articleMenu, articleMenuExternal, btnVerifIntern,
          commentInput, commentsList, commentsLoadingList, descriptionArticle, imgArticle,
          imgBackPage, imgBtn, imgClosePage, imgUserProfileComment, layoutAd, layoutAd2,
          layoutAllArticle, layoutAllExternal, layoutAllPost, layoutComments, layoutError,
          layoutLoaddingPost, layoutNotData, linearLayoutPostArticle, linearLayoutPostExternal,
          listComments, progressBarBtn, progressBarLoadingPage, progressBarPage, recyclerLoadding,
          recyclerLoaddingAD, recyclerLoaddingAD2, scrollPage, sendComment, shareArticle,
          shareArticleExternal, siteToobarExternal, titleArticle, titleNewsToobar,
          titleToobarExternal, toolbarArticleView, toolbarArticleViewExternal, txtAddComment,
          txtEndResults, txtNotComments, webViewPostExternal);
    }
    // The name comes from the resource table in "package:type/entry" form, for example
    // "braranix.futly.top:id/adView". It is reached only through a break, so id always holds the
    // last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. A caller that
    // wants to recover from a mismatched layout has to catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
