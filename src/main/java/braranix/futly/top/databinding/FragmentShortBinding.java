/*
 * Binds the fragment_short layout's views to public final fields after confirming that all of them
 * are present. The inflate overloads produce a view tree and delegate to bind. bind checks twelve
 * ids in sequence, then passes the found views to the private constructor together with the root
 * cast to LinearLayout. A missing view ends binding with a NullPointerException naming that id, so
 * callers either get a complete object or none.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import braranix.futly.top.R;

public final class FragmentShortBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final ImageView infoApp;

  @NonNull
  public final LinearLayout isNotification;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout linearLayoutNotVideos;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final ImageView postMethod;

  @NonNull
  public final ProgressBar searchShotsProgress;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind once all twelve views are found, so the constructor trusts its
   * arguments and only stores them.
   */
  private FragmentShortBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnVerifIntern,
      @NonNull ImageView infoApp, @NonNull LinearLayout isNotification,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout linearLayoutNotVideos,
      @NonNull ImageView notificationIcon, @NonNull ImageView postMethod,
      @NonNull ProgressBar searchShotsProgress, @NonNull SwipeRefreshLayout swipePage,
      @NonNull LinearLayout toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnVerifIntern = btnVerifIntern;
    this.infoApp = infoApp;
    this.isNotification = isNotification;
    this.layoutError = layoutError;
    this.linearLayoutNotVideos = linearLayoutNotVideos;
    this.notificationIcon = notificationIcon;
    this.postMethod = postMethod;
    this.searchShotsProgress = searchShotsProgress;
    this.swipePage = swipePage;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching; the root then gets no LayoutParams derived
   * from a parent.
   */
  @NonNull
  public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed regardless of the caller's flag. The parent only shapes
    // LayoutParams here, and attaching is done manually below.
    View root = inflater.inflate(R.layout.fragment_short, parent, false);
    // When the caller asks to attach, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child, in declaration order, under rootView. The first failure decides
   * which id appears in the exception.
   */
  @NonNull
  public static FragmentShortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the final return and lands on the error path with id set to the failing
    // lookup. For example, if only toolbar is missing, the eleven lookups before it succeed and
    // the message names toolbar.
    missingId: {
      id = R.id.appBarLayout;
      // Assigning the generic result inserts a cast to AppBarLayout, so a view of another class
      // under this id throws ClassCastException here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.infoApp;
      ImageView infoApp = ViewBindings.findChildViewById(rootView, id);
      if (infoApp == null) {
        break missingId;
      }

      id = R.id.isNotification;
      LinearLayout isNotification = ViewBindings.findChildViewById(rootView, id);
      if (isNotification == null) {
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

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.postMethod;
      ImageView postMethod = ViewBindings.findChildViewById(rootView, id);
      if (postMethod == null) {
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

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after every child was found.
      return new FragmentShortBinding((LinearLayout) rootView, appBarLayout, btnVerifIntern,
          infoApp, isNotification, layoutError, linearLayoutNotVideos, notificationIcon, postMethod,
          searchShotsProgress, swipePage, toolbar, viewPager);
    }
    // Only reached through a break, so id always names an id that was looked up and not found; the
    // name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
