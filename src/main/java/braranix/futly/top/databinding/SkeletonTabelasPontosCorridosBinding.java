/*
 * Holds references to the 21 child views of the skeleton_tabelas_pontos_corridos layout, whose
 * root must be a ConstraintLayout. It looks up the same tv_date and tv_share ids as
 * SkeletonTabelasBinding, except r34rgr. The inflate overloads create the tree and hand its root
 * to bind, which checks each id in a fixed order. bind builds an instance only when none is
 * missing and throws on the first one that is. The private constructor means every instance comes
 * from bind with all fields non-null.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * Fields are plain View references, enough for visibility or animation changes; anything
 * type-specific needs a cast.
 */
public final class SkeletonTabelasPontosCorridosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View tvDate1;

  @NonNull
  public final View tvDate12;

  @NonNull
  public final View tvDate13;

  @NonNull
  public final View tvDate14;

  @NonNull
  public final View tvDate2;

  /**
   * Comes from id tv_date_2, while tvDate2 comes from tv_date2; tvDate31 and tvDate41 likewise
   * come from tv_date_3 and tv_date_4, and names such as tvDate43 come from ids such as
   * tv_date4_3.
   */
  @NonNull
  public final View tvDate21;

  @NonNull
  public final View tvDate22;

  @NonNull
  public final View tvDate23;

  @NonNull
  public final View tvDate24;

  @NonNull
  public final View tvDate3;

  @NonNull
  public final View tvDate31;

  @NonNull
  public final View tvDate32;

  @NonNull
  public final View tvDate33;

  @NonNull
  public final View tvDate34;

  @NonNull
  public final View tvDate4;

  @NonNull
  public final View tvDate41;

  @NonNull
  public final View tvDate42;

  @NonNull
  public final View tvDate43;

  @NonNull
  public final View tvDate44;

  @NonNull
  public final View tvShare;

  /**
   * Reached only from bind, which has already checked every view it passes.
   */
  private SkeletonTabelasPontosCorridosBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tvDate, @NonNull View tvDate1, @NonNull View tvDate12,
      @NonNull View tvDate13, @NonNull View tvDate14, @NonNull View tvDate2,
      @NonNull View tvDate21, @NonNull View tvDate22, @NonNull View tvDate23,
      @NonNull View tvDate24, @NonNull View tvDate3, @NonNull View tvDate31,
      @NonNull View tvDate32, @NonNull View tvDate33, @NonNull View tvDate34,
      @NonNull View tvDate4, @NonNull View tvDate41, @NonNull View tvDate42,
      @NonNull View tvDate43, @NonNull View tvDate44, @NonNull View tvShare) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate12 = tvDate12;
    this.tvDate13 = tvDate13;
    this.tvDate14 = tvDate14;
    this.tvDate2 = tvDate2;
    this.tvDate21 = tvDate21;
    this.tvDate22 = tvDate22;
    this.tvDate23 = tvDate23;
    this.tvDate24 = tvDate24;
    this.tvDate3 = tvDate3;
    this.tvDate31 = tvDate31;
    this.tvDate32 = tvDate32;
    this.tvDate33 = tvDate33;
    this.tvDate34 = tvDate34;
    this.tvDate4 = tvDate4;
    this.tvDate41 = tvDate41;
    this.tvDate42 = tvDate42;
    this.tvDate43 = tvDate43;
    this.tvDate44 = tvDate44;
    this.tvShare = tvShare;
  }

  /**
   * The root returned here is the view that was passed to bind, so it is the view to add to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params
   * and the root is left unattached.
   */
  @NonNull
  public static SkeletonTabelasPontosCorridosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTabelasPontosCorridosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.skeleton_tabelas_pontos_corridos, parent, false);
    // When this is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTabelasPontosCorridosBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path below can name the one that
    // failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw.
    missingId: {
      // tv_date is checked first here, so a layout missing several ids reports tv_date if it is
      // among them.
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      View tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date1_2;
      View tvDate12 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate12 == null) {
        break missingId;
      }

      id = R.id.tv_date1_3;
      View tvDate13 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate13 == null) {
        break missingId;
      }

      id = R.id.tv_date1_4;
      View tvDate14 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate14 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      View tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_2;
      View tvDate21 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate21 == null) {
        break missingId;
      }

      id = R.id.tv_date2_2;
      View tvDate22 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate22 == null) {
        break missingId;
      }

      id = R.id.tv_date2_3;
      View tvDate23 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate23 == null) {
        break missingId;
      }

      id = R.id.tv_date2_4;
      View tvDate24 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate24 == null) {
        break missingId;
      }

      id = R.id.tv_date3;
      View tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date_3;
      View tvDate31 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate31 == null) {
        break missingId;
      }

      id = R.id.tv_date3_2;
      View tvDate32 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate32 == null) {
        break missingId;
      }

      id = R.id.tv_date3_3;
      View tvDate33 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate33 == null) {
        break missingId;
      }

      id = R.id.tv_date3_4;
      View tvDate34 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate34 == null) {
        break missingId;
      }

      id = R.id.tv_date4;
      View tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_date_4;
      View tvDate41 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate41 == null) {
        break missingId;
      }

      id = R.id.tv_date4_2;
      View tvDate42 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate42 == null) {
        break missingId;
      }

      id = R.id.tv_date4_3;
      View tvDate43 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate43 == null) {
        break missingId;
      }

      id = R.id.tv_date4_4;
      View tvDate44 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate44 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every id was found.
      return new SkeletonTabelasPontosCorridosBinding((ConstraintLayout) rootView, tvDate, tvDate1,
          tvDate12, tvDate13, tvDate14, tvDate2, tvDate21, tvDate22, tvDate23, tvDate24, tvDate3,
          tvDate31, tvDate32, tvDate33, tvDate34, tvDate4, tvDate41, tvDate42, tvDate43, tvDate44,
          tvShare);
    }
    // Gives the full name, e.g. "braranix.futly.top:id/tv_date1_2".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; the message ends with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
