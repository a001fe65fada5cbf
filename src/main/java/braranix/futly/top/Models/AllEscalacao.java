/*
 * Describes one side's lineup with a logo, a formation string, a name and a list of position
 * groups, each group holding its own players.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllEscalacao {

    public String logotime;
    public String formacao;
    public String nometime;
    /**
     * No check ties the number or order of position groups to the formacao text; the two are
     * stored independently.
     */
    public ArrayList<AllEscalacaoPositions> escalacao;

    public String getFormacao() {
        return formacao;
    }

    public void setFormacao(String formacao) {
        this.formacao = formacao;
    }

    public String getLogotime() {
        return logotime;
    }

    public void setLogotime(String logotime) {
        this.logotime = logotime;
    }

    public String getNometime() {
        return nometime;
    }

    public void setNometime(String nometime) {
        this.nometime = nometime;
    }

    public ArrayList<AllEscalacaoPositions> getEscalacao() {
        return escalacao;
    }

    public void setEscalacao(ArrayList<AllEscalacaoPositions> escalacao) {
        this.escalacao = escalacao;
    }
}
