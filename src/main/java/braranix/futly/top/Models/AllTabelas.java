/*
 * Describes one table with an id, a title, two type strings and three lists: TabelaConfrontos,
 * TabelaPontosCorridos rows and AllInfosAcesso entries. Nothing here ties the type strings to
 * which lists are filled, so a list stays null if its setter was never called. The getters return
 * the stored list references, so changes made through them alter this object.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllTabelas {

    private String _id;
    private String title;
    /**
     * type and type2 are separate free strings, with no relation enforced between them.
     */
    private String type;
    private String type2;
    private ArrayList<TabelaConfrontos> confrontos;
    private ArrayList<TabelaPontosCorridos> dadostabela;
    private ArrayList<AllInfosAcesso> infosAcessos;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public ArrayList<TabelaConfrontos> getConfrontos() {
        return confrontos;
    }

    public void setConfrontos(ArrayList<TabelaConfrontos> confrontos) {
        this.confrontos = confrontos;
    }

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
