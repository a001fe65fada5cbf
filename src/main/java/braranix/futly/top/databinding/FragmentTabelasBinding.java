/*
 * Exposes the eight child views of the fragment_tabelas layout as typed, non-null fields. Both
 * inflate overloads inflate the layout and pass its root to bind, which searches for each child id
 * in a fixed order and builds the binding only when all are present. Unlike the other bindings,
 * the root here is a LinearLayout, and the first missing child ends bind with a
 * NullPointerException naming its id.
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

public final class FragmentTabelasBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given view to LinearLayout, so a layout with any other
   * root type throws ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public, final and set once by the constructor; bind never supplies null for any of them.
   */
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
  public final RecyclerView recyclerTabelas;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  /**
   * Private, so bind is the single entry point and no binding exists with a view missing.
   */
  private FragmentTabelasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoading,
      @NonNull LinearLayout layoutNotData, @NonNull ProgressBar progressBarLoadingPage,
      @NonNull RecyclerView recyclerTabelas, @NonNull SwipeRefreshLayout swipePage) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
    this.layoutNotData = layoutNotData;
    this.progressBarLoadingPage = progressBarLoadingPage;
    this.recyclerTabelas = recyclerTabelas;
    this.swipePage = swipePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabelasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root element are dropped by LayoutInflater and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the root, not the parent, comes back for bind; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.fragment_tabelas, parent, false);
    // Attaching requires a non-null parent; a null one with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabelasBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups follow field order, so if btnVerifIntern and swipePage are both absent, only
    // btnVerifIntern is reported and swipePage is never searched.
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
      ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPage == null) {
        break missingId;
      }

      id = R.id.recyclerTabelas;
      RecyclerView recyclerTabelas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabelas == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the LinearLayout cast is the last check.
      return new FragmentTabelasBinding((LinearLayout) rootView, btnVerifIntern, layoutAll,
          layoutError, layoutLoading, layoutNotData, progressBarLoadingPage, recyclerTabelas,
          swipePage);
    }
    // For example, "braranix.futly.top:id/swipePage" when swipePage is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the missing view into an exception at bind time, so any dropped or renamed id in this
    // layout fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
