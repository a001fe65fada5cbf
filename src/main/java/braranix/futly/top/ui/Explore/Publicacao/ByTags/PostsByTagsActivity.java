/*
 * Shows the posts-by-tag screen by inflating its layout when the activity is created; no other
 * setup happens here.
 */
package braranix.futly.top.ui.Explore.Publicacao.ByTags;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import braranix.futly.top.R;

public class PostsByTagsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_posts_by_tags);
    }
}
