/*
 * Runs the news screens and article comments of the running app under Robolectric, against the
 * backend that setUp starts. The first test walks the news tab through stories, highlights, the
 * list, an article built from blocks and a post opened from a push. It checks each step by the
 * intent the previous screen queued and then starts that intent to continue. The comment tests
 * first create a fresh user with register. They then write, share, like, answer, edit and delete a
 * comment, and confirm each change on screens rebuilt from the same intent. Those screens load the
 * comments again.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.count;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.start;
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
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.R;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.ui.Access.Register.RegisterActivity;
import braranix.futly.top.ui.Explore.Interaction.Comments.CommentsActivity;
import braranix.futly.top.ui.Explore.Interaction.Edit.EditFeedActivity;
import braranix.futly.top.ui.home.HomeFragment;
import braranix.futly.top.ui.home.pages.index.Article.Article;
import braranix.futly.top.ui.home.pages.index.Article.External.ExternalLinkActivity;
import braranix.futly.top.ui.home.pages.index.Storys.StoryViewActivity;
import braranix.futly.top.ui.home.pages.others.PostNotificationActivity;

/** Reading news, and comments on an article. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {

    /**
     * Application context, used for preferences, the clipboard service, the profile DAO and
     * building intents.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        stubs.server.BackendServer.startOnce();
    }

    /** The home tab of the app opened with the policy accepted. */
    private MainActivity openMain() {
        MainActivity activity = AppRun.openApp(null);
        // The wait is asserted so that the callers' casts of frame_layout's fragment to
        // HomeFragment do not fail later.
        assertTrue(AppRun.idleUntil(10000, () ->
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment));
        return activity;
    }

    @Test
    public void newsStoriesHighlightsListArticleAndPush() {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Selecting tab 1 moves the home pager to the news page, which is then found by its
        // position-1 tag.
        home.binding.tabs.getTabAt(1).select();
        AppRun.later(300);
        Fragment news = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":1");
        View page = news.getView();
        assertTrue(AppRun.idleUntil(15000, () -> page.findViewById(R.id.layoutAll).getVisibility() == View.VISIBLE));
        RecyclerView stories = page.findViewById(R.id.storyViewRV);
        RecyclerView list = page.findViewById(R.id.recyclerViewAllPosts);
        // More than two stories are needed, because the story steps below skip past the first one.
        assertTrue(count(stories) > 2);
        assertTrue(((ViewPager2) page.findViewById(R.id.postagensDestaque)).getAdapter().getItemCount() >= 4);
        assertEquals(8, count(list));
        // A highlight opens its news.
        ViewPager2 highlights = page.findViewById(R.id.postagensDestaque);
        // The highlights pager's inner RecyclerView holds its pages, and the row at the current
        // item is the one shown.
        View highlight = row((RecyclerView) highlights.getChildAt(0), highlights.getCurrentItem());
        tap(highlight.findViewById(R.id.postagemNews));
        // The highlight's tap passes its title as the "title" extra, and that title must match the
        // one displayed.
        assertEquals(AppRun.text(highlight, R.id.txtTitleNewsDestaque), shadowOf(main).getNextStartedActivity().getStringExtra("title"));

        // Stories: the first one opens, skip moves to the next, "read" opens the story's link page.
        tap(row(stories, 0).findViewById(R.id.frameLayout));
        // The queued story intent is started so that skip and read can be pressed in it.
        StoryViewActivity story = (StoryViewActivity) start(shadowOf(main).getNextStartedActivity());
        TextView storyTitle = story.findViewById(R.id.storyTitle);
        assertEquals(story.dataStorys.get(0).getTitle(), storyTitle.getText().toString());
        story.findViewById(R.id.skip).performClick();
        assertEquals(story.dataStorys.get(1).getTitle(), storyTitle.getText().toString());
        LinearLayout bars = story.findViewById(R.id.stories);
        // After skip, the first bar stays full (progress equals max), marking story 0 as passed.
        assertEquals(((ProgressBar) bars.getChildAt(0)).getMax(), ((ProgressBar) bars.getChildAt(0)).getProgress());
        story.findViewById(R.id.btnLerNews).performClick();
        Intent read = shadowOf(story).getNextStartedActivity();
        assertEquals(ExternalLinkActivity.class.getName(), read.getComponent().getClassName());
        // Read passes the current story's idPost, which after one skip is story 1's.
        assertEquals(story.dataStorys.get(1).getIdPost(), read.getStringExtra("idPost"));

        // A post with an external link opens its landing page, whose button shows the link.
        int external = -1;
        // Keeps the last index whose method is "link". If no story has a link, external stays -1,
        // and the next check rejects that. The check also rejects index 0, because the skipping
        // below starts from story 1.
        for (int i = 0; i < story.dataStorys.size(); i++) if (story.dataStorys.get(i).getMethod().equals("link")) external = i;
        assertTrue(external >= 1);
        // The screen is already on story 1, so external - 1 skips reach the target. For example,
        // external = 3 clicks twice, moving 1→2→3.
        for (int i = 1; i < external; i++) story.findViewById(R.id.skip).performClick();
        assertEquals(story.dataStorys.get(external).getTitle(), storyTitle.getText().toString());
        story.findViewById(R.id.btnLerNews).performClick();
        ExternalLinkActivity landing = (ExternalLinkActivity) start(shadowOf(story).getNextStartedActivity());
        // The landing page's button opens Article, whose WebView must have loaded the story's
        // external link.
        landing.findViewById(R.id.btn_view_news).performClick();
        Article linkPage = (Article) start(shadowOf(landing).getNextStartedActivity());
        assertEquals(story.dataStorys.get(external).getLinkExternal(),
                shadowOf((WebView) linkPage.findViewById(R.id.webViewPostExternal)).getLastLoadedUrl());

        // A list item opens the article built from its blocks.
        tap(row(list, 1).findViewById(R.id.postagem));
        // Row 1 of the news list opens an Article that lists its content as blocks in allArticle.
        Article article = (Article) start(shadowOf(main).getNextStartedActivity());
        RecyclerView blocks = article.findViewById(R.id.allArticle);
        assertTrue(AppRun.idleUntil(10000, () -> count(blocks) > 0));
        // The wait stops at the first block, and the test then expects all 16 blocks to be
        // present.
        assertEquals(16, count(blocks));
        // RecyclerView binds only the rows that fit its height. The list is laid out in full so
        // that texts can read lines from blocks lower down.
        AppRun.layOutInFull(blocks);
        List<String> texts = AppRun.texts(blocks);
        assertTrue(texts.contains("Como foi o jogo"));
        assertTrue(texts.contains("Técnico Marcelo Duarte"));
        assertTrue(texts.contains("Posse de bola"));

        // A news push opens PostNotificationActivity with the extras FirebaseServices gives it.
        Intent push = new Intent(context, PostNotificationActivity.class)
                .putExtra("idPost", "64b1a0c0e4b0a1b2c3d4f004").putExtra("method", "back");
        // setup() runs the lifecycle up to resumed, as when the activity is launched from the
        // notification.
        PostNotificationActivity fromPush = Robolectric.buildActivity(PostNotificationActivity.class, push).setup().get();
        View postagem = fromPush.findViewById(R.id.postagemNews);
        assertTrue(AppRun.idleUntil(10000, () -> postagem.getVisibility() == View.VISIBLE));
        tap(postagem);
        Intent open = shadowOf(fromPush).getNextStartedActivity();
        // The tap must pass numView, the same extra that the article intents in this file carry.
        assertNotNull(open.getStringExtra("numView"));
        Article pushed = (Article) start(open);
        RecyclerView pushedBlocks = pushed.findViewById(R.id.allArticle);
        // This post's article is expected to hold exactly two blocks.
        assertTrue(AppRun.idleUntil(10000, () -> count(pushedBlocks) == 2));
    }

    /**
     * Registers a new user through RegisterActivity, which stores the user row as the app keeps it,
     * and goes on to MainActivity, which fetches the configuration.
     */
    private void register(String name) {
        // Both preferences are written with commit, which stores them synchronously before
        // RegisterActivity is built.
        context.getSharedPreferences("dataAPP", Context.MODE_PRIVATE).edit().putBoolean("policy", true).commit();
        context.getSharedPreferences("aplication", Context.MODE_PRIVATE).edit().putLong("dateEnter", 0).commit();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_username)).setText(name);
        ((EditText) screen.findViewById(R.id.et_email)).setText(name + "@futly.example");
        ((EditText) screen.findViewById(R.id.et_password)).setText("senha123");
        screen.findViewById(R.id.btn_register).performClick();
        // Registration completes asynchronously. Only after the DAO reports a logged-in user is
        // the MainActivity intent that the register screen queued started and waited on.
        assertTrue(AppRun.idleUntil(10000, () -> new PerfilDAO(context).checkUserLogin()));
        MainActivity main = (MainActivity) start(shadowOf(screen).getNextStartedActivity());
        assertTrue(AppRun.idleUntil(10000, () ->
                main.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment));
    }

    /** The bottom sheet the row's options button opened. */
    private static Dialog sheet() {
        // Idles the main looper so that the sheet shown by the last tap exists, then returns the
        // newest dialog Robolectric recorded. Call it right after the tap that opens the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void commentOnAnArticleLikeAnswerEditDelete() {
        // nanoTime % 100000 gives a suffix of up to five digits; for example, 1234567891 gives
        // 67891. This makes each run register a different name most of the time.
        register("leitor" + System.nanoTime() % 100000);

        // The article as the news list opens it.
        Intent open = new Intent(context, Article.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("idPost", "64b1a0c0e4b0a1b2c3d4f008").putExtra("method", "post")
                .putExtra("title", "Sub-20 conquista a Copa Regional nos pênaltis").putExtra("cover", "")
                .putExtra("urlPost", "").putExtra("description", "<p>Goleiro Pedro Henrique defendeu duas cobranças na final.</p>")
                .putExtra("numView", "880");
        // The article is opened directly with the extras that a news-list tap would pass.
        ActivityController<Article> controller = Robolectric.buildActivity(Article.class, open).setup();
        Article article = controller.get();
        RecyclerView comments = article.findViewById(R.id.comments_list);
        // A visible txtNotComments marks the starting state of no comments, which the counts below
        // build on.
        assertTrue(AppRun.idleUntil(10000, () -> article.findViewById(R.id.txtNotComments).getVisibility() == View.VISIBLE));

        // Write.
        ((EditText) article.findViewById(R.id.txtAddComment)).setText("Que final! Parabéns ao Sub-20.");
        article.findViewById(R.id.sendComment).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> count(comments) == 1));
        View mine = row(comments, 0);
        assertEquals("Que final! Parabéns ao Sub-20.", ((TextView) mine.findViewById(R.id.txtComentario)).getText().toString());

        // Share: the options sheet copies the comment's text with its link.
        tap(mine.findViewById(R.id.layout_options));
        // In this options sheet, the steps here use linearOpt0 to share, linearOpt1 to edit and
        // linearOpt2 to delete.
        sheet().findViewById(R.id.linearOpt0).performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(AppRun.idleUntil(10000, clipboard::hasPrimaryClip));
        // The shared text is the comment followed by a space and then the link, hence the prefix
        // check.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("Que final! Parabéns ao Sub-20. "));

        // Like.
        tap(mine.findViewById(R.id.btnLikeComentario));
        // Checking for "1 " matches a count of one but not 10 or more, whose labels begin "10".
        assertTrue(AppRun.idleUntil(10000, () -> ((TextView) row(comments, 0).findViewById(R.id.txtComentarioNumLikes)).getText().toString().startsWith("1 ")));

        // Answer: the reply button opens the comment's thread, where the answer is written.
        tap(row(comments, 0).findViewById(R.id.btnRespComment));
        // The reply button queues CommentsActivity for this comment's thread, and the test starts
        // it to write the answer.
        Activity thread = start(shadowOf(article).getNextStartedActivity());
        assertTrue(thread instanceof CommentsActivity);
        RecyclerView answers = thread.findViewById(R.id.comments_list);
        // Gives the thread half a second to load before the answer is typed.
        AppRun.idle(500);
        ((EditText) thread.findViewById(R.id.txtAddComment)).setText("Concordo, que time!");
        thread.findViewById(R.id.sendComment).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> count(answers) == 1));

        // Edit: the options sheet's edit goes through the article to EditFeedActivity and back.
        tap(row(comments, 0).findViewById(R.id.layout_options));
        sheet().findViewById(R.id.linearOpt1).performClick();
        // Edit uses startActivityForResult. The editor is built separately, so its result is
        // handed back to the article by hand below.
        ShadowActivity.IntentForResult edit = shadowOf(article).getNextStartedActivityForResult();
        EditFeedActivity editor = Robolectric.buildActivity(EditFeedActivity.class, edit.intent).setup().get();
        ((EditText) editor.findViewById(R.id.txtContent)).setText("Que final! Parabéns, garotos.");
        editor.findViewById(R.id.btn_att_feed).performClick();
        // The editor finishes once the update is done, and only then are its result code and
        // intent read.
        assertTrue(AppRun.idleUntil(10000, editor::isFinishing));
        // receiveResult passes the editor's result to the article, which must show the new text in
        // row 0 without reloading.
        shadowOf(article).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertEquals("Que final! Parabéns, garotos.", ((TextView) row(comments, 0).findViewById(R.id.txtComentario)).getText().toString());

        // Opened again, the article shows the edited comment from the server, with its like and answer.
        Article again = Robolectric.buildActivity(Article.class, open).setup().get();
        RecyclerView againComments = again.findViewById(R.id.comments_list);
        assertTrue(AppRun.idleUntil(10000, () -> count(againComments) == 1));
        View seen = row(againComments, 0);
        assertEquals("Que final! Parabéns, garotos.", ((TextView) seen.findViewById(R.id.txtComentario)).getText().toString());
        assertTrue(((TextView) seen.findViewById(R.id.txtComentarioNumLikes)).getText().toString().startsWith("1 "));
        assertTrue(((TextView) seen.findViewById(R.id.numRespPost)).getText().toString().contains("1"));

        // The article's push shows the same comment.
        Intent push = new Intent(context, PostNotificationActivity.class).putExtra("idPost", "64b1a0c0e4b0a1b2c3d4f008").putExtra("method", "back");
        // A post opened from a push shares the article's comments, so the edited one appears there
        // too.
        RecyclerView pushedComments = Robolectric.buildActivity(PostNotificationActivity.class, push).setup().get().findViewById(R.id.comments_list);
        assertTrue(AppRun.idleUntil(10000, () -> count(pushedComments) == 1));
        assertEquals("Que final! Parabéns, garotos.", ((TextView) row(pushedComments, 0).findViewById(R.id.txtComentario)).getText().toString());

        // Delete.
        tap(seen.findViewById(R.id.layout_options));
        // The delete acts on the second article's row, and that list must drop to zero.
        sheet().findViewById(R.id.linearOpt2).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> count(againComments) == 0));
        Article third = Robolectric.buildActivity(Article.class, open).setup().get();
        // A third fresh load shows the empty marker, so the deletion was stored rather than only
        // removed from the list.
        assertTrue(AppRun.idleUntil(10000, () -> third.findViewById(R.id.txtNotComments).getVisibility() == View.VISIBLE));
    }

    /** A guest reading an article logs in and then comments: the comment goes out as the new user. */
    @Test
    public void aGuestWhoLogsInWhileReadingAnArticleCanComment() {
        Intent open = new Intent(context, Article.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("idPost", "64b1a0c0e4b0a1b2c3d4f010").putExtra("method", "post")
                .putExtra("title", "").putExtra("cover", "").putExtra("urlPost", "")
                .putExtra("description", "").putExtra("numView", "0");
        // Built before any user is registered, so the article starts out as a guest's.
        Article article = Robolectric.buildActivity(Article.class, open).setup().get();
        RecyclerView comments = article.findViewById(R.id.comments_list);
        // Gives the guest's article a second to load before the login.
        AppRun.idle(1000);

        // register logs in through separate activities, while the article built earlier stays
        // open, so it must pick up the new user without being rebuilt.
        register("visitante" + System.nanoTime() % 100000);
        ((EditText) article.findViewById(R.id.txtAddComment)).setText("Cheguei agora e já comento.");
        article.findViewById(R.id.sendComment).performClick();
        // The comment counts as sent once it appears as the single row.
        assertTrue(AppRun.idleUntil(10000, () -> count(comments) == 1));
    }
}
