/*
 * Binds the activity_story_view layout. inflate creates the tree, bind finds six required children
 * by id in a fixed order, and the private constructor keeps them as final public fields. If any
 * lookup fails, no binding is built and bind throws, naming the first id that was absent.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import braranix.futly.top.R;

public final class ActivityStoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLerNews;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View reverse;

  @NonNull
  public final View skip;

  /**
   * Progress view from the storiesprogressview library, found by the same id lookup as the
   * framework widgets.
   */
  @NonNull
  public final StoriesProgressView stories;

  @NonNull
  public final TextView storyTitle;

  /**
   * Private; only bind calls it, after all six lookups returned non-null views.
   */
  private ActivityStoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLerNews, @NonNull ImageView image, @NonNull View reverse,
      @NonNull View skip, @NonNull StoriesProgressView stories, @NonNull TextView storyTitle) {
    this.rootView = rootView;
    this.btnLerNews = btnLerNews;
    this.image = image;
    this.reverse = reverse;
    this.skip = skip;
    this.stories = stories;
    this.storyTitle = storyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here even when attaching is asked for; the parent only supplies
    // layout params. Attaching happens below, where a null parent with attachToParent true fails
    // on addView.
    View root = inflater.inflate(R.layout.activity_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns the first missing view into a jump to the error path. id keeps its
    // last value, so with btnLerNews and image found but reverse missing, the exception reports
    // reverse and skip, stories and storyTitle are never searched.
    missingId: {
      id = R.id.btnLerNews;
      LinearLayout btnLerNews = ViewBindings.findChildViewById(rootView, id);
      if (btnLerNews == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reverse;
      View reverse = ViewBindings.findChildViewById(rootView, id);
      if (reverse == null) {
        break missingId;
      }

      id = R.id.skip;
      View skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.stories;
      StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.storyTitle;
      TextView storyTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or the cast throws before any binding exists.
      return new ActivityStoryViewBinding((RelativeLayout) rootView, btnLerNews, image, reverse,
          skip, stories, storyTitle);
    }
    // Converts the remembered id into its full "package:id/name" resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
