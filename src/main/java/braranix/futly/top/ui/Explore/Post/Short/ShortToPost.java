/*
 * Callback that hands over the id of a chosen short video.
 */
package braranix.futly.top.ui.Explore.Post.Short;

public interface ShortToPost {
    void setShort(Long videoId);
}
