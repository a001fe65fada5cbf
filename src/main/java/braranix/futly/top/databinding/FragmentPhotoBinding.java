/*
 * Gives typed, non-null access to the views of the fragment_photo layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up eleven child views by id and
 * hands them, with the root cast to LinearLayout, to the private constructor. If any child is
 * absent, bind throws before an instance exists, so an instance never holds a null reference.
 * Nothing changes after construction: every field is final and set once.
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

public final class FragmentPhotoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final RecyclerView recyclerPhotosGrid;

  @NonNull
  public final RecyclerView recyclerPhotosLoadding;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar searchNewPhotos;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final TextView txtEndResults;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so it stores the references
   * without checking them.
   */
  private FragmentPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifyInternet, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout linearLayoutNotData, @NonNull RecyclerView recyclerPhotosGrid,
      @NonNull RecyclerView recyclerPhotosLoadding, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar searchNewPhotos, @NonNull SwipeRefreshLayout swipePage,
      @NonNull TextView txtEndResults) {
    this.rootView = rootView;
    this.btnVerifyInternet = btnVerifyInternet;
    this.layoutAll = layoutAll;
    this.layoutData = layoutData;
    this.layoutError = layoutError;
    this.linearLayoutNotData = linearLayoutNotData;
    this.recyclerPhotosGrid = recyclerPhotosGrid;
    this.recyclerPhotosLoadding = recyclerPhotosLoadding;
    this.scrollView = scrollView;
    this.searchNewPhotos = searchNewPhotos;
    this.swipePage = swipePage;
    this.txtEndResults = txtEndResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the inflater has no parent to build LayoutParams for the
   * root, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams; attaching is
    // always false here, and adding to the parent happens in the next step.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    // parent is dereferenced when attachToParent is true, so a caller asking to attach must supply
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one that is absent, so only one
   * missing id is reported even when several are missing.
   */
  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return below and falls through to the error path. At
    // that point id still holds the lookup that failed: for example, if layoutData is absent, the
    // first two lookups succeed and id equals R.id.layoutData.
    missingId: {
      id = R.id.btn_verify_internet;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but a different class raises ClassCastException rather than returning null.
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

      id = R.id.recyclerPhotosGrid;
      RecyclerView recyclerPhotosGrid = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotosGrid == null) {
        break missingId;
      }

      id = R.id.recyclerPhotosLoadding;
      RecyclerView recyclerPhotosLoadding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPhotosLoadding == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchNewPhotos;
      ProgressBar searchNewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (searchNewPhotos == null) {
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

      // The root must itself be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new FragmentPhotoBinding((LinearLayout) rootView, btnVerifyInternet, layoutAll,
          layoutData, layoutError, linearLayoutNotData, recyclerPhotosGrid, recyclerPhotosLoadding,
          scrollView, searchNewPhotos, swipePage, txtEndResults);
    }
    // getResourceName returns the package:type/entry form, so a missing layoutData produces a
    // message ending in ":id/layoutData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
