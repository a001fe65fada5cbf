/*
 * Maps the activity_notifications layout, rooted in a LinearLayout, onto twenty-two public view
 * fields. These are several LinearLayout containers, four Switches, a TabLayout with two TabItems,
 * a ViewPager, an ImageView and the toolbar with its title text. The inflate overloads create the
 * tree and pass it to bind, which fetches each id in turn and creates the binding only when every
 * one is present. Fields are final and set once in the private constructor, so a binding stays
 * tied to the tree it was built from.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import braranix.futly.top.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot, unlike the child views, which are
   * public final fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnVerifInternet;

  @NonNull
  public final ImageView imgGoBackPage;

  /**
   * layoutData through layoutUserNormal are plain LinearLayouts. bind checks only that each id
   * resolves, not the view's visibility or content.
   */
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutIsJogos;

  @NonNull
  public final LinearLayout layoutIsNews;

  @NonNull
  public final LinearLayout layoutIsPostagens;

  @NonNull
  public final LinearLayout layoutIsVideos;

  @NonNull
  public final LinearLayout layoutNotData;

  @NonNull
  public final LinearLayout layoutRequest;

  @NonNull
  public final LinearLayout layoutUserNormal;

  @NonNull
  public final LinearLayout optsNotification;

  @NonNull
  public final Switch switchJogos;

  @NonNull
  public final Switch switchNews;

  @NonNull
  public final Switch switchPostagens;

  @NonNull
  public final Switch switchVideos;

  @NonNull
  public final TabItem tabAtividades;

  @NonNull
  public final TabItem tabConfig;

  /**
   * tabs and viewPage are separate fields here, and nothing in this class connects the pager to
   * the tab layout.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final ViewPager viewPage;

  /**
   * The parameters follow the same order as the lookups in bind and the assignments below. Adding
   * a view means updating the field, this signature, the lookup and the constructor call together.
   */
  private ActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnVerifInternet, @NonNull ImageView imgGoBackPage,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutIsJogos, @NonNull LinearLayout layoutIsNews,
      @NonNull LinearLayout layoutIsPostagens, @NonNull LinearLayout layoutIsVideos,
      @NonNull LinearLayout layoutNotData, @NonNull LinearLayout layoutRequest,
      @NonNull LinearLayout layoutUserNormal, @NonNull LinearLayout optsNotification,
      @NonNull Switch switchJogos, @NonNull Switch switchNews, @NonNull Switch switchPostagens,
      @NonNull Switch switchVideos, @NonNull TabItem tabAtividades, @NonNull TabItem tabConfig,
      @NonNull TabLayout tabs, @NonNull Toolbar toolbarViewJogo, @NonNull TextView txtTolbarTitle,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.btnVerifInternet = btnVerifInternet;
    this.imgGoBackPage = imgGoBackPage;
    this.layoutData = layoutData;
    this.layoutError = layoutError;
    this.layoutIsJogos = layoutIsJogos;
    this.layoutIsNews = layoutIsNews;
    this.layoutIsPostagens = layoutIsPostagens;
    this.layoutIsVideos = layoutIsVideos;
    this.layoutNotData = layoutNotData;
    this.layoutRequest = layoutRequest;
    this.layoutUserNormal = layoutUserNormal;
    this.optsNotification = optsNotification;
    this.switchJogos = switchJogos;
    this.switchNews = switchNews;
    this.switchPostagens = switchPostagens;
    this.switchVideos = switchVideos;
    this.tabAtividades = tabAtividades;
    this.tabConfig = tabConfig;
    this.tabs = tabs;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtTolbarTitle = txtTolbarTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed as rootView to bind, which is the same object inflate adds
    // to the parent when attaching.
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, and nothing is added anywhere until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error code at its end, so each check needs only a break.
    missingId: {
      id = R.id.btn_verif_internet;
      LinearLayout btnVerifInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifInternet == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      // For example, if btn_verif_internet and imgGoBackPage are present but layoutData is not, id
      // ends as R.id.layoutData and the exception reports that name. Later ids are never looked
      // up.
      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutIsJogos;
      LinearLayout layoutIsJogos = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsJogos == null) {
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

      id = R.id.layoutNotData;
      LinearLayout layoutNotData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotData == null) {
        break missingId;
      }

      id = R.id.layoutRequest;
      LinearLayout layoutRequest = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequest == null) {
        break missingId;
      }

      id = R.id.layoutUserNormal;
      LinearLayout layoutUserNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserNormal == null) {
        break missingId;
      }

      id = R.id.optsNotification;
      LinearLayout optsNotification = ViewBindings.findChildViewById(rootView, id);
      if (optsNotification == null) {
        break missingId;
      }

      id = R.id.switchJogos;
      // The generic result is cast to Switch on assignment, so a view with this id but a different
      // class fails here with ClassCastException, not with the missing-view error.
      Switch switchJogos = ViewBindings.findChildViewById(rootView, id);
      if (switchJogos == null) {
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

      id = R.id.tabAtividades;
      // A TabItem must also be found under rootView by its id, or bind throws just as it does for
      // the other views.
      TabItem tabAtividades = ViewBindings.findChildViewById(rootView, id);
      if (tabAtividades == null) {
        break missingId;
      }

      id = R.id.tabConfig;
      TabItem tabConfig = ViewBindings.findChildViewById(rootView, id);
      if (tabConfig == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarViewJogo;
      Toolbar toolbarViewJogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarViewJogo == null) {
        break missingId;
      }

      id = R.id.txtTolbarTitle;
      TextView txtTolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // This line is reached only after all twenty-two lookups returned non-null. The root itself
      // is cast to LinearLayout here, so a root of another type fails only after the lookups pass.
      return new ActivityNotificationsBinding((LinearLayout) rootView, btnVerifInternet,
          imgGoBackPage, layoutData, layoutError, layoutIsJogos, layoutIsNews, layoutIsPostagens,
          layoutIsVideos, layoutNotData, layoutRequest, layoutUserNormal, optsNotification,
          switchJogos, switchNews, switchPostagens, switchVideos, tabAtividades, tabConfig, tabs,
          toolbarViewJogo, txtTolbarTitle, viewPage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
