/*
 * A click listener that stores the views and data of one comment action in a ShortAdapter row.
 * When clicked, it passes all of them, plus the clicked view, to a method on that adapter. It has
 * no logic of its own: every field is final and set once in the constructor, so each instance
 * always forwards the values it was built with.
 */
package braranix.futly.top.Adapters.Explore;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import braranix.futly.top.Models.Explore.AllFeed;

public final class ShortCommentClickListener implements View.OnClickListener{

    public final EditText editText;
    public final ShortAdapter.PostsHolder holder;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final AllFeed feed;
    /**
     * Passed on unchanged; what it means depends on the adapter method that receives it.
     */
    public final String value;
    public final ProgressBar progressBar;
    public final TextView countView;
    public final ImageView imageView;
    public final ProgressBar loadingBar;
    public final ShortAdapter adapter;

    public ShortCommentClickListener(ShortAdapter adapter, EditText editText, ShortAdapter.PostsHolder holder, RecyclerView recyclerView, TextView titleView, AllFeed feed, String value, ProgressBar progressBar, TextView countView, ImageView imageView, ProgressBar loadingBar) {
        this.adapter = adapter;
        this.editText = editText;
        this.holder = holder;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.feed = feed;
        this.value = value;
        this.progressBar = progressBar;
        this.countView = countView;
        this.imageView = imageView;
        this.loadingBar = loadingBar;
    }

    @Override
    public final void onClick(View view) {
        // Arguments go in a fixed order: editText, holder, recyclerView, titleView, feed, value,
        // progressBar, countView, imageView and loadingBar, then the clicked view, matching the
        // receiving method's parameter list.
        this.adapter._lambda$createComments$14$braranix_futly_top_Adapters_Explore_ShortAdapter(this.editText, this.holder, this.recyclerView, this.titleView, this.feed, this.value, this.progressBar, this.countView, this.imageView, this.loadingBar, view);
    }
}
