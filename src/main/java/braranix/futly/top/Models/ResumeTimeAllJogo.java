/*
 * Stores an int id and two strings behind unchecked accessors; id reads 0 and the strings null
 * until set, and the class is not Serializable.
 */
package braranix.futly.top.Models;

public class ResumeTimeAllJogo {

    private int id;
    private String jogadorTemp;
    private String modo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getJogadorTemp() {
        return jogadorTemp;
    }

    public void setJogadorTemp(String jogadorTemp) {
        this.jogadorTemp = jogadorTemp;
    }

    public String getModo() {
        return modo;
    }

    public void setModo(String modo) {
        this.modo = modo;
    }
}
