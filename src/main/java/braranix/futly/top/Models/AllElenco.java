/*
 * Groups an id, a name and a list of players with a separately stored player count, all through
 * plain accessors.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllElenco {

    public String _id;
    public String name;
    public ArrayList<AllJogadores> jogadores;
    /**
     * Kept apart from the list, so it is not updated when jogadores changes, and it reads 0 until
     * set.
     */
    public int numJogadores;

    public int getNumJogadores() {
        return numJogadores;
    }

    public void setNumJogadores(int numJogadores) {
        this.numJogadores = numJogadores;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AllJogadores> getJogadores() {
        return jogadores;
    }

    public void setJogadores(ArrayList<AllJogadores> jogadores) {
        this.jogadores = jogadores;
    }
}
