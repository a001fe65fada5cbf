/*
 * Binds activity_video_notification, a layout with the same seven required child ids and types as
 * activity_short_view, so the two bindings expose identical fields over different layouts. inflate
 * builds the tree, bind finds each child in order, and the private constructor stores them. A
 * missing child makes bind throw instead of returning a partial binding.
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

public final class ActivityVideoNotificationBinding implements ViewBinding {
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
   * Only bind calls this, after every lookup succeeded, so all fields are non-null.
   */
  private ActivityVideoNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backPage, @NonNull LinearLayout btnVerifIntern,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout linearLayoutNotVideos,
      @NonNull ProgressBar searchShotsProgress, @NonNull SwipeRefreshLayout swipePage,
      @NonNull ViewPager2 viewPagerShots) {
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
  public static ActivityVideoNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added to parent afterwards,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_video_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order matters for the error. The first null among backPage, btn_verif_intern,
    // layoutError, linearLayoutNotVideos, searchShotsProgress, swipePage and view_pager_shots ends
    // the block with id set to that view's id, and later ids are not checked.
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

      // The root cast needs a RelativeLayout; anything else throws ClassCastException.
      return new ActivityVideoNotificationBinding((RelativeLayout) rootView, backPage,
          btnVerifIntern, layoutError, linearLayoutNotVideos, searchShotsProgress, swipePage,
          viewPagerShots);
    }
    // The saved id becomes a readable resource name; for example, a missing swipePage gives a
    // message ending in its id/swipePage entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
