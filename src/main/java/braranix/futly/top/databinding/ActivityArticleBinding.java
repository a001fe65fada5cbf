/*
 * Keeps direct references to the views of the article layout so that callers reach each one
 * without searching the tree again. A binding is created through one of the inflate overloads or
 * through bind. Inflate builds the view tree from R.layout.activity_article, can add it to a
 * parent, and then passes the root to bind. Bind looks up 46 child views by id and calls the
 * private constructor only when every one is found, so no field of a returned binding is ever
 * null. The root must be a LinearLayout, because bind casts it before construction. All fields are
 * final, so a binding stays tied to one view tree, and a new inflation needs a new binding.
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
 * The constructor is private, so every instance comes from bind, whether directly or through
 * inflate. That makes bind's checks the single place that guarantees the fields are filled.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from the same view tree. Bind throws before
   * construction if any lookup fails, so callers can use these fields without null checks.
   */
  @NonNull
  public final AdView adView;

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

  @NonNull
  public final LinearLayout btnVerifIntern;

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

  @NonNull
  public final ImageView imgClosePage;

  /**
   * The type comes from the de.hdodenhof circleimageview library. Bind needs the layout view with
   * this id to be that class or a subclass, or the cast on assignment fails.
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
  public final LinearLayout layoutComments;

  @NonNull
  public final LinearLayout layoutError;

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
  public final ProgressBar progressBarPage;

  /**
   * The RecyclerView fields hold only the views. No adapter or layout manager is set here, so
   * callers must attach their own before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerLoadding;

  @NonNull
  public final RecyclerView recyclerLoaddingAD;

  @NonNull
  public final RecyclerView recyclerLoaddingAD2;

  /**
   * The scroll view is found by id like the others. Views nested inside it are still looked up
   * from the root, not from this field, so moving a view into or out of it in the layout does not
   * change how it is bound.
   */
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
   * The WebView is only looked up. This class applies no settings, client or URL to it.
   */
  @NonNull
  public final WebView webViewPostExternal;

  /**
   * Arguments are positional, and many share a type such as LinearLayout, TextView or
   * RecyclerView. Swapping two arguments of the same type would still compile but bind the wrong
   * view to a field. The order here must therefore match the constructor call at the end of bind
   * exactly.
   */
  private ActivityArticleBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AdView adView2, @NonNull RecyclerView allArticle, @NonNull AppBarLayout appBarLayout,
      @NonNull AppBarLayout appBarLayoutExternal, @NonNull LinearLayout articleMenu,
      @NonNull LinearLayout articleMenuExternal, @NonNull LinearLayout btnVerifIntern,
      @NonNull LinearLayout commentInput, @NonNull RecyclerView commentsList,
      @NonNull RecyclerView commentsLoadingList, @NonNull TextView descriptionArticle,
      @NonNull ImageView imgArticle, @NonNull ImageView imgBackPage, @NonNull ImageView imgBtn,
      @NonNull ImageView imgClosePage, @NonNull CircleImageView imgUserProfileComment,
      @NonNull LinearLayout layoutAd, @NonNull LinearLayout layoutAd2,
      @NonNull LinearLayout layoutAllArticle, @NonNull LinearLayout layoutAllExternal,
      @NonNull LinearLayout layoutComments, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutNotData, @NonNull LinearLayout linearLayoutPostArticle,
      @NonNull LinearLayout linearLayoutPostExternal, @NonNull LinearLayout listComments,
      @NonNull ProgressBar progressBarBtn, @NonNull ProgressBar progressBarPage,
      @NonNull RecyclerView recyclerLoadding, @NonNull RecyclerView recyclerLoaddingAD,
      @NonNull RecyclerView recyclerLoaddingAD2, @NonNull NestedScrollView scrollPage,
      @NonNull LinearLayout sendComment, @NonNull ImageView shareArticle,
      @NonNull ImageView shareArticleExternal, @NonNull TextView siteToobarExternal,
      @NonNull TextView titleArticle, @NonNull TextView titleNewsToobar,
      @NonNull TextView titleToobarExternal, @NonNull Toolbar toolbarArticleView,
      @NonNull Toolbar toolbarArticleViewExternal, @NonNull EditText txtAddComment,
      @NonNull TextView txtEndResults, @NonNull TextView txtNotComments,
      @NonNull WebView webViewPostExternal) {
    // The constructor only stores references and changes no view, so building a binding has no
    // visible effect on the screen.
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
    this.layoutComments = layoutComments;
    this.layoutError = layoutError;
    this.layoutNotData = layoutNotData;
    this.linearLayoutPostArticle = linearLayoutPostArticle;
    this.linearLayoutPostExternal = linearLayoutPostExternal;
    this.listComments = listComments;
    this.progressBarBtn = progressBarBtn;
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
   * Returns the root that bind received, already typed as LinearLayout so callers need no cast.
   * Repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false. The root is therefore not attached, and its layout parameters from
   * the XML are not resolved against any parent. The caller places the result, for example by
   * passing getRoot to a container.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds a fresh view tree on every call, so two calls give two independent bindings that share
   * no views.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always given to the inflater, even when attachToParent is true, so that the
    // inflated root comes back rather than the parent. When parent is non-null, the inflater still
    // uses it to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs only after the root has been added. If a required view is missing, the root is
    // already attached to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, so it can also bind a root inflated elsewhere. The
   * lookups run in a fixed order, and the method returns a binding only when all 46 succeed.
   * Otherwise it throws NullPointerException naming the failing id. The root must be a
   * LinearLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error code below it. Control leaves the block normally only through its return, so reaching
    // the code after it always means a lookup failed.
    missingId: {
      // Id is assigned before each lookup, so at a break it names exactly the view that was just
      // searched for.
      id = R.id.adView;
      // FindChildViewById returns a generic view type. If the view with this id in the layout is
      // of another class, the implicit cast on assignment throws ClassCastException instead of
      // yielding null.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // For example, if adView is found but adView2 is not, id holds R.id.adView2 when the break
      // runs. The message then names adView2, and no lookup after this one is attempted.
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

      // Resource id names here mix forms such as btn_verif_intern and commentInput, while the
      // fields use camel case. When a lookup fails, search the layout for the resource id name,
      // not the field name.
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

      // This is the last lookup. Passing it means each of the 46 required views was found under
      // rootView.
      id = R.id.webViewPostExternal;
      WebView webViewPostExternal = ViewBindings.findChildViewById(rootView, id);
      if (webViewPostExternal == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all lookups succeed. A tree with both a missing
      // view and a different root type therefore reports the missing view, not a
      // ClassCastException. The arguments follow the constructor's parameter order one for one.
      return new ActivityArticleBinding((LinearLayout) rootView, adView, adView2, allArticle,
          appBarLayout, appBarLayoutExternal, articleMenu, articleMenuExternal, btnVerifIntern,
          commentInput, commentsList, commentsLoadingList, descriptionArticle, imgArticle,
          imgBackPage, imgBtn, imgClosePage, imgUserProfileComment, layoutAd, layoutAd2,
          layoutAllArticle, layoutAllExternal, layoutComments, layoutError, layoutNotData,
          linearLayoutPostArticle, linearLayoutPostExternal, listComments, progressBarBtn,
          progressBarPage, recyclerLoadding, recyclerLoaddingAD, recyclerLoaddingAD2, scrollPage,
          sendComment, shareArticle, shareArticleExternal, siteToobarExternal, titleArticle,
          titleNewsToobar, titleToobarExternal, toolbarArticleView, toolbarArticleViewExternal,
          txtAddComment, txtEndResults, txtNotComments, webViewPostExternal);
    }
    // On failure, id still holds the first id that was not found, and only that one is reported
    // even if several are missing. The name comes back as package, type and entry, for example
    // "braranix.futly.top:id/adView".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // message joins a fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
