/*
 * Carries one identifier string behind a getter and setter pair.
 */
package braranix.futly.top.Models;

public class AllAdmob {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
