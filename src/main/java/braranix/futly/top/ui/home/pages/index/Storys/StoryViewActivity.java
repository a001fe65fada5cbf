/*
 * Full-screen story viewer that steps through a list of stories passed in the starting Intent,
 * beginning at the given position. StoriesProgressView drives the timing and calls back onNext,
 * onPrev and onComplete, which move counter and redraw the image and title through glideImage.
 * counter is the shared index into dataStorys that every callback and the read-news button use, so
 * it has to stay in step with the progress view. Tapping the reverse and skip views moves back or
 * forward, and holding either one pauses playback.
 */
package braranix.futly.top.ui.home.pages.index.Storys;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import jp.shts.android.storiesprogressview.StoriesProgressView;

import braranix.futly.top.Models.AllStorys;
import braranix.futly.top.R;
import braranix.futly.top.ui.home.pages.index.Article.External.ExternalLinkActivity;

public class StoryViewActivity extends AppCompatActivity implements StoriesProgressView.StoriesListener {

    public ArrayList<AllStorys> dataStorys;

    private StoriesProgressView storiesProgressView;
    private ImageView image;
    private TextView storyTTV;
    private LinearLayout btnLerNews;

    /**
     * Holds the time of the last ACTION_DOWN and the hold length, in milliseconds, above which a
     * release counts as a long press.
     */
    long pressTime = 0L;
    long limit = 500L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_story_view);

        // The story extra must be present; position defaults to 0 when absent.
        dataStorys = (ArrayList<AllStorys>) getIntent().getSerializableExtra("story");
        // counter's field initializer runs at construction, before onCreate, so this assignment
        // sets the starting index.
        counter = getIntent().getIntExtra("position", 0);

        storiesProgressView = findViewById(R.id.stories);
        storiesProgressView.setStoriesCount(dataStorys.size());
        // Each story shows for 3000 ms before the view advances to the next one.
        storiesProgressView.setStoryDuration(3000L);
        storiesProgressView.setStoriesListener(this);
        storiesProgressView.startStories(counter);

        image = findViewById(R.id.image);
        storyTTV = findViewById(R.id.storyTitle);

        btnLerNews = findViewById(R.id.btnLerNews);
        btnLerNews.setOnClickListener((v) -> {
            Intent intent = new Intent(this, ExternalLinkActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // All extras come from the story at counter, the one on screen; numView is converted
            // to a String.
            intent.putExtra("idPost", dataStorys.get(counter).getIdPost());
            intent.putExtra("method", dataStorys.get(counter).getMethod());
            intent.putExtra("title", dataStorys.get(counter).getTitle());
            intent.putExtra("urlPost", dataStorys.get(counter).getLinkExternal());
            intent.putExtra("cover", dataStorys.get(counter).getCover());
            intent.putExtra("description", dataStorys.get(counter).getDescription());
            intent.putExtra("numView", String.valueOf(dataStorys.get(counter).getNumView()));

            startActivity(intent);
        });

        // Draws the starting story here, because onNext only fires when the view advances.
        glideImage(dataStorys.get(counter).getCover(), dataStorys.get(counter).getTitle());

        View reverse = findViewById(R.id.reverse);
        reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.reverse();
            }
        });
        // Both tap areas share one touch listener, so holding either one pauses playback.
        reverse.setOnTouchListener(onTouchListener);

        View skip = findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storiesProgressView.skip();
            }
        });
        skip.setOnTouchListener(onTouchListener);
    }

    private int counter = 0;

    @Override
    public void onNext() {
        // counter is incremented before loading, so it names the story now showing.
        counter++;
        glideImage(dataStorys.get(counter).getCover(), dataStorys.get(counter).getTitle());
    }

    @Override
    public void onPrev() {
        // At the first story there is nothing earlier, so counter stays at 0 and nothing is
        // redrawn.
        if ((counter - 1) < 0) return;
        --counter;

        glideImage(dataStorys.get(counter).getCover(), dataStorys.get(counter).getTitle());
    }

    @Override
    public void onComplete() {
        // After the last story the activity closes as if Back were pressed.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Lets the progress view clean up before the activity is torn down.
        storiesProgressView.destroy();
        super.onDestroy();
    }

    private void glideImage(String cover, String title){
        // cover must be non-null; an empty one shows the default cover without a network load.
        if (cover.isEmpty()){
            Picasso.get().load(R.drawable.default_capa).into(image);
        }else{
            Picasso.get().load(cover).fit().centerCrop().into(image, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    // A failed download also falls back to the default cover, so a broken link
                    // still shows an image.
                    Picasso.get().load(R.drawable.default_capa).into(image);
                }
            });
        }

        // The title updates at once, even while the image is still loading.
        storyTTV.setText(title);
    }

    // pauses the story while pressed; a long press consumes the event so no click fires
    private final View.OnTouchListener onTouchListener =
        new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pressTime = System.currentTimeMillis();
                        storiesProgressView.pause();
                        // Returning false lets the touch continue, so a click can still follow on
                        // release.
                        return false;
                    case MotionEvent.ACTION_UP:
                        long now = System.currentTimeMillis();
                        storiesProgressView.resume();
                        // Returning true consumes the release when the hold was longer than limit.
                        // Pressed at 1000 and released at 1700 gives 700 > 500, so neither skip
                        // nor reverse fires. Released at 1300 gives 300, so the click goes
                        // through.
                        return limit < now - pressTime;
                }
                return false;
            }
    };
}
