/*
 * About screen that fills three text blocks from string resources, rendering their HTML with the
 * app and team names in bold. It also links three rows to the privacy policy, terms of use and
 * contact screens. Each row starts a new activity on top of this one, so back returns here.
 */
package braranix.futly.top.ui.home.pages.others;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import braranix.futly.top.R;

public class InfoAppActivity extends AppCompatActivity {

    public ImageView imgGoBackPage;
    public TextView textTitle1;
    public TextView textTitle2;
    public TextView textTitle3;
    public LinearLayout linearOpt1;
    public LinearLayout linearOpt2;
    public LinearLayout linearOpt3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info_app);

        init();

    }

    public void init() {

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // Uses the inherited back behaviour to close this screen.
        imgGoBackPage.setOnClickListener(v -> super.onBackPressed());

        textTitle1 = findViewById(R.id.textTitle1);
        textTitle2 = findViewById(R.id.textTitle2);
        textTitle3 = findViewById(R.id.textTitle3);

        // Builds HTML such as "<text> <b>Team</b>." so the team name from name_time appears bold
        // after the info_app_1 text.
        String txt1 = getResources().getString(R.string.info_app_1) + " <b>" + getResources().getString(R.string.name_time) + "</b>.";
        textTitle1.setText(Html.fromHtml(txt1));
        // The link movement method makes any links inside the rendered text respond to taps; the
        // same is applied to all three blocks.
        textTitle1.setMovementMethod(LinkMovementMethod.getInstance());

        String txt2 = "<b>" + getResources().getString(R.string.app_name) + "</b> " + getResources().getString(R.string.info_app_2) + " <b>" + getResources().getString(R.string.name_time) + "</b>.";
        textTitle2.setText(Html.fromHtml(txt2));
        textTitle2.setMovementMethod(LinkMovementMethod.getInstance());

        // Passed to Html.fromHtml unchanged, so any markup in info_app_3 is rendered.
        String txt3 = getResources().getString(R.string.info_app_3);
        textTitle3.setText(Html.fromHtml(txt3));
        textTitle3.setMovementMethod(LinkMovementMethod.getInstance());

        linearOpt1 = findViewById(R.id.linearOpt1);
        linearOpt1.setOnClickListener(v -> {
            Intent intentPolicy = new Intent(this, PoliticaPageActivity.class);
            startActivity(intentPolicy);
        });

        linearOpt2 = findViewById(R.id.linearOpt2);
        linearOpt2.setOnClickListener(v -> {
            Intent intentTerms = new Intent(this, TermosUsoPageActivity.class);
            startActivity(intentTerms);
        });

        linearOpt3 = findViewById(R.id.linearOpt3);
        linearOpt3.setOnClickListener(v -> {
            Intent intentContato = new Intent(this, ContatoActivity.class);
            startActivity(intentContato);
        });

    }

}
