/*
 * Gives typed access to the views of the activity_comments layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree without attaching it, optionally add it
 * to a parent, and pass the root to bind. bind finds sixteen descendants by ID, reuses the root
 * itself for the relativeLayout field, and passes all of these, together with the root, to the
 * private constructor. The first missing ID aborts the build with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

/**
 * Binding class for {@code activity_comments.xml}.
 */
public final class ActivityCommentsBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot exposes it with its concrete ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgGoBackPage;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view with ID
   * imgUserProfileComment must be of that class, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgUserProfileComment;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ProgressBar progressBarPage;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view, so
   * getRoot() and relativeLayout are interchangeable.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final LinearLayout sendComment;

  @NonNull
  public final SwipeRefreshLayout swipeComments;

  @NonNull
  public final TextView titleAndNumComments;

  @NonNull
  public final MaterialToolbar toolbarPostShots;

  @NonNull
  public final EditText txtAddComment;

  @NonNull
  public final TextView txtEndResults;

  @NonNull
  public final TextView txtNotComments;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the body only
   * copies references and validates nothing.
   */
  private ActivityCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentsList, @NonNull ImageView imgBtn,
      @NonNull ImageView imgGoBackPage, @NonNull CircleImageView imgUserProfileComment,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout layoutNotData,
      @NonNull ProgressBar progressBarBtn, @NonNull ProgressBar progressBarPage,
      @NonNull ConstraintLayout relativeLayout, @NonNull NestedScrollView scrollPage,
      @NonNull LinearLayout sendComment, @NonNull SwipeRefreshLayout swipeComments,
      @NonNull TextView titleAndNumComments, @NonNull MaterialToolbar toolbarPostShots,
      @NonNull EditText txtAddComment, @NonNull TextView txtEndResults,
      @NonNull TextView txtNotComments) {
    this.rootView = rootView;
    this.commentsList = commentsList;
    this.imgBtn = imgBtn;
    this.imgGoBackPage = imgGoBackPage;
    this.imgUserProfileComment = imgUserProfileComment;
    this.layoutAll = layoutAll;
    this.layoutNotData = layoutNotData;
    this.progressBarBtn = progressBarBtn;
    this.progressBarPage = progressBarPage;
    this.relativeLayout = relativeLayout;
    this.scrollPage = scrollPage;
    this.sendComment = sendComment;
    this.swipeComments = swipeComments;
    this.titleAndNumComments = titleAndNumComments;
    this.toolbarPostShots = toolbarPostShots;
    this.txtAddComment = txtAddComment;
    this.txtEndResults = txtEndResults;
    this.txtNotComments = txtNotComments;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root and not the parent;
    // parent is still used for the root's layout parameters, and attaching happens by hand below
    // when requested.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and whose descendants carry all sixteen IDs;
   * a view with a matching ID but the wrong class fails with ClassCastException at its assignment
   * rather than being skipped.
   */
  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id lives outside the labeled block, so after a break it still holds the ID whose lookup
    // returned null.
    missingId: {
      // The ID resources comments_list, img_btn and title_and_num_comments are snake case while
      // their fields are camel case; renaming must follow the ID, not the field.
      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.img_btn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.imgUserProfileComment;
      CircleImageView imgUserProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileComment == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.progressBarBtn;
      ProgressBar progressBarBtn = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBtn == null) {
        break missingId;
      }

      id = R.id.progressBarPage;
      ProgressBar progressBarPage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPage == null) {
        break missingId;
      }

      // Taken straight from the root rather than searched for, so it needs no ID check and can
      // never be missing. The cast runs mid-sequence, so a root of another type throws
      // ClassCastException after the first eight lookups succeed and before scrollPage is checked.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.scrollPage;
      NestedScrollView scrollPage = ViewBindings.findChildViewById(rootView, id);
      if (scrollPage == null) {
        break missingId;
      }

      id = R.id.sendComment;
      LinearLayout sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.swipeComments;
      SwipeRefreshLayout swipeComments = ViewBindings.findChildViewById(rootView, id);
      if (swipeComments == null) {
        break missingId;
      }

      id = R.id.title_and_num_comments;
      TextView titleAndNumComments = ViewBindings.findChildViewById(rootView, id);
      if (titleAndNumComments == null) {
        break missingId;
      }

      id = R.id.toolbarPostShots;
      MaterialToolbar toolbarPostShots = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPostShots == null) {
        break missingId;
      }

      id = R.id.txtAddComment;
      EditText txtAddComment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddComment == null) {
        break missingId;
      }

      id = R.id.txtEndResults;
      TextView txtEndResults = ViewBindings.findChildViewById(rootView, id);
      if (txtEndResults == null) {
        break missingId;
      }

      id = R.id.txtNotComments;
      TextView txtNotComments = ViewBindings.findChildViewById(rootView, id);
      if (txtNotComments == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside relativeLayout, so the constructor
      // receives the same object twice.
      return new ActivityCommentsBinding((ConstraintLayout) rootView, commentsList, imgBtn,
          imgGoBackPage, imgUserProfileComment, layoutAll, layoutNotData, progressBarBtn,
          progressBarPage, relativeLayout, scrollPage, sendComment, swipeComments,
          titleAndNumComments, toolbarPostShots, txtAddComment, txtEndResults, txtNotComments);
    }
    // Reached only through a break; getResourceName gives the readable package:type/name form of
    // the failed ID and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
