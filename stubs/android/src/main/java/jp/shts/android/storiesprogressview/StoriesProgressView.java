// Stand-in for jp.shts.android:storiesprogressview (StoriesProgressView), which no registry serves.
// One horizontal progress bar per story. A main-thread Handler fills the current bar over the
// story duration; when it is full the view moves to the next story and calls onNext, and after
// the last one onComplete. skip() ends the current story at once, reverse() goes back one
// (onPrev), pause()/resume() hold and continue the current story.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {

    private static final int MAX = 1000;
    private static final long TICK_MS = 50L;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final List<ProgressBar> bars = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private boolean running;
    private boolean paused;
    // Time the current story has played before the last resume, and when that resume happened.
    private long played;
    private long resumedAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long total = played + SystemClock.uptimeMillis() - resumedAt;
            if (total >= storyDuration) {
                next();
                return;
            }
            bars.get(current).setProgress((int) (MAX * total / storyDuration));
            handler.postDelayed(this, TICK_MS);
        }
    };

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        stop();
        bars.clear();
        removeAllViews();
        int margin = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(margin, 0, margin, 0);
            addView(bar, params);
            bars.add(bar);
        }
    }

    /**
     * One duration serves every story here: the library also takes one duration per story through
     * setStoriesCountWithDurations, which this stub lacks.
     */
    public void setStoryDuration(long duration) {
        this.storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /**
     * Only the form with a start index is here: the library also has startStories() with no
     * argument, which begins at the first story, so callers of this stub pass 0 for that.
     */
    public void startStories(int from) {
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        current = from;
        startCurrent();
    }

    public void skip() {
        if (!running) return;
        next();
    }

    public void reverse() {
        if (!running) return;
        bars.get(current).setProgress(0);
        if (current > 0) {
            current--;
            startCurrent();
            if (storiesListener != null) storiesListener.onPrev();
        } else {
            startCurrent();
        }
    }

    public void pause() {
        if (!running || paused) return;
        played += SystemClock.uptimeMillis() - resumedAt;
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (!running || !paused) return;
        paused = false;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    public void destroy() {
        stop();
        storiesListener = null;
    }

    private void startCurrent() {
        handler.removeCallbacks(tick);
        bars.get(current).setProgress(0);
        running = true;
        paused = false;
        played = 0;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, TICK_MS);
    }

    private void next() {
        bars.get(current).setProgress(MAX);
        if (current + 1 < bars.size()) {
            current++;
            startCurrent();
            if (storiesListener != null) storiesListener.onNext();
        } else {
            stop();
            if (storiesListener != null) storiesListener.onComplete();
        }
    }

    private void stop() {
        handler.removeCallbacks(tick);
        running = false;
    }
}
