/*
 * Opens each shareable item through its own screens against the stub backend, presses its share
 * control, and checks the link that comes out. The link is taken either from the ACTION_SEND text
 * wrapped in a chooser (shareSheetText) or from the clipboard's primary clip (clipboardText).
 * assertLinkTo then takes the first LINK match, requests it without following redirects, and
 * expects a 302 whose Location ends in the item's query parameter. Before each share-sheet tap,
 * AppRun.clearStarted is called on the same activity, and shareSheetText then treats the next
 * started activity as the chooser.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.count;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Interaction.Answers.AnswersActivity;
import braranix.futly.top.ui.Explore.Interaction.Comments.CommentsActivity;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;
import braranix.futly.top.ui.Explore.Short.ShortViewActivity;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.tabelas.tabela.TabelaPontosCorridosPage;

/**
 * The share controls of a post, its comment and answer, a game, a table and a
 * short each get a link from the backend replacement and hand it on (share sheet or clipboard);
 * the link leads back to that content.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {

    /** Ana's post in stubs/server/data/social.json, with a comment that has an answer. */
    private static final String POST = "665b00000000000000000001";
    /**
     * COMMENT_TEXT is what finds the comment's row in the list; COMMENT is what the copied link
     * must end with.
     */
    private static final String COMMENT = "665c00000000000000000001";
    private static final String COMMENT_TEXT = "Concordo demais! Esse ano é nosso.";
    /** The first (oldest) answer to it. */
    private static final String ANSWER = "665c00000000000000000065";
    /** Pedro's short. */
    private static final String SHORT = "665b00000000000000000010";
    /**
     * \S+ stops at the first whitespace, so text around the link in the share message is left out;
     * find() takes the first match only.
     */
    private static final Pattern LINK = Pattern.compile("https://api\\.sharelinks\\.example/s/\\S+");

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test so each one can reach the stub backend.
        stubs.server.BackendServer.startOnce();
    }

    /** The text of the share sheet the activity opened. */
    private static String shareSheetText(Activity activity) {
        // peekNextStartedActivity only looks, so the wait does not consume the chooser;
        // getNextStartedActivity on the next line takes it.
        assertTrue(AppRun.idleUntil(10000, () -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A chooser carries the real ACTION_SEND intent in EXTRA_INTENT; the link is in that inner
        // intent's EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(AppRun.idleUntil(10000, clipboard::hasPrimaryClip));
        String text = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Clearing after reading makes the next clipboardText wait for a new clip; otherwise the
        // comment's link, still on the clipboard, would satisfy the answer's check.
        clipboard.clearPrimaryClip();
        return text;
    }

    /** The server's link in text leads to the store page for the shared item (param=id). */
    private static String assertLinkTo(String text, String param) throws Exception {
        Matcher link = LINK.matcher(text);
        assertTrue(text, link.find());
        HttpURLConnection http = (HttpURLConnection) new URL(link.group()).openConnection();
        // With redirects on, the connection would follow Location and report the target's status,
        // so the 302 and its header would never be seen.
        http.setInstanceFollowRedirects(false);
        assertEquals(302, http.getResponseCode());
        String to = http.getHeaderField("Location");
        // For example, "idPostagem=" + POST must be the Location's end. An empty param accepts any
        // Location, and the game check relies on this, matching the returned value itself.
        assertTrue(to, to.endsWith(param));
        return to;
    }

    private static void sheetOption(int option) {
        // Clicks the option in whichever dialog was shown last; linearOpt1 in the comment and
        // answer option sheets is the one that copies the link.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(option).performClick();
    }

    @Test
    public void postCommentAndAnswerLinks() throws Exception {
        AppRun.register("share");

        // The post, as the feed opens it: its share button opens the share sheet.
        Intent open = new Intent(context, ViewPublicacaoActivity.class).putExtra("idPost", POST).putExtra("typeDirect", "feed");
        ViewPublicacaoActivity post = Robolectric.buildActivity(ViewPublicacaoActivity.class, open).setup().get();
        // Sharing waits until the screen has set nameUserPost.
        assertTrue(AppRun.idleUntil(10000, () -> post.nameUserPost != null));
        AppRun.clearStarted(post);
        post.btnPostShare.performClick();
        assertLinkTo(shareSheetText(post), "idPostagem=" + POST);

        // Its comments: the comment's options sheet copies its link.
        post.btnPostComment.performClick();
        CommentsActivity comments = (CommentsActivity) AppRun.startNext(post);
        assertTrue(AppRun.idleUntil(10000, () -> count(comments.recycler_comments_list) > 0));
        View comment = null;
        // Stops at the first row whose texts contain COMMENT_TEXT; if none matches, comment stays
        // null and the click below throws.
        for (int i = 0; comment == null && i < count(comments.recycler_comments_list); i++) {
            View r = row(comments.recycler_comments_list, i);
            if (AppRun.texts(r).contains(COMMENT_TEXT)) comment = r;
        }
        comment.findViewById(R.id.btnCommentOption).performClick();
        sheetOption(R.id.linearOpt1);
        assertLinkTo(clipboardText(), "idComment=" + COMMENT);

        // Its answers: the answer's options sheet copies its link.
        comment.findViewById(R.id.btnRespComment).performClick();
        AnswersActivity answers = (AnswersActivity) AppRun.startNext(comments);
        assertTrue(AppRun.idleUntil(10000, () -> count(answers.recycler_comments_list) > 0));
        // Row 0 is the oldest answer, which is ANSWER.
        tap(row(answers.recycler_comments_list, 0).findViewById(R.id.btnCommentOption));
        sheetOption(R.id.linearOpt1);
        assertLinkTo(clipboardText(), "idAnswer=" + ANSWER);
    }

    @Test
    public void gameAndTableLinks() throws Exception {
        MainActivity main = AppRun.openApp(new Intent(context, MainActivity.class));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);

        // Games tab: a game's share button.
        home.binding.tabs.getTabAt(2).select();
        assertTrue(AppRun.idleUntil(3000, () -> page(home, 2) != null));
        RecyclerView games = page(home, 2).getView().findViewById(R.id.recyclerNextJogo);
        assertTrue(AppRun.idleUntil(10000, () -> count(games) > 0));
        AppRun.clearStarted(main);
        tap(row(games, 0).findViewById(R.id.shareJogo));
        // The game's id is not known ahead, so the Location is matched as ending in &idJogo
        // followed by word characters.
        assertTrue(assertLinkTo(shareSheetText(main), "").matches(".*&idJogo=\\w+"));

        // Tables tab: a points table opens, and its share button.
        home.binding.tabs.getTabAt(3).select();
        assertTrue(AppRun.idleUntil(3000, () -> page(home, 3) != null));
        RecyclerView tables = page(home, 3).getView().findViewById(R.id.recyclerTabelas);
        assertTrue(AppRun.idleUntil(10000, () -> count(tables) > 0));
        TabelaPontosCorridosPage table = null;
        AppRun.clearStarted(main);
        // Each table row's view-all button is tapped until one starts a TabelaPontosCorridosPage;
        // starts of other activity types are skipped, and if no row yields one, table stays null
        // and assertNotNull fails.
        for (int i = 0; table == null && i < count(tables); i++) {
            tap(row(tables, i).findViewById(R.id.btn_view_all_table));
            Activity next = AppRun.startNext(main);
            if (next instanceof TabelaPontosCorridosPage) table = (TabelaPontosCorridosPage) next;
        }
        assertNotNull(table);
        AppRun.clearStarted(table);
        table.imgShare.performClick();
        // The link must end with the very url the table page holds.
        assertLinkTo(shareSheetText(table), "urlTable=" + table.url);
    }

    @Test
    public void shortLink() throws Exception {
        // A short, as a profile's shorts tab opens it: its share button.
        Intent open = new Intent(context, ShortViewActivity.class).putExtra("idVideo", SHORT);
        ShortViewActivity shorts = Robolectric.buildActivity(ShortViewActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> shorts.shortAdapter != null));
        // A ViewPager2's first child is its internal RecyclerView, whose row 0 is the first
        // short's page.
        RecyclerView pages = (RecyclerView) ShortViewActivity.viewPager.getChildAt(0);
        AppRun.clearStarted(shorts);
        tap(row(pages, 0).findViewById(R.id.btnShare));
        assertLinkTo(shareSheetText(shorts), "idVideo=" + SHORT);
    }

    private static Fragment page(HomeFragment home, int position) {
        // "android:switcher:<pager id>:<position>" is the tag a FragmentPagerAdapter gives its
        // page fragments; the lookup returns null until that page has been created.
        return home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + position);
    }
}
