package braranix.futly.top.Adapters;

import braranix.futly.top.Models.Explore.AllFeed;

/**
 * Lets an adapter hand an edit of one of its rows back to the screen that hosts it. type names the
 * kind of row ("short", "feed", "resenha", "photo", "comment"), position is the row in the
 * adapter's list and item is the row's post.
 */
public interface AdapterCallback {
    void onItemEdit(String type, int position, AllFeed item);
}
