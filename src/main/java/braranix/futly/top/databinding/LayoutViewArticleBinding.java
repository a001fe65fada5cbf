/*
 * Gives typed access to the nine required RecyclerViews of the layout_view_article layout, held
 * under a LinearLayout root. inflate builds the tree from that layout and passes it to bind, and
 * bind can also be called on an existing tree. bind looks up the nine ids one after another, stops
 * at the first that finds nothing, and otherwise builds the binding through the private
 * constructor. Every returned instance therefore holds all nine lists, but the binding sets no
 * adapters or layout managers on them.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * All fields are final, so the references cannot be swapped after bind has built the instance.
 */
public final class LayoutViewArticleBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; bind stores it as a LinearLayout via a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView admobArticle;

  @NonNull
  public final RecyclerView embedRSArticle;

  @NonNull
  public final RecyclerView recyclerArticleHeader;

  @NonNull
  public final RecyclerView recyclerArticleLink;

  @NonNull
  public final RecyclerView recyclerArticleListas;

  @NonNull
  public final RecyclerView recyclerArticleMidia;

  @NonNull
  public final RecyclerView recyclerArticleParagrafo;

  @NonNull
  public final RecyclerView recyclerArticleQuotes;

  @NonNull
  public final RecyclerView recyclerArticleTables;

  /**
   * Private, so bind is the only entry point, and it calls this only after all nine lookups have
   * passed.
   */
  private LayoutViewArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView admobArticle, @NonNull RecyclerView embedRSArticle,
      @NonNull RecyclerView recyclerArticleHeader, @NonNull RecyclerView recyclerArticleLink,
      @NonNull RecyclerView recyclerArticleListas, @NonNull RecyclerView recyclerArticleMidia,
      @NonNull RecyclerView recyclerArticleParagrafo, @NonNull RecyclerView recyclerArticleQuotes,
      @NonNull RecyclerView recyclerArticleTables) {
    this.rootView = rootView;
    this.admobArticle = admobArticle;
    this.embedRSArticle = embedRSArticle;
    this.recyclerArticleHeader = recyclerArticleHeader;
    this.recyclerArticleLink = recyclerArticleLink;
    this.recyclerArticleListas = recyclerArticleListas;
    this.recyclerArticleMidia = recyclerArticleMidia;
    this.recyclerArticleParagrafo = recyclerArticleParagrafo;
    this.recyclerArticleQuotes = recyclerArticleQuotes;
    this.recyclerArticleTables = recyclerArticleTables;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root joins parent only through the addView below;
    // attachToParent set to true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_view_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewArticleBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the throw it holds the id of the view that was not found.
    int id;
    // Any break jumps past the return to the error path; a single absent view is enough to make
    // bind throw.
    missingId: {
      id = R.id.admobArticle;
      // Searches the subtrees under rootView's children; rootView itself is never returned as a
      // match.
      RecyclerView admobArticle = ViewBindings.findChildViewById(rootView, id);
      if (admobArticle == null) {
        break missingId;
      }

      id = R.id.embedRSArticle;
      RecyclerView embedRSArticle = ViewBindings.findChildViewById(rootView, id);
      if (embedRSArticle == null) {
        break missingId;
      }

      id = R.id.recyclerArticleHeader;
      RecyclerView recyclerArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleHeader == null) {
        break missingId;
      }

      id = R.id.recyclerArticleLink;
      RecyclerView recyclerArticleLink = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleLink == null) {
        break missingId;
      }

      id = R.id.recyclerArticleListas;
      RecyclerView recyclerArticleListas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleListas == null) {
        break missingId;
      }

      id = R.id.recyclerArticleMidia;
      RecyclerView recyclerArticleMidia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleMidia == null) {
        break missingId;
      }

      id = R.id.recyclerArticleParagrafo;
      RecyclerView recyclerArticleParagrafo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleParagrafo == null) {
        break missingId;
      }

      id = R.id.recyclerArticleQuotes;
      RecyclerView recyclerArticleQuotes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleQuotes == null) {
        break missingId;
      }

      id = R.id.recyclerArticleTables;
      RecyclerView recyclerArticleTables = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArticleTables == null) {
        break missingId;
      }

      // Reached only with all nine lists found; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new LayoutViewArticleBinding((LinearLayout) rootView, admobArticle, embedRSArticle,
          recyclerArticleHeader, recyclerArticleLink, recyclerArticleListas, recyclerArticleMidia,
          recyclerArticleParagrafo, recyclerArticleQuotes, recyclerArticleTables);
    }
    // Because the checks run in field order, for example with both the quotes and the tables lists
    // absent, only the first is reported, as a message ending in id/recyclerArticleQuotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
