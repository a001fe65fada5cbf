/*
 * Wraps the view tree inflated from R.layout.activity_edit_comment, whose root is a
 * ConstraintLayout, and exposes ten of its child views as final public fields. Both inflate
 * overloads build the tree and hand it to bind. bind resolves every field by id and either returns
 * a complete binding or throws, so no binding exists with a null field.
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

public final class ActivityEditCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayoutPost;

  /**
   * Resolved from the id btn_att_feed, whose XML spelling differs from this field name. When
   * editing the layout, search for that id rather than the field name.
   */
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
   * Private, so only bind can build an instance, and only after every lookup has returned a view.
   * The argument order must match the call in bind.
   */
  private ActivityEditCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes in the XML are not turned into
    // LayoutParams until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the new root
    // rather than the parent; parent is still used to build LayoutParams. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.allLayoutPost;
      // findChildViewById searches the descendants of rootView and its generic result is cast on
      // assignment. A view with this id but another type therefore throws ClassCastException
      // instead of reaching the missing-view message.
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

      // The cast requires the bound root itself to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after all ten lookups have passed.
      return new ActivityEditCommentBinding((ConstraintLayout) rootView, allLayoutPost, btnAttFeed,
          imgGoBackPage, layoutBtnAtt, progressBarBtn, scrollView2, titlePage, toolbarPostShots,
          txtBtn, txtContent);
    }
    // id still holds the last id tried, which is the missing one. getResourceName gives
    // "package:type/entry", for example "braranix.futly.top:id/btn_att_feed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
