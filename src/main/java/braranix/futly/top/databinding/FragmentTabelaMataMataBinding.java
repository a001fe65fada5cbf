/*
 * Connects the views of the fragment_tabela_mata_mata layout to typed fields so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind, which finds thirteen child views by id in a fixed order and only then calls the private
 * constructor. A layout lacking any of them makes bind throw a NullPointerException naming the
 * first absent id, so any binding that gets created holds every field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.CustomViewPager;

public final class FragmentTabelaMataMataBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts whatever view it receives to ConstraintLayout, so a root of
   * another type throws ClassCastException, but only after all thirteen lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind never passes null,
   * so code holding a binding needs no null checks on them.
   */
  @NonNull
  public final AppBarLayout appBarTabela;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ProgressBar progressBarLoadingPage;

  @NonNull
  public final TabLayout tabsLayoutTabela;

  @NonNull
  public final Toolbar toolbarPostShots;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Typed as the app's own CustomViewPager; the generic lookup result is cast to this class on
   * assignment in bind, so a plain view with this id fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CustomViewPager viewPageTabela;

  /**
   * Private, so bind is the only way to create a binding and every instance has passed the full
   * set of lookups.
   */
  private FragmentTabelaMataMataBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarTabela, @NonNull LinearLayout btnVerifIntern,
      @NonNull ImageView imgGoBackPage, @NonNull ImageView imgShare,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoadding, @NonNull LinearLayout layoutNotData,
      @NonNull ProgressBar progressBarLoadingPage, @NonNull TabLayout tabsLayoutTabela,
      @NonNull Toolbar toolbarPostShots, @NonNull TextView txtTolbarTitle,
      @NonNull CustomViewPager viewPageTabela) {
    this.rootView = rootView;
    this.appBarTabela = appBarTabela;
    this.btnVerifIntern = btnVerifIntern;
    this.imgGoBackPage = imgGoBackPage;
    this.imgShare = imgShare;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.progressBarLoadingPage = progressBarLoadingPage;
    this.tabsLayoutTabela = tabsLayoutTabela;
    this.toolbarPostShots = toolbarPostShots;
    this.txtTolbarTitle = txtTolbarTitle;
    this.viewPageTabela = viewPageTabela;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the layout params on the layout's root element, and
   * the root is left unattached.
   */
  @NonNull
  public static FragmentTabelaMataMataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabelaMataMataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching always
    // waits for the step below, because inflating with true would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_tabela_mata_mata, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabelaMataMataBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order; with imgGoBackPage and imgShare both absent, the break fires at
    // imgGoBackPage and imgShare is never searched, so the error names only the earlier one.
    missingId: {
      id = R.id.appBarTabela;
      AppBarLayout appBarTabela = ViewBindings.findChildViewById(rootView, id);
      if (appBarTabela == null) {
        break missingId;
      }

      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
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

      id = R.id.progressBarLoadingPage;
      ProgressBar progressBarLoadingPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoadingPage == null) {
        break missingId;
      }

      id = R.id.tabsLayoutTabela;
      TabLayout tabsLayoutTabela = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayoutTabela == null) {
        break missingId;
      }

      id = R.id.toolbarPostShots;
      Toolbar toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPageTabela;
      CustomViewPager viewPageTabela = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTabela == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the ConstraintLayout cast here is the
      // last point at which bind can fail.
      return new FragmentTabelaMataMataBinding((ConstraintLayout) rootView, appBarTabela,
          btnVerifIntern, imgGoBackPage, imgShare, layoutAll, layoutError, layoutLoadding,
          layoutNotData, progressBarLoadingPage, tabsLayoutTabela, toolbarPostShots,
          txtTolbarTitle, viewPageTabela);
    }
    // Gives the full resource name, for example "braranix.futly.top:id/imgShare" when imgShare is
    // the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as an exception rather than as a null field, so a layout edit
    // that drops or renames any of these ids fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
