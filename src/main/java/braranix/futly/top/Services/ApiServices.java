package braranix.futly.top.Services;

/**
 * App-wide switch for the ads. IndexFragment, NoticiasFragment, Article, DetalhesJogoFragment and
 * ViewPublicacaoActivity read it; MainActivity sets it before it creates the tabs.
 */
public class ApiServices {

    /**
     * Ads show unless the user is Prime. Never null, because callers unbox it.
     */
    public static Boolean showAd = true;
}
