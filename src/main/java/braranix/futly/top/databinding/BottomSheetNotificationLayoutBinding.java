/*
 * Binds the bottom_sheet_notification_layout tree to nine typed fields: LinearLayouts, an
 * ImageView, two RecyclerViews and a Toolbar, each looked up by id under the root LinearLayout.
 * inflate builds the tree and delegates to bind. bind resolves the ids one at a time in a fixed
 * order and throws before construction if any is absent, so a constructed binding never holds a
 * missing view. getRoot returns the same root view that bind received.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class BottomSheetNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifIntern;

  @NonNull
  public final ImageView closeModal;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutLoadding;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final RecyclerView recyclerLoadding;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private BottomSheetNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifIntern, @NonNull ImageView closeModal,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutLoadding, @NonNull LinearLayout layoutNotData,
      @NonNull RecyclerView recyclerData, @NonNull RecyclerView recyclerLoadding,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnVerifIntern = btnVerifIntern;
    this.closeModal = closeModal;
    this.layoutAll = layoutAll;
    this.layoutError = layoutError;
    this.layoutLoadding = layoutLoadding;
    this.layoutNotData = layoutNotData;
    this.recyclerData = recyclerData;
    this.recyclerLoadding = recyclerLoadding;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards means parent only shapes layout parameters
    // during inflation; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.bottom_sheet_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run from btn_verif_intern and closeModal through to toolbar. If both
      // closeModal and toolbar are absent, the break fires at closeModal and only that name is
      // reported.
      id = R.id.btn_verif_intern;
      LinearLayout btnVerifIntern = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifIntern == null) {
        break missingId;
      }

      id = R.id.closeModal;
      ImageView closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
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

      id = R.id.recyclerData;
      RecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.recyclerLoadding;
      RecyclerView recyclerLoadding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoadding == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new BottomSheetNotificationLayoutBinding((LinearLayout) rootView, btnVerifIntern,
          closeModal, layoutAll, layoutError, layoutLoadding, layoutNotData, recyclerData,
          recyclerLoadding, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
