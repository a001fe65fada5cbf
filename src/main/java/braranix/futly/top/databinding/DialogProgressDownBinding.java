/*
 * Wraps the dialog_progress_down tree: a LinearLayout root with a ProgressBar under
 * dialogProgressBar and a TextView under dialogProgressText. inflate builds the tree and returns
 * bind's result. bind constructs the wrapper only once both ids resolve; otherwise it throws with
 * the name of the missing one.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class DialogProgressDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final TextView dialogProgressText;

  private DialogProgressDownBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar dialogProgressBar, @NonNull TextView dialogProgressText) {
    this.rootView = rootView;
    this.dialogProgressBar = dialogProgressBar;
    this.dialogProgressText = dialogProgressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      // Reached only when the ProgressBar was found. If the TextView is missing, id is the
      // dialogProgressText id at the break, so the message names that view.
      id = R.id.dialogProgressText;
      TextView dialogProgressText = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressText == null) {
        break missingId;
      }

      return new DialogProgressDownBinding((LinearLayout) rootView, dialogProgressBar,
          dialogProgressText);
    }
    // The concatenated message is the only detail the exception carries about which view failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
