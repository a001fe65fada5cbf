package braranix.futly.top.ui.Prime;

public class ConnectionClass {
    // variáveis globais do estado de compra
    protected static boolean locked;

    protected static boolean premium;
}
