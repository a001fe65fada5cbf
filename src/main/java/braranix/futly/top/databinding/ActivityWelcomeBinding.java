/*
 * Binds the activity_welcome layout: a LinearLayout root and eight children, namely two
 * LinearLayouts, five TextViews and a ProgressBar. Both inflate paths end in bind. bind finds each
 * child by id in a fixed order and returns a holder only when all eight exist; otherwise it throws
 * a NullPointerException naming the first absent id.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * Every public field is final and non-null after construction, so callers can use the references
 * without null checks for the binding's whole life.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAccept;

  @NonNull
  public final LinearLayout btnSelectIdioma;

  @NonNull
  public final TextView languageTxt;

  @NonNull
  public final TextView lerPolitica;

  @NonNull
  public final TextView modalTextDescription1;

  @NonNull
  public final TextView modalTextDescription2;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final TextView txtBtn;

  /**
   * Arguments arrive in the same order in which bind looks them up; several share the TextView
   * type, so swapped arguments would still compile.
   */
  private ActivityWelcomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAccept,
      @NonNull LinearLayout btnSelectIdioma, @NonNull TextView languageTxt,
      @NonNull TextView lerPolitica, @NonNull TextView modalTextDescription1,
      @NonNull TextView modalTextDescription2, @NonNull ProgressBar progressBarBtn,
      @NonNull TextView txtBtn) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnSelectIdioma = btnSelectIdioma;
    this.languageTxt = languageTxt;
    this.lerPolitica = lerPolitica;
    this.modalTextDescription1 = modalTextDescription1;
    this.modalTextDescription2 = modalTextDescription2;
    this.progressBarBtn = progressBarBtn;
    this.txtBtn = txtBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens in the next step, so
    // inflate's result is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Lookups stop at the first miss. If languageTxt is absent, btn_accept and btn_select_idioma
      // are found, id becomes R.id.languageTxt, and the five later ids are never checked.
      id = R.id.btn_accept;
      LinearLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_select_idioma;
      LinearLayout btnSelectIdioma = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectIdioma == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.lerPolitica;
      TextView lerPolitica = ViewBindings.findChildViewById(rootView, id);
      if (lerPolitica == null) {
        break missingId;
      }

      id = R.id.modalTextDescription1;
      TextView modalTextDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (modalTextDescription1 == null) {
        break missingId;
      }

      id = R.id.modalTextDescription2;
      TextView modalTextDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (modalTextDescription2 == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.txtBtn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root cast fails with ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityWelcomeBinding((LinearLayout) rootView, btnAccept, btnSelectIdioma,
          languageTxt, lerPolitica, modalTextDescription1, modalTextDescription2, progressBarBtn,
          txtBtn);
    }
    // Only the first missing id is named, so a layout missing several views reports them one at a
    // time across runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
