/*
 * Robolectric tests that drive a post screen against the backend, which is started before each
 * test. textPostByNewUser registers a user, saves a text post through the posting screen and gets
 * the post's id by matching its content in the Explore feed. openPost opens the post screen with
 * that id and waits until one outcome layout shows. Most tests let one user post, log out,
 * register a second user to act on the post, and then reopen the screen to check that the server
 * kept each change. Who is signed in depends on the order of register and logOut calls.
 */
package braranix.futly.top.jobs;

import static braranix.futly.top.AppRun.context;
import static braranix.futly.top.AppRun.exploreTab;
import static braranix.futly.top.AppRun.logOut;
import static braranix.futly.top.AppRun.register;
import static braranix.futly.top.AppRun.row;
import static braranix.futly.top.AppRun.setText;
import static braranix.futly.top.AppRun.sheetOption;
import static braranix.futly.top.AppRun.started;
import static braranix.futly.top.AppRun.tap;
import static braranix.futly.top.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import braranix.futly.top.AppRun;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.R;
import braranix.futly.top.functions.VolleyMultipartRequest;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.ExploreFragment;
import braranix.futly.top.ui.Explore.Interaction.Answers.AnswersActivity;
import braranix.futly.top.ui.Explore.Post.Texto.PostTextoActivity;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;

