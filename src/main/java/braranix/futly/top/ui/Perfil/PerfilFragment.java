/*
 * Shows the stored user's profile and switches between a logged-out panel and the logged-in layout
 * on every resume. onCreateView wires the buttons, the blur and the tab/pager pair once. onResume
 * then reads the user row from PerfilDAO and fills the texts, counts, badge and avatar, and it
 * builds the page adapter only the first time. The user field set there is what the follower and
 * following listeners read when tapped. The photo bottom sheet reports back through
 * callbackMethod, which reuses loadAvatar either to open the full cover view or to reset both
 * images to the default.
 */
package braranix.futly.top.ui.Perfil;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import eightbitlab.com.blurview.RenderScriptBlur;

import braranix.futly.top.Adapters.PagePerfilAdapter;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ThemeChangeListener;
import braranix.futly.top.databinding.FragmentPerfilBinding;
import braranix.futly.top.ui.Access.Login.LoginActivity;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.Perfil.Editar.EditPerfilActivity;
import braranix.futly.top.ui.Perfil.Get.Followers.ViewSeguidoresActivity;
import braranix.futly.top.ui.Perfil.Get.Following.ViewSeguindoActivity;
import braranix.futly.top.ui.Perfil.Modals.MBS_Interface;
import braranix.futly.top.ui.Perfil.Modals.MbsCoverPerfilActivity;
import braranix.futly.top.ui.Perfil.Notification.NotificationsActivity;

/**
 * Profile tab of the stored user. Logged out it offers log-in and register; logged in it shows the
 * user, their posts, photos and shorts, and the ways to edit the profile.
 */
public class PerfilFragment extends Fragment implements MBS_Interface {

    /**
     * Set in onCreateView and used afterwards by onResume, loadAvatar and callbackMethod.
     */
    public FragmentPerfilBinding binding;
    /**
     * Holds the row read by the last logged-in onResume; the follower and following listeners read
     * it at tap time, so they send that row's id and token.
     */
    private AllPerfil user;
    /**
     * Once it is built, later resumes see it non-null and keep the pager's existing pages instead
     * of making a new adapter.
     */
    private PagePerfilAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentPerfilBinding.inflate(inflater, container, false);

