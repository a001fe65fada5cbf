/*
 * Ties the views of the fragment_tabela_pontos_corridos layout to thirteen typed fields. Both
 * inflate overloads create the view tree and pass its root to bind, which looks up every child by
 * id in declaration order and calls the private constructor only once all are found. The first id
 * with no matching view stops the lookups and produces a NullPointerException carrying that id's
 * resource name, so a returned binding never has an empty field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentTabelaPontosCorridosBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout after the lookups, so the
   * layout's top element must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final, assigned once by the constructor and non-null once bind returns;
   * callers can use them directly.
   */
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

  /**
   * Two RecyclerView fields are required here; a layout with only recyclerTabela still fails, at
   * recyclerInfosAcesso, because that lookup comes first.
   */
  @NonNull
  public final RecyclerView recyclerInfosAcesso;

  @NonNull
  public final RecyclerView recyclerTabela;

  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * This is the androidx.appcompat Toolbar; a framework Toolbar under this id would pass the null
   * check but fail the cast on assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarPostShots;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentTabelaPontosCorridosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull ImageView imgGoBackPage,
      @NonNull ImageView imgShare, @NonNull LinearLayout layoutAll,
      @NonNull LinearLayout layoutError, @NonNull LinearLayout layoutLoadding,
      @NonNull LinearLayout layoutNotData, @NonNull ProgressBar progressBarLoadingPage,
      @NonNull RecyclerView recyclerInfosAcesso, @NonNull RecyclerView recyclerTabela,
      @NonNull NestedScrollView scrollView2, @NonNull Toolbar toolbarPostShots,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.imgGoBackPage = imgGoBackPage;
    this.imgShare = imgShare;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.progressBarLoadingPage = progressBarLoadingPage;
    this.recyclerInfosAcesso = recyclerInfosAcesso;
    this.recyclerTabela = recyclerTabela;
    this.scrollView2 = scrollView2;
    this.toolbarPostShots = toolbarPostShots;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabelaPontosCorridosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout params on the root element of the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabelaPontosCorridosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, since passing true would make inflate return the parent
    // rather than the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tabela_pontos_corridos, parent, false);
    // Adds the root afterwards when asked; a null parent with attachToParent true throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabelaPontosCorridosBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // The order below fixes which id is reported: if both layoutError and scrollView2 are missing,
    // the message names layoutError, since scrollView2 is never reached.
    missingId: {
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

      id = R.id.recyclerInfosAcesso;
      RecyclerView recyclerInfosAcesso = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfosAcesso == null) {
        break missingId;
      }

      id = R.id.recyclerTabela;
      RecyclerView recyclerTabela = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabela == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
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

      // Runs only after all thirteen lookups succeed; the root cast here is the one remaining
      // failure point.
      return new FragmentTabelaPontosCorridosBinding((ConstraintLayout) rootView, btnVerifIntern,
          imgGoBackPage, imgShare, layoutAll, layoutError, layoutLoadding, layoutNotData,
          progressBarLoadingPage, recyclerInfosAcesso, recyclerTabela, scrollView2, toolbarPostShots,
          txtTolbarTitle);
    }
    // Gives the full resource name, for example "braranix.futly.top:id/recyclerTabela" when that
    // is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the lookup failure as an exception at bind time, so removing or renaming any of
    // these ids in the layout breaks every caller on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
