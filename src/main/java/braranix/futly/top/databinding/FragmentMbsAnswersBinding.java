/*
 * Wraps the inflated fragment_mbs_answers layout: a LinearLayout root plus fourteen typed child
 * views that callers reach as public final fields. Inflation goes inflate(inflater) →
 * inflate(inflater, parent, attach) → bind. bind resolves each child id in a fixed order and
 * builds the binding only when every one is present; otherwise it throws, naming the first absent
 * id. The root is exposed twice, as getRoot() and as the relativeLayout field, and both refer to
 * the same object. Nothing is looked up again after construction, so the fields stay tied to the
 * views found in that single bind call.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

import braranix.futly.top.R;

public final class FragmentMbsAnswersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeModalBottom;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final CircleImageView imgUserProfileComment;

  @NonNull
  public final LinearLayout inputCommentSend;

  @NonNull
  public final ProgressBar progressBarBtn;

  @NonNull
  public final ProgressBar progressBarPage;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollPage;

  @NonNull
  public final LinearLayout sendComment;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private FragmentMbsAnswersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeModalBottom, @NonNull RecyclerView commentsList,
      @NonNull ImageView imgBtn, @NonNull CircleImageView imgUserProfileComment,
      @NonNull LinearLayout inputCommentSend, @NonNull ProgressBar progressBarBtn,
      @NonNull ProgressBar progressBarPage, @NonNull LinearLayout relativeLayout,
      @NonNull NestedScrollView scrollPage, @NonNull LinearLayout sendComment,
      @NonNull TextView titleAndNumComments, @NonNull MaterialToolbar toolbarPostShots,
      @NonNull EditText txtAddComment, @NonNull TextView txtEndResults,
      @NonNull TextView txtNotComments) {
    this.rootView = rootView;
    this.closeModalBottom = closeModalBottom;
    this.commentsList = commentsList;
    this.imgBtn = imgBtn;
    this.imgUserProfileComment = imgUserProfileComment;
    this.inputCommentSend = inputCommentSend;
    this.progressBarBtn = progressBarBtn;
    this.progressBarPage = progressBarPage;
    this.relativeLayout = relativeLayout;
    this.scrollPage = scrollPage;
    this.sendComment = sendComment;
    this.titleAndNumComments = titleAndNumComments;
    this.toolbarPostShots = toolbarPostShots;
    this.txtAddComment = txtAddComment;
    this.txtEndResults = txtEndResults;
    this.txtNotComments = txtNotComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbsAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and the parent only supplies layout params. When
    // attachToParent is true, the view is added below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_mbs_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbsAnswersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id first and then looks it up. A break therefore leaves id equal to the
    // failing lookup, and the code after the block can report it. Checks run top to bottom: if
    // both comments_list and txtNotComments are absent, only comments_list is reported.
    missingId: {
      id = R.id.closeModalBottom;
      ImageView closeModalBottom = ViewBindings.findChildViewById(rootView, id);
      if (closeModalBottom == null) {
        break missingId;
      }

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

      id = R.id.imgUserProfileComment;
      CircleImageView imgUserProfileComment = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfileComment == null) {
        break missingId;
      }

      id = R.id.inputCommentSend;
      LinearLayout inputCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (inputCommentSend == null) {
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

      // Uses the root directly, with no id lookup, so this step cannot break out. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout relativeLayout = (LinearLayout) rootView;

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

      // Reached only when all thirteen lookups returned non-null views. The root cast is repeated
      // here for the rootView slot, so rootView and relativeLayout hold the same view.
      return new FragmentMbsAnswersBinding((LinearLayout) rootView, closeModalBottom, commentsList,
          imgBtn, imgUserProfileComment, inputCommentSend, progressBarBtn, progressBarPage,
          relativeLayout, scrollPage, sendComment, titleAndNumComments, toolbarPostShots,
          txtAddComment, txtEndResults, txtNotComments);
    }
    // The exception text reads "Missing required view with ID: " followed by a name of the form
    // package:id/entry, for example ending in id/scrollPage when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
