/*
 * Picasso callback that, when a profile photo fails to load into the blocked layout's avatar of
 * the given ViewPerfilActivity, loads the default user drawable there instead; success does
 * nothing.
 */
package braranix.futly.top.ui.Explore.ViewPerfil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import braranix.futly.top.R;

class BlockImageErrorCallback implements Callback {

    final ViewPerfilActivity activity;

    BlockImageErrorCallback(ViewPerfilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        Picasso.get().load(R.drawable.default_user).into(activity.imgPerfilUserBlock);
    }
}
