/*
 * Binds fragment_atividades_notification, a LinearLayout root with ten required descendants:
 * layoutAll, layoutError and layoutNotData, two ProgressBars, a RecyclerView, a reloadReq
 * LinearLayout, a NestedScrollView, a SwipeRefreshLayout and a TextView. Callers get an instance
 * from either inflate overload or from bind on an existing view. Every path goes through bind,
 * which resolves the ids in a fixed order and throws a NullPointerException naming the first
 * absent one. Every public field is final and set once in the private constructor, so a binding
 * never changes which views it holds.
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

public final class FragmentAtividadesNotificationBinding implements ViewBinding {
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
  public final RecyclerView recyclerData;

  @NonNull
  public final LinearLayout reloadReq;

  /**
   * Like every field, this one is found by id anywhere below the root, not only among its direct
   * children, so nesting it deeper in the layout does not change the binding.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar searchNewPosts;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final TextView txtEndResults;

  private FragmentAtividadesNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutNotData, @NonNull ProgressBar progressBarPage,
      @NonNull RecyclerView recyclerData, @NonNull LinearLayout reloadReq,
      @NonNull NestedScrollView scrollView, @NonNull ProgressBar searchNewPosts,
      @NonNull SwipeRefreshLayout swipePage, @NonNull TextView txtEndResults) {
    this.rootView = rootView;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutNotData = layoutNotData;
    this.progressBarPage = progressBarPage;
    this.recyclerData = recyclerData;
    this.reloadReq = reloadReq;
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
  public static FragmentAtividadesNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtividadesNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means parent only supplies layout parameters;
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_atividades_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtividadesNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the order from layoutAll to txtEndResults. If only swipePage and
      // txtEndResults are absent, the eight earlier lookups succeed and the break fires at
      // swipePage.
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

      // The root cast is unchecked at compile time; a root of another type gives a
      // ClassCastException rather than the missing-view message.
      return new FragmentAtividadesNotificationBinding((LinearLayout) rootView, layoutAll,
          layoutError, layoutNotData, progressBarPage, recyclerData, reloadReq, scrollView,
          searchNewPosts, swipePage, txtEndResults);
    }
    // In the case above, the thrown message is "Missing required view with ID: " followed by the
    // package-qualified resource name of swipePage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
