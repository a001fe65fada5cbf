/*
 * Serializable record for one story entry: post id, title, description, external link, method,
 * cover and view count. Every value is a String except the int counter, so Java serialization can
 * write an instance as it stands. The accessors copy values in and out with no checks.
 */
package braranix.futly.top.Models;

import java.io.Serializable;

public class AllStorys implements Serializable {

    private String idPost;
    private String title;
    private String description;
    private String linkExternal;
    /**
     * method is a free string; nothing in this class restricts its values.
     */
    private String method;
    private String cover;
    private int numView;

    public String getIdPost() {
        return idPost;
    }

    public void setIdPost(String idPost) {
        this.idPost = idPost;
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

    public String getLinkExternal() {
        return linkExternal;
    }

    public void setLinkExternal(String linkExternal) {
        this.linkExternal = linkExternal;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getNumView() {
        return numView;
    }

    public void setNumView(int numView) {
        this.numView = numView;
    }
}
