/*
 * Exercises the Explore and Shorts feeds under Robolectric, with native graphics and a 360 by 2000
 * dp screen, against a stub backend started before each test. Each job opens MainActivity, reaches
 * a tab through the AppRun helpers and drives the post and edit screens through runFor lambdas
 * that receive a screen of the named class. Results are checked twice: once in the live fragment's
 * list and rows, and once in a freshly loaded tab, which reflects what the server kept. The
 * gallery picker, the cropper and uCrop are simulated by answering the intents they start for a
 * result.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.context;
import static braranix.futly.top.AppRun.exploreTab;
import static braranix.futly.top.AppRun.register;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.runFor;
import static braranix.futly.top.AppRun.setText;
import static braranix.futly.top.AppRun.sheetOption;
import static braranix.futly.top.AppRun.shortsTab;
import static braranix.futly.top.AppRun.tap;
import static braranix.futly.top.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Switch;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import braranix.futly.top.AppRun;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Edit.Cover.EditCoverActivity;
import braranix.futly.top.ui.Explore.Edit.Link.EditLinkPostActivity;
import braranix.futly.top.ui.Explore.Edit.Short.EditShortActivity;
import braranix.futly.top.ui.Explore.Edit.Texto.EditTextoActivity;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.Explore.Post.Cover.PostCoverActivity;
import braranix.futly.top.ui.Explore.Post.Cover.Select.SelectCoverFeedActivity;
import braranix.futly.top.ui.Explore.Post.Short.PostShortActivity;
import braranix.futly.top.ui.Explore.Post.Short.Select.SelectVideoActivity;
import braranix.futly.top.ui.Explore.Post.Texto.PostTextoActivity;
import braranix.futly.top.ui.Others.CropperActivity;
import braranix.futly.top.ui.Short.ShortFragment;

/**
 * The Explore feed; creating a text, a cover and a short post and editing each;
 * deleting; comments off and on. Also PostShortActivity's exit value and title.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class ExploreJobsTest {

    @Before
    public void start() {
        // Runs before each test so that the stub backend answers the app's requests.
        stubs.server.BackendServer.startOnce();
    }

    /** The post at position once the feed has it (the list is empty while a reload is on its way). */
    private static AllFeed item(ExploreFragment explore, int position) {
        // Returns a blank AllFeed instead of throwing, so polling conditions such as a content
        // comparison just evaluate false until the post arrives.
        return explore.allFeedArrayList.size() > position ? explore.allFeedArrayList.get(position) : new AllFeed();
    }

    @Test
    public void feedListsAPageAndTheNextOne() {
        ExploreFragment explore = exploreTab(AppRun.openApp(null));
        // The first page the feed loads holds 12 posts.
        assertEquals(12, explore.recyclerData.getAdapter().getItemCount());
        // Row 0 is bound with a non-empty poster name.
        assertTrue(text(row(explore.recyclerData, 0), R.id.txtName).length() > 0);

        // Scrolling to the end of the list appends the next page.
        NestedScrollView scroll = explore.nestedScrollView;
        // The bottom offset is the content height minus the viewport height; with 5000 px of
        // content in a 2000 px view the scroll goes to 3000.
        scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        // The next page arrives asynchronously, and the count passes 12 only once it has been
        // appended.
        assertTrue(AppRun.idleUntil(10000, () -> explore.recyclerData.getAdapter().getItemCount() > 12));
    }

    @Test
    public void textPostIsCreatedEditedWithALinkCommentsTurnedOffAndOnAndDeleted() {
        // The user is registered before openApp, so the app starts with that account already in
        // place.
        register("Ana");
        MainActivity main = AppRun.openApp(null);
        ExploreFragment explore = exploreTab(main);

        // "What's new?" opens the text post screen; the post goes to the server and the feed reloads.
        explore.view.findViewById(R.id.txtNewPost).performClick();
        // runFor hands the post screen the click started to the lambda, which fills in the text
        // and saves.
        runFor(main, PostTextoActivity.class, post -> {
            setText(post, R.id.txtContent, "Primeira resenha do dia");
            post.findViewById(R.id.btn_save).performClick();
        });
        // The new post must come first in the reloaded feed.
        assertTrue(AppRun.idleUntil(10000, () -> "Primeira resenha do dia".equals(item(explore, 0).getContent())));
        // The id identifies this post later, after the edit and after the delete.
        String id = item(explore, 0).get_id();

        // Edit: new text, and a link whose card title is changed in EditLinkPostActivity.
        tap(row(explore.recyclerData, 0).findViewById(R.id.btnPostOption));
        // In the post options sheet, linearOpt5 opens the editor for this text post.
        sheetOption(R.id.linearOpt5);
        runFor(main, EditTextoActivity.class, edit -> {
            setText(edit, R.id.txtContent, "Resenha revisada");
            ((Switch) edit.findViewById(R.id.switchLinks)).setChecked(true);
            setText(edit, R.id.txtNewLink, "https://www.example.com/noticia");
            // Adding the link makes the editor build a link card, and layoutLinkView becomes
            // visible only once it is ready.
            edit.findViewById(R.id.btnAddLink).performClick();
            assertTrue(AppRun.idleUntil(10000, () -> edit.findViewById(R.id.layoutLinkView).getVisibility() == View.VISIBLE));
            edit.findViewById(R.id.btnOptionsLink).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The link options are a DialogFragment found by its tag ModalBottomSheet, not a plain
            // dialog, so they are reached through the fragment manager.
            DialogFragment sheet = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
            // linearOpt2 opens the link title editor as a screen started from the editor itself,
            // hence runFor on edit.
            sheet.getView().findViewById(R.id.linearOpt2).performClick();
            runFor(edit, EditLinkPostActivity.class, link -> {
                setText(link, R.id.txtTitleLink, "Notícia do clássico");
                link.findViewById(R.id.btn_att).performClick();
            });
            // The new title is back on the editor's card before the post is saved.
            assertEquals("Notícia do clássico", text(edit.getWindow().getDecorView(), R.id.txtPostTitle));
            edit.findViewById(R.id.btn_att_feed).performClick();
        });
        View row = row(explore.recyclerData, 0);
        // The saved edit shows in the live row at once, both the text and the link title.
        assertEquals("Resenha revisada", text(row, R.id.txtDesc));
        assertEquals("Notícia do clássico", text(row, R.id.txtPostTitle));

        // Comments off, then on again.
        tap(row.findViewById(R.id.btnPostOption));
        // linearOpt3 turns comments off; the row's comment button becomes GONE once the change is
        // applied.
        sheetOption(R.id.linearOpt3);
        assertTrue(AppRun.idleUntil(10000, () -> row(explore.recyclerData, 0).findViewById(R.id.btnComment).getVisibility() == View.GONE));
        tap(row(explore.recyclerData, 0).findViewById(R.id.btnPostOption));
        // linearOpt4 turns comments back on, and the button becomes VISIBLE again.
        sheetOption(R.id.linearOpt4);
        assertTrue(AppRun.idleUntil(10000, () -> row(explore.recyclerData, 0).findViewById(R.id.btnComment).getVisibility() == View.VISIBLE));

        // The server kept the edit: the feed loaded again shows it.
        ExploreFragment again = exploreTab(main);
        // A newly loaded tab reads from the server, so these values are what it stored, with the
        // same post still first.
        assertEquals(id, item(again, 0).get_id());
        assertEquals("Resenha revisada", item(again, 0).getContent());
        assertEquals("Notícia do clássico", item(again, 0).getArticlePosts().get(0).getTitleArticle());
        // getComment true means comments ended up on after the off and on steps.
        assertTrue(item(again, 0).getComment());

        // Delete: the row goes, and the feed loaded again no longer has the post.
        tap(row(again.recyclerData, 0).findViewById(R.id.btnPostOption));
        // linearOpt2 deletes the post.
        sheetOption(R.id.linearOpt2);
        // Waits until the live list no longer holds the post's id.
        assertTrue(AppRun.idleUntil(10000, () -> again.allFeedArrayList.stream().noneMatch(f -> f.get_id().equals(id))));
        ExploreFragment reloaded = exploreTab(main);
        // A reload from the server must not bring the deleted post back.
        assertFalse(reloaded.allFeedArrayList.stream().anyMatch(f -> f.get_id().equals(id)));
    }

    @Test
    public void coverPostWithAPickedAndCroppedImageIsUploadedAndEdited() throws Exception {
        register("Bia");
        MainActivity main = AppRun.openApp(null);
        ExploreFragment explore = exploreTab(main);
        // The storage read permission is granted before the picker is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        // A small image in the gallery.
        File picture = new File(context().getCacheDir(), "gallery-photo.jpg");
        // A 64 by 48 image: pixels with x below 32 get the first colour, the rest are white.
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, x < 32 ? 0x1E8E3E : 0xFFFFFF);
        // Written to the cache directory so its file Uri can be returned as the picked image.
        ImageIO.write(image, "jpg", picture);

        explore.view.findViewById(R.id.createFoto).performClick();
        runFor(main, PostCoverActivity.class, post -> {
            // The gallery picker returns the chosen image ...
            post.findViewById(R.id.addCoverPostBTN).performClick();
            // The picker is started for a result, and its intent must name
            // SelectCoverFeedActivity.
            ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
            assertEquals(SelectCoverFeedActivity.class.getName(), pick.intent.getComponent().getClassName());
            // The picker's answer is RESULT_OK with the image's Uri string under idCover.
            shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("idCover", Uri.fromFile(picture).toString()));
            // Idling lets the post screen handle the result, which starts the cropper.
            shadowOf(Looper.getMainLooper()).idle();

            // ... which goes to the cropper. Backing out of uCrop closes it; the image is picked again.
            runFor(post, CropperActivity.class, cropper -> {
                ShadowActivity.IntentForResult crop = shadowOf(cropper).getNextStartedActivityForResult();
                // uCrop answers RESULT_CANCELED with no data, which closes the cropper without an
                // image.
                shadowOf(cropper).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
            });
            // Picking again starts a new cropper, because the cancelled one is gone.
            post.findViewById(R.id.addCoverPostBTN).performClick();
            ShadowActivity.IntentForResult again = shadowOf(post).getNextStartedActivityForResult();
            shadowOf(post).receiveResult(again.intent, Activity.RESULT_OK, new Intent().putExtra("idCover", Uri.fromFile(picture).toString()));
            shadowOf(Looper.getMainLooper()).idle();

            // This time uCrop writes the cropped image where it was asked to.
            runFor(post, CropperActivity.class, cropper -> {
                ShadowActivity.IntentForResult crop = shadowOf(cropper).getNextStartedActivityForResult();
                // The cropper starts uCrop with uCrop's own request code.
                assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
                // EXTRA_OUTPUT_URI names the file the cropped image is read from, so copying the
                // picture there gives the cropper a real file at that path.
                Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
                try {
                    Files.copy(picture.toPath(), new File(output.getPath()).toPath());
                } catch (java.io.IOException e) {
                    // Files.copy throws a checked IOException, which the lambda cannot throw, so
                    // it is rethrown as a test failure.
                    throw new AssertionError(e);
                }
                shadowOf(cropper).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
            });
            // The cropped image is now shown on the post screen.
            assertEquals(View.VISIBLE, post.findViewById(R.id.selectedCoverGalleryPost).getVisibility());

            setText(post, R.id.txtAddTitleCover, "Festa na arquibancada");
            post.findViewById(R.id.btn_save).performClick();
        });

        // The photo came back from the server as the new post's cover.
        assertTrue(AppRun.idleUntil(10000, () -> "Festa na arquibancada".equals(item(explore, 0).getContent())));
        // The type photo marks this as a cover post rather than a text post.
        assertEquals("photo", item(explore, 0).getType());
        // The cover link points at a path under /files/ on the server, meaning the uploaded image
        // was stored.
        assertTrue(item(explore, 0).getCoverLink().contains("/files/"));
        // The row shows the cover image.
        assertEquals(View.VISIBLE, row(explore.recyclerData, 0).findViewById(R.id.coverPost).getVisibility());

        // Edit the photo post's text.
        tap(row(explore.recyclerData, 0).findViewById(R.id.btnPostOption));
        // linearOpt5 opens the editor for this post, here the cover editor.
        sheetOption(R.id.linearOpt5);
        runFor(main, EditCoverActivity.class, edit -> {
            setText(edit, R.id.txtContent, "Festa na arquibancada lotada");
            edit.findViewById(R.id.btn_att_feed).performClick();
        });
        // The live row shows the new text right after saving.
        assertEquals("Festa na arquibancada lotada", text(row(explore.recyclerData, 0), R.id.txtDesc));
        ExploreFragment again = exploreTab(main);
        // A fresh load confirms that the server stored the new text.
        assertEquals("Festa na arquibancada lotada", item(again, 0).getContent());
    }

    /** The default exit value is "linkOpen", and a picked exit keeps its title. */
    @Test
    public void shortWithALinkAndAPickedExitIsPostedAndEditedWithThatExit() {
        register("Caio");
        MainActivity main = AppRun.openApp(null);
        ExploreFragment explore = exploreTab(main);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        // A video in the gallery (the media store serves its bytes).
        long idVideo = 4242;
        // The bytes that the content resolver serves for the video id below.
        byte[] video = "\0\0\0\u0018ftypmp42 a small test clip".getBytes();
        // The Uri is the media store's video collection with id 4242 appended; the supplier
        // returns a new stream on each open, so the clip can be read more than once.
        shadowOf(context().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, idVideo), () -> new ByteArrayInputStream(video));

        // The exit option's title, looked up from resources so the checks below do not depend on
        // the language.
        String instagram = context().getString(R.string.btn_instagram_short);
        explore.view.findViewById(R.id.createVideo).performClick();
        runFor(main, PostShortActivity.class, post -> {
            post.findViewById(R.id.addShortBTN).performClick();
            ShadowActivity.IntentForResult pick = shadowOf(post).getNextStartedActivityForResult();
            assertEquals(SelectVideoActivity.class.getName(), pick.intent.getComponent().getClassName());
            // The picker answers with the video id and a duration string.
            shadowOf(post).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("idVideo", idVideo).putExtra("duration", "0:12"));

            setText(post, R.id.txtAddTitleShort, "Golaço no treino");
            ((Switch) post.findViewById(R.id.switchLinks)).setChecked(true);
            setText(post, R.id.txtNewLink, "https://www.instagram.com/futlyfc");
            // The link is added before the exit option is chosen.
            post.findViewById(R.id.btnAddLink).performClick();
            // The exit option picked: Instagram.
            RecyclerView exits = post.findViewById(R.id.recycerData);
            // Row 1 of the exit options is picked, and its title is the btn_instagram_short
            // string.
            tap(row(exits, 1).findViewById(R.id.layoutOptSelect));
            // Idling applies the selection before the save.
            shadowOf(Looper.getMainLooper()).idle();
            post.findViewById(R.id.btn_save).performClick();
        });

        // The short is first in the shorts feed, with the picked exit's title on its link button.
        ShortFragment shorts = shortsTab(main);
        // The new short comes first in the shorts list.
        AllFeed mine = shorts.allShortList.get(0);
        assertEquals("Golaço no treino", mine.getContent());
        // The picked exit's title is stored as the first article's title.
        assertEquals(instagram, mine.getArticlePosts().get(0).getTitleArticle());
        // The pager's first child is taken as the RecyclerView that holds its pages, so row 0 is
        // the first short's page.
        RecyclerView pages = (RecyclerView) shorts.viewPager.getChildAt(0);
        View page = row(pages, 0);
        // The page's link button shows the exit title.
        assertEquals(instagram, text(page, R.id.titleNews));

        // Its editor shows the exit the short was posted with, and saves a new caption.
        tap(page.findViewById(R.id.btnShotOption));
        // linearOpt5 of the short's options sheet opens the short editor.
        sheetOption(R.id.linearOpt5);
        runFor(main, EditShortActivity.class, edit -> {
            RecyclerView exits = edit.findViewById(R.id.recycerData);
            // Row 1, the exit the short was posted with, shows its title and has its selection
            // mark visible.
            View chosen = row(exits, 1);
            assertEquals(instagram, text(chosen, R.id.txtTitleSelect));
            assertEquals(View.VISIBLE, chosen.findViewById(R.id.imgSelect).getVisibility());
            // The editor also shows the stored link.
            assertEquals("https://www.instagram.com/futlyfc", text(edit.getWindow().getDecorView(), R.id.linkPost));
            setText(edit, R.id.txtContent, "Golaço no treino de hoje");
            edit.findViewById(R.id.btn_att_feed).performClick();
        });
        // Only the caption changes in the live list.
        assertEquals("Golaço no treino de hoje", shorts.allShortList.get(0).getContent());

        // The server has the new caption and still the same exit.
        ShortFragment again = shortsTab(main);
        assertEquals("Golaço no treino de hoje", again.allShortList.get(0).getContent());
        // After a reload the exit title is unchanged, so editing the caption did not reset the
        // exit.
        assertEquals(instagram, again.allShortList.get(0).getArticlePosts().get(0).getTitleArticle());
    }
}
