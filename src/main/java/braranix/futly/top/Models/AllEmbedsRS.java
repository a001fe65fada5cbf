/*
 * Holds an embed entry as three strings, an id, a link and a type, each stored by its setter with
 * no checks.
 */
package braranix.futly.top.Models;

public class AllEmbedsRS {

    private String id;
    private String link;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
