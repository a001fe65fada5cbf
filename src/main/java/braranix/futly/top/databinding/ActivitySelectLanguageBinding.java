/*
 * Binds activity_select_language, whose root is a ConstraintLayout. inflate builds the tree and
 * calls bind. bind casts the root first, then looks up six descendants by id, and builds an
 * instance only when all six are found; otherwise it throws NullPointerException naming the first
 * missing id. The field ContentPagePolityc is the root itself rather than a looked-up child, so it
 * can never be the missing view.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. bind assigns the root to it instead of looking up an
   * id, so the two fields are always identical.
   */
  @NonNull
  public final ConstraintLayout ContentPagePolityc;

  @NonNull
  public final LinearLayout btnIdiomaEn;

  @NonNull
  public final LinearLayout btnIdiomaEs;

  @NonNull
  public final LinearLayout btnIdiomaPt;

  @NonNull
  public final ImageView imgGoBackPage;

  /**
   * A NestedScrollView found by id under the root; bind requires it like every other looked-up
   * field.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * Typed as MaterialToolbar from Material Components, so the layout view with id toolbarContato
   * must inflate as that class.
   */
  @NonNull
  public final MaterialToolbar toolbarContato;

  /**
   * Private; bind passes the root twice, once as rootView and once as ContentPagePolityc.
   */
  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ContentPagePolityc, @NonNull LinearLayout btnIdiomaEn,
      @NonNull LinearLayout btnIdiomaEs, @NonNull LinearLayout btnIdiomaPt,
      @NonNull ImageView imgGoBackPage, @NonNull NestedScrollView scrollView2,
      @NonNull MaterialToolbar toolbarContato) {
    this.rootView = rootView;
    this.ContentPagePolityc = ContentPagePolityc;
    this.btnIdiomaEn = btnIdiomaEn;
    this.btnIdiomaEs = btnIdiomaEs;
    this.btnIdiomaPt = btnIdiomaPt;
    this.imgGoBackPage = imgGoBackPage;
    this.scrollView2 = scrollView2;
    this.toolbarContato = toolbarContato;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked. In the other bindings shown, the cast comes
      // last.
      ConstraintLayout ContentPagePolityc = (ConstraintLayout) rootView;

      // The language buttons are checked en, es, pt in that order, then imgGoBackPage, scrollView2
      // and toolbarContato; the first absent one ends the block.
      id = R.id.btn_idioma_en;
      LinearLayout btnIdiomaEn = ViewBindings.findChildViewById(rootView, id);
      if (btnIdiomaEn == null) {
        break missingId;
      }

      id = R.id.btn_idioma_es;
      LinearLayout btnIdiomaEs = ViewBindings.findChildViewById(rootView, id);
      if (btnIdiomaEs == null) {
        break missingId;
      }

      id = R.id.btn_idioma_pt;
      LinearLayout btnIdiomaPt = ViewBindings.findChildViewById(rootView, id);
      if (btnIdiomaPt == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.toolbarContato;
      MaterialToolbar toolbarContato = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContato == null) {
        break missingId;
      }

      // The root was already cast above, so this second cast of the same object cannot fail here.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, ContentPagePolityc,
          btnIdiomaEn, btnIdiomaEs, btnIdiomaPt, imgGoBackPage, scrollView2, toolbarContato);
    }
    // Reached only after a break from one of the six lookups, never for ContentPagePolityc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
