/*
 * Wraps one list of AllFaseGrupos; the getter returns the same list reference the setter stored,
 * or null if never set.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllTabelasFaseGrupo {

    private ArrayList<AllFaseGrupos> faseGrupo;

    public ArrayList<AllFaseGrupos> getFaseGrupo() {
        return faseGrupo;
    }

    public void setFaseGrupo(ArrayList<AllFaseGrupos> faseGrupo) {
        this.faseGrupo = faseGrupo;
    }
}
