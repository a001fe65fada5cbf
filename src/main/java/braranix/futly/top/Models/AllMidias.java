/*
 * Holds one media entry as three strings, a url, a caption and a thumbnail, each stored as given
 * and null until set.
 */
package braranix.futly.top.Models;

public class AllMidias {

    private String url;
    private String caption;
    private String thumbnail;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
