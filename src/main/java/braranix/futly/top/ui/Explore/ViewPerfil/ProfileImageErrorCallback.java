/*
 * Picasso callback for the main avatar imgPerfilUser: a failed profile photo load is replaced with
 * the default user drawable, and a success leaves Picasso's image in place.
 */
package braranix.futly.top.ui.Explore.ViewPerfil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import braranix.futly.top.R;

class ProfileImageErrorCallback implements Callback {

    final ViewPerfilActivity activity;

    ProfileImageErrorCallback(ViewPerfilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Picasso.get().load(R.drawable.default_user).into(activity.imgPerfilUser);
    }
}
