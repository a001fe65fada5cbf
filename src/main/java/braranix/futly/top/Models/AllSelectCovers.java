/*
 * Pairs a long id with an Android Uri; both are set only by the constructor, as no setters exist.
 */
package braranix.futly.top.Models;

import android.net.Uri;

public class AllSelectCovers {

    private long id;
    private Uri data;

    public AllSelectCovers(long id, Uri data) {
        this.id = id;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public Uri getData() {
        return data;
    }
}
