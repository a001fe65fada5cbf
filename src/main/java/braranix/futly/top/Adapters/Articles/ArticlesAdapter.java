/*
 * Turns a list of article blocks into stacked nested lists. For each block, the outer adapter
 * takes the first non-null data list in a fixed order and hands it to a generic BlockAdapter,
 * together with a row layout and a binder lambda. The bind helpers fill those layouts; lists and
 * tables nest one more BlockAdapter for their items, rows and cells. Taps on videos, embeds and
 * link cards leave the app through openIntent, and images go through loadImage, which falls back
 * to a default cover. A holder can show a different block kind each time it is reused, so its
 * lists are reset before every bind.
 */
package braranix.futly.top.Adapters.Articles;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import braranix.futly.top.Models.AllAdmob;
import braranix.futly.top.Models.AllArticles;
import braranix.futly.top.Models.AllContentTables;
import braranix.futly.top.Models.AllEmbedsRS;
import braranix.futly.top.Models.AllHeaders;
import braranix.futly.top.Models.AllLinks;
import braranix.futly.top.Models.AllListas;
import braranix.futly.top.Models.AllMidias;
import braranix.futly.top.Models.AllParagrafos;
import braranix.futly.top.Models.AllQuotes;
import braranix.futly.top.Models.AllTables;
import braranix.futly.top.R;
import braranix.futly.top.Services.ApiServices;
import braranix.futly.top.databinding.LayoutArticleAdsBinding;
import braranix.futly.top.databinding.LayoutArticleEmbedRsBinding;
import braranix.futly.top.databinding.LayoutArticleHeaderBinding;
import braranix.futly.top.databinding.LayoutArticleImagemBinding;
import braranix.futly.top.databinding.LayoutArticleListaOrderedBinding;
import braranix.futly.top.databinding.LayoutArticleListaUnorderedBinding;
import braranix.futly.top.databinding.LayoutArticleListasBinding;
import braranix.futly.top.databinding.LayoutArticleParagrafoBinding;
import braranix.futly.top.databinding.LayoutArticleQuoteBinding;
import braranix.futly.top.databinding.LayoutArticleRowTableBinding;
import braranix.futly.top.databinding.LayoutArticleTableItemBinding;
import braranix.futly.top.databinding.LayoutArticleTablesBinding;
import braranix.futly.top.databinding.LayoutArticleVideoBinding;
import braranix.futly.top.databinding.LayoutLinkArticleBinding;
import braranix.futly.top.databinding.LayoutViewArticleBinding;

/**
 * Renders an article block by block, in server order. Each AllArticles row inflates
 * layout_view_article, whose nested lists are one per block kind; only the list holding this
 * block's data is shown, filled with the layout_article_* layout of that kind. A block type with no
 * data (unknown to the parser) shows nothing. The in-article ad block shows only when
 * ApiServices.showAd is true.
 */
public class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ArticleHolder> {

    /**
     * Used only by openIntent to start activities; the bind helpers take their contexts from the
     * views instead.
     */
    private final Context context;
    /**
     * Held as passed in and read directly by getItemCount and onBindViewHolder, so whoever changes
     * it must notify the adapter.
     */
    private final ArrayList<AllArticles> list;

