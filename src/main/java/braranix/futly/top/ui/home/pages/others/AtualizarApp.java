/*
 * Shows an update screen whose button opens the address from the "linkApp" intent extra with an
 * ACTION_VIEW intent, so the system picks the app that handles it.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import braranix.futly.top.AppCompat;
import braranix.futly.top.R;

public class AtualizarApp extends AppCompat {

    public LinearLayout btn_att_app;
    public String linkApp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_atualizar_app);

        btn_att_app = findViewById(R.id.btn_verif_intern);
        // The extra is read once at creation, and the click handler uses this stored value.
        linkApp = getIntent().getStringExtra("linkApp");

        btn_att_app.setOnClickListener(view -> {

            Intent intentPagina = new Intent(Intent.ACTION_VIEW, Uri.parse(linkApp));
            startActivity(intentPagina);

        });

    }

}
