/*
 * Wraps an inflated R.layout.layout_card_jogo tree in an object whose final fields hold the root
 * LinearLayout and twenty-one child views: seven LinearLayouts, two ImageViews and twelve
 * TextViews. The inflate overloads inflate the layout, optionally add it to a parent and then call
 * bind; a caller that already holds an inflated root calls bind directly. bind checks all
 * twenty-one ids in a fixed order and either returns the filled object or throws, so no field of a
 * live instance is null. The references are final, but the views behind them can still be changed
 * through them.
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

public final class LayoutCardJogoBinding implements ViewBinding {
  /**
   * The View handed to bind, narrowed to LinearLayout. When inflate runs with attachToParent
   * false, this is the view the caller still has to add to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewJogo;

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
  public final LinearLayout linearProgressBarAoVivo;

  @NonNull
  public final LinearLayout linearViewJogo;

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
   * Private, so bind is the only way to build an instance; the argument order must match the call
   * at the end of bind, field for field.
   */
  private LayoutCardJogoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewJogo, @NonNull ImageView escudotime1,
      @NonNull ImageView escudotime2, @NonNull LinearLayout linearLayoutDateJogo,
      @NonNull LinearLayout linearLayoutTempJogo, @NonNull LinearLayout linearModoAoVivo,
      @NonNull LinearLayout linearModoEncerrado, @NonNull LinearLayout linearProgressBarAoVivo,
      @NonNull LinearLayout linearViewJogo, @NonNull TextView txtDateJogo,
      @NonNull TextView txtHoraJogo, @NonNull TextView txtModoJogo, @NonNull TextView txtNameTime1,
      @NonNull TextView txtNameTime2, @NonNull TextView txtTempJogo, @NonNull TextView txtTempo,
      @NonNull TextView txtcampeonato, @NonNull TextView txtlocaljogo,
      @NonNull TextView txtplacartime1, @NonNull TextView txtplacartime2,
      @NonNull TextView txtplacartimes) {
    this.rootView = rootView;
    this.cardViewJogo = cardViewJogo;
    this.escudotime1 = escudotime1;
    this.escudotime2 = escudotime2;
    this.linearLayoutDateJogo = linearLayoutDateJogo;
    this.linearLayoutTempJogo = linearLayoutTempJogo;
    this.linearModoAoVivo = linearModoAoVivo;
    this.linearModoEncerrado = linearModoEncerrado;
    this.linearProgressBarAoVivo = linearProgressBarAoVivo;
    this.linearViewJogo = linearViewJogo;
    this.txtDateJogo = txtDateJogo;
    this.txtHoraJogo = txtHoraJogo;
    this.txtModoJogo = txtModoJogo;
    this.txtNameTime1 = txtNameTime1;
    this.txtNameTime2 = txtNameTime2;
    this.txtTempJogo = txtTempJogo;
    this.txtTempo = txtTempo;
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
  public static LayoutCardJogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root's own layout_ attributes get no parent to resolve
    // against, and the result is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardJogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself rather than parent.
    // Passing parent still lets the root's layout params be built for that parent type.
    View root = inflater.inflate(R.layout.layout_card_jogo, parent, false);
    // Calls addView on parent, so attachToParent true with a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardJogoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return at the end of this block and drops to the throw below, with id
    // naming the first lookup that came back null.
    missingId: {
      // Lookups follow ASCII order of the ids. If cardViewJogo and txtTempo are both absent, the
      // break comes here at the first lookup and the message names cardViewJogo; txtTempo is never
      // checked.
      id = R.id.cardViewJogo;
      LinearLayout cardViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewJogo == null) {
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

      // The declared type of the local sets the cast applied to findChildViewById's generic
      // result. A view of another class under this id throws ClassCastException here instead of
      // producing null.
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

      // Twenty-first and last lookup; reaching the return below means every id resolved.
      id = R.id.txtplacartimes;
      TextView txtplacartimes = ViewBindings.findChildViewById(rootView, id);
      if (txtplacartimes == null) {
        break missingId;
      }

      // The root is cast only at this point, so a missing child is reported before a root of the
      // wrong class would raise ClassCastException.
      return new LayoutCardJogoBinding((LinearLayout) rootView, cardViewJogo, escudotime1,
          escudotime2, linearLayoutDateJogo, linearLayoutTempJogo, linearModoAoVivo,
          linearModoEncerrado, linearProgressBarAoVivo, linearViewJogo, txtDateJogo, txtHoraJogo,
          txtModoJogo, txtNameTime1, txtNameTime2, txtTempJogo, txtTempo, txtcampeonato,
          txtlocaljogo, txtplacartime1, txtplacartime2, txtplacartimes);
    }
    // If the root lacks only txtTempo, id is R.id.txtTempo here and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