        // btnPerfilFazerLogin and btnLogin both lead to the same LoginActivity.
        binding.btnPerfilFazerLogin.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));
        binding.btnLogin.setOnClickListener(v -> startActivity(new Intent(getContext(), LoginActivity.class)));
        binding.btnPerfilFazerCadastro.setOnClickListener(v -> startActivity(new Intent(getContext(), RegisterActivity.class)));

        // The cast needs the hosting activity to implement ThemeChangeListener, or the tap throws
        // ClassCastException.
        binding.infoApp.setOnClickListener(v ->
                ExploreFragment.showAppMenu(requireContext(), (ThemeChangeListener) requireActivity()));
        binding.infoApp2.setOnClickListener(v ->
                ExploreFragment.showAppMenu(requireContext(), (ThemeChangeListener) requireActivity()));
        binding.notificationIcon.setOnClickListener(v -> startActivity(new Intent(getContext(), NotificationsActivity.class)));

        binding.btnEditarPerfil.setOnClickListener(v -> startActivity(new Intent(getContext(), EditPerfilActivity.class)));

        // "my" lists let the user remove their own followers.
        binding.layoutSeguidores.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ViewSeguidoresActivity.class);
            intent.putExtra("idUser", user.getIdUser());
            intent.putExtra("type", "my");
            intent.putExtra("token", user.getToken());
            startActivity(intent);
        });
        binding.layoutSeguindo.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), ViewSeguindoActivity.class);
            intent.putExtra("idUser", user.getIdUser());
            intent.putExtra("type", "my");
            intent.putExtra("token", user.getToken());
            startActivity(intent);
        });

        // The photo sheet reports "viewCover" and "delete" back through callbackMethod.
        binding.imgPerfilUser.setOnClickListener(v ->
                new MbsCoverPerfilActivity().show(getChildFragmentManager(), "ModalBottomSheet"));

        // The cover viewer starts hidden; only callbackMethod("viewCover") shows it, and
        // closeImage swaps back to layoutAllUser.
        binding.layoutViewCover.setVisibility(View.GONE);
        binding.closeImage.setOnClickListener(v -> {
            binding.layoutViewCover.setVisibility(View.GONE);
            binding.layoutAllUser.setVisibility(View.VISIBLE);
        });
        // The blur samples the activity's content view, and the window background fills the frame
        // behind that content; with auto-update off, the blurred image is not recomputed on every
        // frame.
        View decorView = requireActivity().getWindow().getDecorView();
        Drawable windowBackground = decorView.getBackground();
        binding.blurLayout.setupWith((ViewGroup) decorView.findViewById(android.R.id.content), new RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(10f)
                .setBlurEnabled(true)
                .setBlurAutoUpdate(false);

        // Selecting a tab moves the pager to the same position, and the listener set on the pager
        // moves the tab back when the page changes, so the two stay in step.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewpage.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.viewpage.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        return binding.getRoot();
    }

    /**
     * The stored user is read again on every resume, so edits made on other screens show here.
     */
    @Override
    public void onResume() {
        super.onResume();

        PerfilDAO perfilDAO = new PerfilDAO(requireContext());
        // When logged out, the method returns before touching user, so the field keeps whatever
        // the last logged-in resume set, or null.
        if (!perfilDAO.checkUserLogin()) {
            binding.layoutNotPerfilConnected.setVisibility(View.VISIBLE);
            binding.layoutLoginYes.setVisibility(View.GONE);
            binding.isNotification.setVisibility(View.GONE);
            return;
        }
        // Once checkUserLogin has returned true, the first stored row is taken as the logged-in
        // user.
        user = perfilDAO.getUser().get(0);
        binding.layoutNotPerfilConnected.setVisibility(View.GONE);
        binding.layoutLoginYes.setVisibility(View.VISIBLE);

        binding.txtNameUser.setText(user.getName());
        // A username of "ana" shows as "@ana".
        binding.txtUsername.setText("@" + user.getUsername());
        // A null or empty bio hides the view so no blank line takes space; a non-empty one sets it
        // visible again after an earlier hide.
        if (user.getBiografia() == null || user.getBiografia().isEmpty()) {
            binding.txtBioMyPerfil.setVisibility(View.GONE);
        } else {
            binding.txtBioMyPerfil.setVisibility(View.VISIBLE);
            binding.txtBioMyPerfil.setText(user.getBiografia());
        }
        binding.numberSeguidores.setText(user.getNumberFollowers());
        binding.numberSeguindo.setText(user.getNumberFollowing());
        binding.numberLikes.setText(user.getNumberLikes());
        // The verified mark shows only for prime users.
        binding.userChecked.setVisibility(user.isPrime() ? View.VISIBLE : View.GONE);
        // The badge shows only for a positive count, so a count of 0 hides it.
        binding.isNotification.setVisibility(user.getNumNotification() > 0 ? View.VISIBLE : View.GONE);
        loadAvatar(user.getAvatar());

        // The adapter is made on the first logged-in resume with as many pages as the layout
        // declares tabs, all tied to this user's id and the "my" type.
        if (adapter == null) {
            adapter = new PagePerfilAdapter(getChildFragmentManager(), binding.tabs.getTabCount(), user.getIdUser(), "my");
            binding.viewpage.setAdapter(adapter);
        }
    }

    /**
     * A null or empty URL sets the default image directly on both the profile picture and the
     * cover view; otherwise Picasso loads the URL into each view and falls back to the default if
     * the load fails.
     */
    private void loadAvatar(String avatar) {
        if (avatar == null || avatar.isEmpty()) {
            binding.imgPerfilUser.setImageResource(R.drawable.default_user);
            binding.coverUserView.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(avatar).error(R.drawable.default_user).into(binding.imgPerfilUser);
            Picasso.get().load(avatar).error(R.drawable.default_user).into(binding.coverUserView);
        }
    }

    /**
     * "viewCover" loads the URL in message and swaps the profile for the full cover view; "delete"
     * passes "" to loadAvatar so both images reset to the default; any other action does nothing.
     * action must be non-null because equals is called on it.
     */
    @Override
    public void callbackMethod(String action, String message) {
        if (action.equals("viewCover")) {
            loadAvatar(message);
            binding.layoutAllUser.setVisibility(View.GONE);
            binding.layoutViewCover.setVisibility(View.VISIBLE);
        } else if (action.equals("delete")) {
            loadAvatar("");
        }
    }
}
