/*
 * Holds one live event entry as public strings for status, type, text and time, the side involved,
 * and three player slots, each with id, name, logo, shirt number and role. Three Boolean wrappers
 * and an int complete it. Every field has a getter and setter, but the fields are public, so code
 * may also set them directly. The accessors do no checking, and nothing in the class links the
 * Boolean flags to which player slots are filled.
 */
package braranix.futly.top.Models;

public class AllTempoReal {

    /**
     * statusCode, status and statusName are three separate strings; setting one does not update
     * the others.
     */
    public String statusCode;
    public String status;
    public String statusName;
    public String tipo;
    public String content;
    /**
     * Kept as text, so ordering events by it needs parsing; as text, "10" sorts before "9".
     */
    public String timeNumber;
    public String idTime;
    public String nameTime;
    public String logoTime;
    /**
     * The unsuffixed player slot is separate from the Enter and Exit slots below, and each slot's
     * fields are set one by one, so a slot may be only partly filled.
     */
    public String idJogador;
    public String nameJogador;
    public String logoJogador;
    public String numberCamisaJogador;
    /**
     * The Enter and Exit slots each repeat the same fields as the unsuffixed slot, with their role
     * fields declared further down.
     */
    public String idJogadorEnter;
    public String nameJogadorEnter;
    public String logoJogadorEnter;
    public String numberCamisaJogadorEnter;
    public String idJogadorExit;
    public String nameJogadorExit;
    public String logoJogadorExit;
    public String numberCamisaJogadorExit;
    /**
     * Role strings for the three slots, declared together rather than beside their slots.
     */
    public String funcaoJogador;
    public String funcaoJogadorEnter;
    public String funcaoJogadorExit;
    /**
     * Boolean wrappers start null; null differs from false, and unboxing null in a condition
     * throws NullPointerException.
     */
    public Boolean acertou;
    public Boolean gol;
    public Boolean troca;
    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     */
    public int method;

    public String getNameTime() {
        return nameTime;
    }

    public void setNameTime(String nameTime) {
        this.nameTime = nameTime;
    }

    public String getLogoTime() {
        return logoTime;
    }

    public void setLogoTime(String logoTime) {
        this.logoTime = logoTime;
    }

    public Boolean getTroca() {
        return troca;
    }

    public void setTroca(Boolean troca) {
        this.troca = troca;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }


    /**
     * Getters and setters do not follow field order; some pairs, such as content and acertou, are
     * split by other members.
     */
    public String getContent() {
        return content;
    }

    public String getFuncaoJogador() {
        return funcaoJogador;
    }

    public void setFuncaoJogador(String funcaoJogador) {
        this.funcaoJogador = funcaoJogador;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTimeNumber() {
        return timeNumber;
    }

    public void setTimeNumber(String timeNumber) {
        this.timeNumber = timeNumber;
    }

    public String getIdTime() {
        return idTime;
    }

    public void setIdTime(String idTime) {
        this.idTime = idTime;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getIdJogador() {
        return idJogador;
    }

    public void setIdJogador(String idJogador) {
        this.idJogador = idJogador;
    }

    public String getNameJogador() {
        return nameJogador;
    }

    public void setNameJogador(String nameJogador) {
        this.nameJogador = nameJogador;
    }

    public String getLogoJogador() {
        return logoJogador;
    }

    public void setLogoJogador(String logoJogador) {
        this.logoJogador = logoJogador;
    }

    public Boolean getAcertou() {
        return acertou;
    }

    public String getNumberCamisaJogador() {
        return numberCamisaJogador;
    }

    public void setNumberCamisaJogador(String numberCamisaJogador) {
        this.numberCamisaJogador = numberCamisaJogador;
    }

    public void setAcertou(Boolean acertou) {
        this.acertou = acertou;
    }

    public Boolean getGol() {
        return gol;
    }

    public void setGol(Boolean gol) {
        this.gol = gol;
    }

    /**
     * Setting the Enter slot does not clear or change the unsuffixed or Exit slot, so a reused
     * instance keeps old values unless they are overwritten.
     */
    public String getIdJogadorEnter() {
        return idJogadorEnter;
    }

    public void setIdJogadorEnter(String idJogadorEnter) {
        this.idJogadorEnter = idJogadorEnter;
    }

    public String getNumberCamisaJogadorEnter() {
        return numberCamisaJogadorEnter;
    }

    public void setNumberCamisaJogadorEnter(String numberCamisaJogadorEnter) {
        this.numberCamisaJogadorEnter = numberCamisaJogadorEnter;
    }

    public String getFuncaoJogadorEnter() {
        return funcaoJogadorEnter;
    }

    public void setFuncaoJogadorEnter(String funcaoJogadorEnter) {
        this.funcaoJogadorEnter = funcaoJogadorEnter;
    }

    public String getNameJogadorEnter() {
        return nameJogadorEnter;
    }

    public void setNameJogadorEnter(String nameJogadorEnter) {
        this.nameJogadorEnter = nameJogadorEnter;
    }

    public String getLogoJogadorEnter() {
        return logoJogadorEnter;
    }

    public void setLogoJogadorEnter(String logoJogadorEnter) {
        this.logoJogadorEnter = logoJogadorEnter;
    }

    public String getIdJogadorExit() {
        return idJogadorExit;
    }

    public void setIdJogadorExit(String idJogadorExit) {
        this.idJogadorExit = idJogadorExit;
    }

    public String getNumberCamisaJogadorExit() {
        return numberCamisaJogadorExit;
    }

    public void setNumberCamisaJogadorExit(String numberCamisaJogadorExit) {
        this.numberCamisaJogadorExit = numberCamisaJogadorExit;
    }

    public String getFuncaoJogadorExit() {
        return funcaoJogadorExit;
    }

    public void setFuncaoJogadorExit(String funcaoJogadorExit) {
        this.funcaoJogadorExit = funcaoJogadorExit;
    }

    public String getNameJogadorExit() {
        return nameJogadorExit;
    }

    public void setNameJogadorExit(String nameJogadorExit) {
        this.nameJogadorExit = nameJogadorExit;
    }

    public String getLogoJogadorExit() {
        return logoJogadorExit;
    }

    public void setLogoJogadorExit(String logoJogadorExit) {
        this.logoJogadorExit = logoJogadorExit;
    }
}
