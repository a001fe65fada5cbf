/*
 * Pairs a grupo label with two lists, TabelaPontosCorridos rows and AllInfosAcesso entries. These
 * are the same list shapes AllTabelas holds, minus its confrontos list.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllFaseGrupos {

    private String grupo;
    private ArrayList<TabelaPontosCorridos> dadostabela;
    private ArrayList<AllInfosAcesso> infosAcessos;

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }

    /**
     * The getters hand back the stored lists themselves and the setters keep the passed reference,
     * so a list never set stays null.
     */
    public ArrayList<TabelaPontosCorridos> getDadostabela() {
        return dadostabela;
    }

    public void setDadostabela(ArrayList<TabelaPontosCorridos> dadostabela) {
        this.dadostabela = dadostabela;
    }

    public ArrayList<AllInfosAcesso> getInfosAcessos() {
        return infosAcessos;
    }

    public void setInfosAcessos(ArrayList<AllInfosAcesso> infosAcessos) {
        this.infosAcessos = infosAcessos;
    }
}
