/*
 * Wraps an inflated R.layout.layout_card_confronto_tabela tree in an object whose final fields
 * point at its root LinearLayout and at eight child views, so callers need no repeated id lookups.
 * Both inflate overloads lead into bind. Only bind calls the private constructor, so an instance
 * exists only after every child has been found with its declared type. Each call builds a new
 * object over the views it receives, and nothing is cached between calls.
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

public final class LayoutCardConfrontoTabelaBinding implements ViewBinding {
  /**
   * The View given to bind, narrowed to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtConfrontDataJogo;

  @NonNull
  public final TextView txtConfrontHorarioJogo;

  @NonNull
  public final TextView txtConfrontNameTime2;

  @NonNull
  public final TextView txtConfrontResultJogo;

  @NonNull
  public final TextView txtConfrontlocaljogo;

  /**
   * Declared as ImageView, so the view under this id must be an ImageView; a view of another class
   * makes bind throw ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ImageView txtConfrontoEscudoTime1;

  @NonNull
  public final ImageView txtConfrontoEscudoTime2;

  @NonNull
  public final TextView txtConfrontoNameTime1;

  /**
   * Only bind reaches this constructor, and its checks ensure that no argument here is null.
   */
  private LayoutCardConfrontoTabelaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtConfrontDataJogo, @NonNull TextView txtConfrontHorarioJogo,
      @NonNull TextView txtConfrontNameTime2, @NonNull TextView txtConfrontResultJogo,
      @NonNull TextView txtConfrontlocaljogo, @NonNull ImageView txtConfrontoEscudoTime1,
      @NonNull ImageView txtConfrontoEscudoTime2, @NonNull TextView txtConfrontoNameTime1) {
    this.rootView = rootView;
    this.txtConfrontDataJogo = txtConfrontDataJogo;
    this.txtConfrontHorarioJogo = txtConfrontHorarioJogo;
    this.txtConfrontNameTime2 = txtConfrontNameTime2;
    this.txtConfrontResultJogo = txtConfrontResultJogo;
    this.txtConfrontlocaljogo = txtConfrontlocaljogo;
    this.txtConfrontoEscudoTime1 = txtConfrontoEscudoTime1;
    this.txtConfrontoEscudoTime2 = txtConfrontoEscudoTime2;
    this.txtConfrontoNameTime1 = txtConfrontoNameTime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardConfrontoTabelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardConfrontoTabelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent. The parent, if given, only supplies layout params, and attaching happens explicitly
    // below.
    View root = inflater.inflate(R.layout.layout_card_confronto_tabela, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardConfrontoTabelaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break leaves this block before the return and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      // Lookups run in ASCII order of the ids. If txtConfrontNameTime2 and txtConfrontoNameTime1
      // are both absent, the break comes at the third lookup and the message names
      // txtConfrontNameTime2.
      id = R.id.txtConfrontDataJogo;
      TextView txtConfrontDataJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontDataJogo == null) {
        break missingId;
      }

      id = R.id.txtConfrontHorarioJogo;
      TextView txtConfrontHorarioJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontHorarioJogo == null) {
        break missingId;
      }

      id = R.id.txtConfrontNameTime2;
      TextView txtConfrontNameTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontNameTime2 == null) {
        break missingId;
      }

      id = R.id.txtConfrontResultJogo;
      TextView txtConfrontResultJogo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontResultJogo == null) {
        break missingId;
      }

      id = R.id.txtConfrontlocaljogo;
      TextView txtConfrontlocaljogo = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontlocaljogo == null) {
        break missingId;
      }

      id = R.id.txtConfrontoEscudoTime1;
      ImageView txtConfrontoEscudoTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontoEscudoTime1 == null) {
        break missingId;
      }

      id = R.id.txtConfrontoEscudoTime2;
      ImageView txtConfrontoEscudoTime2 = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontoEscudoTime2 == null) {
        break missingId;
      }

      id = R.id.txtConfrontoNameTime1;
      TextView txtConfrontoNameTime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtConfrontoNameTime1 == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutCardConfrontoTabelaBinding((LinearLayout) rootView, txtConfrontDataJogo,
          txtConfrontHorarioJogo, txtConfrontNameTime2, txtConfrontResultJogo, txtConfrontlocaljogo,
          txtConfrontoEscudoTime1, txtConfrontoEscudoTime2, txtConfrontoNameTime1);
    }
    // getResourceName expands the numeric id into its full package:type/entry name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
