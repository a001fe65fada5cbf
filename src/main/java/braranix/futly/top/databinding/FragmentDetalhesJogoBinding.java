/*
 * Holds direct, typed references to the twenty-one required views of the fragment_detalhes_jogo
 * layout, so callers need no id lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind resolves each id under that root and builds an instance only when every view
 * is found; otherwise it throws a NullPointerException naming the first missing id. All fields are
 * final and set once in the private constructor, so an instance stays tied to one inflated tree,
 * whose top-level FrameLayout getRoot returns.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import braranix.futly.top.R;

public final class FragmentDetalhesJogoBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout; it is reachable only through getRoot and is typed
   * FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Resolved from R.id.btn_verif_intern, the one lookup here whose id is not spelled like its
   * field.
   */
  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final ImageView coverNewsJogo;

  @NonNull
  public final ImageView imgCampeonatoJogo;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutCampeonatoJogo;

  @NonNull
  public final LinearLayout layoutDataJogo;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutEstadioJogo;

  @NonNull
  public final LinearLayout layoutLivesJogo;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNewsJogo;

  @NonNull
  public final RecyclerView recyclerLives;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final SwipeRefreshLayout swipePage;

  @NonNull
  public final TextView txtCampeonatoJogo;

  @NonNull
  public final TextView txtDataJogo;

  @NonNull
  public final TextView txtEstadioJogo;

  @NonNull
  public final TextView txtLocalEstadioJogo;

  @NonNull
  public final TextView txtTitleNewsJogo;

  /**
   * Private, so bind is the only way to get an instance, and every instance holds twenty-one
   * references that passed bind's null checks; the constructor only assigns them.
   */
  private FragmentDetalhesJogoBinding(@NonNull FrameLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout btnVerifIntern, @NonNull ImageView coverNewsJogo,
      @NonNull ImageView imgCampeonatoJogo, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutCampeonatoJogo,
      @NonNull LinearLayout layoutDataJogo, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutEstadioJogo, @NonNull LinearLayout layoutLivesJogo,
      @NonNull LinearLayout layoutLoadding, @NonNull LinearLayout layoutNewsJogo,
      @NonNull RecyclerView recyclerLives, @NonNull NestedScrollView scrollPage,
      @NonNull SwipeRefreshLayout swipePage, @NonNull TextView txtCampeonatoJogo,
      @NonNull TextView txtDataJogo, @NonNull TextView txtEstadioJogo,
      @NonNull TextView txtLocalEstadioJogo, @NonNull TextView txtTitleNewsJogo) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnVerifIntern = btnVerifIntern;
    this.coverNewsJogo = coverNewsJogo;
    this.imgCampeonatoJogo = imgCampeonatoJogo;
    this.layoutAd = layoutAd;
    this.layoutAll = layoutAll;
    this.layoutCampeonatoJogo = layoutCampeonatoJogo;
    this.layoutDataJogo = layoutDataJogo;
    this.layoutError = layoutError;
    this.layoutEstadioJogo = layoutEstadioJogo;
    this.layoutLivesJogo = layoutLivesJogo;
    this.layoutLoadding = layoutLoadding;
    this.layoutNewsJogo = layoutNewsJogo;
    this.recyclerLives = recyclerLives;
    this.scrollPage = scrollPage;
    this.swipePage = swipePage;
    this.txtCampeonatoJogo = txtCampeonatoJogo;
    this.txtDataJogo = txtDataJogo;
    this.txtEstadioJogo = txtEstadioJogo;
    this.txtLocalEstadioJogo = txtLocalEstadioJogo;
    this.txtTitleNewsJogo = txtTitleNewsJogo;
  }

  /**
   * Narrows the View return type of ViewBinding to FrameLayout, so callers can use layout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent the inflater cannot build layout
   * params from the root element's layout attributes, so the returned root has none until it is
   * added to a container.
   */
  @NonNull
  public static FragmentDetalhesJogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalhesJogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attachToRoot is always
    // false so that inflate returns the inflated root itself rather than the parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.fragment_detalhes_jogo, parent, false);
    // Attaching is done here instead of by the inflater; a caller passing true must also pass a
    // non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the inflated tree makes bind throw, so neither inflate overload returns
    // a partial binding.
    return bind(root);
  }

  @NonNull
  public static FragmentDetalhesJogoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return and falls through to the exception code below;
    // the only normal exit is the constructor call at its end.
    missingId: {
      id = R.id.adView;
      // findChildViewById is generic, so assigning to a typed local casts the result; a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.coverNewsJogo;
      ImageView coverNewsJogo = ViewBindings.findChildViewById(rootView, id);
      if (coverNewsJogo == null) {
        break missingId;
      }

      id = R.id.imgCampeonatoJogo;
      ImageView imgCampeonatoJogo = ViewBindings.findChildViewById(rootView, id);
      if (imgCampeonatoJogo == null) {
        break missingId;
      }

      // Lookups run in field order, which decides the reported id when several views are missing;
      // if layoutAd and recyclerLives are both absent, the four earlier lookups succeed, this one
      // breaks with id set to R.id.layoutAd, and recyclerLives is never checked.
      id = R.id.layoutAd;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutCampeonatoJogo;
      LinearLayout layoutCampeonatoJogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCampeonatoJogo == null) {
        break missingId;
      }

      id = R.id.layoutDataJogo;
      LinearLayout layoutDataJogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataJogo == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutEstadioJogo;
      LinearLayout layoutEstadioJogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutEstadioJogo == null) {
        break missingId;
      }

      id = R.id.layoutLivesJogo;
      LinearLayout layoutLivesJogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLivesJogo == null) {
        break missingId;
      }

      id = R.id.layoutLoadding;
      LinearLayout layoutLoadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadding == null) {
        break missingId;
      }

      id = R.id.layoutNewsJogo;
      LinearLayout layoutNewsJogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsJogo == null) {
        break missingId;
      }

      id = R.id.recyclerLives;
      RecyclerView recyclerLives = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLives == null) {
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

      id = R.id.txtCampeonatoJogo;
      TextView txtCampeonatoJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtCampeonatoJogo == null) {
        break missingId;
      }

      id = R.id.txtDataJogo;
      TextView txtDataJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtDataJogo == null) {
        break missingId;
      }

      id = R.id.txtEstadioJogo;
      TextView txtEstadioJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtEstadioJogo == null) {
        break missingId;
      }

      id = R.id.txtLocalEstadioJogo;
      TextView txtLocalEstadioJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtLocalEstadioJogo == null) {
        break missingId;
      }

      id = R.id.txtTitleNewsJogo;
      TextView txtTitleNewsJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNewsJogo == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one children are found, so a layout whose top-level
      // view is not a FrameLayout fails here with ClassCastException, not a missing-id error.
      return new FragmentDetalhesJogoBinding((FrameLayout) rootView, adView, btnVerifIntern,
          coverNewsJogo, imgCampeonatoJogo, layoutAd, layoutAll, layoutCampeonatoJogo,
          layoutDataJogo, layoutError, layoutEstadioJogo, layoutLivesJogo, layoutLoadding,
          layoutNewsJogo, recyclerLives, scrollPage, swipePage, txtCampeonatoJogo, txtDataJogo,
          txtEstadioJogo, txtLocalEstadioJogo, txtTitleNewsJogo);
    }
    // getResourceName turns the int id into the package:type/entry form, so a missing layoutAd
    // gives a message ending in id/layoutAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
