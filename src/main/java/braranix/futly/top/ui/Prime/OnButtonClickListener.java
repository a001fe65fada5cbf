package braranix.futly.top.ui.Prime;

// defina uma interface para permitir que a atividade manipule o evento de clique do botão
public interface OnButtonClickListener {
    void onButtonClick(String typePrime, String productId);
}
