/*
 * Binds the fragment_my_covers layout, whose root is a LinearLayout, to an object exposing ten
 * required child views. These are the recycler list, the swipe-refresh and scroll containers, two
 * progress bars, the end-of-results text, and the layout blocks for content, error, empty data and
 * reload. Callers reach it through inflate, which creates the tree and passes its root on, or
 * through bind directly when the view already exists. bind checks the children in a fixed order
 * and constructs the object only after every one is found, so each public field is non-null for
 * the object's life. A missing child stops the process with an exception naming it.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentMyCoversBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final RecyclerView recyclerDataMy;

  @NonNull
  public final LinearLayout reloadReq;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final ProgressBar searchNewPosts;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final TextView txtEndResults;

  /**
   * Reachable only from bind. The fields are final and set once, so the binding keeps the same
   * view objects for as long as it is held.
   */
  private FragmentMyCoversBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutNotData,
      @NonNull ProgressBar progressBarPage, @NonNull RecyclerView recyclerDataMy,
      @NonNull LinearLayout reloadReq, @NonNull NestedScrollView scrollPage,
      @NonNull ProgressBar searchNewPosts, @NonNull SwipeRefreshLayout swipePage,
      @NonNull TextView txtEndResults) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutNotData = layoutNotData;
    this.progressBarPage = progressBarPage;
    this.recyclerDataMy = recyclerDataMy;
    this.reloadReq = reloadReq;
    this.scrollPage = scrollPage;
    this.searchNewPosts = searchNewPosts;
    this.swipePage = swipePage;
    this.txtEndResults = txtEndResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCoversBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root itself, which bind
    // needs; adding to parent happens separately below. Passing attachToParent as true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_covers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCoversBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set, so later
    // children are never searched.
    missingId: {
      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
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

      id = R.id.progressBarPage;
      ProgressBar progressBarPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPage == null) {
        break missingId;
      }

      id = R.id.recyclerDataMy;
      RecyclerView recyclerDataMy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDataMy == null) {
        break missingId;
      }

      id = R.id.reloadReq;
      LinearLayout reloadReq = ViewBindings.findChildViewById(rootView, id);
      if (reloadReq == null) {
        break missingId;
      }

      id = R.id.scrollPage;
      NestedScrollView scrollPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollPage == null) {
        break missingId;
      }

      id = R.id.searchNewPosts;
      ProgressBar searchNewPosts = ViewBindings.findChildViewById(rootView, id);
      if (searchNewPosts == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      id = R.id.txtEndResults;
      TextView txtEndResults = ViewBindings.findChildViewById(rootView, id);
      if (txtEndResults == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; binding a view of another type
      // throws ClassCastException here even when all ten children exist.
      return new FragmentMyCoversBinding((LinearLayout) rootView, layoutAll, layoutError,
          layoutNotData, progressBarPage, recyclerDataMy, reloadReq, scrollPage, searchNewPosts,
          swipePage, txtEndResults);
    }
    // getResourceName turns the numeric ID into its full name. For example, a layout lacking
    // swipePage but having the eight children checked before it produces a message ending in that
    // ID's name. Only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
