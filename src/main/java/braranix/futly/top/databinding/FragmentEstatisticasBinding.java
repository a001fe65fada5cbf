/*
 * Wraps the inflated fragment_estatisticas layout so callers reach its ten required child views
 * through final fields instead of repeated id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves each child by id in a fixed order and constructs
 * the instance only when every lookup succeeds. A missing child aborts with a NullPointerException
 * naming the first absent id.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentEstatisticasBinding implements ViewBinding {
  /**
   * Root of the tree and the value of getRoot. bind casts the passed view to LinearLayout, so the
   * layout's top element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final ImageView imgLogoTime1;

  @NonNull
  public final ImageView imgLogoTime2;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final RecyclerView recyclerViewEstatisticas;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private FragmentEstatisticasBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull ImageView imgLogoTime1,
      @NonNull ImageView imgLogoTime2, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoadding,
      @NonNull LinearLayout layoutNotData, @NonNull RecyclerView recyclerViewEstatisticas,
      @NonNull NestedScrollView scrollPage, @NonNull SwipeRefreshLayout swipePage) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.imgLogoTime1 = imgLogoTime1;
    this.imgLogoTime2 = imgLogoTime2;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.recyclerViewEstatisticas = recyclerViewEstatisticas;
    this.scrollPage = scrollPage;
    this.swipePage = swipePage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEstatisticasBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstatisticasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off so the root itself comes back for bind; parent only
    // supplies layout params. Attaching is done by hand below, so passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_estatisticas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstatisticasBinding bind(@NonNull View rootView) {
    // Keeps the id under test so that, after a break, the code past the block still knows which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.btn_verif_intern;
      // findChildViewById yields null when no view under rootView carries this id. Its generic
      // result is cast on assignment, so a view of another class with this id throws
      // ClassCastException here rather than reaching the null check.
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.imgLogoTime1;
      ImageView imgLogoTime1 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTime1 == null) {
        break missingId;
      }

      id = R.id.imgLogoTime2;
      ImageView imgLogoTime2 = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoTime2 == null) {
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

      id = R.id.recyclerViewEstatisticas;
      RecyclerView recyclerViewEstatisticas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEstatisticas == null) {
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

      // Reached only when all ten lookups returned views, so every field is non-null.
      return new FragmentEstatisticasBinding((LinearLayout) rootView, btnVerifIntern, imgLogoTime1,
          imgLogoTime2, layoutAll, layoutError, layoutLoadding, layoutNotData,
          recyclerViewEstatisticas, scrollPage, swipePage);
    }
    // Example: if layoutError is absent, the break leaves id equal to R.id.layoutError.
    // getResourceName turns that into its full resource name for the message, and the views
    // already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
