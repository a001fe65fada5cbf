/*
 * Holds typed references to the views of the layout_short_video layout, so callers can reach each
 * child without looking it up themselves. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up each of the forty required children by id in a fixed order, and builds an instance only
 * when all of them are present. The first absent child stops the lookup with a
 * NullPointerException that names its id. Once built, the object only hands out the views it was
 * given and keeps no other state.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class LayoutShortVideoBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It is the view bind received, cast to ConstraintLayout, and it
   * is kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnAddComment;

  @NonNull
  public final LinearLayout btnAddLike;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnShotOption;

  @NonNull
  public final ImageView coverShort;

  @NonNull
  public final LinearLayout dataVideo;

  @NonNull
  public final ImageView imgShortLike;

  /**
   * Declared with a library image type. The lookup matches only the id, so the element in the
   * layout must really be this class for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView imgShotProfile;

  @NonNull
  public final LinearLayout layoutBtnFollow;

  @NonNull
  public final LinearLayout layoutDataBottomShort;

  @NonNull
  public final LinearLayout layoutFonteVideo;

  @NonNull
  public final LinearLayout layoutIsComment;

  @NonNull
  public final LinearLayout layoutIsShare;

  @NonNull
  public final LinearLayout layoutLoaddingShort;

  @NonNull
  public final LinearLayout layoutNews;

  @NonNull
  public final LinearLayout layoutSeekBarShort;

  @NonNull
  public final LinearLayout layoutShortPublic;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final LinearLayout layoutVideoError;

  /**
   * A second ConstraintLayout, nested below the root and separate from rootView. bind finds it by
   * its own id like any other child.
   */
  @NonNull
  public final ConstraintLayout layoutVideoView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView loveImageShort;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView pauseVideoImg;

  /**
   * Player view from the ExoPlayer UI library. Nothing in this class attaches a player to it; the
   * binding only holds the reference.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final ProgressBar progressBarVideoPost;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final TextView titleFollow;

  @NonNull
  public final TextView titleNews;

  @NonNull
  public final TextView txtDateShort;

  @NonNull
  public final TextView txtFonteView;

  @NonNull
  public final TextView txtNumComments;

  @NonNull
  public final TextView txtNumLikes;

  @NonNull
  public final TextView txtNumShares;

  @NonNull
  public final TextView txtNumView;

  @NonNull
  public final TextView txtShortDesc;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ImageView userChecked;

  @NonNull
  public final SeekBar videoSeekBar;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under the root
   * for every argument. Each argument is stored unchanged in the field of the same name.
   */
  private LayoutShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnAddComment, @NonNull LinearLayout btnAddLike,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout btnShotOption, @NonNull ImageView coverShort,
      @NonNull LinearLayout dataVideo, @NonNull ImageView imgShortLike,
      @NonNull CircleImageView imgShotProfile, @NonNull LinearLayout layoutBtnFollow,
      @NonNull LinearLayout layoutDataBottomShort, @NonNull LinearLayout layoutFonteVideo,
      @NonNull LinearLayout layoutIsComment, @NonNull LinearLayout layoutIsShare,
      @NonNull LinearLayout layoutLoaddingShort, @NonNull LinearLayout layoutNews,
      @NonNull LinearLayout layoutSeekBarShort, @NonNull LinearLayout layoutShortPublic,
      @NonNull LinearLayout layoutTags, @NonNull LinearLayout layoutVideoError,
      @NonNull ConstraintLayout layoutVideoView, @NonNull LinearLayout linearLayout,
      @NonNull ImageView loveImageShort, @NonNull ImageView notificationIcon,
      @NonNull ImageView pauseVideoImg, @NonNull StyledPlayerView playerView,
      @NonNull ProgressBar progressBarVideoPost, @NonNull RecyclerView recyclerTags,
      @NonNull TextView titleFollow, @NonNull TextView titleNews, @NonNull TextView txtDateShort,
      @NonNull TextView txtFonteView, @NonNull TextView txtNumComments,
      @NonNull TextView txtNumLikes, @NonNull TextView txtNumShares, @NonNull TextView txtNumView,
      @NonNull TextView txtShortDesc, @NonNull TextView txtUserName, @NonNull ImageView userChecked,
      @NonNull SeekBar videoSeekBar) {
    this.rootView = rootView;
    this.btnAddComment = btnAddComment;
    this.btnAddLike = btnAddLike;
    this.btnDownload = btnDownload;
    this.btnShare = btnShare;
    this.btnShotOption = btnShotOption;
    this.coverShort = coverShort;
    this.dataVideo = dataVideo;
    this.imgShortLike = imgShortLike;
    this.imgShotProfile = imgShotProfile;
    this.layoutBtnFollow = layoutBtnFollow;
    this.layoutDataBottomShort = layoutDataBottomShort;
    this.layoutFonteVideo = layoutFonteVideo;
    this.layoutIsComment = layoutIsComment;
    this.layoutIsShare = layoutIsShare;
    this.layoutLoaddingShort = layoutLoaddingShort;
    this.layoutNews = layoutNews;
    this.layoutSeekBarShort = layoutSeekBarShort;
    this.layoutShortPublic = layoutShortPublic;
    this.layoutTags = layoutTags;
    this.layoutVideoError = layoutVideoError;
    this.layoutVideoView = layoutVideoView;
    this.linearLayout = linearLayout;
    this.loveImageShort = loveImageShort;
    this.notificationIcon = notificationIcon;
    this.pauseVideoImg = pauseVideoImg;
    this.playerView = playerView;
    this.progressBarVideoPost = progressBarVideoPost;
    this.recyclerTags = recyclerTags;
    this.titleFollow = titleFollow;
    this.titleNews = titleNews;
    this.txtDateShort = txtDateShort;
    this.txtFonteView = txtFonteView;
    this.txtNumComments = txtNumComments;
    this.txtNumLikes = txtNumLikes;
    this.txtNumShares = txtNumShares;
    this.txtNumView = txtNumView;
    this.txtShortDesc = txtShortDesc;
    this.txtUserName = txtUserName;
    this.userChecked = userChecked;
    this.videoSeekBar = videoSeekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call. This is the view to place on screen when the
    // binding came from the one-argument inflate.
    return rootView;
  }

  @NonNull
  public static LayoutShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, LayoutInflater builds no layout
    // params for the root, so the root's own width and height attributes take effect only once it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params that suit
    // the parent, while still returning the layout's own root rather than the parent. That root is
    // what bind needs, because bind casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_short_video, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // false, parent may be null and the root comes back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails with the same
    // exception as a direct call to bind.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view, so only that view is reported
   * even when several are absent. For example, if btnAddLike and btnShare are both absent, the
   * exception names btnAddLike's resource and btnShare is never searched.
   */
  @NonNull
  public static LayoutShortVideoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAddComment;
      // findChildViewById returns null when no view under the root has this id. Its result is cast
      // to the local variable's type on assignment, so a view with the right id but a different
      // class throws ClassCastException here instead of the missing-view exception.
      LinearLayout btnAddComment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddComment == null) {
        break missingId;
      }

      id = R.id.btnAddLike;
      LinearLayout btnAddLike = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLike == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShotOption;
      LinearLayout btnShotOption = ViewBindings.findChildViewById(rootView, id);
      if (btnShotOption == null) {
        break missingId;
      }

      id = R.id.coverShort;
      ImageView coverShort = ViewBindings.findChildViewById(rootView, id);
      if (coverShort == null) {
        break missingId;
      }

      id = R.id.dataVideo;
      LinearLayout dataVideo = ViewBindings.findChildViewById(rootView, id);
      if (dataVideo == null) {
        break missingId;
      }

      id = R.id.imgShortLike;
      ImageView imgShortLike = ViewBindings.findChildViewById(rootView, id);
      if (imgShortLike == null) {
        break missingId;
      }

      id = R.id.imgShotProfile;
      // The lookup checks only the id, so this succeeds only if the element with this id is a
      // CircleImageView.
      CircleImageView imgShotProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgShotProfile == null) {
        break missingId;
      }

      id = R.id.layoutBtnFollow;
      LinearLayout layoutBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnFollow == null) {
        break missingId;
      }

      id = R.id.layoutDataBottomShort;
      LinearLayout layoutDataBottomShort = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataBottomShort == null) {
        break missingId;
      }

      id = R.id.layoutFonteVideo;
      LinearLayout layoutFonteVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFonteVideo == null) {
        break missingId;
      }

      id = R.id.layoutIsComment;
      LinearLayout layoutIsComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsComment == null) {
        break missingId;
      }

      id = R.id.layoutIsShare;
      LinearLayout layoutIsShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsShare == null) {
        break missingId;
      }

      id = R.id.layoutLoaddingShort;
      LinearLayout layoutLoaddingShort = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoaddingShort == null) {
        break missingId;
      }

      id = R.id.layoutNews;
      LinearLayout layoutNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutNews == null) {
        break missingId;
      }

      id = R.id.layoutSeekBarShort;
      LinearLayout layoutSeekBarShort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekBarShort == null) {
        break missingId;
      }

      id = R.id.layoutShortPublic;
      LinearLayout layoutShortPublic = ViewBindings.findChildViewById(rootView, id);
      if (layoutShortPublic == null) {
        break missingId;
      }

      id = R.id.layoutTags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }

      id = R.id.layoutVideoError;
      LinearLayout layoutVideoError = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoError == null) {
        break missingId;
      }

      id = R.id.layoutVideoView;
      // A ConstraintLayout found under the root is a separate object from rootView even though the
      // two share a class. Only the root is cast directly.
      ConstraintLayout layoutVideoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loveImageShort;
      ImageView loveImageShort = ViewBindings.findChildViewById(rootView, id);
      if (loveImageShort == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.pauseVideoImg;
      ImageView pauseVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (pauseVideoImg == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The layout element with this id must be a StyledPlayerView for this assignment to succeed.
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressBarVideoPost;
      ProgressBar progressBarVideoPost = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVideoPost == null) {
        break missingId;
      }

      id = R.id.recyclerTags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.titleFollow;
      TextView titleFollow = ViewBindings.findChildViewById(rootView, id);
      if (titleFollow == null) {
        break missingId;
      }

      id = R.id.titleNews;
      TextView titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      id = R.id.txtDateShort;
      TextView txtDateShort = ViewBindings.findChildViewById(rootView, id);
      if (txtDateShort == null) {
        break missingId;
      }

      id = R.id.txtFonteView;
      TextView txtFonteView = ViewBindings.findChildViewById(rootView, id);
      if (txtFonteView == null) {
        break missingId;
      }

      id = R.id.txtNumComments;
      TextView txtNumComments = ViewBindings.findChildViewById(rootView, id);
      if (txtNumComments == null) {
        break missingId;
      }

      id = R.id.txtNumLikes;
      TextView txtNumLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtNumLikes == null) {
        break missingId;
      }

      id = R.id.txtNumShares;
      TextView txtNumShares = ViewBindings.findChildViewById(rootView, id);
      if (txtNumShares == null) {
        break missingId;
      }

      id = R.id.txtNumView;
      TextView txtNumView = ViewBindings.findChildViewById(rootView, id);
      if (txtNumView == null) {
        break missingId;
      }

      id = R.id.txtShortDesc;
      TextView txtShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtShortDesc == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userChecked;
      ImageView userChecked = ViewBindings.findChildViewById(rootView, id);
      if (userChecked == null) {
        break missingId;
      }

      id = R.id.videoSeekBar;
      // This is the last lookup, so reaching the constructor call below means all forty children
      // were found.
      SeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      // Every view passed here is non-null. The one remaining check is the cast of rootView, which
      // throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new LayoutShortVideoBinding((ConstraintLayout) rootView, btnAddComment, btnAddLike,
          btnDownload, btnShare, btnShotOption, coverShort, dataVideo, imgShortLike, imgShotProfile,
          layoutBtnFollow, layoutDataBottomShort, layoutFonteVideo, layoutIsComment, layoutIsShare,
          layoutLoaddingShort, layoutNews, layoutSeekBarShort, layoutShortPublic, layoutTags,
          layoutVideoError, layoutVideoView, linearLayout, loveImageShort, notificationIcon,
          pauseVideoImg, playerView, progressBarVideoPost, recyclerTags, titleFollow, titleNews,
          txtDateShort, txtFonteView, txtNumComments, txtNumLikes, txtNumShares, txtNumView,
          txtShortDesc, txtUserName, userChecked, videoSeekBar);
    }
    // Reached only through a break, with id still holding the id that was not found.
    // getResourceName turns that number into its full package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the @NonNull promise on every public field, because a binding with a null
    // field is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
