/*
 * Three strings, an id, a name and a cover, each with a plain getter and setter; none is checked
 * or defaulted, so each reads null until it is set.
 */
package braranix.futly.top.Models;

public class SubTimesAll {

    private String id;
    private String name;
    private String cover;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
