/*
 * Wraps the fragment_shorts layout, holding six required child views and a RelativeLayout root.
 * inflate builds the tree and calls bind. bind checks each id in turn and either constructs the
 * binding with all views present or throws, naming the first id it could not find.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import braranix.futly.top.R;

public final class FragmentShortsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout linearLayoutNotVideos;

  @NonNull
  public final ProgressBar searchShotsProgress;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final ViewPager2 viewPagerShots;

  /**
   * Only bind invokes this, after every child lookup has returned non-null.
   */
  private FragmentShortsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout linearLayoutNotVideos, @NonNull ProgressBar searchShotsProgress,
      @NonNull SwipeRefreshLayout swipePage, @NonNull ViewPager2 viewPagerShots) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.layoutError = layoutError;
    this.linearLayoutNotVideos = linearLayoutNotVideos;
    this.searchShotsProgress = searchShotsProgress;
    this.swipePage = swipePage;
    this.viewPagerShots = viewPagerShots;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies LayoutParams only; attaching is never done by the inflater here
    // but by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_shorts, parent, false);
    // A true attachToParent with a null parent fails at addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id holding the lookup that failed. If view_pager_shots alone is missing,
    // the five earlier lookups pass and the error names that id.
    missingId: {
      id = R.id.btn_verif_intern;
      // The assignment casts the found view to LinearLayout, so a view of another class with this
      // id throws ClassCastException instead of being treated as missing.
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotVideos;
      LinearLayout linearLayoutNotVideos = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNotVideos == null) {
        break missingId;
      }

      id = R.id.searchShotsProgress;
      ProgressBar searchShotsProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchShotsProgress == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      id = R.id.view_pager_shots;
      ViewPager2 viewPagerShots = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShots == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout.
      return new FragmentShortsBinding((RelativeLayout) rootView, btnVerifIntern, layoutError,
          linearLayoutNotVideos, searchShotsProgress, swipePage, viewPagerShots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
