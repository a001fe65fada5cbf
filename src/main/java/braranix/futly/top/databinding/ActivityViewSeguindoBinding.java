/*
 * Wraps an inflated activity_view_seguindo layout and gives typed references to its thirteen child
 * views and its LinearLayout root. The inflate overloads build the view tree from the layout
 * resource and pass it to bind. bind looks up every child by id in a fixed order. It either builds
 * the holder or throws, naming the first id it could not find, so a caller never gets a partly
 * filled instance.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * Only bind can create instances, since the constructor is private; every field is final, so each
 * reference stays tied to the view found at bind time.
 */
public final class ActivityViewSeguindoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ProgressBar progressBarPage;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtEndData;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Stores views that bind has already checked as non-null; it does no lookup or checking of its
   * own.
   */
  private ActivityViewSeguindoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull RecyclerView dataRecyclerView,
      @NonNull ImageView imgGoBackPage, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoadding,
      @NonNull LinearLayout layoutNotData, @NonNull ProgressBar progressBarPage,
      @NonNull NestedScrollView scrollPage, @NonNull SwipeRefreshLayout swipePage,
      @NonNull Toolbar toolbarViewJogo, @NonNull TextView txtEndData,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.dataRecyclerView = dataRecyclerView;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.progressBarPage = progressBarPage;
    this.scrollPage = scrollPage;
    this.swipePage = swipePage;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtEndData = txtEndData;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact object that bind received, which is also the object that inflate created.
    return rootView;
  }

  @NonNull
  public static ActivityViewSeguindoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no layout params are built for the root and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSeguindoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent while still returning the inflated root, not the parent, which bind needs as its
    // argument.
    View root = inflater.inflate(R.layout.activity_view_seguindo, parent, false);
    // When attaching is requested, parent must be non-null despite its @Nullable mark, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root; any other type passes every lookup but fails
   * the cast at construction with a ClassCastException.
   */
  @NonNull
  public static ActivityViewSeguindoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // id always holds the id tried most recently, so on a break it is exactly the missing one.
      // If toolbarViewJogo is absent, the ten earlier lookups succeed, id is R.id.toolbarViewJogo,
      // and txtEndData and txtTolbarTitle are never searched.
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.dataRecyclerView;
      RecyclerView dataRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dataRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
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

      id = R.id.progressBarPage;
      ProgressBar progressBarPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPage == null) {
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

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtEndData;
      TextView txtEndData = ViewBindings.findChildViewById(rootView, id);
      if (txtEndData == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null.
      return new ActivityViewSeguindoBinding((LinearLayout) rootView, btnVerifIntern,
          dataRecyclerView, imgGoBackPage, layoutAll, layoutError, layoutLoadding, layoutNotData,
          progressBarPage, scrollPage, swipePage, toolbarViewJogo, txtEndData, txtTolbarTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
