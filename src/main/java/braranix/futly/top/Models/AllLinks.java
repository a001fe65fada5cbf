package braranix.futly.top.Models;

/**
 * A link preview block of an article. The URL field and its accessors are spelled "ulr", as the
 * callers call setUlr.
 */
public class AllLinks {

    private String ulr;
    private String site;
    private String title;
    private String description;
    private String cover;

    public String getUlr() {
        return ulr;
    }

    public void setUlr(String ulr) {
        this.ulr = ulr;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
