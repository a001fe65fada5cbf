/*
 * Callback that passes an edited comment's text along with an int size.
 */
package braranix.futly.top.ui.Explore.Interaction;

public interface EditComment {
    public void setNewComment(String comment, int size);
}
