/*
 * Binds fragment_config_notification, a LinearLayout root with fourteen required views: seven
 * LinearLayouts named layoutIsComments, layoutIsFollow, layoutIsJogos, layoutIsLikes,
 * layoutIsNews, layoutIsPostagens and layoutIsVideos, and seven Switches with matching suffixes.
 * inflate builds the tree and delegates to bind. bind resolves every id before construction and
 * throws a NullPointerException naming the first absent id, so no field is ever null. The binding
 * does not link a row to its Switch; any such link lives in the code that uses these fields.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class FragmentConfigNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIsComments;

  @NonNull
  public final LinearLayout layoutIsFollow;

  @NonNull
  public final LinearLayout layoutIsJogos;

  @NonNull
  public final LinearLayout layoutIsLikes;

  @NonNull
  public final LinearLayout layoutIsNews;

  @NonNull
  public final LinearLayout layoutIsPostagens;

  @NonNull
  public final LinearLayout layoutIsVideos;

  /**
   * Each Switch field is the framework android.widget.Switch. A view of another type under one of
   * these ids fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final Switch switchComments;

  @NonNull
  public final Switch switchFollow;

  @NonNull
  public final Switch switchJogos;

  @NonNull
  public final Switch switchLikes;

  @NonNull
  public final Switch switchNews;

  @NonNull
  public final Switch switchPostagens;

  @NonNull
  public final Switch switchVideos;

  /**
   * The root and fourteen views are passed by position, and several parameters share a type. The
   * order here must match the argument order in bind, because a swap would still compile.
   */
  private FragmentConfigNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutIsComments, @NonNull LinearLayout layoutIsFollow,
      @NonNull LinearLayout layoutIsJogos, @NonNull LinearLayout layoutIsLikes,
      @NonNull LinearLayout layoutIsNews, @NonNull LinearLayout layoutIsPostagens,
      @NonNull LinearLayout layoutIsVideos, @NonNull Switch switchComments,
      @NonNull Switch switchFollow, @NonNull Switch switchJogos, @NonNull Switch switchLikes,
      @NonNull Switch switchNews, @NonNull Switch switchPostagens, @NonNull Switch switchVideos) {
    this.rootView = rootView;
    this.layoutIsComments = layoutIsComments;
    this.layoutIsFollow = layoutIsFollow;
    this.layoutIsJogos = layoutIsJogos;
    this.layoutIsLikes = layoutIsLikes;
    this.layoutIsNews = layoutIsNews;
    this.layoutIsPostagens = layoutIsPostagens;
    this.layoutIsVideos = layoutIsVideos;
    this.switchComments = switchComments;
    this.switchFollow = switchFollow;
    this.switchJogos = switchJogos;
    this.switchLikes = switchLikes;
    this.switchNews = switchNews;
    this.switchPostagens = switchPostagens;
    this.switchVideos = switchVideos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfigNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfigNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; attachment happens in the next step
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_config_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfigNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // All seven layout ids are resolved before any Switch id. If layoutIsVideos and
      // switchComments are both absent, the break fires at layoutIsVideos.
      id = R.id.layoutIsComments;
      LinearLayout layoutIsComments = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsComments == null) {
        break missingId;
      }

      id = R.id.layoutIsFollow;
      LinearLayout layoutIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsFollow == null) {
        break missingId;
      }

      id = R.id.layoutIsJogos;
      LinearLayout layoutIsJogos = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsJogos == null) {
        break missingId;
      }

      id = R.id.layoutIsLikes;
      LinearLayout layoutIsLikes = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsLikes == null) {
        break missingId;
      }

      id = R.id.layoutIsNews;
      LinearLayout layoutIsNews = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsNews == null) {
        break missingId;
      }

      id = R.id.layoutIsPostagens;
      LinearLayout layoutIsPostagens = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsPostagens == null) {
        break missingId;
      }

      id = R.id.layoutIsVideos;
      LinearLayout layoutIsVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsVideos == null) {
        break missingId;
      }

      // The Switch lookups start only after every layout row was found, so a missing Switch is
      // reported only when all seven rows exist.
      id = R.id.switchComments;
      Switch switchComments = ViewBindings.findChildViewById(rootView, id);
      if (switchComments == null) {
        break missingId;
      }

      id = R.id.switchFollow;
      Switch switchFollow = ViewBindings.findChildViewById(rootView, id);
      if (switchFollow == null) {
        break missingId;
      }

      id = R.id.switchJogos;
      Switch switchJogos = ViewBindings.findChildViewById(rootView, id);
      if (switchJogos == null) {
        break missingId;
      }

      id = R.id.switchLikes;
      Switch switchLikes = ViewBindings.findChildViewById(rootView, id);
      if (switchLikes == null) {
        break missingId;
      }

      id = R.id.switchNews;
      Switch switchNews = ViewBindings.findChildViewById(rootView, id);
      if (switchNews == null) {
        break missingId;
      }

      id = R.id.switchPostagens;
      Switch switchPostagens = ViewBindings.findChildViewById(rootView, id);
      if (switchPostagens == null) {
        break missingId;
      }

      id = R.id.switchVideos;
      Switch switchVideos = ViewBindings.findChildViewById(rootView, id);
      if (switchVideos == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the root cast is the one check
      // left.
      return new FragmentConfigNotificationBinding((LinearLayout) rootView, layoutIsComments,
          layoutIsFollow, layoutIsJogos, layoutIsLikes, layoutIsNews, layoutIsPostagens,
          layoutIsVideos, switchComments, switchFollow, switchJogos, switchLikes, switchNews,
          switchPostagens, switchVideos);
    }
    // The name is looked up only on failure, so a successful bind does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
