/*
 * Binds activity_select_cover to two ImageViews, a RecyclerView and a LinearLayout, all found
 * under a LinearLayout root. inflate builds the tree and delegates to bind. bind returns an
 * instance only when all four ids resolve; otherwise it throws NullPointerException naming the
 * first one missing in lookup order. Fields are final, so each binding stays tied to one inflated
 * tree.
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

public final class ActivitySelectCoverBinding implements ViewBinding {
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
   * Private; reached only through bind once all four views are known to be non-null.
   */
  private ActivitySelectCoverBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned even when a parent is given; the
    // parent, if any, supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_select_cover, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks imgGoBackPage, imgSelected, recyclerView_covers and toolbarPostShots in that order.
    // If both imgSelected and recyclerView_covers are missing, only imgSelected is reported.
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

      // The root cast happens last, after all lookups, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySelectCoverBinding((LinearLayout) rootView, imgGoBackPage, imgSelected,
          recyclerViewCovers, toolbarPostShots);
    }
    // Only reached after a break, so id names the absent view in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
