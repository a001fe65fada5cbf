/*
 * Binds activity_termos_uso_page, whose root LinearLayout is itself exposed as a field next to
 * three child views found by id. inflate creates the tree and passes it to bind, which either
 * returns a fully populated binding or throws, naming the first missing child.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

public final class ActivityTermosUsoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root instead of searching, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout ContentPagePolityc;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final WebView politica;

  @NonNull
  public final MaterialToolbar toolbarContato;

  private ActivityTermosUsoPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ContentPagePolityc, @NonNull ImageView imgGoBackPage,
      @NonNull WebView politica, @NonNull MaterialToolbar toolbarContato) {
    this.rootView = rootView;
    this.ContentPagePolityc = ContentPagePolityc;
    this.imgGoBackPage = imgGoBackPage;
    this.politica = politica;
    this.toolbarContato = toolbarContato;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermosUsoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermosUsoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. Attaching is done by hand below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_termos_uso_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermosUsoPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup or null check here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException at this point rather than the missing-view
      // exception.
      LinearLayout ContentPagePolityc = (LinearLayout) rootView;

      // Lookups start here, and every break comes after an assignment to id, so the error path
      // always has a defined id to report.
      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.politica;
      WebView politica = ViewBindings.findChildViewById(rootView, id);
      if (politica == null) {
        break missingId;
      }

      id = R.id.toolbarContato;
      MaterialToolbar toolbarContato = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContato == null) {
        break missingId;
      }

      // Passes the same root object twice: once as rootView for getRoot and once as
      // ContentPagePolityc.
      return new ActivityTermosUsoPageBinding((LinearLayout) rootView, ContentPagePolityc,
          imgGoBackPage, politica, toolbarContato);
    }
    // Turns the id of the first absent child into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
