/*
 * Declares one callback, closeTag, taking a tag string and an int position.
 */
package braranix.futly.top.ui.Explore.Edit;

public interface EditPosts {
    void closeTag(String tag, int position);
}
