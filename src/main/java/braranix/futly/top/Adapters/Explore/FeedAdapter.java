/*
 * Binds each AllFeed post into one shared row layout, switching its sections (block notice,
 * author, follow button, text, photo or album, article card, counts) on or off for each post and
 * wiring every control. Server actions go through post(), a form POST carrying the user's token;
 * share() builds its own request. Replies update the in-memory AllFeed objects, which are then
 * redrawn through refresh() or notifyDataSetChanged(). Follow and notification state is also
 * mirrored in a SharedPreferences file keyed by author id and in Firebase topic subscriptions.
 * Because replies arrive later, handlers find rows again with list.indexOf instead of trusting the
 * bind position.
 */
package braranix.futly.top.Adapters.Explore;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Adapters.AdapterCallback;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.MainActivity;
import braranix.futly.top.Models.Explore.AllFeed;
import braranix.futly.top.Models.Perfil.AllArticlePost;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.databinding.CarouselAlbumItemBinding;
import braranix.futly.top.databinding.FragmentMbsFollowUserBinding;
import braranix.futly.top.databinding.FragmentMbsMyPostBinding;
import braranix.futly.top.databinding.FragmentMbsOtherUserPostBinding;
import braranix.futly.top.databinding.LayoutPostSocialTextBinding;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarPublicacaoActivity;
import braranix.futly.top.ui.Explore.Denuncias.DenunciarUsuarioActivity;
import braranix.futly.top.ui.Explore.Interaction.Comments.CommentsActivity;
import braranix.futly.top.ui.Explore.Publicacao.ViewPublicacaoActivity;
import braranix.futly.top.ui.Explore.ViewPerfil.ViewPerfilActivity;
import braranix.futly.top.ui.home.pages.index.Article.Feed.PostFeedActivity;

