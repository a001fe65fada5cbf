/*
 * Wraps the bottom_sheet_layout view tree and keeps typed references to its three LinearLayout
 * children, btn_idioma_en, btn_idioma_es and btn_idioma_pt. Both inflate overloads end in bind.
 * bind looks each id up once and fails fast with a NullPointerException that names the first id it
 * cannot find, so the fields are set only when every view exists.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnIdiomaEn;

  @NonNull
  public final LinearLayout btnIdiomaEs;

  @NonNull
  public final LinearLayout btnIdiomaPt;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnIdiomaEn, @NonNull LinearLayout btnIdiomaEs,
      @NonNull LinearLayout btnIdiomaPt) {
    this.rootView = rootView;
    this.btnIdiomaEn = btnIdiomaEn;
    this.btnIdiomaEs = btnIdiomaEs;
    this.btnIdiomaPt = btnIdiomaPt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters and the view is
    // added by hand afterwards; if attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the order below. If btn_idioma_en exists but btn_idioma_es does
      // not, id still holds the btn_idioma_es id at the break, so the message names that view.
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

      return new BottomSheetLayoutBinding((LinearLayout) rootView, btnIdiomaEn, btnIdiomaEs,
          btnIdiomaPt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
