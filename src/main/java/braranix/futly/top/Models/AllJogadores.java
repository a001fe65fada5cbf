/*
 * Holds one entry with id, name, position and cover strings, all settable and unchecked.
 */
package braranix.futly.top.Models;

public class AllJogadores {

    private String _id;
    private String name;
    private String position;
    private String cover;

    /**
     * The accessors keep the underscore of the _id field in their names, as get_id and set_id.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
