/*
 * Shows an edit form prefilled with the cover, title and description strings from the launching
 * intent's extras, and hands the trimmed edited values back to the caller. The back arrow and the
 * confirm button do the same thing: each puts the three values under "cover", "title" and "desc"
 * in a result intent with RESULT_OK and finishes, so leaving either way keeps the edits. init must
 * run after setContentView because it looks up the layout's views.
 */
package braranix.futly.top.ui.Explore.Edit.Link;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import braranix.futly.top.R;

public class
EditLinkPostActivity extends AppCompatActivity {

    public String cover,title,desc;
    public ImageView imgGoBackPage;
    public EditText txtCoverLink, txtTitleLink, txtDescLink;
    public LinearLayout btn_att;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_link_post);

        init();
    }

    public void init(){
        // The activity must be started with extras, because getExtras() returns null otherwise and
        // the next line would throw.
        Bundle extras = this.getIntent().getExtras();
        this.cover = extras.getString("cover");
        this.title = extras.getString("title");
        this.desc = extras.getString("desc");

        imgGoBackPage = findViewById(R.id.imgGoBackPage);
        // The listener reads txtCoverLink, txtTitleLink and txtDescLink only when clicked, and by
        // then init has assigned them further down.
        imgGoBackPage.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("cover",txtCoverLink.getText().toString().trim());
            intent.putExtra("title",txtTitleLink.getText().toString().trim());
            intent.putExtra("desc",txtDescLink.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        });

        txtCoverLink = findViewById(R.id.txtCoverLink);
        txtCoverLink.setText(this.cover);

        txtTitleLink = findViewById(R.id.txtTitleLink);
        txtTitleLink.setText(this.title);

        txtDescLink = findViewById(R.id.txtDescLink);
        txtDescLink.setText(this.desc);

        btn_att = findViewById(R.id.btn_att);
        btn_att.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("cover",txtCoverLink.getText().toString().trim());
            intent.putExtra("title",txtTitleLink.getText().toString().trim());
            intent.putExtra("desc",txtDescLink.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
