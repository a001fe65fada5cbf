/*
 * Holds typed references to the four ImageView children of the layout_social_jogador layout, whose
 * top element is a LinearLayout. inflate builds the view tree and passes it to bind. bind looks up
 * each child by id in order and throws a NullPointerException naming the first absent one;
 * otherwise it stores the root and the four views.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutSocialJogadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView socialFacebook;

  @NonNull
  public final ImageView socialInstagram;

  @NonNull
  public final ImageView socialTiktok;

  @NonNull
  public final ImageView socialTwitter;

  private LayoutSocialJogadorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView socialFacebook, @NonNull ImageView socialInstagram,
      @NonNull ImageView socialTiktok, @NonNull ImageView socialTwitter) {
    this.rootView = rootView;
    this.socialFacebook = socialFacebook;
    this.socialInstagram = socialInstagram;
    this.socialTiktok = socialTiktok;
    this.socialTwitter = socialTwitter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialJogadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialJogadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_social_jogador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialJogadorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If socialInstagram is absent, the lookup stops there and socialTiktok and socialTwitter are
    // never searched. id still holds the socialInstagram id for the message.
    missingId: {
      id = R.id.socialFacebook;
      ImageView socialFacebook = ViewBindings.findChildViewById(rootView, id);
      if (socialFacebook == null) {
        break missingId;
      }

      id = R.id.socialInstagram;
      ImageView socialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialInstagram == null) {
        break missingId;
      }

      id = R.id.socialTiktok;
      ImageView socialTiktok = ViewBindings.findChildViewById(rootView, id);
      if (socialTiktok == null) {
        break missingId;
      }

      id = R.id.socialTwitter;
      ImageView socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutSocialJogadorBinding((LinearLayout) rootView, socialFacebook,
          socialInstagram, socialTiktok, socialTwitter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
