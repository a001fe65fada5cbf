/*
 * Holds one title string whose package-private field same-package code can reach directly.
 */
package braranix.futly.top.Models;

public class AllTabelasTitle {

    String title;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
