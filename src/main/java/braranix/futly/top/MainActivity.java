package braranix.futly.top;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import java.util.UUID;

import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.databinding.ActivityMainBinding;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.Perfil.PerfilFragment;
import braranix.futly.top.ui.Short.ShortFragment;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.others.NotInternetActivity;
import braranix.futly.top.ui.welcome.WelcomeActivity;

/**
 * The launcher. It sends a first run to WelcomeActivity and a start without connection to
 * NotInternetActivity; otherwise it shows the four tabs of the bottom navigation.
 */
public class MainActivity extends AppCompat implements ThemeChangeListener {

    public ActivityMainBinding binding;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved theme is applied before AppCompat sets up the screen, so it does not restart
        // it.
        SharedPreferences theme = newBase.getSharedPreferences("theme", MODE_PRIVATE);
        if (theme.getBoolean("isTheme", false)) {
            AppCompatDelegate.setDefaultNightMode(theme.getBoolean("themeDark", false) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
        super.attachBaseContext(newBase);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tabs are built again below instead of restored: the profile's pages have no empty
        // constructor. Only the selected tab is kept.
        super.onCreate(null);

        if (!getSharedPreferences("dataAPP", MODE_PRIVATE).getBoolean("policy", false)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
            return;
        }

        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connManager.getActiveNetworkInfo();
        if (network == null || !network.isConnectedOrConnecting()) {
            startActivity(new Intent(this, NotInternetActivity.class));
            finish();
            return;
        }

        // One id per install, read by the shorts feed.
        SharedPreferences device = getSharedPreferences("APPDEVICE", MODE_PRIVATE);
        if (device.getString("deviceId", "").isEmpty()) {
            device.edit().putString("deviceId", UUID.randomUUID().toString()).commit();
        }

        setShowAd();

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            openTab(item.getItemId());
            return true;
        });

        int tab = R.id.home;
        if (savedInstanceState != null) {
            tab = savedInstanceState.getInt("tab", R.id.home);
        } else if ("perfil".equals(getIntent().getStringExtra("directPage"))) {
            tab = R.id.perfil;
        }
        final int firstTab = tab;

        // dateEnter is 0 after a language change (SelectLanguageActivity): the configuration is
        // fetched again, in the new language, before the tabs read it.
        if (getSharedPreferences("aplication", MODE_PRIVATE).getLong("dateEnter", 0) == 0) {
            binding.layoutProgressBar.setVisibility(View.VISIBLE);
            WelcomeActivity.getDataServer(this, ok -> {
                binding.layoutProgressBar.setVisibility(View.GONE);
                if (!isFinishing()) {
                    binding.bottomNavigation.setSelectedItemId(firstTab);
                }
            });
        } else {
            binding.layoutProgressBar.setVisibility(View.GONE);
            binding.bottomNavigation.setSelectedItemId(firstTab);
        }
    }

    /**
     * Ads show unless the user is Prime: the stored user's prime flag, or the purchase that
     * PrimeActivity recorded.
     */
    public void setShowAd() {
        PerfilDAO perfilDAO = new PerfilDAO(this);
        boolean userPrime = perfilDAO.checkUserLogin() && perfilDAO.getUser().get(0).isPrime();
        boolean purchased = getSharedPreferences("prime", MODE_PRIVATE).getBoolean("isPrime", false);
        ApiServices.showAd = !(userPrime || purchased);
    }

    public void openTab(int id) {
        Fragment fragment;
        if (id == R.id.explore) {
            fragment = new ExploreFragment();
        } else if (id == R.id.shorts) {
            fragment = new ShortFragment();
        } else if (id == R.id.perfil) {
            fragment = new PerfilFragment();
        } else {
            fragment = new HomeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        // After a language change (dateEnter 0) the screen starts over, so the language and the
        // new configuration apply.
        if (getSharedPreferences("aplication", MODE_PRIVATE).getLong("dateEnter", 0) == 0) {
            recreate();
            return;
        }

        // Log-in, log-out or a purchase may have happened meanwhile, so the tab is built again.
        setShowAd();
        if ("perfil".equals(intent.getStringExtra("directPage"))) {
            binding.bottomNavigation.setSelectedItemId(R.id.perfil);
        } else {
            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getSelectedItemId());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            outState.putInt("tab", binding.bottomNavigation.getSelectedItemId());
        }
    }

    @Override
    public void onThemeChanged(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
