/*
 * Binds activity_select_cover_feed, using the same four ids and field types as
 * ActivitySelectCoverBinding but inflating a different layout. inflate builds the tree and calls
 * bind, which resolves imgGoBackPage, imgSelected, recyclerView_covers and toolbarPostShots under
 * a LinearLayout root. bind returns an instance only when all four are present; otherwise it
 * throws NullPointerException naming the first missing id.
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

public final class ActivitySelectCoverFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RecyclerView recyclerViewCovers;

  @NonNull
  public final LinearLayout toolbarPostShots;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ActivitySelectCoverFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoBackPage, @NonNull ImageView imgSelected,
      @NonNull RecyclerView recyclerViewCovers, @NonNull LinearLayout toolbarPostShots) {
    this.rootView = rootView;
    this.imgGoBackPage = imgGoBackPage;
    this.imgSelected = imgSelected;
    this.recyclerViewCovers = recyclerViewCovers;
    this.toolbarPostShots = toolbarPostShots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCoverFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoverFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent; the
    // parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_cover_feed, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoverFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is fixed, so when several ids are absent the error always names the
    // earliest one in this sequence.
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

      id = R.id.recyclerView_covers;
      RecyclerView recyclerViewCovers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCovers == null) {
        break missingId;
      }

      id = R.id.toolbarPostShots;
      LinearLayout toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup succeeds; a different root type throws
      // ClassCastException at this point.
      return new ActivitySelectCoverFeedBinding((LinearLayout) rootView, imgGoBackPage, imgSelected,
          recyclerViewCovers, toolbarPostShots);
    }
    // id still holds the last id tried, which is the missing one; getResourceName gives its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
