/*
 * Binds the layout_prime layout: the inflate methods create its tree, and bind looks up its five
 * required children in order, stopping at the first missing one with a NullPointerException that
 * names its id. Once built, the object holds only those views plus the LinearLayout root that
 * getRoot returns.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutPrimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id btn_assinar, whose snake-case spelling differs from this field's name.
   */
  @NonNull
  public final LinearLayout btnAssinar;

  @NonNull
  public final RecyclerView recyclerListPrime;

  @NonNull
  public final TextView titlePrime;

  @NonNull
  public final TextView typePrime;

  @NonNull
  public final TextView valuePrime;

  private LayoutPrimeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAssinar,
      @NonNull RecyclerView recyclerListPrime, @NonNull TextView titlePrime,
      @NonNull TextView typePrime, @NonNull TextView valuePrime) {
    this.rootView = rootView;
    this.btnAssinar = btnAssinar;
    this.recyclerListPrime = recyclerListPrime;
    this.titlePrime = titlePrime;
    this.typePrime = typePrime;
    this.valuePrime = valuePrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_prime, parent, false);
    // Requires a non-null parent when attachToParent is true. The tree is attached before bind
    // runs, so a failing bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both titlePrime and valuePrime absent, the
      // message names titlePrime.
      id = R.id.btn_assinar;
      LinearLayout btnAssinar = ViewBindings.findChildViewById(rootView, id);
      if (btnAssinar == null) {
        break missingId;
      }

      id = R.id.recyclerListPrime;
      RecyclerView recyclerListPrime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListPrime == null) {
        break missingId;
      }

      id = R.id.titlePrime;
      TextView titlePrime = ViewBindings.findChildViewById(rootView, id);
      if (titlePrime == null) {
        break missingId;
      }

      id = R.id.typePrime;
      TextView typePrime = ViewBindings.findChildViewById(rootView, id);
      if (typePrime == null) {
        break missingId;
      }

      id = R.id.valuePrime;
      TextView valuePrime = ViewBindings.findChildViewById(rootView, id);
      if (valuePrime == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutPrimeBinding((LinearLayout) rootView, btnAssinar, recyclerListPrime,
          titlePrime, typePrime, valuePrime);
    }
    // id still holds the failing lookup's id here, which getResourceName converts to its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
