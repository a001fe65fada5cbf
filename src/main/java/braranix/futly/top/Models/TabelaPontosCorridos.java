/*
 * Holds one row of a points table as a serializable bean of five strings and five ints, all set
 * and read through unchecked accessors. Nothing is computed or cross-checked, so each field holds
 * whatever its setter last received.
 */
package braranix.futly.top.Models;

import java.io.Serializable;

public class TabelaPontosCorridos implements Serializable {

    /**
     * posicaoTimeOpc is a String, not an int, so sorting rows by it compares text: "10" sorts
     * before "9".
     */
    private String colorPosition, idTime, logoTime, nomeTime, posicaoTimeOpc;
    /**
     * Counts are independent ints defaulting to 0. pontosTimeOpc is never derived from
     * vitoriaTimeOpc, empateTimeOpc or derrotaTimeOpc, so setting vitoriaTimeOpc to 3 leaves
     * pontosTimeOpc at 0 until its own setter runs.
     */
    private int id, vitoriaTimeOpc, empateTimeOpc, derrotaTimeOpc, pontosTimeOpc;

    public String getColorPosition() {
        return colorPosition;
    }

    public void setColorPosition(String colorPosition) {
        this.colorPosition = colorPosition;
    }

    public String getIdTime() {
        return idTime;
    }

    public void setIdTime(String idTime) {
        this.idTime = idTime;
    }

    public String getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(String logoTime) {
        this.logoTime = logoTime;
    }

    public String getNomeTime() {
        return nomeTime;
    }

    public void setNomeTime(String nomeTime) {
        this.nomeTime = nomeTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVitoriaTimeOpc() {
        return vitoriaTimeOpc;
    }

    public void setVitoriaTimeOpc(int vitoriaTimeOpc) {
        this.vitoriaTimeOpc = vitoriaTimeOpc;
    }

    public int getEmpateTimeOpc() {
        return empateTimeOpc;
    }

    public void setEmpateTimeOpc(int empateTimeOpc) {
        this.empateTimeOpc = empateTimeOpc;
    }

    public int getDerrotaTimeOpc() {
        return derrotaTimeOpc;
    }

    public void setDerrotaTimeOpc(int derrotaTimeOpc) {
        this.derrotaTimeOpc = derrotaTimeOpc;
    }

    public int getPontosTimeOpc() {
        return pontosTimeOpc;
    }

    public void setPontosTimeOpc(int pontosTimeOpc) {
        this.pontosTimeOpc = pontosTimeOpc;
    }

    public String getPosicaoTimeOpc() {
        return posicaoTimeOpc;
    }

    public void setPosicaoTimeOpc(String posicaoTimeOpc) {
        this.posicaoTimeOpc = posicaoTimeOpc;
    }
}
