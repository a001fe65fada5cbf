/*
 * Gives typed access to fifteen child views of the fragment_tempo_real layout, an ad view among
 * them. Both inflate overloads build the layout and pass its root to bind, which searches each id
 * in declaration order and creates the binding through the private constructor only when every
 * view is found. A missing view ends bind with a NullPointerException naming the first absent id,
 * so a returned binding never holds null.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import braranix.futly.top.R;

public final class FragmentTempoRealBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to FrameLayout once all lookups succeed, so a
   * root of another type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An AdView from Google Mobile Ads; bind only looks it up, and nothing here requests or loads an
   * ad.
   */
  @NonNull
  public final AdView adView;

  /**
   * Every public field is final, assigned once in the constructor, and never null after bind
   * returns.
   */
  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAdAndLine;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutEndData;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final LinearLayout linearAllLoadingData;

  /**
   * loadingData is an ImageView while plusData is a ProgressBar; each is cast to its declared type
   * on assignment, so a view of a different class under either id fails with ClassCastException.
   */
  @NonNull
  public final ImageView loadingData;

  @NonNull
  public final ProgressBar plusData;

  @NonNull
  public final RecyclerView recyclerTempoReal;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  /**
   * Private, so only bind creates instances, after all fifteen lookups have returned views.
   */
  private FragmentTempoRealBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout btnVerifIntern, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAdAndLine, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutEndData, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoadding, @NonNull LinearLayout layoutNotData,
      @NonNull LinearLayout linearAllLoadingData, @NonNull ImageView loadingData,
      @NonNull ProgressBar plusData, @NonNull RecyclerView recyclerTempoReal,
      @NonNull NestedScrollView scrollPage, @NonNull SwipeRefreshLayout swipePage) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnVerifIntern = btnVerifIntern;
    this.layoutAd = layoutAd;
    this.layoutAdAndLine = layoutAdAndLine;
    this.layoutAll = layoutAll;
    this.layoutEndData = layoutEndData;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.linearAllLoadingData = linearAllLoadingData;
    this.loadingData = loadingData;
    this.plusData = plusData;
    this.recyclerTempoReal = recyclerTempoReal;
    this.scrollPage = scrollPage;
    this.swipePage = swipePage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTempoRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means LayoutInflater drops the root element's layout params and leaves the
    // root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTempoRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because inflating with true would return the parent rather
    // than the root that bind expects; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_tempo_real, parent, false);
    // A null parent with attachToParent true throws NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTempoRealBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The order of lookups fixes what is reported: with adView and swipePage both absent, the
    // break fires at adView and nothing after it is searched.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.layoutAd;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutAdAndLine;
      LinearLayout layoutAdAndLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdAndLine == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutEndData;
      LinearLayout layoutEndData = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndData == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutLoadding;
      LinearLayout layoutLoadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadding == null) {
        break missingId;
      }

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.linearAllLoadingData;
      LinearLayout linearAllLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (linearAllLoadingData == null) {
        break missingId;
      }

      id = R.id.loadingData;
      ImageView loadingData = ViewBindings.findChildViewById(rootView, id);
      if (loadingData == null) {
        break missingId;
      }

      id = R.id.plusData;
      ProgressBar plusData = ViewBindings.findChildViewById(rootView, id);
      if (plusData == null) {
        break missingId;
      }

      id = R.id.recyclerTempoReal;
      RecyclerView recyclerTempoReal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTempoReal == null) {
        break missingId;
      }

      id = R.id.scrollPage;
      NestedScrollView scrollPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollPage == null) {
        break missingId;
      }

      id = R.id.swipePage;
      SwipeRefreshLayout swipePage = ViewBindings.findChildViewById(rootView, id);
      if (swipePage == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups succeeded; the FrameLayout cast is the final step
      // that can fail.
      return new FragmentTempoRealBinding((FrameLayout) rootView, adView, btnVerifIntern, layoutAd,
          layoutAdAndLine, layoutAll, layoutEndData, layoutError, layoutLoadding, layoutNotData,
          linearAllLoadingData, loadingData, plusData, recyclerTempoReal, scrollPage, swipePage);
    }
    // For example, "braranix.futly.top:id/adView" when the ad view is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore shows up as an exception at bind time, so removing or renaming any
    // of these fifteen ids in the layout makes every bind of it fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
