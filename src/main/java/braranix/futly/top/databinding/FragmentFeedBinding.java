/*
 * Wraps the inflated fragment_feed layout and exposes its eleven required child views as final
 * fields. Either inflate overload creates the tree and passes the root to bind. bind looks up each
 * child by id in order and constructs the object only if all are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class FragmentFeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from a LinearLayout cast in bind, so the layout's outermost element
   * must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_verify_internet, so the field name and the id spelling differ. Renaming
   * the id in the layout requires changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout btnVerifyInternet;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout linearLayoutNotData;

  /**
   * One of two RecyclerView fields with adjacent constructor parameters. Swapping them in the call
   * would compile yet hand each list the other's view.
   */
  @NonNull
  public final RecyclerView recyclerResenhasFeed;

  @NonNull
  public final RecyclerView recyclerResenhasLoadding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar searchNewPosts;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final TextView txtEndResults;

  /**
   * Private; only bind creates instances, and only after every argument was checked for null.
   */
  private FragmentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifyInternet, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout linearLayoutNotData, @NonNull RecyclerView recyclerResenhasFeed,
      @NonNull RecyclerView recyclerResenhasLoadding, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar searchNewPosts, @NonNull SwipeRefreshLayout swipePage,
      @NonNull TextView txtEndResults) {
    this.rootView = rootView;
    this.btnVerifyInternet = btnVerifyInternet;
    this.layoutAll = layoutAll;
    this.layoutData = layoutData;
    this.layoutError = layoutError;
    this.linearLayoutNotData = linearLayoutNotData;
    this.recyclerResenhasFeed = recyclerResenhasFeed;
    this.recyclerResenhasLoadding = recyclerResenhasLoadding;
    this.scrollView = scrollView;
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
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root for bind. The optional attach is
    // done afterwards with addView, which means a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block so that the error message can
    // name it.
    int id;
    missingId: {
      id = R.id.btn_verify_internet;
      // findChildViewById searches under rootView and gives null when the id is absent. The
      // generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException here.
      LinearLayout btnVerifyInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyInternet == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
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

      id = R.id.linearLayoutNotData;
      LinearLayout linearLayoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotData == null) {
        break missingId;
      }

      id = R.id.recyclerResenhasFeed;
      RecyclerView recyclerResenhasFeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResenhasFeed == null) {
        break missingId;
      }

      id = R.id.recyclerResenhasLoadding;
      RecyclerView recyclerResenhasLoadding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerResenhasLoadding == null) {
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

      // Only reached when all eleven lookups succeeded. The argument order must match the
      // constructor's parameter order.
      return new FragmentFeedBinding((LinearLayout) rootView, btnVerifyInternet, layoutAll,
          layoutData, layoutError, linearLayoutNotData, recyclerResenhasFeed,
          recyclerResenhasLoadding, scrollView, searchNewPosts, swipePage, txtEndResults);
    }
    // Example: if recyclerResenhasLoadding is missing, the checks before it have passed, id holds
    // R.id.recyclerResenhasLoadding, and its full resource name becomes the exception message. Ids
    // later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
