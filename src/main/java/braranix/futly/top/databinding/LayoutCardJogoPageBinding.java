/*
 * Wraps an inflated R.layout.layout_card_jogo_page tree in an object whose final fields hold the
 * root LinearLayout and twenty-six child views: nine LinearLayouts, four ImageViews and thirteen
 * TextViews. The inflate overloads inflate the layout, optionally add it to a parent and hand the
 * root to bind, which resolves every id before calling the private constructor. These ids, types
 * and lookup steps are the twenty-one that LayoutCardJogoBinding.bind checks, plus coverNewsJogo,
 * linearNewsJogo, progressBarAoVivo, shareJogo and txtTitleNewsJogo. A root that passes this bind
 * would therefore also pass that one. The result is either a fully filled instance or an
 * exception, never one with a null field.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutCardJogoPageBinding implements ViewBinding {
  /**
   * The View handed to bind, narrowed to LinearLayout. getRoot returns it, and it is the view a
   * caller adds to a hierarchy when inflating without attaching.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewJogo;

  @NonNull
  public final ImageView coverNewsJogo;

  @NonNull
  public final ImageView escudotime1;

  @NonNull
  public final ImageView escudotime2;

  @NonNull
  public final LinearLayout linearLayoutDateJogo;

  @NonNull
  public final LinearLayout linearLayoutTempJogo;

  @NonNull
  public final LinearLayout linearModoAoVivo;

  @NonNull
  public final LinearLayout linearModoEncerrado;

  @NonNull
  public final LinearLayout linearNewsJogo;

  @NonNull
  public final LinearLayout linearProgressBarAoVivo;

  @NonNull
  public final LinearLayout linearViewJogo;

  /**
   * Declared as LinearLayout, so the view under R.id.progressBarAoVivo must be a LinearLayout or a
   * subclass of it for bind to succeed.
   */
  @NonNull
  public final LinearLayout progressBarAoVivo;

  /**
   * Declared as ImageView; bind's lookup for R.id.shareJogo fails with ClassCastException if that
   * id belongs to a view of another class.
   */
  @NonNull
  public final ImageView shareJogo;

  @NonNull
  public final TextView txtDateJogo;

  @NonNull
  public final TextView txtHoraJogo;

  @NonNull
  public final TextView txtModoJogo;

  @NonNull
  public final TextView txtNameTime1;

  @NonNull
  public final TextView txtNameTime2;

  @NonNull
  public final TextView txtTempJogo;

  @NonNull
  public final TextView txtTempo;

  @NonNull
  public final TextView txtTitleNewsJogo;

  @NonNull
  public final TextView txtcampeonato;

  @NonNull
  public final TextView txtlocaljogo;

  @NonNull
  public final TextView txtplacartime1;

  @NonNull
  public final TextView txtplacartime2;

  @NonNull
  public final TextView txtplacartimes;

  /**
   * Private, so bind is the only caller; its null checks ensure that every one of these
   * twenty-seven arguments is non-null, and their order must match the call at the end of bind.
   */
  private LayoutCardJogoPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewJogo, @NonNull ImageView coverNewsJogo,
      @NonNull ImageView escudotime1, @NonNull ImageView escudotime2,
      @NonNull LinearLayout linearLayoutDateJogo, @NonNull LinearLayout linearLayoutTempJogo,
      @NonNull LinearLayout linearModoAoVivo, @NonNull LinearLayout linearModoEncerrado,
      @NonNull LinearLayout linearNewsJogo, @NonNull LinearLayout linearProgressBarAoVivo,
      @NonNull LinearLayout linearViewJogo, @NonNull LinearLayout progressBarAoVivo,
      @NonNull ImageView shareJogo, @NonNull TextView txtDateJogo, @NonNull TextView txtHoraJogo,
      @NonNull TextView txtModoJogo, @NonNull TextView txtNameTime1, @NonNull TextView txtNameTime2,
      @NonNull TextView txtTempJogo, @NonNull TextView txtTempo, @NonNull TextView txtTitleNewsJogo,
      @NonNull TextView txtcampeonato, @NonNull TextView txtlocaljogo,
      @NonNull TextView txtplacartime1, @NonNull TextView txtplacartime2,
      @NonNull TextView txtplacartimes) {
    this.rootView = rootView;
    this.cardViewJogo = cardViewJogo;
    this.coverNewsJogo = coverNewsJogo;
    this.escudotime1 = escudotime1;
    this.escudotime2 = escudotime2;
    this.linearLayoutDateJogo = linearLayoutDateJogo;
    this.linearLayoutTempJogo = linearLayoutTempJogo;
    this.linearModoAoVivo = linearModoAoVivo;
    this.linearModoEncerrado = linearModoEncerrado;
    this.linearNewsJogo = linearNewsJogo;
    this.linearProgressBarAoVivo = linearProgressBarAoVivo;
    this.linearViewJogo = linearViewJogo;
    this.progressBarAoVivo = progressBarAoVivo;
    this.shareJogo = shareJogo;
    this.txtDateJogo = txtDateJogo;
    this.txtHoraJogo = txtHoraJogo;
    this.txtModoJogo = txtModoJogo;
    this.txtNameTime1 = txtNameTime1;
    this.txtNameTime2 = txtNameTime2;
    this.txtTempJogo = txtTempJogo;
    this.txtTempo = txtTempo;
    this.txtTitleNewsJogo = txtTitleNewsJogo;
    this.txtcampeonato = txtcampeonato;
    this.txtlocaljogo = txtlocaljogo;
    this.txtplacartime1 = txtplacartime1;
    this.txtplacartime2 = txtplacartime2;
    this.txtplacartimes = txtplacartimes;
  }

  /**
   * The return type narrows ViewBinding's View to LinearLayout, so callers of getRoot need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardJogoPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a root that is attached nowhere and whose layout_ attributes
    // had no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardJogoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_card_jogo_page, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardJogoPageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return at the end of this block to the throw below; id then holds the
    // lookup that returned null.
    missingId: {
      // Lookups run in ASCII order of the ids. If coverNewsJogo and shareJogo are both absent, the
      // break happens at the second lookup and the message names coverNewsJogo.
      id = R.id.cardViewJogo;
      LinearLayout cardViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJogo == null) {
        break missingId;
      }

      id = R.id.coverNewsJogo;
      ImageView coverNewsJogo = ViewBindings.findChildViewById(rootView, id);
      if (coverNewsJogo == null) {
        break missingId;
      }

      id = R.id.escudotime1;
      ImageView escudotime1 = ViewBindings.findChildViewById(rootView, id);
      if (escudotime1 == null) {
        break missingId;
      }

      id = R.id.escudotime2;
      ImageView escudotime2 = ViewBindings.findChildViewById(rootView, id);
      if (escudotime2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutDateJogo;
      LinearLayout linearLayoutDateJogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDateJogo == null) {
        break missingId;
      }

      id = R.id.linearLayoutTempJogo;
      LinearLayout linearLayoutTempJogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTempJogo == null) {
        break missingId;
      }

      id = R.id.linearModoAoVivo;
      LinearLayout linearModoAoVivo = ViewBindings.findChildViewById(rootView, id);
      if (linearModoAoVivo == null) {
        break missingId;
      }

      id = R.id.linearModoEncerrado;
      LinearLayout linearModoEncerrado = ViewBindings.findChildViewById(rootView, id);
      if (linearModoEncerrado == null) {
        break missingId;
      }

      id = R.id.linearNewsJogo;
      LinearLayout linearNewsJogo = ViewBindings.findChildViewById(rootView, id);
      if (linearNewsJogo == null) {
        break missingId;
      }

      id = R.id.linearProgressBarAoVivo;
      LinearLayout linearProgressBarAoVivo = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBarAoVivo == null) {
        break missingId;
      }

      id = R.id.linearViewJogo;
      LinearLayout linearViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (linearViewJogo == null) {
        break missingId;
      }

      // The declared type of each local sets the cast on findChildViewById's generic result. Here
      // a view of another class under R.id.progressBarAoVivo throws ClassCastException instead of
      // producing null.
      id = R.id.progressBarAoVivo;
      LinearLayout progressBarAoVivo = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAoVivo == null) {
        break missingId;
      }

      id = R.id.shareJogo;
      ImageView shareJogo = ViewBindings.findChildViewById(rootView, id);
      if (shareJogo == null) {
        break missingId;
      }

      id = R.id.txtDateJogo;
      TextView txtDateJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtDateJogo == null) {
        break missingId;
      }

      id = R.id.txtHoraJogo;
      TextView txtHoraJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtHoraJogo == null) {
        break missingId;
      }

      id = R.id.txtModoJogo;
      TextView txtModoJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtModoJogo == null) {
        break missingId;
      }

      id = R.id.txtNameTime1;
      TextView txtNameTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTime1 == null) {
        break missingId;
      }

      id = R.id.txtNameTime2;
      TextView txtNameTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTime2 == null) {
        break missingId;
      }

      id = R.id.txtTempJogo;
      TextView txtTempJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtTempJogo == null) {
        break missingId;
      }

      id = R.id.txtTempo;
      TextView txtTempo = ViewBindings.findChildViewById(rootView, id);
      if (txtTempo == null) {
        break missingId;
      }

      // This is the only TextView here that LayoutCardJogoBinding does not also require; its
      // absence is reported only if all the lookups before it succeeded.
      id = R.id.txtTitleNewsJogo;
      TextView txtTitleNewsJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNewsJogo == null) {
        break missingId;
      }

      id = R.id.txtcampeonato;
      TextView txtcampeonato = ViewBindings.findChildViewById(rootView, id);
      if (txtcampeonato == null) {
        break missingId;
      }

      id = R.id.txtlocaljogo;
      TextView txtlocaljogo = ViewBindings.findChildViewById(rootView, id);
      if (txtlocaljogo == null) {
        break missingId;
      }

      id = R.id.txtplacartime1;
      TextView txtplacartime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtplacartime1 == null) {
        break missingId;
      }

      id = R.id.txtplacartime2;
      TextView txtplacartime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtplacartime2 == null) {
        break missingId;
      }

      // Twenty-sixth and last lookup; reaching the return below means every id resolved.
      id = R.id.txtplacartimes;
      TextView txtplacartimes = ViewBindings.findChildViewById(rootView, id);
      if (txtplacartimes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a missing child is
      // reported ahead of a wrong root class.
      return new LayoutCardJogoPageBinding((LinearLayout) rootView, cardViewJogo, coverNewsJogo,
          escudotime1, escudotime2, linearLayoutDateJogo, linearLayoutTempJogo, linearModoAoVivo,
          linearModoEncerrado, linearNewsJogo, linearProgressBarAoVivo, linearViewJogo,
          progressBarAoVivo, shareJogo, txtDateJogo, txtHoraJogo, txtModoJogo, txtNameTime1,
          txtNameTime2, txtTempJogo, txtTempo, txtTitleNewsJogo, txtcampeonato, txtlocaljogo,
          txtplacartime1, txtplacartime2, txtplacartimes);
    }
    // For a root lacking only txtTitleNewsJogo, id equals R.id.txtTitleNewsJogo here and
    // getResourceName puts that resource's full name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
