/*
 * Binds activity_view_seguidores, a LinearLayout screen holding a Toolbar, a RecyclerView, a
 * NestedScrollView, a SwipeRefreshLayout, a ProgressBar, two TextViews, an ImageView and several
 * LinearLayouts. inflate builds the tree and hands it to bind, which looks up all thirteen
 * required children by id in a fixed order. Only when all are found does the private constructor
 * store them in final public fields. The first absent child stops the lookup, and bind throws with
 * that child's resource name.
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

public final class ActivityViewSeguidoresBinding implements ViewBinding {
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

  /**
   * This is the AppCompat Toolbar class, not android.widget.Toolbar, so code using this field must
   * expect that type.
   */
  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtEndData;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Private; reached only from bind once all thirteen lookups returned non-null views.
   */
  private ActivityViewSeguidoresBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static ActivityViewSeguidoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSeguidoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_view_seguidores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSeguidoresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id and then breaks on null, so id holds the first failing id
    // whenever control leaves the block. For example, if all views through layoutNotData are found
    // but progressBarPage is not, the message names progressBarPage and the remaining five ids are
    // never searched.
    missingId: {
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
      // NestedScrollView and SwipeRefreshLayout are matched by id only; their nesting in the
      // layout is not checked here.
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

      // Fails with ClassCastException if the root passed in is not a LinearLayout.
      return new ActivityViewSeguidoresBinding((LinearLayout) rootView, btnVerifIntern,
          dataRecyclerView, imgGoBackPage, layoutAll, layoutError, layoutLoadding, layoutNotData,
          progressBarPage, scrollPage, swipePage, toolbarViewJogo, txtEndData, txtTolbarTitle);
    }
    // Reached only by a break, never by normal completion of the block; getResourceName yields the
    // id's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
