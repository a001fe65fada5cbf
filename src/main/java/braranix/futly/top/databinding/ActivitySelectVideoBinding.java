/*
 * Binds activity_select_video to two ImageViews, a RecyclerView and a LinearLayout under a
 * LinearLayout root. inflate builds the tree and calls bind. bind returns an instance only when
 * all four ids resolve; otherwise it throws NullPointerException naming the first one missing. Its
 * ids match ActivitySelectCoverBinding except recyclerView_videos, which takes the place of
 * recyclerView_covers.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class ActivitySelectVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  @NonNull
  public final LinearLayout toolbarPostShots;

  /**
   * Private; only bind creates instances, after confirming that all four views exist.
   */
  private ActivitySelectVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoBackPage, @NonNull ImageView imgSelected,
      @NonNull RecyclerView recyclerViewVideos, @NonNull LinearLayout toolbarPostShots) {
    this.rootView = rootView;
    this.imgGoBackPage = imgGoBackPage;
    this.imgSelected = imgSelected;
    this.recyclerViewVideos = recyclerViewVideos;
    this.toolbarPostShots = toolbarPostShots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and the optional parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_video, parent, false);
    // Manual attach; attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is imgGoBackPage, imgSelected, recyclerView_videos, toolbarPostShots. For example, a
    // layout lacking only toolbarPostShots passes three lookups, then breaks with id set to
    // R.id.toolbarPostShots.
    missingId: {
      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.recyclerView_videos;
      RecyclerView recyclerViewVideos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideos == null) {
        break missingId;
      }

      id = R.id.toolbarPostShots;
      LinearLayout toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      // The root cast comes after all lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivitySelectVideoBinding((LinearLayout) rootView, imgGoBackPage, imgSelected,
          recyclerViewVideos, toolbarPostShots);
    }
    // id holds the id whose lookup returned null; getResourceName renders it as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
