/*
 * Keeps the inflated layout_article_video tree with references to its five required children: two
 * ImageViews, two nested LinearLayouts and a TextView. Instances come only from inflate or bind.
 * inflate builds the tree and passes its root to bind, which finds each child beneath the root in
 * field order and throws on the first absent one, so a returned binding never holds a null view.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutArticleVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageVideoArticle;

  @NonNull
  public final LinearLayout linearLayoutPauseVideo;

  @NonNull
  public final LinearLayout linearTitleVideo;

  @NonNull
  public final ImageView playVideoImg;

  @NonNull
  public final TextView titleVideoArticle;

  private LayoutArticleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageVideoArticle, @NonNull LinearLayout linearLayoutPauseVideo,
      @NonNull LinearLayout linearTitleVideo, @NonNull ImageView playVideoImg,
      @NonNull TextView titleVideoArticle) {
    this.rootView = rootView;
    this.imageVideoArticle = imageVideoArticle;
    this.linearLayoutPauseVideo = linearLayoutPauseVideo;
    this.linearTitleVideo = linearTitleVideo;
    this.playVideoImg = playVideoImg;
    this.titleVideoArticle = titleVideoArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflater; the addView below attaches when
    // requested and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_article_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the break carries the absent child's ID out. For
    // example, with linearTitleVideo and playVideoImg both missing, the message names only
    // linearTitleVideo.
    missingId: {
      id = R.id.imageVideoArticle;
      ImageView imageVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoArticle == null) {
        break missingId;
      }

      id = R.id.linearLayoutPauseVideo;
      LinearLayout linearLayoutPauseVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPauseVideo == null) {
        break missingId;
      }

      id = R.id.linearTitleVideo;
      LinearLayout linearTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearTitleVideo == null) {
        break missingId;
      }

      id = R.id.playVideoImg;
      ImageView playVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImg == null) {
        break missingId;
      }

      id = R.id.titleVideoArticle;
      TextView titleVideoArticle = ViewBindings.findChildViewById(rootView, id);
      if (titleVideoArticle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new LayoutArticleVideoBinding((LinearLayout) rootView, imageVideoArticle,
          linearLayoutPauseVideo, linearTitleVideo, playVideoImg, titleVideoArticle);
    }
    // getResourceName produces the package:type/entry form, for example
    // braranix.futly.top:id/linearTitleVideo, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
