/*
 * Holds one text string behind a plain getter and setter.
 */
package braranix.futly.top.Models;

public class AllParagrafos {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
