/*
 * Holds one streaming option as name, logo and link strings, each stored unchanged by its setter.
 */
package braranix.futly.top.Models;

public class AllStreamingsJogo {

    private String name;
    private String logo;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
