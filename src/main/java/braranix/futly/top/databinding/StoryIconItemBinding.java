/*
 * Holds typed references to the views of the story_icon_item layout: a ConstraintLayout root
 * containing a CardView, an ImageView and a FrameLayout. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated root to bind. Both routes end in
 * bind, which looks up each child by id and builds the instance through the private constructor.
 * If any of the three children is absent, bind throws a NullPointerException naming that id's
 * resource name, so a layout edit that drops or renames one of these ids fails at bind time.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

// @formatter:off
public final class StoryIconItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewStationary;

  @NonNull
  public final ImageView coverStory;

  @NonNull
  public final FrameLayout frameLayout;

  private StoryIconItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewStationary, @NonNull ImageView coverStory,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.cardViewStationary = cardViewStationary;
    this.coverStory = coverStory;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching happens separately below, and only when
    // attachToParent is true. In that case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.story_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryIconItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each lookup store its id in id and jump out at the first null.
    // Leaving the block by a break means id still holds the id that was not found.
    missingId: {
      id = R.id.cardViewStationary;
      CardView cardViewStationary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStationary == null) {
        break missingId;
      }

      id = R.id.coverStory;
      ImageView coverStory = ViewBindings.findChildViewById(rootView, id);
      if (coverStory == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StoryIconItemBinding((ConstraintLayout) rootView, cardViewStationary, coverStory,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
