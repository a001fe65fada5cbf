/*
 * Pairs a position id with the list of AllJogadoresEscalacao entries placed there; the getter
 * returns the same list reference the setter stored.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllEscalacaoPositions {

    public String id;
    public ArrayList<AllJogadoresEscalacao> jogadores;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<AllJogadoresEscalacao> getJogadores() {
        return jogadores;
    }

    public void setJogadores(ArrayList<AllJogadoresEscalacao> jogadores) {
        this.jogadores = jogadores;
    }
}
