/*
 * Holds one short post as a serializable bean: the nameUser, photoUser and idUser fields,
 * counters, flags, tags, a liker list and nested article posts. Accessors only store and return
 * values and nothing is derived. AllArticlePost being Serializable lets the nested list go along
 * when the object is serialized.
 */
package braranix.futly.top.Models.Perfil;

import java.io.Serializable;
import java.util.ArrayList;

public class AllMyShorts implements Serializable {

     /**
      * All fields are package-private, so classes in the same package can assign them directly and
      * bypass the setters.
      */
     String dateShort , type, fonte, publisherType;
     String id, title, nameUser, photoUser, imageShort, linkShort, idUser;
     /**
      * Counters default to 0. They are named numLikes and numComments here against nunLike and
      * nunComment in AllFeed, so moving data between the two needs each pair mapped by hand.
      */
     int numLikes, numShares, numComments, numView;
     /**
      * Primitive booleans read false when unset, unlike AllFeed's null Booleans. Getters follow
      * isX and setters setIsX, and isComments(), isActive() and the other isX getters share their
      * names with fields, which Java permits because methods and fields are looked up separately.
      */
     boolean  isComments,isActive, liked, isLikes, isShares, isDown,isArticle, followMe, iFollow;
     /**
      * Lists start null; the setters keep the caller's list object itself, so later changes to it
      * show through the getters.
      */
     ArrayList<String> tags, likeUsers;
     ArrayList<AllArticlePost> articlePosts;

    public boolean isFollowMe() {
        return followMe;
    }

    public void setFollowMe(boolean followMe) {
        this.followMe = followMe;
    }

    public boolean isiFollow() {
        return iFollow;
    }

    public void setiFollow(boolean iFollow) {
        this.iFollow = iFollow;
    }

    public ArrayList<AllArticlePost> getArticlePosts() {
        return articlePosts;
    }

    public void setArticlePosts(ArrayList<AllArticlePost> articlePosts) {
        this.articlePosts = articlePosts;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFonte() {
        return fonte;
    }

    public void setFonte(String fonte) {
        this.fonte = fonte;
    }

    public String getPublisherType() {
        return publisherType;
    }

    public void setPublisherType(String publisherType) {
        this.publisherType = publisherType;
    }

    public boolean isComments() {
        return isComments;
    }

    public void setIsComments(boolean isComments) {
        this.isComments = isComments;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public boolean isLikes() {
        return isLikes;
    }

    public void setIsLikes(boolean isLikes) {
        this.isLikes = isLikes;
    }

    public boolean isShares() {
        return isShares;
    }

    public void setIsShares(boolean isShares) {
        this.isShares = isShares;
    }

    public boolean isDown() {
        return isDown;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public boolean isArticle() {
        return isArticle;
    }

    public void setIsArticle(boolean isArticle) {
        this.isArticle = isArticle;
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    public ArrayList<String> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(ArrayList<String> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getDateShort() {
        return dateShort;
    }

    public void setDateShort(String dateShort) {
        this.dateShort = dateShort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns only the stored flag; likeUsers and numLikes are neither consulted nor updated, so
     * callers toggling a like must keep the three in step.
     */
    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getNumLikes() {
        return numLikes;
    }

    public void setNumLikes(int numLikes) {
        this.numLikes = numLikes;
    }

    public int getNumComments() {
        return numComments;
    }

    public void setNumComments(int numComments) {
        this.numComments = numComments;
    }

    public int getNumShares() {
        return numShares;
    }

    public void setNumShares(int numShares) {
        this.numShares = numShares;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageShort() {
        return imageShort;
    }

    public void setImageShort(String imageShort) {
        this.imageShort = imageShort;
    }

    public String getLinkShort() {
        return linkShort;
    }

    public void setLinkShort(String linkShort) {
        this.linkShort = linkShort;
    }

    public int getNumView() {
        return numView;
    }

    public void setNumView(int numView) {
        this.numView = numView;
    }
}
