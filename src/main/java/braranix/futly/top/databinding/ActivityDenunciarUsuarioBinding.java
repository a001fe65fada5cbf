/*
 * Turns the activity_denunciar_usuario layout into one object that holds its views. inflate builds
 * the view tree and passes its root to bind. bind finds eighteen required child views by id and
 * hands them, with the root, to the private constructor. The public final fields then give direct
 * access to the block and unblock rows, their progress bars, seven option rows, the scroll view,
 * titles and toolbar. The first view that cannot be found stops the binding with a
 * NullPointerException naming its id.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

public final class ActivityDenunciarUsuarioBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts to LinearLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBlockUser and btnDesblockUser are both required, so the binding fails if the layout lacks
   * either one, even when a screen shows only one of them.
   */
  @NonNull
  public final LinearLayout btnBlockUser;

  @NonNull
  public final LinearLayout btnDesblockUser;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutOptSelected;

  @NonNull
  public final LinearLayout layoutSelectOpt;

  /**
   * Seven separate optDenuncia fields rather than a list; each has its own lookup, and any one
   * being absent fails the binding.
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

  @NonNull
  public final LinearLayout optDenuncia6;

  @NonNull
  public final LinearLayout optDenuncia7;

  /**
   * Both progress bars are required as well; bind checks them after the option rows, so an absent
   * progress bar is reported only when every earlier view was found.
   */
  @NonNull
  public final ProgressBar progressBlock;

  @NonNull
  public final ProgressBar progressDesblockUser;

  /**
   * Typed NestedScrollView; the generic lookup throws ClassCastException at its assignment if
   * another class uses this id.
   */
  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView titleHeaderPage;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final MaterialToolbar toolbarPostShots;

  private ActivityDenunciarUsuarioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBlockUser, @NonNull LinearLayout btnDesblockUser,
      @NonNull ImageView imgGoBackPage, @NonNull LinearLayout layoutOptSelected,
      @NonNull LinearLayout layoutSelectOpt, @NonNull LinearLayout optDenuncia1,
      @NonNull LinearLayout optDenuncia2, @NonNull LinearLayout optDenuncia3,
      @NonNull LinearLayout optDenuncia4, @NonNull LinearLayout optDenuncia5,
      @NonNull LinearLayout optDenuncia6, @NonNull LinearLayout optDenuncia7,
      @NonNull ProgressBar progressBlock, @NonNull ProgressBar progressDesblockUser,
      @NonNull NestedScrollView scrollView2, @NonNull TextView titleHeaderPage,
      @NonNull TextView titlePage, @NonNull MaterialToolbar toolbarPostShots) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnDesblockUser = btnDesblockUser;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutOptSelected = layoutOptSelected;
    this.layoutSelectOpt = layoutSelectOpt;
    this.optDenuncia1 = optDenuncia1;
    this.optDenuncia2 = optDenuncia2;
    this.optDenuncia3 = optDenuncia3;
    this.optDenuncia4 = optDenuncia4;
    this.optDenuncia5 = optDenuncia5;
    this.optDenuncia6 = optDenuncia6;
    this.optDenuncia7 = optDenuncia7;
    this.progressBlock = progressBlock;
    this.progressDesblockUser = progressDesblockUser;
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
  public static ActivityDenunciarUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDenunciarUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, not the parent, so bind receives the right
    // view. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_denunciar_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDenunciarUsuarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that failed. If
      // btn_block_user and progress_block are both absent, only btn_block_user appears in the
      // message, because checks run in this order.
      id = R.id.btn_block_user;
      LinearLayout btnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btn_desblock_user;
      LinearLayout btnDesblockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnDesblockUser == null) {
        break missingId;
      }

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

      id = R.id.optDenuncia6;
      LinearLayout optDenuncia6 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia6 == null) {
        break missingId;
      }

      id = R.id.optDenuncia7;
      LinearLayout optDenuncia7 = ViewBindings.findChildViewById(rootView, id);
      if (optDenuncia7 == null) {
        break missingId;
      }

      // Checks continue in the same order as the field declarations, so adding a view in the
      // middle changes which id is reported when several are absent.
      id = R.id.progress_block;
      ProgressBar progressBlock = ViewBindings.findChildViewById(rootView, id);
      if (progressBlock == null) {
        break missingId;
      }

      id = R.id.progress_desblock_user;
      ProgressBar progressDesblockUser = ViewBindings.findChildViewById(rootView, id);
      if (progressDesblockUser == null) {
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

      // Reached only after all eighteen lookups succeed; the arguments must stay in the
      // constructor's parameter order, because several neighbouring parameters share the
      // LinearLayout type and a swap would still compile.
      return new ActivityDenunciarUsuarioBinding((LinearLayout) rootView, btnBlockUser,
          btnDesblockUser, imgGoBackPage, layoutOptSelected, layoutSelectOpt, optDenuncia1,
          optDenuncia2, optDenuncia3, optDenuncia4, optDenuncia5, optDenuncia6, optDenuncia7,
          progressBlock, progressDesblockUser, scrollView2, titleHeaderPage, titlePage,
          toolbarPostShots);
    }
    // getResourceName gives the full resource name of the failing id, so the message is readable
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
