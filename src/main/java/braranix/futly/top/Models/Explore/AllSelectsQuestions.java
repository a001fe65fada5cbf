/*
 * Pairs a title with a valor string, both fixed at construction since only getters are provided.
 */
package braranix.futly.top.Models.Explore;

public class AllSelectsQuestions {

    private String title;
    private String valor;

    public AllSelectsQuestions(String title, String valor) {
        this.title = title;
        this.valor = valor;
    }

    public String getTitle() {
        return title;
    }

    public String getValor() {
        return valor;
    }
}
