/*
 * Callback through which a bottom sheet reports an action and message.
 */
package braranix.futly.top.ui.Perfil.Modals;

public interface MBS_Interface {
    void callbackMethod(String action, String message);
}
