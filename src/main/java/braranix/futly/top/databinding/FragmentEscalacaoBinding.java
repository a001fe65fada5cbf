/*
 * Binds the eighteen required views of the fragment_escalacao layout to typed final fields, and
 * holds the layout's top-level view as a LinearLayout. Many of the views come in matched pairs
 * named One and Two, plus campo01 and campo02. inflate builds the tree and passes its root to
 * bind. bind checks each id in field order and either constructs the instance through the private
 * constructor or throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentEscalacaoBinding implements ViewBinding {
  /**
   * Comes from bind's cast of the root to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  /**
   * campo01 and campo02 are looked up separately and must both exist; a layout with only one of
   * them fails in bind.
   */
  @NonNull
  public final ImageView campo01;

  @NonNull
  public final ImageView campo02;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNotData;

  /**
   * Each field ending in One has a Two counterpart looked up right after it, so when both views of
   * a pair are missing, bind reports the One id.
   */
  @NonNull
  public final LinearLayout layoutNotEscalacaoOne;

  @NonNull
  public final LinearLayout layoutNotEscalacaoTwo;

  @NonNull
  public final ImageView logoTimeEscalacaoOne;

  @NonNull
  public final ImageView logoTimeEscalacaoTwo;

  @NonNull
  public final RecyclerView recyclerEscalacaoOne;

  @NonNull
  public final RecyclerView recyclerEscalacaoTwo;

  /**
   * Unlike the swipe containers in the other two bindings, which use R.id.swipePage, this one is
   * looked up by R.id.swipeEstatistica.
   */
  @NonNull
  public final SwipeRefreshLayout swipeEstatistica;

  @NonNull
  public final TextView txtFormacaoEscalacaoOne;

  @NonNull
  public final TextView txtFormacaoEscalacaoTwo;

  @NonNull
  public final TextView txtNomeTimeEscalacaoOne;

  @NonNull
  public final TextView txtNomeTimeEscalacaoTwo;

  /**
   * Private; bind is its only caller and passes views already checked for null in field order.
   */
  private FragmentEscalacaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull ImageView campo01, @NonNull ImageView campo02,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoadding, @NonNull LinearLayout layoutNotData,
      @NonNull LinearLayout layoutNotEscalacaoOne, @NonNull LinearLayout layoutNotEscalacaoTwo,
      @NonNull ImageView logoTimeEscalacaoOne, @NonNull ImageView logoTimeEscalacaoTwo,
      @NonNull RecyclerView recyclerEscalacaoOne, @NonNull RecyclerView recyclerEscalacaoTwo,
      @NonNull SwipeRefreshLayout swipeEstatistica, @NonNull TextView txtFormacaoEscalacaoOne,
      @NonNull TextView txtFormacaoEscalacaoTwo, @NonNull TextView txtNomeTimeEscalacaoOne,
      @NonNull TextView txtNomeTimeEscalacaoTwo) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.campo01 = campo01;
    this.campo02 = campo02;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.layoutNotEscalacaoOne = layoutNotEscalacaoOne;
    this.layoutNotEscalacaoTwo = layoutNotEscalacaoTwo;
    this.logoTimeEscalacaoOne = logoTimeEscalacaoOne;
    this.logoTimeEscalacaoTwo = logoTimeEscalacaoTwo;
    this.recyclerEscalacaoOne = recyclerEscalacaoOne;
    this.recyclerEscalacaoTwo = recyclerEscalacaoTwo;
    this.swipeEstatistica = swipeEstatistica;
    this.txtFormacaoEscalacaoOne = txtFormacaoEscalacaoOne;
    this.txtFormacaoEscalacaoTwo = txtFormacaoEscalacaoTwo;
    this.txtNomeTimeEscalacaoOne = txtNomeTimeEscalacaoOne;
    this.txtNomeTimeEscalacaoTwo = txtNomeTimeEscalacaoTwo;
  }

  /**
   * Returns the LinearLayout root so callers need no cast from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscalacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscalacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so inflate returns the
    // layout's own root, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_escalacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscalacaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every failed check breaks out of this labeled block to the exception code; only a full pass
    // reaches the return inside it.
    missingId: {
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.campo01;
      // The generic lookup result is cast to ImageView on assignment, so a view of another class
      // under this id throws ClassCastException before the null check.
      ImageView campo01 = ViewBindings.findChildViewById(rootView, id);
      if (campo01 == null) {
        break missingId;
      }

      id = R.id.campo02;
      ImageView campo02 = ViewBindings.findChildViewById(rootView, id);
      if (campo02 == null) {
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

      id = R.id.layoutNotEscalacaoOne;
      LinearLayout layoutNotEscalacaoOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotEscalacaoOne == null) {
        break missingId;
      }

      id = R.id.layoutNotEscalacaoTwo;
      LinearLayout layoutNotEscalacaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotEscalacaoTwo == null) {
        break missingId;
      }

      id = R.id.logoTimeEscalacaoOne;
      ImageView logoTimeEscalacaoOne = ViewBindings.findChildViewById(rootView, id);
      if (logoTimeEscalacaoOne == null) {
        break missingId;
      }

      id = R.id.logoTimeEscalacaoTwo;
      ImageView logoTimeEscalacaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (logoTimeEscalacaoTwo == null) {
        break missingId;
      }

      // If recyclerEscalacaoOne is missing, the eleven lookups before it pass, the break leaves id
      // as R.id.recyclerEscalacaoOne, and recyclerEscalacaoTwo and the later views go unchecked.
      id = R.id.recyclerEscalacaoOne;
      RecyclerView recyclerEscalacaoOne = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEscalacaoOne == null) {
        break missingId;
      }

      id = R.id.recyclerEscalacaoTwo;
      RecyclerView recyclerEscalacaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEscalacaoTwo == null) {
        break missingId;
      }

      id = R.id.swipeEstatistica;
      SwipeRefreshLayout swipeEstatistica = ViewBindings.findChildViewById(rootView, id);
      if (swipeEstatistica == null) {
        break missingId;
      }

      id = R.id.txtFormacaoEscalacaoOne;
      TextView txtFormacaoEscalacaoOne = ViewBindings.findChildViewById(rootView, id);
      if (txtFormacaoEscalacaoOne == null) {
        break missingId;
      }

      id = R.id.txtFormacaoEscalacaoTwo;
      TextView txtFormacaoEscalacaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtFormacaoEscalacaoTwo == null) {
        break missingId;
      }

      id = R.id.txtNomeTimeEscalacaoOne;
      TextView txtNomeTimeEscalacaoOne = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeTimeEscalacaoOne == null) {
        break missingId;
      }

      id = R.id.txtNomeTimeEscalacaoTwo;
      TextView txtNomeTimeEscalacaoTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeTimeEscalacaoTwo == null) {
        break missingId;
      }

      // Runs only after all eighteen views are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentEscalacaoBinding((LinearLayout) rootView, btnVerifIntern, campo01, campo02,
          layoutAll, layoutError, layoutLoadding, layoutNotData, layoutNotEscalacaoOne,
          layoutNotEscalacaoTwo, logoTimeEscalacaoOne, logoTimeEscalacaoTwo, recyclerEscalacaoOne,
          recyclerEscalacaoTwo, swipeEstatistica, txtFormacaoEscalacaoOne, txtFormacaoEscalacaoTwo,
          txtNomeTimeEscalacaoOne, txtNomeTimeEscalacaoTwo);
    }
    // getResourceName yields the package:type/entry name, so the message ends with the missing
    // view's id name, for example id/recyclerEscalacaoOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
