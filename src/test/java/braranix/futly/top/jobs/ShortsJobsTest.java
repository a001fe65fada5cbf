/*
 * Runs shorts end to end against the stub backend. A user posts a short through PostShortActivity
 * by answering its gallery pick, and then the same or another registered user finds it in the
 * shorts tab by caption and acts on its page. postShort and indexOf are shared by the tests. After
 * posting, each test waits for PostShortActivity to finish before reading any feed. A page is
 * reached by setCurrentItem to the short's index without animation, then row() on the pager's
 * internal RecyclerView at that index.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.context;
import static braranix.futly.top.AppRun.logOut;
import static braranix.futly.top.AppRun.register;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.runFor;
import static braranix.futly.top.AppRun.setText;
import static braranix.futly.top.AppRun.sheetOption;
import static braranix.futly.top.AppRun.shortsTab;
import static braranix.futly.top.AppRun.started;
import static braranix.futly.top.AppRun.tap;
import static braranix.futly.top.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Post.Short.PostShortActivity;
import braranix.futly.top.ui.Explore.Short.ShortViewActivity;
import braranix.futly.top.ui.Short.ShortFragment;

/**
 * The shorts feed with like, comments, view count and report, and deleting
 * one's own short. ExoPlayer can't play a video under Robolectric, so the view is reported the way
 * the player's callback does it once a fifth of the video has played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class ShortsJobsTest {

    @Before
    public void start() {
        // The backend server is started before every test.
        stubs.server.BackendServer.startOnce();
        // READ_EXTERNAL_STORAGE is granted up front for the gallery picks in postShort and
        // aRemovedVideoIsNotPosted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** On PostShortActivity: picks a video from the gallery (served by the media store), writes the caption and posts. */
    static void postShort(PostShortActivity post, String caption) {
        // 77 is the media store row id; the content URI built from it (EXTERNAL_CONTENT_URI/77) is
        // what serves these bytes when the app opens the picked video.
        long idVideo = 77;
        byte[] video = "\0\0\0\u0018ftypmp42 a clip for the shorts feed".getBytes();
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idVideo), () -> new ByteArrayInputStream(video));
        post.findViewById(R.id.addShortBTN).performClick();
        // The add button starts an activity for result. The test answers it as the picker would,
        // with RESULT_OK, the row id as a long and the duration as a string.
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("idVideo", idVideo).putExtra("duration", "0:08"));
        setText(post, R.id.txtAddTitleShort, caption);
        // Likes, comments and shares on.
        post.switchLikes.setChecked(true);
        post.switchComments.setChecked(true);
        post.switchShares.setChecked(true);
        // Posting is asynchronous; callers wait on isFinishing to know the short was saved.
        post.findViewById(R.id.btn_save).performClick();
    }

    static int indexOf(java.util.List<AllFeed> list, String caption) {
        // Returns the first index whose content equals the caption exactly, and throws instead of
        // returning -1 so a missing short fails with its caption named.
        for (int i = 0; i < list.size(); i++) if (caption.equals(list.get(i).getContent())) return i;
        throw new AssertionError("short not listed: " + caption);
    }

    @Test
    public void anotherUserLikesCommentsViewsAndReportsAShort() {
        register("Igor");
        PostShortActivity post = Robolectric.buildActivity(PostShortActivity.class, new Intent(context(), PostShortActivity.class)).setup().get();
        postShort(post, "Treino de finalização");
        assertTrue(AppRun.idleUntil(15000, post::isFinishing));
        // The author logs out and a second user registers, so the like, comment, view and report
        // all come from someone other than the author.
        logOut();
        register("Julia");

        MainActivity main = AppRun.openApp(null);
        ShortFragment shorts = shortsTab(main);
        int at = indexOf(shorts.allShortList, "Treino de finalização");
        AllFeed shortPost = shorts.allShortList.get(at);
        RecyclerView pages = (RecyclerView) shorts.viewPager.getChildAt(0);
        // Jumping without animation lets row() find the page at this index straight away.
        shorts.viewPager.setCurrentItem(at, false);
        View page = row(pages, at);
        // A fresh short starts at zero likes, so the next step can expect exactly "1".
        assertEquals("0", text(page, R.id.txtNumLikes));

        // Like.
        tap(page.findViewById(R.id.btnAddLike));
        assertTrue(AppRun.idleUntil(10000, () -> "1".equals(text(page, R.id.txtNumLikes))));

        // Comment in the comments sheet.
        tap(page.findViewById(R.id.btnAddComment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView comments = sheet.findViewById(R.id.comments_list);
        // The empty-comments view turning visible shows the comment load has finished with none,
        // before one is sent.
        assertTrue(AppRun.idleUntil(10000, () -> sheet.findViewById(R.id.txtNotComments).getVisibility() == View.VISIBLE));
        ((EditText) sheet.findViewById(R.id.txtAddComment)).setText("Que chute!");
        sheet.findViewById(R.id.sendComment).performClick();
        // The adapter may be unset until the first comment arrives, hence the null check before
        // counting one item.
        assertTrue(AppRun.idleUntil(10000, () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1));
        assertEquals("Que chute!", text(row(comments, 0), R.id.txtComentario));
        sheet.dismiss();

        // The view the player reports once a fifth of the video has played.
        shorts.shortAdapter.setVideoView(shortPost.get_id());

        // Report.
        tap(page.findViewById(R.id.btnShotOption));
        // In another user's options sheet linearOpt2 opens the report screen; in the author's own
        // sheet (see the delete test) the same option deletes the short.
        sheetOption(R.id.linearOpt2);
        DenunciarPublicacaoActivity report = started(main, DenunciarPublicacaoActivity.class);
        // The report option's effect shows as layoutOptSelected turning visible.
        report.findViewById(R.id.optDenuncia3).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> report.findViewById(R.id.layoutOptSelected).getVisibility() == View.VISIBLE));

        // The feed loaded again: liked, one like, one comment, one view.
        ShortFragment again = shortsTab(main);
        AllFeed reloaded = again.allShortList.get(indexOf(again.allShortList, "Treino de finalização"));
        assertTrue(reloaded.getLiked());
        assertEquals(1, reloaded.getNunLike());
        assertEquals(1, reloaded.getNunComment());
        assertEquals(1, reloaded.getNumView());
        int i = indexOf(again.allShortList, "Treino de finalização");
        again.viewPager.setCurrentItem(i, false);
        // The view label is the count, a space, then the view_short string, so "1 " plus that
        // string.
        assertEquals("1 " + main.getString(R.string.view_short), text(row((RecyclerView) again.viewPager.getChildAt(0), i), R.id.txtNumView));
    }

    /** A tap on a long caption shows it in full, also after the next short was shown. */
    @Test
    public void aLongCaptionOpensInFullAfterTheNextShortWasShown() {
        register("Lara");
        // The caption is longer than 60 characters, so the page shows its first 60 characters
        // followed by "...".
        String caption = "Treino de finalização completo com o elenco principal antes do clássico";
        PostShortActivity post = Robolectric.buildActivity(PostShortActivity.class, new Intent(context(), PostShortActivity.class)).setup().get();
        postShort(post, caption);
        assertTrue(AppRun.idleUntil(15000, post::isFinishing));

        MainActivity main = AppRun.openApp(null);
        ShortFragment shorts = shortsTab(main);
        int at = indexOf(shorts.allShortList, caption);
        RecyclerView pages = (RecyclerView) shorts.viewPager.getChildAt(0);
        shorts.viewPager.setCurrentItem(at, false);
        assertEquals(caption.substring(0, 60) + "...", text(row(pages, at), R.id.txtShortDesc));

        // The next short (a caption of 60 characters or fewer) is shown, then the user comes back.
        shorts.viewPager.setCurrentItem(at + 1, false);
        // The result is ignored; the call only makes the next short's page be bound and shown
        // before returning.
        row(pages, at + 1);
        shorts.viewPager.setCurrentItem(at, false);
        // The tap on the description expands it back to the full caption.
        tap(row(pages, at).findViewById(R.id.txtShortDesc));
        assertEquals(caption, text(row(pages, at), R.id.txtShortDesc));
    }

    @Test
    public void authorPostsAShortFromTheShortsTabAndDeletesIt() {
        register("Kaio");
        MainActivity main = AppRun.openApp(null);
        ShortFragment shorts = shortsTab(main);

        // The shorts tab's post button; the feed reloads with the new short.
        shorts.postMethod.performClick();
        runFor(main, PostShortActivity.class, post -> postShort(post, "Meu primeiro short"));
        AppRun.later(250);
        // The new short is matched by caption because its id is only known once the reloaded feed
        // lists it.
        assertTrue(AppRun.idleUntil(10000, () -> shorts.allShortList.stream().anyMatch(s -> "Meu primeiro short".equals(s.getContent()))));
        // The short's _id is what ShortViewActivity takes as idVideo to open it alone.
        String idVideo = shorts.allShortList.get(indexOf(shorts.allShortList, "Meu primeiro short")).get_id();

        // Its own screen (as the profile's shorts tab opens it): delete from the options.
        Intent open = new Intent(context(), ShortViewActivity.class).putExtra("idVideo", idVideo);
        ShortViewActivity view = Robolectric.buildActivity(ShortViewActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> view.shortAdapter != null && view.shortAdapter.getItemCount() > 0));
        // Here the pager is found through the view id, while the share test reads
        // ShortViewActivity's static viewPager.
        RecyclerView pages = (RecyclerView) ((ViewPager2) view.findViewById(R.id.view_pager_shots)).getChildAt(0);
        tap(row(pages, 0).findViewById(R.id.btnShotOption));
        sheetOption(R.id.linearOpt2);
        // ShortViewActivity.allShortList is static; the deleted short is gone from it as soon as
        // the option is clicked.
        assertTrue(ShortViewActivity.allShortList.stream().noneMatch(s -> idVideo.equals(s.get_id())));

        // Gone on the server: opened again, there is nothing to show.
        AppRun.idle(1000);
        // The screen is opened afresh with the same intent; linearLayoutNotVideos becoming visible
        // means no short came back for that id.
        ShortViewActivity again = Robolectric.buildActivity(ShortViewActivity.class, open).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> again.findViewById(R.id.linearLayoutNotVideos).getVisibility() == View.VISIBLE));
    }

    /** A picked video that the user removes again is not posted: save asks for a video. */
    @Test
    public void aRemovedVideoIsNotPosted() {
        register("Lia");
        PostShortActivity post = Robolectric.buildActivity(PostShortActivity.class, new Intent(context(), PostShortActivity.class)).setup().get();
        // Uses row id 78, so its URI and bytes are separate from the 77 that postShort registers.
        long idVideo = 78;
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idVideo), () -> new ByteArrayInputStream("\0\0\0\u0018ftypmp42 a clip".getBytes()));
        post.findViewById(R.id.addShortBTN).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
        shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("idVideo", idVideo).putExtra("duration", "0:05"));
        // Removes the picked video before saving, so save has no video to post.
        post.findViewById(R.id.closeVideoGalleryShort).performClick();
        setText(post, R.id.txtAddTitleShort, "Vídeo removido");
        post.findViewById(R.id.btn_save).performClick();
        AppRun.idle(2000);
        // The screen stays open and the latest toast is the select_video_post message instead of a
        // finished post.
        assertFalse(post.isFinishing());
        assertEquals(post.getString(R.string.select_video_post), ShadowToast.getTextOfLatestToast());
    }
}
