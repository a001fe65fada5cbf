/*
 * Holds typed references to the nine required child views of fragment_tabela_fase_grupo and its
 * ConstraintLayout root. Callers obtain an instance through inflate, which builds the tree and
 * passes its root to bind, or by calling bind on a tree they already have. bind checks ids one
 * after another and constructs the binding only if every lookup succeeds; the first failure throws
 * with that id's resource name. Fields are final and set once, so the binding never changes
 * afterwards.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import braranix.futly.top.R;

public final class FragmentTabelaFaseGrupoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarTabela;

  @NonNull
  public final ImageButton imgGoBackPage;

  @NonNull
  public final ImageButton imgShare;

  @NonNull
  public final ProgressBar progressBarPageIndex;

  @NonNull
  public final LinearLayout swipeTabela;

  @NonNull
  public final TabLayout tabsLayoutTabela;

  @NonNull
  public final Toolbar toolbarTabelaView;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final ViewPager2 viewPageTabela;

  /**
   * Called solely from bind, where a null for any argument has already caused an exception, so
   * nothing is checked here.
   */
  private FragmentTabelaFaseGrupoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarTabela, @NonNull ImageButton imgGoBackPage,
      @NonNull ImageButton imgShare, @NonNull ProgressBar progressBarPageIndex,
      @NonNull LinearLayout swipeTabela, @NonNull TabLayout tabsLayoutTabela,
      @NonNull Toolbar toolbarTabelaView, @NonNull TextView txtTolbarTitle,
      @NonNull ViewPager2 viewPageTabela) {
    this.rootView = rootView;
    this.appBarTabela = appBarTabela;
    this.imgGoBackPage = imgGoBackPage;
    this.imgShare = imgShare;
    this.progressBarPageIndex = progressBarPageIndex;
    this.swipeTabela = swipeTabela;
    this.tabsLayoutTabela = tabsLayoutTabela;
    this.toolbarTabelaView = toolbarTabelaView;
    this.txtTolbarTitle = txtTolbarTitle;
    this.viewPageTabela = viewPageTabela;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and leaves it detached; the root's layout_ attributes go unused
   * without a parent.
   */
  @NonNull
  public static FragmentTabelaFaseGrupoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabelaFaseGrupoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent
    // determine the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_tabela_fase_grupo, parent, false);
    // parent is required when attaching, since it is used without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id is reported: only the first absent view is named, even if
   * several are missing.
   */
  @NonNull
  public static FragmentTabelaFaseGrupoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving the block by break bypasses the constructor call. For instance, if txtTolbarTitle is
    // absent, seven lookups succeed, id becomes R.id.txtTolbarTitle, and that id is reported.
    missingId: {
      id = R.id.appBarTabela;
      AppBarLayout appBarTabela = ViewBindings.findChildViewById(rootView, id);
      if (appBarTabela == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageButton imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageButton imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.progressBarPageIndex;
      ProgressBar progressBarPageIndex = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPageIndex == null) {
        break missingId;
      }

      id = R.id.swipeTabela;
      // Retrieved as a LinearLayout; the cast at this assignment throws ClassCastException if the
      // view with this id has another class.
      LinearLayout swipeTabela = ViewBindings.findChildViewById(rootView, id);
      if (swipeTabela == null) {
        break missingId;
      }

      id = R.id.tabsLayoutTabela;
      TabLayout tabsLayoutTabela = ViewBindings.findChildViewById(rootView, id);
      if (tabsLayoutTabela == null) {
        break missingId;
      }

      id = R.id.toolbarTabelaView;
      Toolbar toolbarTabelaView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTabelaView == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPageTabela;
      ViewPager2 viewPageTabela = ViewBindings.findChildViewById(rootView, id);
      if (viewPageTabela == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws, even when all nine children
      // exist.
      return new FragmentTabelaFaseGrupoBinding((ConstraintLayout) rootView, appBarTabela,
          imgGoBackPage, imgShare, progressBarPageIndex, swipeTabela, tabsLayoutTabela,
          toolbarTabelaView, txtTolbarTitle, viewPageTabela);
    }
    // The resource name has the package:type/entry form, for example ending in
    // ":id/txtTolbarTitle" in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
