/*
 * Carries one record built from three parallel alternative slots, each holding a name string, an
 * amount string and a nullable Boolean result. It also holds ids, a total, the caller's chosen
 * slot and a mode number. Amounts and totals are kept as strings, so any sum or comparison needs
 * parsing first. The accessors only store and return values; no method checks that the three slots
 * agree with the total or that the chosen slot exists.
 */
package braranix.futly.top.Models;

public class AllBolao {

    public String idJogo;
    /**
     * Stored as text like the per-slot amounts below, so a value such as "12.50" must be parsed
     * before arithmetic, and parsing null or non-numeric text fails.
     */
    public String totalBolao;
    public String nameAlt1;
    public String allValorAlt1;
    public String nameAlt2;
    public String allValorAlt2;
    public String nameAlt3;
    public String allValorAlt3;
    /**
     * Boolean wrappers, so each result can be true, false or null when not set; unboxing a null
     * one in a condition throws NullPointerException.
     */
    public Boolean resultAlt1;
    public Boolean resultAlt2;
    public Boolean resultAlt3;
    /**
     * Declared as Number, so the concrete subclass depends on whoever sets it; read it through
     * intValue() or a similar method rather than casting to one subclass. Nothing checks it
     * against the three slots.
     */
    public Number myAltNumber;
    public String myAltName;
    public String myResult;
    public String myBolao;
    public String id;
    /**
     * Also a Number, with the same rule: it is null until set, and reading it as a primitive needs
     * a null check first.
     */
    public Number modoBolao;


    public String getMyAltName() {
        return myAltName;
    }

    public void setMyAltName(String myAltName) {
        this.myAltName = myAltName;
    }

    public Boolean getResultAlt1() {
        return resultAlt1;
    }

    public void setResultAlt1(Boolean resultAlt1) {
        this.resultAlt1 = resultAlt1;
    }

    public Boolean getResultAlt2() {
        return resultAlt2;
    }

    public void setResultAlt2(Boolean resultAlt2) {
        this.resultAlt2 = resultAlt2;
    }

    public Boolean getResultAlt3() {
        return resultAlt3;
    }

    public void setResultAlt3(Boolean resultAlt3) {
        this.resultAlt3 = resultAlt3;
    }

    public Number getMyAltNumber() {
        return myAltNumber;
    }

    public void setMyAltNumber(Number myAltNumber) {
        this.myAltNumber = myAltNumber;
    }

    public String getMyBolao() {
        return myBolao;
    }

    public void setMyBolao(String myBolao) {
        this.myBolao = myBolao;
    }

    public String getNameAlt1() {
        return nameAlt1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameAlt1(String nameAlt1) {
        this.nameAlt1 = nameAlt1;
    }

    public String getAllValorAlt1() {
        return allValorAlt1;
    }

    public void setAllValorAlt1(String allValorAlt1) {
        this.allValorAlt1 = allValorAlt1;
    }

    public String getNameAlt2() {
        return nameAlt2;
    }

    public void setNameAlt2(String nameAlt2) {
        this.nameAlt2 = nameAlt2;
    }

    public String getAllValorAlt2() {
        return allValorAlt2;
    }

    public void setAllValorAlt2(String allValorAlt2) {
        this.allValorAlt2 = allValorAlt2;
    }

    public String getNameAlt3() {
        return nameAlt3;
    }

    public void setNameAlt3(String nameAlt3) {
        this.nameAlt3 = nameAlt3;
    }

    public String getAllValorAlt3() {
        return allValorAlt3;
    }

    public void setAllValorAlt3(String allValorAlt3) {
        this.allValorAlt3 = allValorAlt3;
    }

    public String getIdJogo() {
        return idJogo;
    }

    public void setIdJogo(String idJogo) {
        this.idJogo = idJogo;
    }

    public String getTotalBolao() {
        return totalBolao;
    }

    public void setTotalBolao(String totalBolao) {
        this.totalBolao = totalBolao;
    }

    public String getMyResult() {
        return myResult;
    }

    public void setMyResult(String myResult) {
        this.myResult = myResult;
    }

    public Number getModoBolao() {
        return modoBolao;
    }

    public void setModoBolao(Number modoBolao) {
        this.modoBolao = modoBolao;
    }
}
