/*
 * Callback contract through which a command string is passed to the activity tab.
 */
package braranix.futly.top.ui.Perfil.Notification.Tabs;

public interface AtividadesFragmentListener {
    void onLinearLayoutClicked(String command);
}
