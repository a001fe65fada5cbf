/*
 * Stores one placed player as four strings: an entry id, a player id, a cover value and a shirt
 * number, each with a getter and setter.
 */
package braranix.futly.top.Models;

public class AllJogadoresEscalacao {

    public String id;
    public String idJogador;
    public String cover;
    /**
     * Kept as a string, so values compare as text and need parsing for numeric use.
     */
    public String numberCamisa;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIdJogador() {
        return idJogador;
    }

    public void setIdJogador(String idJogador) {
        this.idJogador = idJogador;
    }

    public String getNumberCamisa() {
        return numberCamisa;
    }

    public void setNumberCamisa(String numberCamisa) {
        this.numberCamisa = numberCamisa;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
