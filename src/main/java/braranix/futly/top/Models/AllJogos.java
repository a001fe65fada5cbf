/*
 * Holds one match record as private string fields for two sides: logos, full and short names,
 * scores and penalty scores. It adds time, place, mode, status and several display strings, each
 * with a getter and setter. The class also extends ArrayList<Parcelable>, so every instance is a
 * list as well, though none of its own methods add to or read that list. Scores, minutes and dates
 * are kept as raw strings, and nothing here parses or validates them.
 */
package braranix.futly.top.Models;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Because equals and hashCode come from ArrayList, two instances compare by list elements only.
 * With empty lists every pair is equal whatever the field values, which matters for sets, map keys
 * and list diffing.
 */
public class AllJogos extends ArrayList<Parcelable> {

    /**
     * All fields are private, so the getters and setters below are the only access path; each
     * starts as null until its setter runs.
     */
    private String _id;
    private String logotime1;
    private String logotime2;
    private String nometime1;
    private String nometime2;
    private String nometime1abrev;
    private String nometime2abrev;
    private String horario;
    /**
     * Score strings for the two sides; nothing ties them to statusCode or start, so the caller
     * decides when they are meaningful.
     */
    private String placarTime1;
    private String placarTime2;
    /**
     * Penalty scores are stored apart from the regular score and stay null when never set.
     */
    private String placarPenaltiTime1;
    private String placarPenaltiTime2;
    private String modo;
    private String campeonato;
    private String url_temp;
    private String title_news;
    private String logo_news;
    private String capa;
    private String capaShare;
    private String local;
    private String jogoDate;
    private String minutos;
    /**
     * A text code, so comparisons must use equals on the string rather than numeric checks.
     */
    private String statusCode;
    /**
     * A null value is distinct from false, and unboxing it in an if throws NullPointerException.
     */
    private Boolean start;

    public String getCapaShare() {
        return capaShare;
    }

    public void setCapaShare(String capaShare) {
        this.capaShare = capaShare;
    }

    public String getCapa() {
        return capa;
    }

    public void setCapa(String capa) {
        this.capa = capa;
    }

    public String get_id() {
        return _id;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLogotime1() {
        return logotime1;
    }

    public void setLogotime1(String logotime1) {
        this.logotime1 = logotime1;
    }

    public String getLogotime2() {
        return logotime2;
    }

    public void setLogotime2(String logotime2) {
        this.logotime2 = logotime2;
    }

    public String getNometime1() {
        return nometime1;
    }

    public void setNometime1(String nometime1) {
        this.nometime1 = nometime1;
    }

    public String getNometime2() {
        return nometime2;
    }

    public void setNometime2(String nometime2) {
        this.nometime2 = nometime2;
    }

    public String getNometime1abrev() {
        return nometime1abrev;
    }

    public void setNometime1abrev(String nometime1abrev) {
        this.nometime1abrev = nometime1abrev;
    }

    public String getNometime2abrev() {
        return nometime2abrev;
    }

    public void setNometime2abrev(String nometime2abrev) {
        this.nometime2abrev = nometime2abrev;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getPlacarTime1() {
        return placarTime1;
    }

    public void setPlacarTime1(String placarTime1) {
        this.placarTime1 = placarTime1;
    }

    public String getPlacarTime2() {
        return placarTime2;
    }

    public void setPlacarTime2(String placarTime2) {
        this.placarTime2 = placarTime2;
    }

    public String getPlacarPenaltiTime1() {
        return placarPenaltiTime1;
    }

    public void setPlacarPenaltiTime1(String placarPenaltiTime1) {
        this.placarPenaltiTime1 = placarPenaltiTime1;
    }

    public String getPlacarPenaltiTime2() {
        return placarPenaltiTime2;
    }

    public void setPlacarPenaltiTime2(String placarPenaltiTime2) {
        this.placarPenaltiTime2 = placarPenaltiTime2;
    }

    public String getModo() {
        return modo;
    }

    public void setModo(String modo) {
        this.modo = modo;
    }

    public String getCampeonato() {
        return campeonato;
    }

    public void setCampeonato(String campeonato) {
        this.campeonato = campeonato;
    }

    public String getUrl_temp() {
        return url_temp;
    }

    public void setUrl_temp(String url_temp) {
        this.url_temp = url_temp;
    }

    public String getTitle_news() {
        return title_news;
    }

    public void setTitle_news(String title_news) {
        this.title_news = title_news;
    }

    public String getLogo_news() {
        return logo_news;
    }

    public void setLogo_news(String logo_news) {
        this.logo_news = logo_news;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getJogoDate() {
        return jogoDate;
    }

    public void setJogoDate(String jogoDate) {
        this.jogoDate = jogoDate;
    }

    public String getMinutos() {
        return minutos;
    }

    public void setMinutos(String minutos) {
        this.minutos = minutos;
    }

    public Boolean getStart() {
        return start;
    }

    public void setStart(Boolean start) {
        this.start = start;
    }
}
