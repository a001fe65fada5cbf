/*
 * Holds typed references to the views of the activity_article_notification layout, so callers need
 * no repeated view lookups. Either inflate overload turns the layout into a view tree and hands
 * its root to bind. bind searches that tree once for every required ID and passes the views it
 * finds to the private constructor, which stores each in a final field. getRoot returns the
 * top-level LinearLayout. bind can also be called directly on a tree that is already inflated, as
 * long as its root is a LinearLayout; a missing ID stops it with an exception naming that ID.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import braranix.futly.top.R;

/**
 * Binding class for {@code activity_article_notification.xml}.
 */
public final class ActivityArticleNotificationBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object bind received; it is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is final and set once by the constructor, so it stays tied
   * to the views of one inflated tree; inflating again yields a new binding holding new views.
   */
  @NonNull
  public final AdView adView;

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
  public final TextView descriptionArticle;

  @NonNull
  public final TextView eyeArticle;

  @NonNull
  public final ImageView imgArticle;

  @NonNull
  public final ImageView imgBackPage;

  @NonNull
  public final ImageView imgClosePage;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAllArticle;

  @NonNull
  public final LinearLayout layoutAllExternal;

  @NonNull
  public final LinearLayout layoutAllPost;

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
  public final RecyclerView recyclerLoadding;

  @NonNull
  public final RecyclerView recyclerLoaddingAD;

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

  /**
   * Found by the same descendant search as every other field, so it sits somewhere below rootView
   * rather than being the root itself.
   */
  @NonNull
  public final WebView webViewPostExternal;

  /**
   * Private, so instances come only from bind, which has already made sure every argument is a
   * non-null view found under rootView; the constructor itself checks nothing and only copies
   * references.
   */
  private ActivityArticleNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AdView adView, @NonNull RecyclerView allArticle, @NonNull AppBarLayout appBarLayout,
      @NonNull AppBarLayout appBarLayoutExternal, @NonNull LinearLayout articleMenu,
      @NonNull LinearLayout articleMenuExternal, @NonNull LinearLayout btnVerifIntern,
      @NonNull TextView descriptionArticle, @NonNull TextView eyeArticle,
      @NonNull ImageView imgArticle, @NonNull ImageView imgBackPage,
      @NonNull ImageView imgClosePage, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAllArticle, @NonNull LinearLayout layoutAllExternal,
      @NonNull LinearLayout layoutAllPost, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoaddingPost, @NonNull LinearLayout layoutNotData,
      @NonNull LinearLayout linearLayoutPostArticle, @NonNull LinearLayout linearLayoutPostExternal,
      @NonNull RecyclerView recyclerLoadding, @NonNull RecyclerView recyclerLoaddingAD,
      @NonNull ImageView shareArticle, @NonNull ImageView shareArticleExternal,
      @NonNull TextView siteToobarExternal, @NonNull TextView titleArticle,
      @NonNull TextView titleNewsToobar, @NonNull TextView titleToobarExternal,
      @NonNull Toolbar toolbarArticleView, @NonNull Toolbar toolbarArticleViewExternal,
      @NonNull WebView webViewPostExternal) {
    // Plain reference copies: no view is cloned or detached, so changes made through these fields
    // show up in the live layout.
    this.rootView = rootView;
    this.adView = adView;
    this.allArticle = allArticle;
    this.appBarLayout = appBarLayout;
    this.appBarLayoutExternal = appBarLayoutExternal;
    this.articleMenu = articleMenu;
    this.articleMenuExternal = articleMenuExternal;
    this.btnVerifIntern = btnVerifIntern;
    this.descriptionArticle = descriptionArticle;
    this.eyeArticle = eyeArticle;
    this.imgArticle = imgArticle;
    this.imgBackPage = imgBackPage;
    this.imgClosePage = imgClosePage;
    this.layoutAd = layoutAd;
    this.layoutAllArticle = layoutAllArticle;
    this.layoutAllExternal = layoutAllExternal;
    this.layoutAllPost = layoutAllPost;
    this.layoutError = layoutError;
    this.layoutLoaddingPost = layoutLoaddingPost;
    this.layoutNotData = layoutNotData;
    this.linearLayoutPostArticle = linearLayoutPostArticle;
    this.linearLayoutPostExternal = linearLayoutPostExternal;
    this.recyclerLoadding = recyclerLoadding;
    this.recyclerLoaddingAD = recyclerLoaddingAD;
    this.shareArticle = shareArticle;
    this.shareArticleExternal = shareArticleExternal;
    this.siteToobarExternal = siteToobarExternal;
    this.titleArticle = titleArticle;
    this.titleNewsToobar = titleNewsToobar;
    this.titleToobarExternal = titleToobarExternal;
    this.toolbarArticleView = toolbarArticleView;
    this.toolbarArticleViewExternal = toolbarArticleViewExternal;
    this.webViewPostExternal = webViewPostExternal;
  }

  /**
   * Returns the root with its concrete LinearLayout type, narrowing the View return type of the
   * ViewBinding interface, so callers can pass it to setContentView or add it to a parent without
   * a cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent, such as an activity that will pass getRoot to setContentView; it
   * delegates with a null parent and with attaching turned off.
   */
  @NonNull
  public static ActivityArticleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the view tree from R.layout.activity_article_notification and binds it in one call.
   */
  @NonNull
  public static ActivityArticleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach: with attachToRoot true it would return the parent
    // instead of the layout root, and bind would then search the wrong tree. Passing parent still
    // lets the inflater derive the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_article_notification, parent, false);
    // Attaching is done by hand so the returned view is still the layout root; this path requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and whose descendants carry all 32 required IDs.
   * Each result's type comes from the variable it is assigned to, so a view with the right ID but
   * a different class fails with ClassCastException rather than being skipped. The lookups run in
   * a fixed order: if both adView and allArticle were absent, the error would name only adView's
   * ID.
   */
  @NonNull
  public static ActivityArticleNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit for every failure: each null check breaks out while id
    // still holds the ID that failed, and only a full run reaches the return inside it.
    missingId: {
      // id is declared outside the block and reassigned before each lookup; that is how the code
      // after the block knows which lookup failed.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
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

      // The ID resource is btn_verif_intern in snake case while the field is btnVerifIntern; a
      // layout change must keep the ID name, not the field name.
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.descriptionArticle;
      TextView descriptionArticle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArticle == null) {
        break missingId;
      }

      id = R.id.eyeArticle;
      TextView eyeArticle = ViewBindings.findChildViewById(rootView, id);
      if (eyeArticle == null) {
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

      id = R.id.imgClosePage;
      ImageView imgClosePage = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePage == null) {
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

      id = R.id.webViewPostExternal;
      WebView webViewPostExternal = ViewBindings.findChildViewById(rootView, id);
      if (webViewPostExternal == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all 32 lookups succeed, so a tree with another
      // root type passes every check and then fails here with ClassCastException instead of the
      // missing-view error.
      return new ActivityArticleNotificationBinding((LinearLayout) rootView, adView, allArticle,
          appBarLayout, appBarLayoutExternal, articleMenu, articleMenuExternal, btnVerifIntern,
          descriptionArticle, eyeArticle, imgArticle, imgBackPage, imgClosePage, layoutAd,
          layoutAllArticle, layoutAllExternal, layoutAllPost, layoutError, layoutLoaddingPost,
          layoutNotData, linearLayoutPostArticle, linearLayoutPostExternal, recyclerLoadding,
          recyclerLoaddingAD, shareArticle, shareArticleExternal, siteToobarExternal, titleArticle,
          titleNewsToobar, titleToobarExternal, toolbarArticleView, toolbarArticleViewExternal,
          webViewPostExternal);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form so the message is readable, and it throws Resources.NotFoundException
    // if the root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch, and no half-filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
