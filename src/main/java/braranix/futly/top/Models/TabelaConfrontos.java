/*
 * Pairs a fase string with a list of AllConfrontosTabela; the setter keeps the caller's list
 * itself, both fields stay null until set, and the class is not Serializable.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class TabelaConfrontos {

    private String fase;
    private ArrayList<AllConfrontosTabela> jogos;



    public String getFase() {
        return fase;
    }

    public void setFase(String fase) {
        this.fase = fase;
    }

    public ArrayList<AllConfrontosTabela> getJogos() {
        return jogos;
    }

    public void setJogos(ArrayList<AllConfrontosTabela> jogos) {
        this.jogos = jogos;
    }
}
