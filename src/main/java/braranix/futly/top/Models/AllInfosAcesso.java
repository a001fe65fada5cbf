/*
 * Serializable pair of title and color strings; color is kept as text, so its format depends on
 * whoever fills it.
 */
package braranix.futly.top.Models;

import java.io.Serializable;

public class AllInfosAcesso implements Serializable {

    private String title;
    private String color;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
