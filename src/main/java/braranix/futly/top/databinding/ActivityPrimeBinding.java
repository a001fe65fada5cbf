/*
 * Binds the activity_prime layout, whose root is a LinearLayout, to fourteen typed view
 * references. Either inflate overload builds the layout and hands its root to bind. bind looks
 * each view up by id in field order and constructs the binding only when all fourteen are present.
 * The first missing id ends the lookup and becomes the message of a NullPointerException, so no
 * instance ever holds a null view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import braranix.futly.top.R;

public final class ActivityPrimeBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type, so reading it through getRoot
   * needs no second cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateRenovacao;

  /**
   * This field is filled from the id explication_prime_time, so the layout resource spells it
   * differently from the field name.
   */
  @NonNull
  public final TextView explicationPrimeTime;

  @NonNull
  public final ImageView imgGoBackPage;

  @NonNull
  public final LinearLayout isPrime;

  @NonNull
  public final TextView isPrimeNotACC;

  @NonNull
  public final TextView isPrimeYesACC;

  @NonNull
  public final LinearLayout layoutProgressBar;

  @NonNull
  public final LinearLayout notPrime;

  @NonNull
  public final RecyclerView recyclerListPrime;

  @NonNull
  public final LinearLayout showPrime;

  @NonNull
  public final TextView titlePrime;

  /**
   * Typed as the androidx.appcompat Toolbar. The view at this id must be that class or a subclass,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarViewJogo;

  @NonNull
  public final TextView txtTolbarTitle;

  @NonNull
  public final ViewPager2 viewPagerPrime;

  /**
   * Only bind calls this constructor, so every argument has already been checked for null.
   */
  private ActivityPrimeBinding(@NonNull LinearLayout rootView, @NonNull TextView dateRenovacao,
      @NonNull TextView explicationPrimeTime, @NonNull ImageView imgGoBackPage,
      @NonNull LinearLayout isPrime, @NonNull TextView isPrimeNotACC, @NonNull TextView isPrimeYesACC,
      @NonNull LinearLayout layoutProgressBar, @NonNull LinearLayout notPrime,
      @NonNull RecyclerView recyclerListPrime, @NonNull LinearLayout showPrime,
      @NonNull TextView titlePrime, @NonNull Toolbar toolbarViewJogo, @NonNull TextView txtTolbarTitle,
      @NonNull ViewPager2 viewPagerPrime) {
    this.rootView = rootView;
    this.dateRenovacao = dateRenovacao;
    this.explicationPrimeTime = explicationPrimeTime;
    this.imgGoBackPage = imgGoBackPage;
    this.isPrime = isPrime;
    this.isPrimeNotACC = isPrimeNotACC;
    this.isPrimeYesACC = isPrimeYesACC;
    this.layoutProgressBar = layoutProgressBar;
    this.notPrime = notPrime;
    this.recyclerListPrime = recyclerListPrime;
    this.showPrime = showPrime;
    this.titlePrime = titlePrime;
    this.toolbarViewJogo = toolbarViewJogo;
    this.txtTolbarTitle = txtTolbarTitle;
    this.viewPagerPrime = viewPagerPrime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached, ready for setContentView or a
    // later addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than parent. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrimeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the only return and lands on the exception. The value left
    // in id tells which view was missing.
    missingId: {
      id = R.id.dateRenovacao;
      // Lookups run in field order, so the reported id is the earliest missing one. For example,
      // with dateRenovacao present and explicationPrimeTime absent, id ends as
      // R.id.explication_prime_time and the remaining twelve lookups never run.
      TextView dateRenovacao = ViewBindings.findChildViewById(rootView, id);
      if (dateRenovacao == null) {
        break missingId;
      }

      id = R.id.explication_prime_time;
      TextView explicationPrimeTime = ViewBindings.findChildViewById(rootView, id);
      if (explicationPrimeTime == null) {
        break missingId;
      }

      id = R.id.imgGoBackPage;
      ImageView imgGoBackPage = ViewBindings.findChildViewById(rootView, id);
      if (imgGoBackPage == null) {
        break missingId;
      }

      id = R.id.isPrime;
      LinearLayout isPrime = ViewBindings.findChildViewById(rootView, id);
      if (isPrime == null) {
        break missingId;
      }

      id = R.id.isPrimeNotACC;
      TextView isPrimeNotACC = ViewBindings.findChildViewById(rootView, id);
      if (isPrimeNotACC == null) {
        break missingId;
      }

      id = R.id.isPrimeYesACC;
      TextView isPrimeYesACC = ViewBindings.findChildViewById(rootView, id);
      if (isPrimeYesACC == null) {
        break missingId;
      }

      id = R.id.layoutProgressBar;
      LinearLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      id = R.id.notPrime;
      LinearLayout notPrime = ViewBindings.findChildViewById(rootView, id);
      if (notPrime == null) {
        break missingId;
      }

      id = R.id.recyclerListPrime;
      RecyclerView recyclerListPrime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerListPrime == null) {
        break missingId;
      }

      id = R.id.showPrime;
      LinearLayout showPrime = ViewBindings.findChildViewById(rootView, id);
      if (showPrime == null) {
        break missingId;
      }

      id = R.id.titlePrime;
      TextView titlePrime = ViewBindings.findChildViewById(rootView, id);
      if (titlePrime == null) {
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

      id = R.id.viewPagerPrime;
      ViewPager2 viewPagerPrime = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPrime == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout. This is checked only after
      // all fourteen lookups succeed.
      return new ActivityPrimeBinding((LinearLayout) rootView, dateRenovacao, explicationPrimeTime,
          imgGoBackPage, isPrime, isPrimeNotACC, isPrimeYesACC, layoutProgressBar, notPrime,
          recyclerListPrime, showPrime, titlePrime, toolbarViewJogo, txtTolbarTitle, viewPagerPrime);
    }
    // getResourceName maps the numeric id back to its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
