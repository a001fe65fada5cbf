/*
 * Binds the activity_politica_page layout: a back ImageView, a WebView and a MaterialToolbar, plus
 * ContentPagePolityc, which is the LinearLayout root itself. inflate builds the tree, optionally
 * attaches it, and then calls bind. bind checks the three ids it looks up and throws with the name
 * of any id that is absent.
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

public final class ActivityPoliticaPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ContentPagePolityc;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final WebView politica;

  @NonNull
  public final MaterialToolbar toolbarContato;

  private ActivityPoliticaPageBinding(@NonNull LinearLayout rootView,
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
  public static ActivityPoliticaPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoliticaPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_politica_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoliticaPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root that is not a LinearLayout raises
      // ClassCastException here, before any lookup. The error code cannot read id unset, because
      // every break follows an assignment.
      LinearLayout ContentPagePolityc = (LinearLayout) rootView;

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.politica;
      // The WebView is fetched like any other view, and bind does no WebView setup such as loading
      // content.
      WebView politica = ViewBindings.findChildViewById(rootView, id);
      if (politica == null) {
        break missingId;
      }

      id = R.id.toolbarContato;
      MaterialToolbar toolbarContato = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContato == null) {
        break missingId;
      }

      return new ActivityPoliticaPageBinding((LinearLayout) rootView, ContentPagePolityc,
          imgGoBackPage, politica, toolbarContato);
    }
    // Names the id that failed. For example, the message names R.id.politica when the back image
    // was found but the WebView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
