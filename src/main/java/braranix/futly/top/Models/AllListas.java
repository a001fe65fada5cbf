/*
 * Holds a style string and a list of item strings; the list is stored and returned by reference,
 * not copied.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllListas {

    private String style;
    private ArrayList<String> itens;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public ArrayList<String> getItens() {
        return itens;
    }

    public void setItens(ArrayList<String> itens) {
        this.itens = itens;
    }
}