/**
 * Rows of the Explore feed (and of a profile's text-post tab): text posts, single-photo posts and
 * album posts, each with its author, article card, likes, comments, share and options. Every
 * control does what the same control does on ViewPublicacaoActivity, through the same endpoints.
 * Edits of one's own post go to the host through AdapterCallback.onItemEdit with type "resenha"
 * (text post), "comment" (article comment), "photo" or "short" (video).
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PostsHolder> {

    /**
     * Base of every request path used by post() and share().
     */
    private static final String API = "https://api.feedapp.example/v1";

    /**
     * Used for resources, colors, the clipboard and the request queue; activities are started from
     * the tapped view's context.
     */
    private final Context context;
    private final ArrayList<AllFeed> list;
    /**
     * Stays null until setCallback is called; the edit option then does nothing.
     */
    private AdapterCallback callback;
    /**
     * Null when no one is logged in. onBindViewHolder treats null as logged out and index 0 as the
     * current user.
     */
    private List<AllPerfil> user;
    /**
     * Empty when logged out; sent as x-access-token on every post() request.
     */
    private final String token;
    private final SharedPreferences sharedPreferences;

    /**
     * The logged-in user (if any) and its token are read once, when the adapter is built.
     */
    public FeedAdapter(Context context, ArrayList<AllFeed> list) {
        this.context = context;
        this.list = list;
        PerfilDAO perfilDAO = new PerfilDAO(context);
        if (perfilDAO.checkUserLogin()) {
            user = perfilDAO.getUser();
            token = user.get(0).getToken();
        } else {
            token = "";
        }
        // Keys are author ids; true means this user's push notifications about that author are on.
        sharedPreferences = context.getSharedPreferences("notificationUser", Context.MODE_PRIVATE);
    }

    public void setCallback(AdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the post at position with its edited version (the result of an edit screen).
     */
    public void atualizarItem(int position, AllFeed allFeed) {
        // position must be inside the list, or ArrayList.set throws. The row rebinds from the new
        // object, so its listeners capture the edited item.
        list.set(position, allFeed);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public PostsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves text, photo, album and video posts; bindPhotos and bindArticle hide
        // what a post does not use.
        return new PostsHolder(LayoutPostSocialTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostsHolder holder, int position) {
        final AllFeed item = list.get(position);
        final LayoutPostSocialTextBinding b = holder.binding;
        // Logged in means a stored user exists; every server action below checks this flag first.
        final boolean logged = user != null;
        // True only for a logged-in user's own post. It chooses the profile target, hides the
        // follow button and picks the options sheet.
        final boolean own = logged && item.getIdUser().equals(user.get(0).getIdUser());

        // Blocked either way: only the notice shows.
        if (Boolean.TRUE.equals(item.getBlocked())) {
            b.layoutPost.setVisibility(View.GONE);
            b.postBlock.setVisibility(View.VISIBLE);
            b.txtTextBlock.setText(context.getResources().getString(R.string.post_i_block));
        } else if (Boolean.TRUE.equals(item.getBlockedMe())) {
            b.layoutPost.setVisibility(View.GONE);
            b.postBlock.setVisibility(View.VISIBLE);
            b.txtTextBlock.setText(context.getResources().getString(R.string.post_my_block));
        } else {
            b.postBlock.setVisibility(View.GONE);
            b.layoutPost.setVisibility(View.VISIBLE);
        }

        // Notice shown on an inactive (not public) post.
        b.layoutPostPublic.setVisibility(Boolean.FALSE.equals(item.getActive()) ? View.VISIBLE : View.GONE);

        // Author
        if (item.getPhotoUser() == null || item.getPhotoUser().isEmpty()) {
            // With no photo URL, the default avatar is set directly and no request is made.
            b.imgProfile.setImageResource(R.drawable.default_user);
        } else {
            Picasso.get().load(item.getPhotoUser()).into(b.imgProfile, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_user).into(b.imgProfile);
                }
            });
        }
        // capitalize changes only the first letter, so "ana maria" shows as "Ana maria".
        b.txtName.setText(capitalize(item.getName()));
        b.txtDate.setText(item.getDate());
        b.userChecked.setVisibility(Boolean.TRUE.equals(item.getChecked()) ? View.VISIBLE : View.GONE);
        // The avatar, the name and the view-user button all lead to openProfile with the same
        // arguments.
        b.imgProfile.setOnClickListener(v -> openProfile(v, item, own));
        b.txtName.setOnClickListener(v -> openProfile(v, item, own));
        b.btnViewUser.setOnClickListener(v -> openProfile(v, item, own));

        bindFollow(b, item, logged, own);

        // Text, with its web links clickable.
        if (item.getContent() == null || item.getContent().isEmpty()) {
            b.txtDesc.setVisibility(View.GONE);
        } else {
            b.txtDesc.setVisibility(View.VISIBLE);
            b.txtDesc.setText(item.getContent());
            // Linkify turns web addresses into URL spans; the movement method lets those spans
            // receive taps.
            Linkify.addLinks(b.txtDesc, Linkify.WEB_URLS);
            b.txtDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }

        bindPhotos(b, item);
        bindArticle(b, item);
        bindCounts(b, item);

        // Opening the post: ViewPublicacaoActivity, with back returning here.
        View.OnClickListener openPost = v -> {
            Intent intent = new Intent(v.getContext(), ViewPublicacaoActivity.class);
            intent.putExtra("idPost", item.get_id());
            intent.putExtra("typeDirect", "feed");
            v.getContext().startActivity(intent);
        };
        // The same open-post listener goes on the whole post, the grouped cover-and-text area, the
        // text and the cover.
        b.layoutPost.setOnClickListener(openPost);
        b.postGrupoWithCoverandText.setOnClickListener(openPost);
        b.txtDesc.setOnClickListener(openPost);
        b.coverPost.setOnClickListener(openPost);

        // Like
        b.btnFeedLike.setOnClickListener(v -> {
            // When logged out, only the login alert shows and no request is sent.
            if (!logged) {
                new AlertControllerEdit().showAlert(v.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
                return;
            }
            Map<String, String> params = new HashMap<>();
            params.put("idPost", item.get_id());
            post("/feed/like", params, response -> {
                try {
                    JSONObject resposta = new JSONObject(response);
                    // A false status shows the server's own message; a reply that is not JSON is
                    // only logged.
                    if (resposta.getBoolean("status")) {
                        JSONObject postagem = resposta.getJSONObject("post");
                        int numLikes = postagem.getInt("numLikes");
                        // The server toggles the like; a count above the one shown means it is
                        // now liked.
                        item.setLiked(numLikes > item.getNunLike());
                        // The liked flag must be set before the count is overwritten, because it
                        // compares against the old count. Shown 4 and the reply says 5, so liked;
                        // reply 3, so unliked. The next tap then compares against the stored
                        // value.
                        item.setNunLike(numLikes);
                        item.setNunComment(postagem.getInt("numComments"));
                        // The row is looked up again by object, because the list may have changed
                        // while the request ran.
                        refresh(item);
                    } else {
                        new AlertControllerEdit().showAlert(v.getContext(), "Alerta", resposta.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        });

        // Comments
        b.btnComment.setVisibility(Boolean.FALSE.equals(item.getComment()) ? View.GONE : View.VISIBLE);
        View.OnClickListener openComments = v -> {
            Intent intent = new Intent(v.getContext(), CommentsActivity.class);
            // The current count travels with the post id, and "feed" tells the comments screen
            // which kind of post it is.
            intent.putExtra("numComments", item.getNunComment());
            intent.putExtra("idPost", item.get_id());
            intent.putExtra("method", "feed");
            v.getContext().startActivity(intent);
        };
        b.btnComment.setOnClickListener(openComments);
        b.txtComments.setOnClickListener(openComments);

        // Share through the system sheet
        b.btnShare.setVisibility(Boolean.FALSE.equals(item.getShares()) ? View.GONE : View.VISIBLE);
        // copy is false, so the link goes to the system share sheet, and there is no options sheet
        // to close.
        b.btnShare.setOnClickListener(v -> share(v, item, false, null));

        // Options
        b.btnPostOption.setOnClickListener(v -> {
            // The options button always responds: a login alert when logged out, otherwise the
            // sheet matching ownership.
            if (!logged) {
                new AlertControllerEdit().showAlert(v.getContext(), "Alerta", context.getResources().getString(R.string.yes_login));
            } else if (own) {
                showMyPostOptions(v, item);
            } else {
                showOtherPostOptions(v, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A single photo shows in coverPost; an album shows in the carousel, one page
     * (carousel_album_item, the carousel's app:resource) per photo.
     */
    private void bindPhotos(LayoutPostSocialTextBinding b, AllFeed item) {
        // Null photos and a null cover become empty values, so the checks below need no null
        // tests.
        ArrayList<String> photos = item.getPhotos() == null ? new ArrayList<>() : item.getPhotos();
        String cover = item.getCoverLink() == null ? "" : item.getCoverLink();

        // A photo post with a cover shows it as a single image; any other type hides coverPost.
        if ("photo".equals(item.getType()) && !cover.isEmpty()) {
            b.coverPost.setVisibility(View.VISIBLE);
            Picasso.get().load(cover).into(b.coverPost, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_capa).into(b.coverPost);
                }
            });
        } else {
            b.coverPost.setVisibility(View.GONE);
        }

        // The album shows only for a photo post with no cover and at least one photo, so it never
        // appears together with the single cover.
        if ("photo".equals(item.getType()) && cover.isEmpty() && !photos.isEmpty()) {
            b.layoutAlbum.setVisibility(View.VISIBLE);
            // The size equals the photo list's size, so each position the page listener receives
            // is a valid index into photos.
            b.carouselView.setSize(photos.size());
            b.carouselView.setCarouselViewListener((view, position) -> {
                ImageView page = CarouselAlbumItemBinding.bind(view).imageView;
                Picasso.get().load(photos.get(position)).into(page, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get().load(R.drawable.default_capa).into(page);
                    }
                });
                // Tapping an album page opens the post with the same extras as openPost.
                page.setOnClickListener(v -> {
                    Intent intent = new Intent(v.getContext(), ViewPublicacaoActivity.class);
                    intent.putExtra("idPost", item.get_id());
                    intent.putExtra("typeDirect", "feed");
                    v.getContext().startActivity(intent);
                });
            });
            b.carouselView.show();
        } else {
            b.layoutAlbum.setVisibility(View.GONE);
        }
    }

    /**
     * The link/article card: the cover-style card on photo posts, the news card otherwise. A tap
     * opens an external link in the browser, or the blog article in PostFeedActivity.
     */
    private void bindArticle(LayoutPostSocialTextBinding b, AllFeed item) {
        // Both cards are hidden first because the row may be reused from a post that showed one of
        // them.
        b.layoutNews.setVisibility(View.GONE);
        b.layoutNewsTypeCover.setVisibility(View.GONE);
        // No card is drawn unless the article flag is exactly true and a linked article exists.
        // Video posts never show the card.
        if (!Boolean.TRUE.equals(item.getArticle()) || item.getArticlePosts() == null
                || item.getArticlePosts().isEmpty() || "video".equals(item.getType())) {
            return;
        }
        // Only the first linked article is shown, even when the list holds more.
        AllArticlePost article = item.getArticlePosts().get(0);
        if ("photo".equals(item.getType())) {
            b.layoutNewsTypeCover.setVisibility(View.VISIBLE);
            b.txtPostTitleTypeCover.setText(article.getTitleArticle());
            b.txtPostDescTypeCover.setText(article.getDescArticle());
            loadCover(article.getCoverArticle(), b.imgPostTypeCover);
        } else {
            b.layoutNews.setVisibility(View.VISIBLE);
            b.txtPostTitle.setText(article.getTitleArticle());
            b.txtPostDesc.setText(article.getDescArticle());
            loadCover(article.getCoverArticle(), b.imgPostPhoto);
        }
        View.OnClickListener openArticle = v -> {
            // External articles open in whatever app handles the link; blog articles open in
            // PostFeedActivity with their post id, blog and blog token.
            if (article.isExternalLink()) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(article.getLinkExternal())));
            } else {
                Intent intent = new Intent(v.getContext(), PostFeedActivity.class);
                intent.putExtra("idPost", article.getIdPost());
                intent.putExtra("blog", article.getBlog());
                intent.putExtra("token", article.getTokenBlog());
                v.getContext().startActivity(intent);
            }
        };
        b.layoutNews.setOnClickListener(openArticle);
        b.layoutNewsTypeCover.setOnClickListener(openArticle);
    }

    private void loadCover(String url, ImageView imageView) {
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.default_capa);
        } else {
            // fit() sizes the image to the view and centerCrop() fills it, cutting the overflow.
            Picasso.get().load(url).centerCrop().fit().into(imageView, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    Picasso.get().load(R.drawable.default_capa).into(imageView);
                }
            });
        }
    }

    /**
     * Like button style and the like and comment counts, as on the post screen.
     */
    private void bindCounts(LayoutPostSocialTextBinding b, AllFeed item) {
        int numLikes = item.getNunLike();
        int numComments = item.getNunComment();

        // The counts bar is hidden when both counts are zero.
        b.linearLikesandComments.setVisibility(numLikes > 0 || numComments > 0 ? View.VISIBLE : View.GONE);

        if (numLikes > 0) {
            b.txtLikes.setVisibility(View.VISIBLE);
            // An explicit false on getLikes replaces the number with the alguem_like text; null or
            // true show the count.
            if (Boolean.FALSE.equals(item.getLikes())) {
                b.txtLikes.setText(context.getResources().getString(R.string.alguem_like));
            } else {
                // The count picks the singular resource for exactly 1, so 1 gives "1 " plus
                // numLike and 3 gives "3 " plus numLikes.
                b.txtLikes.setText(numLikes + " " + context.getResources().getString(numLikes == 1 ? R.string.numLike : R.string.numLikes));
            }
        } else {
            b.txtLikes.setVisibility(View.GONE);
        }

        // Comments are counted only while they are open, so a post with comments turned off hides
        // its count.
        if (numComments > 0 && !Boolean.FALSE.equals(item.getComment())) {
            b.txtComments.setVisibility(View.VISIBLE);
            b.txtComments.setText(numComments + " " + context.getResources().getString(numComments == 1 ? R.string.numComment : R.string.numComments));
        } else {
            b.txtComments.setVisibility(View.GONE);
        }

        // The icon is reset every bind, then tinted white when liked or in the text color
        // otherwise.
        b.iconLikePost.setImageResource(R.drawable.ic_outline_thumb_up_24);
        if (Boolean.TRUE.equals(item.getLiked())) {
            b.btnFeedLike.setBackground(ContextCompat.getDrawable(context, R.drawable.background_tax_games));
            b.iconLikePost.setColorFilter(ContextCompat.getColor(context, R.color.white));
            b.txtLikesPost.setTextColor(ContextCompat.getColor(context, R.color.white));
            b.txtLikesPost.setText(context.getResources().getString(R.string.yes_like));
        } else {
            b.btnFeedLike.setBackground(ContextCompat.getDrawable(context, R.drawable.background_btn_feed));
            b.iconLikePost.setColorFilter(ContextCompat.getColor(context, R.color.colorTextJogo));
            b.txtLikesPost.setTextColor(ContextCompat.getColor(context, R.color.colorTextJogo));
            b.txtLikesPost.setText(context.getResources().getString(R.string.not_like));
        }
    }

    /**
     * Follow button: hidden on one's own posts and when logged out; the bell when followed
     * (its icon from the stored notification flag), the follow label otherwise.
     */
    private void bindFollow(LayoutPostSocialTextBinding b, AllFeed item, boolean logged, boolean own) {
        // Hidden when logged out or on one's own post, and the handler below is not attached.
        if (!logged || own) {
            b.layoutBtnFollow.setVisibility(View.GONE);
            b.notificationIcon.setVisibility(View.GONE);
            return;
        }
        b.layoutBtnFollow.setVisibility(View.VISIBLE);
        if (Boolean.TRUE.equals(item.getiFollow())) {
            b.notificationIcon.setVisibility(View.VISIBLE);
            // The key is the author's id. A missing key reads as false, so authors followed
            // without a stored choice show the notifications-off bell.
            b.notificationIcon.setImageResource(sharedPreferences.getBoolean(item.getIdUser(), false)
                    ? R.drawable.ic_round_notifications_24 : R.drawable.ic_baseline_notifications_off_24);
            b.titleFollow.setVisibility(View.GONE);
        } else {
            b.notificationIcon.setVisibility(View.GONE);
            b.titleFollow.setText(context.getResources().getString(R.string.btn_follow));
            b.titleFollow.setVisibility(View.VISIBLE);
        }

        b.layoutBtnFollow.setOnClickListener(v -> {
            String name = capitalize(item.getName());
            if (Boolean.TRUE.equals(item.getiFollow())) {
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
                FragmentMbsFollowUserBinding sheet = FragmentMbsFollowUserBinding.inflate(LayoutInflater.from(v.getContext()));
                bottomSheetDialog.setContentView(sheet.getRoot());
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                sheet.closeModalBottom.setOnClickListener(view -> bottomSheetDialog.dismiss());

                // Notifications off
                sheet.linearOpt1.setOnClickListener(view -> {
                    setNotification(item.getIdUser(), false);
                    Toast.makeText(view.getContext(), context.getResources().getString(R.string.not_receive_notification) + " " + name, Toast.LENGTH_LONG).show();
                    // A full redraw updates the bell on every row by this author, not only the
                    // tapped one.
                    notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                });
                // Notifications on
                sheet.linearOpt2.setOnClickListener(view -> {
                    setNotification(item.getIdUser(), true);
                    Toast.makeText(view.getContext(), context.getResources().getString(R.string.receive_notification) + " " + name, Toast.LENGTH_LONG).show();
                    notifyDataSetChanged();
                    bottomSheetDialog.dismiss();
                });
                // Unfollow (also mutes)
                sheet.linearOpt3.setOnClickListener(view -> {
                    // All three steps run right away, without waiting for the server's reply.
                    // setFollowing then redraws every row by the author.
                    follow(item.getIdUser(), name, false);
                    setNotification(item.getIdUser(), false);
                    setFollowing(item.getIdUser(), false);
                    bottomSheetDialog.dismiss();
                });

                // The sheet offers the opposite of the current state: the turn-off option when
                // notifications are on, the turn-on option when they are off.
                boolean notificationOn = sharedPreferences.getBoolean(item.getIdUser(), false);
                sheet.linearOpt1.setVisibility(notificationOn ? View.VISIBLE : View.GONE);
                sheet.linearOpt2.setVisibility(notificationOn ? View.GONE : View.VISIBLE);
                bottomSheetDialog.show();
            } else {
                // Following turns the author's notifications on at once.
                follow(item.getIdUser(), name, true);
                // setNotification also subscribes to the author's topic and stores the flag that
                // the bell icon reads.
                setNotification(item.getIdUser(), true);
                // The follow flag is set locally on every row by the author, before the server
                // answers.
                setFollowing(item.getIdUser(), true);
            }
        });
    }

    /**
     * Options of one's own post: copy link, delete, comments off/on and edit.
     */
    private void showMyPostOptions(View v, AllFeed item) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
        FragmentMbsMyPostBinding sheet = FragmentMbsMyPostBinding.inflate(LayoutInflater.from(v.getContext()));
        bottomSheetDialog.setContentView(sheet.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        sheet.closeModalBottom.setOnClickListener(view -> bottomSheetDialog.dismiss());

        // This adapter never offers the first option of the own-post sheet.
        sheet.linearOpt0.setVisibility(View.GONE);

        // copy is true, so the link goes to the clipboard and the sheet closes once the link
        // arrives.
        sheet.linearOpt1.setOnClickListener(view -> share(view, item, true, bottomSheetDialog));

        // The sheet closes before the request starts; the row disappears only if the server
        // reports success.
        sheet.linearOpt2.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            deletePost(view, item);
        });

        // Only an explicit false counts as off. The turn-off option shows when comments are on,
        // the turn-on option when they are off.
        boolean commentsOn = !Boolean.FALSE.equals(item.getComment());
        sheet.linearOpt3.setVisibility(commentsOn ? View.VISIBLE : View.GONE);
        sheet.linearOpt4.setVisibility(commentsOn ? View.GONE : View.VISIBLE);
        sheet.linearOpt3.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            setComments(view, item, false);
        });
        sheet.linearOpt4.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            setComments(view, item, true);
        });

        sheet.linearOpt5.setVisibility(View.VISIBLE);
        sheet.linearOpt5.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            if (callback != null) {
                // The index is looked up at tap time rather than taken from the bind, so rows
                // removed since then do not shift it.
                callback.onItemEdit(editType(item), list.indexOf(item), item);
            }
        });

        bottomSheetDialog.show();
    }

    /**
     * Options of someone else's post: copy link, report post, report user, block.
     */
    private void showOtherPostOptions(View v, AllFeed item) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(v.getContext());
        FragmentMbsOtherUserPostBinding sheet = FragmentMbsOtherUserPostBinding.inflate(LayoutInflater.from(v.getContext()));
        bottomSheetDialog.setContentView(sheet.getRoot());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        sheet.closeModalBottom.setOnClickListener(view -> bottomSheetDialog.dismiss());

        sheet.linearOpt0.setVisibility(View.GONE);

        sheet.linearOpt1.setOnClickListener(view -> share(view, item, true, bottomSheetDialog));

        // "post" tells the report screen that a post, not a user, is being reported.
        sheet.linearOpt2.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), DenunciarPublicacaoActivity.class);
            intent.putExtra("idPost", item.get_id());
            intent.putExtra("idUser", item.getIdUser());
            intent.putExtra("nameUser", item.getName());
            intent.putExtra("type", "post");
            view.getContext().startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        sheet.linearOpt3.setOnClickListener(view -> {
            Intent intent = new Intent(view.getContext(), DenunciarUsuarioActivity.class);
            intent.putExtra("idPost", item.get_id());
            intent.putExtra("idUser", item.getIdUser());
            intent.putExtra("nameUser", item.getName());
            view.getContext().startActivity(intent);
            bottomSheetDialog.dismiss();
        });

        sheet.linearOpt4.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
            String name = capitalize(item.getName());
            AlertDialog.Builder dialog = new AlertDialog.Builder(view.getContext());
            dialog.setTitle(context.getResources().getString(R.string.blockUser) + " " + name + "?");
            dialog.setMessage(context.getResources().getString(R.string.blockUser_message) + " " + name);
            // Blocking needs confirmation in the dialog; cancel only closes it.
            dialog.setPositiveButton(context.getResources().getString(R.string.blockUser), (DialogInterface d, int which) -> {
                blockUser(item.getIdUser());
                // The topic is left at once, without waiting for the block request.
                FirebaseMessaging.getInstance().unsubscribeFromTopic(item.getIdUser());
            });
            dialog.setNegativeButton(context.getResources().getString(R.string.title_btn_cancel), (DialogInterface d, int which) -> d.dismiss());
            dialog.show();
        });

        bottomSheetDialog.show();
    }

    /**
     * The edit screen the host opens: text post, article comment, photo or short.
     */
    private String editType(AllFeed item) {
        // The type checks come before the comment id, so a photo post that also carries
        // idPostComment still edits as "photo". Only text posts reach the comment check.
        if ("photo".equals(item.getType())) {
            return "photo";
        }
        if ("video".equals(item.getType())) {
            return "short";
        }
        if (item.getIdPostComment() != null && !item.getIdPostComment().isEmpty()) {
            return "comment";
        }
        return "resenha";
    }

    /**
     * The author's profile; for one's own post, the profile tab of the main screen.
     */
    private void openProfile(View v, AllFeed item, boolean own) {
        if (own) {
            Context ctx = v.getContext();
            // Inside an activity with the bottom bar, the profile tab is selected in place.
            // Otherwise MainActivity starts with directPage "perfil".
            BottomNavigationView bottomNavigationView = ctx instanceof Activity
                    ? ((Activity) ctx).findViewById(R.id.bottom_navigation) : null;
            if (bottomNavigationView != null) {
                bottomNavigationView.setSelectedItemId(R.id.perfil);
            } else {
                Intent intent = new Intent(ctx, MainActivity.class);
                intent.putExtra("directPage", "perfil");
                ctx.startActivity(intent);
            }
            return;
        }
        // Another author's profile opens with their id and raw name.
        Intent intent = new Intent(v.getContext(), ViewPerfilActivity.class);
        intent.putExtra("id", item.getIdUser());
        intent.putExtra("name", item.getName());
        v.getContext().startActivity(intent);
    }

    /**
     * Asks the server for a share link. From the options sheet (copy) the text and link go to the
     * clipboard; from the share button they go to the system share sheet.
     */
    private void share(View v, AllFeed item, boolean copy, BottomSheetDialog bottomSheetDialog) {
        String name = capitalize(item.getName());
        String content = item.getContent() == null ? "" : item.getContent();
        // An empty text on a photo or video post becomes a placeholder tag, so the share title
        // never starts with a bare space.
        if (content.isEmpty() && "photo".equals(item.getType())) {
            content = "[FOTO]";
        } else if (content.isEmpty() && "video".equals(item.getType())) {
            content = "[V\u00cdDEO]";
        }
        // No space is added before share_post_2, so that string must carry its own leading
        // punctuation or spacing.
        String title = content + " " + context.getResources().getString(R.string.share_post_1) + " " + name + context.getResources().getString(R.string.share_post_2);
        // The preview image is the post's cover, else its first album photo, else an empty string.
        String cover = item.getCoverLink() != null && !item.getCoverLink().isEmpty() ? item.getCoverLink()
                : (item.getPhotos() != null && !item.getPhotos().isEmpty() ? item.getPhotos().get(0) : "");

        Map<String, String> params = new HashMap<>();
        params.put("link", "https://play.google.com/store/apps/details?id=braranix.futly.top");
        // linkSearch carries the post id as an extra query parameter of the store link.
        params.put("linkSearch", "https://play.google.com/store/apps/details?id=braranix.futly.top&idPostagem=" + item.get_id());
        params.put("idTime", "6079c3d324473df59e472032");
        params.put("idPostagem", item.get_id());
        params.put("cover", cover);
        params.put("title", title);

        Context ctx = v.getContext();
        // Unlike post(), this request sends no token header and shows a toast on network errors.
        StringRequest request = new StringRequest(Request.Method.POST, API + "/shares/app", response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.getBoolean("status")) {
                    String text = title + " " + jsonObject.getString("link");
                    // copy sends title and link to the clipboard and closes the sheet; otherwise
                    // they go to the system share chooser.
                    if (copy) {
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                        if (bottomSheetDialog != null) {
                            bottomSheetDialog.dismiss();
                        }
                        Toast.makeText(ctx, context.getResources().getString(R.string.shared_link), Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Share");
                        intent.putExtra(Intent.EXTRA_TEXT, text);
                        ctx.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.share_title)));
                    }
                } else {
                    // A false status and a network error show the same "link not generated" toast.
                    Toast.makeText(ctx, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> Toast.makeText(ctx, context.getResources().getString(R.string.not_gerar_link), Toast.LENGTH_LONG).show()) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        // All requests go through the app-wide queue from AppRequestQueue.
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Deletes one's own post through the endpoint of its kind and drops the row.
     */
    private void deletePost(View v, AllFeed item) {
        String path;
        if ("photo".equals(item.getType())) {
            // The endpoint follows the post kind. A photo post with 3 album photos and id "p1"
            // posts to "/feed/delete/album/p1"; one with only a cover uses "/feed/delete/cover/".
            // Videos use "short", anything else "texto".
            path = item.getPhotos() != null && !item.getPhotos().isEmpty() ? "/feed/delete/album/" : "/feed/delete/cover/";
        } else if ("video".equals(item.getType())) {
            path = "/feed/delete/short/";
        } else {
            path = "/feed/delete/texto/";
        }
        Context ctx = v.getContext();
        // The id goes in the path, so the body is empty.
        post(path + item.get_id(), new HashMap<>(), response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                if (resposta.getBoolean("status")) {
                    // The row is found again when the reply arrives. If it is already gone (index
                    // -1), nothing is removed.
                    int position = list.indexOf(item);
                    if (position >= 0) {
                        list.remove(position);
                        notifyItemRemoved(position);
                    }
                } else {
                    new AlertControllerEdit().showAlert(ctx, "Alerta", resposta.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Turns the comments of one's own post off or on.
     */
    private void setComments(View v, AllFeed item, boolean enable) {
        Context ctx = v.getContext();
        Map<String, String> params = new HashMap<>();
        params.put("idPost", item.get_id());
        post(enable ? "/feed/comments/enable" : "/feed/comments/disable", params, response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                if (resposta.getBoolean("status")) {
                    // The local flag changes only after the server confirms, then the row is
                    // redrawn so the button and count follow it.
                    item.setComment(enable);
                    refresh(item);
                    Toast.makeText(ctx, context.getResources().getString(enable ? R.string.enable_comments : R.string.disable_comments), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ctx, context.getResources().getString(enable ? R.string.error_enable_comments : R.string.error_disable_comments), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * users/follow toggles the relation on the server.
     */
    private void follow(String idUser, String name, boolean start) {
        Map<String, String> params = new HashMap<>();
        params.put("idUser", idUser);
        // The same endpoint follows and unfollows; start only chooses the toast text.
        post("/users/follow", params, response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                // has() guards the lookup, so a reply without a status shows no toast instead of
                // throwing.
                if (resposta.has("status") && resposta.getBoolean("status")) {
                    Toast.makeText(context, context.getResources().getString(start ? R.string.start_follow : R.string.stop_follow) + " " + name, Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Keeps the server record, the author's push topic and the stored flag in step.
     */
    private void setNotification(String idUser, boolean on) {
        Map<String, String> params = new HashMap<>();
        params.put("idUser", idUser);
        // The reply is ignored. The topic and the stored flag change at once, whatever the server
        // answers.
        post(on ? "/users/notification/add" : "/users/notification/remove", params, response -> { });
        if (on) {
            FirebaseMessaging.getInstance().subscribeToTopic(idUser);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(idUser);
        }
        // commit() writes synchronously, so the redraws that follow read the new value.
        sharedPreferences.edit().putBoolean(idUser, on).commit();
    }

    /**
     * Every row by the same author shows the new follow state.
     */
    private void setFollowing(String idUser, boolean following) {
        for (AllFeed allFeed : list) {
            // Every row by the author is updated, matching by author id, before a single full
            // redraw.
            if (allFeed.getIdUser().equals(idUser)) {
                allFeed.setiFollow(following);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * users/block toggles the block; every row by the author then shows the block notice.
     */
    private void blockUser(String idUser) {
        Map<String, String> params = new HashMap<>();
        params.put("idUser", idUser);
        post("/users/block", params, response -> {
            try {
                JSONObject resposta = new JSONObject(response);
                // A missing status counts as success; only an explicit false, or a reply that is
                // not JSON, stops the block.
                if (!resposta.optBoolean("status", true)) {
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            for (AllFeed allFeed : list) {
                if (allFeed.getIdUser().equals(idUser)) {
                    // Rows marked blocked show the post_i_block notice on their next bind.
                    allFeed.setBlocked(true);
                }
            }
            notifyDataSetChanged();
        });
    }

    /**
     * A form POST to the main API with the user's token; errors are only logged.
     */
    private void post(String path, Map<String, String> params, Response.Listener<String> listener) {
        // Network errors are only logged, so a failed action gives no feedback and its success
        // branch never runs.
        StringRequest request = new StringRequest(Request.Method.POST, API + path, listener, error -> error.printStackTrace()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // An empty token is still sent when no one is logged in.
                headers.put("x-access-token", token);
                return headers;
            }

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley sends these params as a form-encoded body.
                return params;
            }
        };
        AppRequestQueue.get(context).add(request);
    }

    /**
     * Redraws the row of item, wherever it now is in the list.
     */
    private void refresh(AllFeed item) {
        // Looks the item up by object at call time, so a reply for a removed row redraws nothing.
        int position = list.indexOf(item);
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    private static String capitalize(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        // Only the first character is upper-cased: "joão" becomes "João". Null or empty names give
        // "".
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }

    public static class PostsHolder extends RecyclerView.ViewHolder {
        final LayoutPostSocialTextBinding binding;

        PostsHolder(LayoutPostSocialTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
