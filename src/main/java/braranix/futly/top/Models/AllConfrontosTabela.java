/*
 * Serializable record for one fixture row. It holds name and logo strings for side 1 and side 2, a
 * score string, and date, time and venue strings. Every value is a String, so the score and time
 * stay as text and any parsing or comparison is left to the caller. It is the element type of the
 * confrontosTabelas list in AllKeys, which is also Serializable.
 */
package braranix.futly.top.Models;

import java.io.Serializable;

public class AllConfrontosTabela implements Serializable {

    private String nomeTime1;
    private String nomeTime2;
    private String logoTime1;
    private String logoTime2;
    /**
     * The score is one string rather than two numbers, so its format is whatever the setter
     * receives.
     */
    private String placar;
    private String date;
    private String horario;
    private String local;

    public String getNomeTime1() {
        return nomeTime1;
    }

    public void setNomeTime1(String nomeTime1) {
        this.nomeTime1 = nomeTime1;
    }

    public String getNomeTime2() {
        return nomeTime2;
    }

    public void setNomeTime2(String nomeTime2) {
        this.nomeTime2 = nomeTime2;
    }

    public String getLogoTime1() {
        return logoTime1;
    }

    public void setLogoTime1(String logoTime1) {
        this.logoTime1 = logoTime1;
    }

    public String getLogoTime2() {
        return logoTime2;
    }

    public void setLogoTime2(String logoTime2) {
        this.logoTime2 = logoTime2;
    }

    public String getPlacar() {
        return placar;
    }

    public void setPlacar(String placar) {
        this.placar = placar;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }
}
