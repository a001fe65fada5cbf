/*
 * No-connection screen whose button re-checks the active network. Once a network is connected or
 * connecting, it restarts MainActivity and closes itself; otherwise it shows a short toast.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import braranix.futly.top.AppCompat;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;

public class NotInternetActivity extends AppCompat{

    public LinearLayout btn_verif_intern;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_not_internet);

        btn_verif_intern = findViewById(R.id.btn_verif_intern);
        btn_verif_intern.setOnClickListener(v -> {

            ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWifi = connManager.getActiveNetworkInfo();
            // No active network gives null and counts as offline; a network that is still
            // connecting already counts as online.
            boolean isConnected = mWifi != null && mWifi.isConnectedOrConnecting();

            if (isConnected) {
                Intent updateIntent = new Intent(this, MainActivity.class);
                // CLEAR_TOP removes activities above an existing MainActivity, and finish drops
                // this screen so back does not return to it.
                updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(updateIntent);
                finish();
            } else {
                Toast.makeText(this, getResources().getString(R.string.not_net), Toast.LENGTH_SHORT).show();
            }

        });

    }

}