    public ArticlesAdapter(Context context, ArrayList<AllArticles> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        LayoutViewArticleBinding binding = LayoutViewArticleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ArticleHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        AllArticles article = list.get(position);
        LayoutViewArticleBinding b = holder.binding;

        // Every list is hidden first, because holders are recycled between block kinds.
        for (RecyclerView recyclerView : holder.all) {
            recyclerView.setVisibility(View.GONE);
            // Dropping the old adapter detaches the previous block's rows from a list that this
            // block will not use.
            recyclerView.setAdapter(null);
        }

        // The checks run in a fixed order and stop at the first non-null list. A block carrying
        // more than one kind of data therefore shows only the earliest: header, paragraph, quote,
        // list, table, media, embed, link, then ad.
        if (article.getArticleHeaderData() != null) {
            show(b.recyclerArticleHeader, new BlockAdapter<AllHeaders>(article.getArticleHeaderData(), R.layout.layout_article_header,
                    (view, item, pos) -> setHtml(LayoutArticleHeaderBinding.bind(view).headerArticle, item.getText())));
        } else if (article.getArticleParagrafoData() != null) {
            show(b.recyclerArticleParagrafo, new BlockAdapter<AllParagrafos>(article.getArticleParagrafoData(), R.layout.layout_article_paragrafo,
                    (view, item, pos) -> setHtml(LayoutArticleParagrafoBinding.bind(view).paragrafoArticle, item.getText())));
        } else if (article.getArticleQuoteData() != null) {
            show(b.recyclerArticleQuotes, new BlockAdapter<AllQuotes>(article.getArticleQuoteData(), R.layout.layout_article_quote,
                    (view, item, pos) -> bindQuote(LayoutArticleQuoteBinding.bind(view), item)));
        } else if (article.getArticleListasData() != null) {
            show(b.recyclerArticleListas, new BlockAdapter<AllListas>(article.getArticleListasData(), R.layout.layout_article_listas,
                    (view, item, pos) -> bindLista(LayoutArticleListasBinding.bind(view), item)));
        } else if (article.getArticleTablesData() != null) {
            show(b.recyclerArticleTables, new BlockAdapter<AllTables>(article.getArticleTablesData(), R.layout.layout_article_tables,
                    (view, item, pos) -> bindTable(LayoutArticleTablesBinding.bind(view), item)));
        } else if (article.getArticleMidiaData() != null) {
            // Both media layouts go into the same recyclerArticleMidia list. Only a type exactly
            // equal to "video" picks the video layout; any other value, null included, gets the
            // image layout.
            if ("video".equals(article.getType())) {
                show(b.recyclerArticleMidia, new BlockAdapter<AllMidias>(article.getArticleMidiaData(), R.layout.layout_article_video,
                        (view, item, pos) -> bindVideo(LayoutArticleVideoBinding.bind(view), item)));
            } else {
                show(b.recyclerArticleMidia, new BlockAdapter<AllMidias>(article.getArticleMidiaData(), R.layout.layout_article_imagem,
                        (view, item, pos) -> bindImage(LayoutArticleImagemBinding.bind(view), item)));
            }
        } else if (article.getArticleEmbedData() != null) {
            show(b.embedRSArticle, new BlockAdapter<AllEmbedsRS>(article.getArticleEmbedData(), R.layout.layout_article_embed_rs,
                    (view, item, pos) -> bindEmbed(LayoutArticleEmbedRsBinding.bind(view), item)));
        } else if (article.getAllLinks() != null) {
            show(b.recyclerArticleLink, new BlockAdapter<AllLinks>(article.getAllLinks(), R.layout.layout_link_article,
                    (view, item, pos) -> bindLink(LayoutLinkArticleBinding.bind(view), item)));
        } else if (article.getArticleAdmobData() != null && ApiServices.showAd) {
            // Prime users (showAd false) get no ad block at all.
            show(b.admobArticle, new BlockAdapter<AllAdmob>(article.getArticleAdmobData(), R.layout.layout_article_ads,
                    (view, item, pos) -> bindAd(LayoutArticleAdsBinding.bind(view), item)));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The layout manager is set before the adapter so the first layout pass has one. Nested
     * scrolling is turned off so the inner list moves with the outer one instead of scrolling on
     * its own. The list is made visible last.
     */
    private void show(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Block text comes from the editor as HTML (bold, italics, links). Links open on tap.
     */
    private void setHtml(TextView textView, String html) {
        // A null text becomes an empty string, so a block without text shows an empty view rather
        // than reaching fromHtml with null.
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT));
        // Without a movement method, the link spans from the HTML would draw but would not react
        // to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void bindQuote(LayoutArticleQuoteBinding binding, AllQuotes item) {
        setHtml(binding.frase, item.getText());
        // The caption view is set visible or gone on every bind, because the quote row may be
        // reused from a block whose caption state was different.
        if (item.getCaption() == null || item.getCaption().isEmpty()) {
            binding.captionFrase.setVisibility(View.GONE);
        } else {
            binding.captionFrase.setVisibility(View.VISIBLE);
            setHtml(binding.captionFrase, item.getCaption());
        }
    }

    /**
     * style "ordered" numbers the items (1., 2., ...); any other style uses bullets.
     */
    private void bindLista(LayoutArticleListasBinding binding, AllListas item) {
        // A null item list becomes an empty one, so the nested adapter reports zero rows instead
        // of failing on size().
        List<String> itens = item.getItens() == null ? new ArrayList<>() : item.getItens();
        if ("ordered".equals(item.getStyle())) {
            // The other style's list is hidden explicitly, because this row may be reused between
            // ordered and unordered blocks.
            binding.listaUnordered.setVisibility(View.GONE);
            show(binding.listaOrdered, new BlockAdapter<String>(itens, R.layout.layout_article_lista_ordered, (view, text, pos) -> {
                LayoutArticleListaOrderedBinding row = LayoutArticleListaOrderedBinding.bind(view);
                // pos is zero-based, so the first item shows "1." and the third shows "3.".
                row.positionList.setText((pos + 1) + ".");
                setHtml(row.itemList, text);
            }));
        } else {
            binding.listaOrdered.setVisibility(View.GONE);
            show(binding.listaUnordered, new BlockAdapter<String>(itens, R.layout.layout_article_lista_unordered,
                    (view, text, pos) -> setHtml(LayoutArticleListaUnorderedBinding.bind(view).itemList, text)));
        }
    }

    /**
     * One row per AllContentTables, cells side by side with equal widths. With withHeadings the
     * first row is bold.
     */
    private void bindTable(LayoutArticleTablesBinding binding, AllTables item) {
        List<AllContentTables> rows = item.getContentTables() == null ? new ArrayList<>() : item.getContentTables();
        // Boolean.TRUE.equals treats a null flag as false, so a table with no heading flag draws
        // every row in normal weight.
        boolean withHeadings = Boolean.TRUE.equals(item.getWithHeadings());
        show(binding.recyclerTabelaColunas, new BlockAdapter<AllContentTables>(rows, R.layout.layout_article_row_table, (view, row, pos) -> {
            RecyclerView cells = LayoutArticleRowTableBinding.bind(view).recyclerTabelaRow;
            List<String> itens = row.getItem() == null ? new ArrayList<>() : row.getItem();
            // The span count is the number of cells in this row, so 3 cells give 3 columns of a
            // third each. An empty row still gets 1, since GridLayoutManager rejects a span count
            // below 1.
            cells.setLayoutManager(new GridLayoutManager(cells.getContext(), Math.max(1, itens.size())));
            cells.setNestedScrollingEnabled(false);
            cells.setAdapter(new BlockAdapter<String>(itens, R.layout.layout_article_table_item, (cellView, text, cellPos) -> {
                TextView cell = LayoutArticleTableItemBinding.bind(cellView).itemList;
                setHtml(cell, text);
                // pos is the row index captured from the outer binder, not cellPos, so every cell
                // of row 0 turns bold. Other rows are set back to NORMAL because cell views are
                // reused across rows.
                cell.setTypeface(null, withHeadings && pos == 0 ? Typeface.BOLD : Typeface.NORMAL);
            }));
        }));
    }

    private void bindImage(LayoutArticleImagemBinding binding, AllMidias item) {
        // A missing or failing image URL shows the default cover through loadImage.
        loadImage(item.getUrl(), binding.imageArticle);
        if (item.getCaption() == null || item.getCaption().isEmpty()) {
            binding.linearTitleImage.setVisibility(View.GONE);
        } else {
            binding.linearTitleImage.setVisibility(View.VISIBLE);
            setHtml(binding.titleImageArticle, item.getCaption());
        }
    }

    /**
     * Shows the poster (or the default cover) with a play button; a tap hands the video URL to
     * the system player.
     */
    private void bindVideo(LayoutArticleVideoBinding binding, AllMidias item) {
        // The thumbnail is the poster. The video URL itself is only used when the user taps.
        loadImage(item.getThumbnail(), binding.imageVideoArticle);
        if (item.getCaption() == null || item.getCaption().isEmpty()) {
            binding.linearTitleVideo.setVisibility(View.GONE);
        } else {
            binding.linearTitleVideo.setVisibility(View.VISIBLE);
            setHtml(binding.titleVideoArticle, item.getCaption());
        }
        // One listener goes on the play icon, its container and the poster, so a tap on any of
        // them starts playback.
        View.OnClickListener play = v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(item.getUrl()), "video/*");
            openIntent(intent);
        };
        binding.playVideoImg.setOnClickListener(play);
        binding.linearLayoutPauseVideo.setOnClickListener(play);
        binding.imageVideoArticle.setOnClickListener(play);
    }

    /**
     * Twitter, Instagram, Facebook and YouTube posts load their public embed page in the WebView;
     * the button opens the original link.
     */
    private void bindEmbed(LayoutArticleEmbedRsBinding binding, AllEmbedsRS item) {
        String type = item.getType() == null ? "" : item.getType();
        // Only the first letter is upper-cased, so "youtube" becomes "Youtube". An empty type
        // gives an empty title and button label.
        String name = type.isEmpty() ? "" : type.substring(0, 1).toUpperCase() + type.substring(1);
        binding.titleRs.setText(name);
        binding.titleBtnRs.setText(name);

        String embedUrl;
        // A switch on a String fails on null, which is why type defaults to "" above. An empty or
        // unknown type loads the block's raw link.
        switch (type) {
            case "youtube":
                embedUrl = "https://www.youtube.com/embed/" + item.getId();
                break;
            case "twitter":
                embedUrl = "https://platform.twitter.com/embed/Tweet.html?id=" + item.getId();
                break;
            case "instagram":
                embedUrl = "https://www.instagram.com/p/" + item.getId() + "/embed";
                break;
            case "facebook":
                // The post link travels as a query parameter of the plugin URL, so it is
                // URL-encoded; its "/", "?" and "&" become percent escapes and do not split the
                // outer query.
                embedUrl = "https://www.facebook.com/plugins/post.php?href=" + encode(item.getLink());
                break;
            default:
                embedUrl = item.getLink();
        }
        // Scripts are enabled before loadUrl, so the first load of the embed page already runs
        // with them on.
        binding.webViewEmbedRS.getSettings().setJavaScriptEnabled(true);
        // When the default path has no link, nothing is loaded.
        if (embedUrl != null) {
            binding.webViewEmbedRS.loadUrl(embedUrl);
        }

        // The button opens the block's original link, not the embed URL the WebView shows.
        binding.btnRs.setOnClickListener(v -> openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()))));
    }

    private void bindLink(LayoutLinkArticleBinding binding, AllLinks item) {
        binding.titleLink.setText(item.getTitle());
        binding.descLink.setText(item.getDescription());
        binding.siteLink.setText(item.getSite());
        loadImage(item.getCover(), binding.coverLink);
        // getUlr is the link model's accessor for the address opened on tap.
        binding.layoutNewsCompleta.setOnClickListener(v -> openIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUlr()))));
    }

    /**
     * The block's id is the AdMob unit to show as a banner.
     */
    private void bindAd(LayoutArticleAdsBinding binding, AllAdmob item) {
        // The row may be reused from an earlier ad block. Banners already in it are destroyed
        // before removeAllViews, which would otherwise drop them still holding their ad.
        for (int i = 0; i < binding.getRoot().getChildCount(); i++) {
            View child = binding.getRoot().getChildAt(i);
            if (child instanceof AdView) {
                ((AdView) child).destroy();
            }
        }
        binding.getRoot().removeAllViews();
        // A new banner is built on every bind. Size and unit id are set before it is added and
        // loaded, because AdMob requires both before loadAd.
        AdView adView = new AdView(binding.getRoot().getContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(item.getId());
        binding.getRoot().addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void loadImage(String url, android.widget.ImageView imageView) {
        // No request is made for a null or empty URL; the default cover shows straight away.
        if (url == null || url.isEmpty()) {
            Picasso.get().load(R.drawable.default_capa).into(imageView);
            return;
        }
        // Picasso's callback has nothing to do on success; on error the default cover replaces the
        // failed image.
        Picasso.get().load(url).into(imageView, new Callback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(Exception e) {
                Picasso.get().load(R.drawable.default_capa).into(imageView);
            }
        });
    }

    /**
     * The adapter is given the application context, so activities start in a new task.
     */
    private void openIntent(Intent intent) {
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static String encode(String value) {
        try {
            // Null becomes "", which encodes to an empty parameter. The catch exists because the
            // exception is checked; UTF-8 is a charset every Java platform supports.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Holds the row binding plus an array of its top-level nested lists, built once per holder.
     */
    public static class ArticleHolder extends RecyclerView.ViewHolder {
        final LayoutViewArticleBinding binding;
        final RecyclerView[] all;

        ArticleHolder(LayoutViewArticleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // These are the lists that onBindViewHolder can reveal through show(). The reset loop
            // hides only what is listed here, so any new block list must be added or it stays
            // visible after reuse.
            this.all = new RecyclerView[]{binding.admobArticle, binding.embedRSArticle, binding.recyclerArticleHeader,
                    binding.recyclerArticleLink, binding.recyclerArticleListas, binding.recyclerArticleMidia,
                    binding.recyclerArticleParagrafo, binding.recyclerArticleQuotes, binding.recyclerArticleTables};
        }
    }

    /**
     * Fills one inflated row; position is the item's index within its own BlockAdapter list.
     */
    interface Binder<T> {
        void bind(View view, T item, int position);
    }

    /**
     * A list of one block kind: inflates layoutId for each item and hands it to the binder.
     */
    static class BlockAdapter<T> extends RecyclerView.Adapter<BlockAdapter.Holder> {
        /**
         * Held as given; the row count follows this list's size at each layout.
         */
        private final List<T> items;
        private final int layoutId;
        private final Binder<T> binder;

        BlockAdapter(List<T> items, int layoutId, Binder<T> binder) {
            this.items = items;
            this.layoutId = layoutId;
            this.binder = binder;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses the same layoutId, so the adapter has a single view type and each
            // view can be reused for any item.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The binder receives the row view, its item and its index, and takes its own binding
            // from the view.
            binder.bind(holder.itemView, items.get(position), position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
