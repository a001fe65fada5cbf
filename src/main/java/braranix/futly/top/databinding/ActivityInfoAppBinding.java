/*
 * Holds typed references to the root and 11 child views of the activity_info_app layout. Both
 * inflate methods inflate the layout and delegate to bind. bind looks up each view in turn and
 * passes the full set to the private constructor. If any lookup returns null, it throws, naming
 * the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

/**
 * Instances exist only through bind, so every public field is final and non-null for the binding's
 * lifetime.
 */
public final class ActivityInfoAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataApp;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout linearOpt1;

  @NonNull
  public final LinearLayout linearOpt2;

  @NonNull
  public final LinearLayout linearOpt3;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final TextView textTitle3;

  /**
   * Typed as the AppCompat Toolbar; a view of another class under this id makes bind throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtNameTable;

  @NonNull
  public final TextView txtTolbarTitle;

  /**
   * Private; bind is its only caller and has already rejected null for each argument.
   */
  private ActivityInfoAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dataApp,
      @NonNull ImageView imgGoBackPage, @NonNull LinearLayout linearOpt1,
      @NonNull LinearLayout linearOpt2, @NonNull LinearLayout linearOpt3,
      @NonNull TextView textTitle1, @NonNull TextView textTitle2, @NonNull TextView textTitle3,
      @NonNull Toolbar toolbarViewJogo, @NonNull TextView txtNameTable,
      @NonNull TextView txtTolbarTitle) {
    this.rootView = rootView;
    this.dataApp = dataApp;
    this.imgGoBackPage = imgGoBackPage;
    this.linearOpt1 = linearOpt1;
    this.linearOpt2 = linearOpt2;
    this.linearOpt3 = linearOpt3;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.textTitle3 = textTitle3;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtNameTable = txtNameTable;
    this.txtTolbarTitle = txtTolbarTitle;
  }

  /**
   * Returns the LinearLayout that bind received, the ancestor of every public field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater applies no LayoutParams from the root's layout_
   * attributes.
   */
  @NonNull
  public static ActivityInfoAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityInfoAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets it supply LayoutParams while the
    // call still returns the layout's own root, the view bind needs.
    View root = inflater.inflate(R.layout.activity_info_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to LinearLayout only after all lookups succeed, so a root of another class
   * throws ClassCastException at that point.
   */
  @NonNull
  public static ActivityInfoAppBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id whose view was not found.
    int id;
    missingId: {
      // The first null ends the search; if dataApp and imgGoBackPage are found but linearOpt1 is
      // not, id stays R.id.linearOpt1 and the remaining eight ids are never checked.
      id = R.id.dataApp;
      LinearLayout dataApp = ViewBindings.findChildViewById(rootView, id);
      if (dataApp == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.linearOpt1;
      LinearLayout linearOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt1 == null) {
        break missingId;
      }

      id = R.id.linearOpt2;
      LinearLayout linearOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt2 == null) {
        break missingId;
      }

      id = R.id.linearOpt3;
      LinearLayout linearOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt3 == null) {
        break missingId;
      }

      id = R.id.textTitle1;
      TextView textTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle1 == null) {
        break missingId;
      }

      id = R.id.textTitle2;
      TextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.textTitle3;
      TextView textTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle3 == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtNameTable;
      TextView txtNameTable = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTable == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      return new ActivityInfoAppBinding((LinearLayout) rootView, dataApp, imgGoBackPage,
          linearOpt1, linearOpt2, linearOpt3, textTitle1, textTitle2, textTitle3, toolbarViewJogo,
          txtNameTable, txtTolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; the
    // NullPointerException that follows means no partly built binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
