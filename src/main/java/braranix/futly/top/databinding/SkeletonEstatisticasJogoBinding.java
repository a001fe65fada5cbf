/*
 * Binds the skeleton_estatisticas_jogo layout, giving access to its ConstraintLayout root and
 * three child views. Either inflate overload produces the view and passes it to bind, and bind may
 * also be called directly on an existing view. All three ids must resolve, in order, before the
 * private constructor runs.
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
 * A {@link ViewBinding} implementation for {@link R.layout#skeleton_estatisticas_jogo}.
 */
public final class SkeletonEstatisticasJogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @Nullable
  public final View tvDate;

  @Nullable
  public final View tvDate2;

  @Nullable
  public final View tvShare;

  private SkeletonEstatisticasJogoBinding(@NonNull ConstraintLayout rootView,
      @Nullable View tvDate, @Nullable View tvDate2, @Nullable View tvShare) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonEstatisticasJogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonEstatisticasJogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // requested, attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_estatisticas_jogo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonEstatisticasJogoBinding bind(@NonNull View rootView) {
    // Every child is required; the first missing id is reported in the exception.
    int id;
    missingId: {
      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      View tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      View tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new SkeletonEstatisticasJogoBinding((ConstraintLayout) rootView, tvDate, tvDate2,
          tvShare);
    }
    // id still holds whichever of the three was tried last, for example R.id.tv_date2 when tv_date
    // was found but tv_date2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
