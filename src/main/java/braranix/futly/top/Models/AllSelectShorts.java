/*
 * Holds a long id, an Android Uri, a name and a duration, all fixed by the constructor since no
 * setters are provided.
 */
package braranix.futly.top.Models;

import android.net.Uri;

public class AllSelectShorts {

    private long id;
    private Uri data;
    private String name;
    /**
     * The duration is a String, so its format comes from the caller.
     */
    private String duration;

    public AllSelectShorts(long id, Uri data, String name, String duration) {
        this.id = id;
        this.data = data;
        this.name = name;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    public Uri getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return duration;
    }
}
