/*
 * Wraps an inflated layout_tempo_real tree, exposing its LinearLayout root and five RecyclerView
 * children as final fields. The inflate overloads create the tree and pass it to bind. bind
 * fetches each RecyclerView by ID in field order and builds the object, throwing if any is absent.
 * The wrapper only holds references and sets no adapter or layout manager on the lists.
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

public final class LayoutTempoRealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTPCAmarelo;

  @NonNull
  public final RecyclerView recyclerTPCVermelho;

  @NonNull
  public final RecyclerView recyclerTPGol;

  @NonNull
  public final RecyclerView recyclerTPLance;

  @NonNull
  public final RecyclerView recyclerTPSubstituicao;

  private LayoutTempoRealBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTPCAmarelo, @NonNull RecyclerView recyclerTPCVermelho,
      @NonNull RecyclerView recyclerTPGol, @NonNull RecyclerView recyclerTPLance,
      @NonNull RecyclerView recyclerTPSubstituicao) {
    this.rootView = rootView;
    this.recyclerTPCAmarelo = recyclerTPCAmarelo;
    this.recyclerTPCVermelho = recyclerTPCVermelho;
    this.recyclerTPGol = recyclerTPGol;
    this.recyclerTPLance = recyclerTPLance;
    this.recyclerTPSubstituicao = recyclerTPSubstituicao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTempoRealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTempoRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for the root's layout parameters. Attachment happens in the
    // following if, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_tempo_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTempoRealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run recyclerTPCAmarelo, recyclerTPCVermelho, recyclerTPGol, recyclerTPLance, then
    // recyclerTPSubstituicao. The first that returns null breaks out with id still set to its ID.
    // For example, a tree missing only recyclerTPLance fails after three successful lookups, with
    // id equal to R.id.recyclerTPLance.
    missingId: {
      id = R.id.recyclerTPCAmarelo;
      RecyclerView recyclerTPCAmarelo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTPCAmarelo == null) {
        break missingId;
      }

      id = R.id.recyclerTPCVermelho;
      RecyclerView recyclerTPCVermelho = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTPCVermelho == null) {
        break missingId;
      }

      id = R.id.recyclerTPGol;
      RecyclerView recyclerTPGol = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTPGol == null) {
        break missingId;
      }

      id = R.id.recyclerTPLance;
      RecyclerView recyclerTPLance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTPLance == null) {
        break missingId;
      }

      id = R.id.recyclerTPSubstituicao;
      RecyclerView recyclerTPSubstituicao = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTPSubstituicao == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a missing child is reported
      // before a root of the wrong type can cause ClassCastException.
      return new LayoutTempoRealBinding((LinearLayout) rootView, recyclerTPCAmarelo,
          recyclerTPCVermelho, recyclerTPGol, recyclerTPLance, recyclerTPSubstituicao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
