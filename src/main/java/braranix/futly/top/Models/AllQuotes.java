/*
 * Holds a text string and a caption string, each set and read through its own accessor.
 */
package braranix.futly.top.Models;

public class AllQuotes {

    private String text;
    private String caption;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }
}
