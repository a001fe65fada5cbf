/*
 * Callback for a chosen short video, its id and duration details.
 */
package braranix.futly.top.ui.Explore.Post.Short;

public interface ShortSelected {
    void shortSelect(Long videoId, String duration, int duration2, String type);

    void setShort(Long videoId);
}
