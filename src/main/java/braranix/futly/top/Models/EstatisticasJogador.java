/*
 * Holds one pergunta and resposta string pair, each set and read independently with no checks.
 */
package braranix.futly.top.Models;

public class EstatisticasJogador {

    private String pergunta;
    private String resposta;

    public String getPergunta() {
        return pergunta;
    }

    public void setPergunta(String pergunta) {
        this.pergunta = pergunta;
    }

    public String getResposta() {
        return resposta;
    }

    public void setResposta(String resposta) {
        this.resposta = resposta;
    }
}
