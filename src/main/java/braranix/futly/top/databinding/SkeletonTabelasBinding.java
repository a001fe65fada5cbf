/*
 * Holds references to the 22 child views of the skeleton_tabelas layout, whose root must be a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required id in a fixed order and creates an instance only when all of them are
 * found; otherwise it throws, naming the first id that was absent. The constructor is private, so
 * bind is the only way to get an instance, and every field of a returned binding is non-null and
 * final.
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
 * Every field is typed as plain View, so callers get only the View API from it and must cast to
 * use a more specific type; the root stays private and is reached through getRoot.
 */
public final class SkeletonTabelasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from id r34rgr, which bind checks first, so when several ids are missing the error names
   * this one.
   */
  @NonNull
  public final View r34rgr;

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
   * Comes from id tv_date_2, not tv_date2_1, while tv_date2 goes to tvDate2; tvDate31 and tvDate41
   * follow the same pattern with tv_date_3 and tv_date_4. The two-digit fields such as tvDate12
   * come from ids such as tv_date1_2.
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
   * Private, so only bind calls it, after checking that every argument is non-null.
   */
  private SkeletonTabelasBinding(@NonNull ConstraintLayout rootView, @NonNull View r34rgr,
      @NonNull View tvDate, @NonNull View tvDate1, @NonNull View tvDate12,
      @NonNull View tvDate13, @NonNull View tvDate14, @NonNull View tvDate2,
      @NonNull View tvDate21, @NonNull View tvDate22, @NonNull View tvDate23,
      @NonNull View tvDate24, @NonNull View tvDate3, @NonNull View tvDate31,
      @NonNull View tvDate32, @NonNull View tvDate33, @NonNull View tvDate34,
      @NonNull View tvDate4, @NonNull View tvDate41, @NonNull View tvDate42,
      @NonNull View tvDate43, @NonNull View tvDate44, @NonNull View tvShare) {
    this.rootView = rootView;
    this.r34rgr = r34rgr;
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
   * Returns the ConstraintLayout given to bind; showing it shows the views these fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes in the XML are not applied.
   */
  @NonNull
  public static SkeletonTabelasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonTabelasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. The parent is given only so the inflater can
    // build layout params for the root. If attaching were done here, the inflater would return the
    // parent rather than the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.skeleton_tabelas, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonTabelasBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // Any failed lookup breaks out of this block to the error path below; reaching its return
    // means all 22 views were found.
    missingId: {
      id = R.id.r34rgr;
      View r34rgr = ViewBindings.findChildViewById(rootView, id);
      if (r34rgr == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if it
      // contains all of these ids.
      return new SkeletonTabelasBinding((ConstraintLayout) rootView, r34rgr, tvDate, tvDate1,
          tvDate12, tvDate13, tvDate14, tvDate2, tvDate21, tvDate22, tvDate23, tvDate24, tvDate3,
          tvDate31, tvDate32, tvDate33, tvDate34, tvDate4, tvDate41, tvDate42, tvDate43, tvDate44,
          tvShare);
    }
    // The name has the form package:type/entry, e.g. "braranix.futly.top:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the resource name
    // of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
