/*
 * Gives typed access to the eight required views of the fragment_elenco layout, whose top-level
 * view is a LinearLayout. Both inflate overloads build the tree and hand its root to bind. bind
 * finds every view by id and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentElencoBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root view to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ProgressBar progressBarLoadingPage;

  @NonNull
  public final RecyclerView recyclerElenco;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private FragmentElencoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutNotData, @NonNull ProgressBar progressBarLoadingPage,
      @NonNull RecyclerView recyclerElenco, @NonNull SwipeRefreshLayout swipePage) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutNotData = layoutNotData;
    this.progressBarLoadingPage = progressBarLoadingPage;
    this.recyclerElenco = recyclerElenco;
    this.swipePage = swipePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElencoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElencoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the call returns the inflated root, not the parent, and bind
    // searches the right tree; parent may be null only when attachToParent is false, because
    // addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_elenco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElencoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any check jumps to the naming code after the block, with id still holding the
    // id of the lookup that failed.
    missingId: {
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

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

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.progressBarLoadingPage;
      // The result is cast to ProgressBar on assignment, so a different view class under this id
      // throws ClassCastException, not the missing-id exception.
      ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPage == null) {
        break missingId;
      }

      id = R.id.recyclerElenco;
      RecyclerView recyclerElenco = ViewBindings.findChildViewById(rootView, id);
      if (recyclerElenco == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      // Reached only when all eight views exist; a root that is not a LinearLayout fails this
      // cast.
      return new FragmentElencoBinding((LinearLayout) rootView, btnVerifIntern, layoutAll,
          layoutError, layoutLoading, layoutNotData, progressBarLoadingPage, recyclerElenco,
          swipePage);
    }
    // For a missing swipePage, for example, the seven earlier lookups pass and the message names
    // the resource ending in id/swipePage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
