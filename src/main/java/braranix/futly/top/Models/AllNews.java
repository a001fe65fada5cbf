/*
 * Holds one news item: id, title, description, date, cover, two link strings and a view counter.
 * All fields are private, each with one getter and setter and no checks. Strings never set read as
 * null and the counter as 0.
 */
package braranix.futly.top.Models;

public class AllNews {

    private String _id;
    private String title;
    private String description;
    private String date;
    private String cover;
    /**
     * Two links sit side by side, link and linkExternal; nothing here chooses between them.
     */
    private String link;
    private String linkExternal;
    /**
     * The view count is an int set by the caller; nothing here increments it.
     */
    private int numView;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkExternal() {
        return linkExternal;
    }

    public void setLinkExternal(String linkExternal) {
        this.linkExternal = linkExternal;
    }

    public int getNumView() {
        return numView;
    }

    public void setNumView(int numView) {
        this.numView = numView;
    }
}
