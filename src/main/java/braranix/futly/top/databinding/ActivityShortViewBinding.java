/*
 * Wraps the inflated activity_short_view layout. inflate builds the view tree, bind finds its
 * seven required child views by id, and the private constructor stores them in final fields so
 * callers can reach each view without their own lookups. An instance is created only when every
 * lookup succeeds; otherwise bind throws, so every public field is non-null once a binding exists.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityShortViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backPage;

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
   * Private, so the only way to get an instance is through bind or one of the inflate overloads,
   * and both only reach it after all arguments were found.
   */
  private ActivityShortViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backPage,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout linearLayoutNotVideos, @NonNull ProgressBar searchShotsProgress,
      @NonNull SwipeRefreshLayout swipePage, @NonNull ViewPager2 viewPagerShots) {
    this.rootView = rootView;
    this.backPage = backPage;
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
  public static ActivityShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still passed so the root
    // receives layout params suited to that parent. Attachment, when asked for, is done by hand
    // next, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_short_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to id before searching, so when a view is missing and the block is
    // left early, id names exactly the first one not found. For example, if backPage is present
    // but btn_verif_intern is absent, id is left at R.id.btn_verif_intern.
    missingId: {
      id = R.id.backPage;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.btn_verif_intern;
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

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new ActivityShortViewBinding((RelativeLayout) rootView, backPage, btnVerifIntern,
          layoutError, linearLayoutNotVideos, searchShotsProgress, swipePage, viewPagerShots);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