/**
 * A post seen by another user: like, comment, answer, likes count, follow and
 * per-user notifications, report post and user, block. Also ViewPublicacaoActivity
 * (the push launch with idPostagem, deleting an album post).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h4000dp")
public class PostJobsTest {

    @Before
    public void start() {
        // Every test registers users or opens screens that talk to the backend, so the backend
        // must be running before each one.
        stubs.server.BackendServer.startOnce();
    }

    /** A new user posts a text (as from Explore's create button); returns the post's id, read from the feed. */
    static String textPostByNewUser(String name, String content) {
        register(name);
        // setup() takes the activity through create, start and resume, so its views exist before
        // setText fills the content field.
        PostTextoActivity post = Robolectric.buildActivity(PostTextoActivity.class, new Intent(context(), PostTextoActivity.class)).setup().get();
        setText(post, R.id.txtContent, content);
        // Likes, comments and shares on.
        post.switchLikes.setChecked(true);
        post.switchComments.setChecked(true);
        post.switchShares.setChecked(true);
        // Saving sends the post. The screen finishes when the save completes, and the next line
        // waits up to 10 seconds for that.
        post.findViewById(R.id.btn_save).performClick();
        assertTrue(AppRun.idleUntil(10000, post::isFinishing));
        // The app is reopened so the Explore feed loads again from the server and contains the new
        // post.
        ExploreFragment explore = exploreTab(AppRun.openApp(null));
        // The first feed item with equal content wins, so each test's content must be unique among
        // the posts seen in one backend run.
        for (AllFeed f : explore.allFeedArrayList) if (content.equals(f.getContent())) return f.get_id();
        throw new AssertionError("post not in the feed");
    }

    /** The post screen as FeedAdapter opens it. */
    static ViewPublicacaoActivity openPost(String idPost) {
        // The idPost extra is the path that the feed uses. aPostOpenedFromAPushLoads covers the
        // idPostagem extra instead.
        Intent intent = new Intent(context(), ViewPublicacaoActivity.class).putExtra("idPost", idPost).putExtra("typeDirect", "feed");
        ViewPublicacaoActivity view = Robolectric.buildActivity(ViewPublicacaoActivity.class, intent).setup().get();
        // Waits until the error layout is hidden and any of four outcomes shows: the post, the
        // block notice, the deleted notice or the no-data layout. Callers then assert which one
        // they expect.
        assertTrue("post shown", AppRun.idleUntil(10000, () -> view.layoutError.getVisibility() != View.VISIBLE
                && (view.layoutPost.getVisibility() == View.VISIBLE || view.postBlock.getVisibility() == View.VISIBLE
                || view.postDeleted.getVisibility() == View.VISIBLE || view.linearLayoutNotData.getVisibility() == View.VISIBLE)));
        return view;
    }

    @Test
    public void anotherUserLikesCommentsAndAnswersAPost() {
        // The author posts first. logOut and a new registration then make the viewer a different
        // user, which shows the follow and report options.
        String idPost = textPostByNewUser("Davi", "Quem vai ao jogo domingo?");
        logOut();
        register("Eva");

        ViewPublicacaoActivity view = openPost(idPost);
        assertEquals("Quem vai ao jogo domingo?", view.txtPostContent.getText().toString());

        // Like: the count shows the like.
        view.btnFeedLike.performClick();
        // The like request is asynchronous, so this polls until the text reads "1 " followed by
        // the numLike string.
        assertTrue(AppRun.idleUntil(10000, () -> ("1 " + view.getString(R.string.numLike)).equals(view.txtPostLikes.getText().toString())));

        // Comment: it is listed under the post.
        setText(view, R.id.txtAddComment, "Eu vou!");
        view.findViewById(R.id.sendComment).performClick();
        RecyclerView comments = view.findViewById(R.id.comments_list);
        // The adapter stays null until the comments list first loads, so both checks are needed.
        assertTrue(AppRun.idleUntil(10000, () -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1));
        assertEquals("Eu vou!", text(row(comments, 0), R.id.txtComentario));

        // Answer the comment on its answers screen.
        tap(row(comments, 0).findViewById(R.id.btnRespComment));
        // started returns the activity that the tap launched from view.
        AnswersActivity answers = started(view, AnswersActivity.class);
        // The empty-answers notice means the first load has finished, so a sent answer cannot be
        // overwritten by a late load.
        assertTrue(AppRun.idleUntil(10000, () -> answers.txtNotComments.getVisibility() == View.VISIBLE));
        setText(answers, R.id.txtAddComment, "Também vou");
        answers.sendComment.performClick();
        assertTrue(AppRun.idleUntil(10000, () -> answers.recycler_comments_list.getAdapter() != null
                && answers.recycler_comments_list.getAdapter().getItemCount() == 1));
        assertTrue(AppRun.texts(row(answers.recycler_comments_list, 0)).contains("Também vou"));
        // A second answer: the title counts both.
        setText(answers, R.id.txtAddComment, "Eu também");
        answers.sendComment.performClick();
        assertTrue(AppRun.idleUntil(10000, () -> answers.recycler_comments_list.getAdapter().getItemCount() == 2));
        // After the second answer the title counts both, as "2 " followed by numResps.
        assertEquals("2 " + answers.getString(R.string.numResps), answers.title_and_num_comments.getText().toString());

        // Opened again, the post shows who liked it (this user: "liked") and the comment with its answer.
        ViewPublicacaoActivity again = openPost(idPost);
        assertEquals("1 " + again.getString(R.string.numLike), again.txtPostLikes.getText().toString());
        // yes_like shows because the user who liked the post is the one viewing it.
        assertEquals(again.getString(R.string.yes_like), again.txtLikesPost.getText().toString());
        RecyclerView list = again.findViewById(R.id.comments_list);
        assertTrue(AppRun.idleUntil(10000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        // layoutNumResp shows only on a comment that has answers.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.layoutNumResp).getVisibility());
    }

    @Test
    public void anotherUserFollowsTheAuthorSwitchesNotificationsReportsAndBlocks() {
        String idPost = textPostByNewUser("Fabio", "Escalação ideal para a final");
        // The local profile store still holds the author at this point, so the id must be read
        // before logOut replaces that user.
        String idAuthor = new PerfilDAO(context()).getUser().get(0).getIdUser();
        logOut();
        register("Gabi");

        // Follow: the author's notifications are turned on with it.
        ViewPublicacaoActivity view = openPost(idPost);
        assertEquals(View.VISIBLE, view.titleFollow.getVisibility());
        view.layoutBtnFollow.performClick();
        // A fixed 1.5 second idle replaces polling here. The icon and the preference below are
        // both checked after it.
        AppRun.idle(1500);
        assertEquals(View.VISIBLE, view.notificationIcon.getVisibility());
        // The notificationUser preferences are keyed by the author's id. The default is false, so
        // a missing key fails.
        assertTrue(context().getSharedPreferences("notificationUser", 0).getBoolean(idAuthor, false));

        // Opened again, the server has the follow; the follow sheet turns the notifications off.
        ViewPublicacaoActivity again = openPost(idPost);
        assertEquals(View.VISIBLE, again.notificationIcon.getVisibility());
        // titleFollow is hidden once the server reports that the viewer already follows the
        // author.
        assertEquals(View.GONE, again.titleFollow.getVisibility());
        again.layoutBtnFollow.performClick();
        sheetOption(R.id.linearOpt1);
        // The default is true, so only a stored false passes.
        assertFalse(context().getSharedPreferences("notificationUser", 0).getBoolean(idAuthor, true));

        // Report the post.
        again.btnPostOption.performClick();
        // For a viewer who is not the author, the post options are: 2 report post, 3 report user
        // and 4 block. For the author, option 2 deletes the post, as
        // anAlbumPostIsDeletedFromItsScreen shows.
        sheetOption(R.id.linearOpt2);
        DenunciarPublicacaoActivity reportPost = started(again, DenunciarPublicacaoActivity.class);
        reportPost.findViewById(R.id.optDenuncia2).performClick();
        // layoutOptSelected appears after a report reason is chosen.
        assertTrue(AppRun.idleUntil(10000, () -> reportPost.findViewById(R.id.layoutOptSelected).getVisibility() == View.VISIBLE));

        // Report the user.
        again.btnPostOption.performClick();
        sheetOption(R.id.linearOpt3);
        DenunciarUsuarioActivity reportUser = started(again, DenunciarUsuarioActivity.class);
        reportUser.findViewById(R.id.optDenuncia1).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> reportUser.findViewById(R.id.layoutOptSelected).getVisibility() == View.VISIBLE));

        // Block: confirmed in the dialog, the post is replaced by the block notice, also when opened again.
        again.btnPostOption.performClick();
        sheetOption(R.id.linearOpt4);
        // The block option opens a confirmation dialog, and the block happens only on its positive
        // button.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.idleUntil(10000, () -> again.postBlock.getVisibility() == View.VISIBLE));
        ViewPublicacaoActivity blocked = openPost(idPost);
        assertEquals(View.VISIBLE, blocked.postBlock.getVisibility());
        // A post that the viewer blocked shows the post_i_block text on every later open.
        assertEquals(blocked.getString(R.string.post_i_block), blocked.txtTextBlock.getText().toString());
    }

    /** Launched from a push (extra idPostagem, as FirebaseServices builds it) the post still loads. */
    @Test
    public void aPostOpenedFromAPushLoads() {
        // No user is registered in this test. The id names a seeded post, which is passed the way
        // a push notification passes it.
        Intent push = new Intent(context(), ViewPublicacaoActivity.class).putExtra("idPostagem", "665b00000000000000000001");
        ViewPublicacaoActivity view = Robolectric.buildActivity(ViewPublicacaoActivity.class, push).setup().get();
        assertTrue(AppRun.idleUntil(10000, () -> view.layoutPost.getVisibility() == View.VISIBLE));
        // startsWith is used because the seeded content goes on past this prefix.
        assertTrue(view.txtPostContent.getText().toString().startsWith("Que vitória!"));
    }

    /** An album photo post is deleted through feed/delete/album/<id>. */
    @Test
    public void anAlbumPostIsDeletedFromItsScreen() throws Exception {
        register("Hugo");
        // The token is needed for the x-access-token header of the upload.
        String token = new PerfilDAO(context()).getUser().get(0).getToken();
        // The album (two photos) is put on the server with the app's multipart request.
        String[] created = new String[1];
        Volley.newRequestQueue(context()).add(new VolleyMultipartRequest(Request.Method.POST, "https://api.sportsfeed.example/v1/feed/photo",
                response -> {
                    try {
                        // The new post's id is read from the response body's post._id field.
                        created[0] = new JSONObject(new String(response.data)).getJSONObject("post").getString("_id");
                    } catch (Exception e) {
                        throw new AssertionError(e);
                    }
                }, error -> { }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("content", "Álbum da viagem");
                params.put("publisherType", "user");
                params.put("isArticle", "false");
                params.put("article", "{}");
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> files = new LinkedHashMap<>();
                // Two fill colors give two different images. LinkedHashMap keeps the order file,
                // file2.
                files.put("file", new DataPart("1.JPG", jpeg(0xFF1E8E3E)));
                files.put("file2", new DataPart("2.JPG", jpeg(0xFFFFFFFF)));
                return files;
            }
        });
        assertTrue(AppRun.idleUntil(10000, () -> created[0] != null));

        // Its own screen (as the profile's photos tab opens it) shows the album.
        ViewPublicacaoActivity view = openPost(created[0]);
        // layoutAlbum shows for a post with more than one photo.
        assertEquals(View.VISIBLE, view.layoutAlbum.getVisibility());

        view.btnPostOption.performClick();
        // The viewer is the album's author here, so option 2 deletes the post rather than
        // reporting it.
        sheetOption(R.id.linearOpt2);
        assertTrue(AppRun.idleUntil(10000, () -> view.postDeleted.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, view.layoutPost.getVisibility());

        // Gone on the server: the screen opened again finds nothing.
        ViewPublicacaoActivity again = openPost(created[0]);
        // The server no longer has the post, so a fresh screen ends on the no-data layout rather
        // than the deleted notice.
        assertEquals(View.VISIBLE, again.linearLayoutNotData.getVisibility());
    }

    private static byte[] jpeg(int color) {
        // An 8×8 bitmap filled with one color and compressed as JPEG at quality 75 gives a small,
        // valid image for the upload.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 75, out);
        return out.toByteArray();
    }
}
