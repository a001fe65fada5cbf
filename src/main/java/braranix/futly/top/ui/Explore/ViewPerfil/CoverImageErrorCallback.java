/*
 * Picasso callback for the enlarged photo view: if the profile photo fails to load into
 * coverUserView, it loads the default user drawable into that view, and a successful load needs no
 * further step.
 */
package braranix.futly.top.ui.Explore.ViewPerfil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import braranix.futly.top.R;

class CoverImageErrorCallback implements Callback {

    final ViewPerfilActivity activity;

    CoverImageErrorCallback(ViewPerfilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Picasso.get().load(R.drawable.default_user).into(activity.coverUserView);
    }
}
