/*
 * Binds the layout_resume_time_1 layout, holding its LinearLayout root plus one ImageView and one
 * TextView. The inflate methods build the tree and pass it to bind, which finds both children by
 * id and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutResumeTime1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResumeTime1;

  @NonNull
  public final TextView txtResumetime1;

  private LayoutResumeTime1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResumeTime1, @NonNull TextView txtResumetime1) {
    this.rootView = rootView;
    this.imgResumeTime1 = imgResumeTime1;
    this.txtResumetime1 = txtResumetime1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeTime1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; attaching is done
    // by hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_resume_time_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeTime1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is checked first, so when both children are missing the reported id is
      // imgResumeTime1.
      id = R.id.imgResumeTime1;
      ImageView imgResumeTime1 = ViewBindings.findChildViewById(rootView, id);
      if (imgResumeTime1 == null) {
        break missingId;
      }

      id = R.id.txtResumetime1;
      TextView txtResumetime1 = ViewBindings.findChildViewById(rootView, id);
      if (txtResumetime1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LayoutResumeTime1Binding((LinearLayout) rootView, imgResumeTime1, txtResumetime1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
