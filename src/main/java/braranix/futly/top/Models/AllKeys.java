/*
 * Serializable holder that pairs an id and a name with two lists, AllConfrontosTabela rows and
 * TabelaPontosCorridos rows. Serializing an instance also writes both lists, which succeeds only
 * when their elements are serializable too; AllConfrontosTabela is. The getters return the stored
 * lists, so changes made through them show up in this object.
 */
package braranix.futly.top.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class AllKeys implements Serializable {

    private String id;
    private String name;
    private ArrayList<AllConfrontosTabela> confrontosTabelas;
    private ArrayList<TabelaPontosCorridos> tabelaPontosCorridos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<AllConfrontosTabela> getConfrontosTabelas() {
        return confrontosTabelas;
    }

    public void setConfrontosTabelas(ArrayList<AllConfrontosTabela> confrontosTabelas) {
        this.confrontosTabelas = confrontosTabelas;
    }

    public ArrayList<TabelaPontosCorridos> getTabelaPontosCorridos() {
        return tabelaPontosCorridos;
    }

    public void setTabelaPontosCorridos(ArrayList<TabelaPontosCorridos> tabelaPontosCorridos) {
        this.tabelaPontosCorridos = tabelaPontosCorridos;
    }
}
