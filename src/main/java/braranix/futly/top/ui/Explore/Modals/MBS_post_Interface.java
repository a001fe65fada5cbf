/*
 * Callback through which a bottom sheet reports a chosen action and value.
 */
package braranix.futly.top.ui.Explore.Modals;

public interface MBS_post_Interface {
    void callbackMethod(String action, String value);
}
