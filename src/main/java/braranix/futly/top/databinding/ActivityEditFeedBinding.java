/*
 * Holds typed references to the ten views of the activity_edit_feed layout, so callers reach them
 * without repeated lookups. Either inflate method builds the view tree and passes it to bind, or a
 * caller can hand bind a tree it inflated itself. bind resolves each view by ID in a fixed order
 * and creates the object only when every one is found; otherwise it throws, naming the first
 * missing ID. The fields are final and set once in the private constructor, so an instance keeps
 * pointing at the same views.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import braranix.futly.top.R;

public final class ActivityEditFeedBinding implements ViewBinding {
  /**
   * Top-level view of the layout, exposed through getRoot. bind casts the given root to
   * ConstraintLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayoutPost;

  @NonNull
  public final LinearLayout btnAttFeed;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout layoutBtnAtt;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final TextView titlePage;

  @NonNull
  public final MaterialToolbar toolbarPostShots;

  @NonNull
  public final TextView txtBtn;

  @NonNull
  public final EditText txtContent;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityEditFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allLayoutPost, @NonNull LinearLayout btnAttFeed,
      @NonNull ImageView imgGoBackPage, @NonNull LinearLayout layoutBtnAtt,
      @NonNull ProgressBar progressBarBtn, @NonNull NestedScrollView scrollView2,
      @NonNull TextView titlePage, @NonNull MaterialToolbar toolbarPostShots,
      @NonNull TextView txtBtn, @NonNull EditText txtContent) {
    this.rootView = rootView;
    this.allLayoutPost = allLayoutPost;
    this.btnAttFeed = btnAttFeed;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutBtnAtt = layoutBtnAtt;
    this.progressBarBtn = progressBarBtn;
    this.scrollView2 = scrollView2;
    this.titlePage = titlePage;
    this.toolbarPostShots = toolbarPostShots;
    this.txtBtn = txtBtn;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left detached, so
    // the caller must attach getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent, while attaching happens only in the explicit addView below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming exactly the view that
    // was not found, and the first failure in this order wins. For example, if allLayoutPost is
    // found but btn_att_feed is not, the remaining eight lookups are skipped and the error names
    // btn_att_feed.
    missingId: {
      id = R.id.allLayoutPost;
      LinearLayout allLayoutPost = ViewBindings.findChildViewById(rootView, id);
      if (allLayoutPost == null) {
        break missingId;
      }

      id = R.id.btn_att_feed;
      LinearLayout btnAttFeed = ViewBindings.findChildViewById(rootView, id);
      if (btnAttFeed == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.layoutBtnAtt;
      LinearLayout layoutBtnAtt = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnAtt == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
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

      id = R.id.txtBtn;
      TextView txtBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBtn == null) {
        break missingId;
      }

      id = R.id.txtContent;
      EditText txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityEditFeedBinding((ConstraintLayout) rootView, allLayoutPost, btnAttFeed,
          imgGoBackPage, layoutBtnAtt, progressBarBtn, scrollView2, titlePage, toolbarPostShots,
          txtBtn, txtContent);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
