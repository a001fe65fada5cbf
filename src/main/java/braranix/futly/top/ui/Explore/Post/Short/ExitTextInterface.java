/*
 * Callbacks for picking an answer by text, uid and tag, and for closing a tag at a position.
 */
package braranix.futly.top.ui.Explore.Post.Short;

public interface ExitTextInterface {

    void answerSelect(String txt, String uid, String tag);
    void closeTag(String tag, int position);

}
