/*
 * Turns the activity_denunciar_publicacao layout into one object that holds its views. inflate
 * builds the view tree and passes it to bind. bind looks up twelve required child views by id, in
 * the order the fields are declared, and hands them with the root to the private constructor. The
 * five optDenuncia rows are separate fields, not a collection, so code that treats them alike must
 * name each one. If any lookup fails, bind throws a NullPointerException naming that id instead of
 * returning a partial binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

public final class ActivityDenunciarPublicacaoBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to LinearLayout, so a layout with a different root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutOptSelected;

  @NonNull
  public final LinearLayout layoutSelectOpt;

  /**
   * The five optDenuncia rows share one type, but bind checks each one on its own, so a single
   * absent row makes the whole binding fail.
   */
  @NonNull
  public final LinearLayout optDenuncia1;

  @NonNull
  public final LinearLayout optDenuncia2;

  @NonNull
  public final LinearLayout optDenuncia3;

  @NonNull
  public final LinearLayout optDenuncia4;

  @NonNull
  public final LinearLayout optDenuncia5;

  /**
   * Typed NestedScrollView; the generic lookup in bind throws ClassCastException if a view of
   * another class carries this id.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView titleHeaderPage;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final MaterialToolbar toolbarPostShots;

  private ActivityDenunciarPublicacaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGoBackPage, @NonNull LinearLayout layoutOptSelected,
      @NonNull LinearLayout layoutSelectOpt, @NonNull LinearLayout optDenuncia1,
      @NonNull LinearLayout optDenuncia2, @NonNull LinearLayout optDenuncia3,
      @NonNull LinearLayout optDenuncia4, @NonNull LinearLayout optDenuncia5,
      @NonNull NestedScrollView scrollView2, @NonNull TextView titleHeaderPage,
      @NonNull TextView titlePage, @NonNull MaterialToolbar toolbarPostShots) {
    this.rootView = rootView;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutOptSelected = layoutOptSelected;
    this.layoutSelectOpt = layoutSelectOpt;
    this.optDenuncia1 = optDenuncia1;
    this.optDenuncia2 = optDenuncia2;
    this.optDenuncia3 = optDenuncia3;
    this.optDenuncia4 = optDenuncia4;
    this.optDenuncia5 = optDenuncia5;
    this.scrollView2 = scrollView2;
    this.titleHeaderPage = titleHeaderPage;
    this.titlePage = titlePage;
    this.toolbarPostShots = toolbarPostShots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDenunciarPublicacaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDenunciarPublicacaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the inflated root, which bind needs, not the parent.
    // parent still supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_denunciar_publicacao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDenunciarPublicacaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still holds the failing id. If
      // imgGoBackPage and titlePage are both absent, only imgGoBackPage is reported, because it is
      // checked first.
      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.layoutOptSelected;
      LinearLayout layoutOptSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptSelected == null) {
        break missingId;
      }

      id = R.id.layoutSelectOpt;
      LinearLayout layoutSelectOpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectOpt == null) {
        break missingId;
      }

      id = R.id.optDenuncia1;
      LinearLayout optDenuncia1 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia1 == null) {
        break missingId;
      }

      id = R.id.optDenuncia2;
      LinearLayout optDenuncia2 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia2 == null) {
        break missingId;
      }

      id = R.id.optDenuncia3;
      LinearLayout optDenuncia3 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia3 == null) {
        break missingId;
      }

      id = R.id.optDenuncia4;
      LinearLayout optDenuncia4 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia4 == null) {
        break missingId;
      }

      id = R.id.optDenuncia5;
      LinearLayout optDenuncia5 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia5 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.titleHeaderPage;
      TextView titleHeaderPage = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderPage == null) {
        break missingId;
      }

      id = R.id.titlePage;
      TextView titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.toolbarPostShots;
      MaterialToolbar toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the arguments follow the
      // constructor's parameter order.
      return new ActivityDenunciarPublicacaoBinding((LinearLayout) rootView, imgGoBackPage,
          layoutOptSelected, layoutSelectOpt, optDenuncia1, optDenuncia2, optDenuncia3, optDenuncia4,
          optDenuncia5, scrollView2, titleHeaderPage, titlePage, toolbarPostShots);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
