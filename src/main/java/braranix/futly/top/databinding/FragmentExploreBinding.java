/*
 * Wraps the inflated fragment_explore layout and exposes its twenty-one required child views as
 * final fields, so callers use typed references instead of id lookups. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up every child in a fixed order and
 * constructs the instance only if all are present. The first missing id stops the process with a
 * NullPointerException that carries that id's resource name. Fields never change after
 * construction.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class FragmentExploreBinding implements ViewBinding {
  /**
   * Top view of the layout and the value of getRoot. It comes from a cast in bind, so the layout's
   * outermost element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the de.hdodenhof CircleImageView type, so the element with this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final CircleImageView coverUser;

  @NonNull
  public final LinearLayout createFoto;

  @NonNull
  public final LinearLayout createResenha;

  @NonNull
  public final LinearLayout createVideo;

  @NonNull
  public final ImageView infoApp;

  @NonNull
  public final LinearLayout isNotification;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView postModal;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final LinearLayout reloadReq;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar searchNewPosts;

  @NonNull
  public final ImageView sendPost;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout element must
   * use the appcompat class for bind's assignment to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEndResults;

  @NonNull
  public final TextView txtNewPost;

  /**
   * Private; only bind calls it, after checking each view. Many neighbouring parameters share a
   * type (several LinearLayout, ImageView and ProgressBar), so swapping two in the call would
   * still compile but would bind fields to the wrong views.
   */
  private FragmentExploreBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView coverUser, @NonNull LinearLayout createFoto,
      @NonNull LinearLayout createResenha, @NonNull LinearLayout createVideo,
      @NonNull ImageView infoApp, @NonNull LinearLayout isNotification,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutNotData, @NonNull ImageView notificationIcon,
      @NonNull ImageView postModal, @NonNull ProgressBar progressBarPage,
      @NonNull RecyclerView recyclerData, @NonNull LinearLayout reloadReq,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar searchNewPosts,
      @NonNull ImageView sendPost, @NonNull SwipeRefreshLayout swipePage, @NonNull Toolbar toolbar,
      @NonNull TextView txtEndResults, @NonNull TextView txtNewPost) {
    this.rootView = rootView;
    this.coverUser = coverUser;
    this.createFoto = createFoto;
    this.createResenha = createResenha;
    this.createVideo = createVideo;
    this.infoApp = infoApp;
    this.isNotification = isNotification;
    this.layoutData = layoutData;
    this.layoutError = layoutError;
    this.layoutNotData = layoutNotData;
    this.notificationIcon = notificationIcon;
    this.postModal = postModal;
    this.progressBarPage = progressBarPage;
    this.recyclerData = recyclerData;
    this.reloadReq = reloadReq;
    this.scrollView = scrollView;
    this.searchNewPosts = searchNewPosts;
    this.sendPost = sendPost;
    this.swipePage = swipePage;
    this.toolbar = toolbar;
    this.txtEndResults = txtEndResults;
    this.txtNewPost = txtNewPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout root rather than the parent,
    // which bind needs. A true attachToParent is honoured afterwards by addView, so it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the failure path after the labeled block knows which id
    // was missing.
    int id;
    missingId: {
      id = R.id.coverUser;
      // findChildViewById returns null when nothing under rootView has this id. The result is cast
      // to the declared type on assignment, so a view of the wrong class throws ClassCastException
      // instead of taking the missing-id path.
      CircleImageView coverUser = ViewBindings.findChildViewById(rootView, id);
      if (coverUser == null) {
        break missingId;
      }

      id = R.id.createFoto;
      LinearLayout createFoto = ViewBindings.findChildViewById(rootView, id);
      if (createFoto == null) {
        break missingId;
      }

      id = R.id.createResenha;
      LinearLayout createResenha = ViewBindings.findChildViewById(rootView, id);
      if (createResenha == null) {
        break missingId;
      }

      id = R.id.createVideo;
      LinearLayout createVideo = ViewBindings.findChildViewById(rootView, id);
      if (createVideo == null) {
        break missingId;
      }

      id = R.id.infoApp;
      ImageView infoApp = ViewBindings.findChildViewById(rootView, id);
      if (infoApp == null) {
        break missingId;
      }

      id = R.id.isNotification;
      LinearLayout isNotification = ViewBindings.findChildViewById(rootView, id);
      if (isNotification == null) {
        break missingId;
      }

      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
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

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.postModal;
      ImageView postModal = ViewBindings.findChildViewById(rootView, id);
      if (postModal == null) {
        break missingId;
      }

      // One of two ProgressBar fields; progressBarPage and searchNewPosts are separate ids and
      // both must exist.
      id = R.id.progressBarPage;
      ProgressBar progressBarPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPage == null) {
        break missingId;
      }

      id = R.id.recyclerData;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.reloadReq;
      LinearLayout reloadReq = ViewBindings.findChildViewById(rootView, id);
      if (reloadReq == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchNewPosts;
      ProgressBar searchNewPosts = ViewBindings.findChildViewById(rootView, id);
      if (searchNewPosts == null) {
        break missingId;
      }

      id = R.id.sendPost;
      ImageView sendPost = ViewBindings.findChildViewById(rootView, id);
      if (sendPost == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtEndResults;
      TextView txtEndResults = ViewBindings.findChildViewById(rootView, id);
      if (txtEndResults == null) {
        break missingId;
      }

      id = R.id.txtNewPost;
      TextView txtNewPost = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPost == null) {
        break missingId;
      }

      // Only reached once all twenty-one checks passed. The argument order must track the
      // constructor's parameter order one for one.
      return new FragmentExploreBinding((LinearLayout) rootView, coverUser, createFoto,
          createResenha, createVideo, infoApp, isNotification, layoutData, layoutError,
          layoutNotData, notificationIcon, postModal, progressBarPage, recyclerData, reloadReq,
          scrollView, searchNewPosts, sendPost, swipePage, toolbar, txtEndResults, txtNewPost);
    }
    // Lookups stop at the first failure, so only one id is ever reported. For example, if both
    // createFoto and toolbar are absent, id still holds R.id.createFoto and the message names only
    // that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
