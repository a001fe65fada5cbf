/*
 * Stores one feed entry as a mutable serializable bean: author fields, text and media links,
 * counters, flags and a list of nested article posts. No method computes or validates anything.
 * Each getter returns exactly the value or reference its setter last stored, so the code that
 * fills the object decides what is consistent, for instance between the like flag, the like list
 * and the like count.
 */
package braranix.futly.top.Models.Explore;

import java.io.Serializable;
import java.util.ArrayList;

import braranix.futly.top.Models.Perfil.AllArticlePost;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or renaming a field changes it, and bytes written with the earlier shape then fail with
 * InvalidClassException.
 */
public class AllFeed implements Serializable {

    /**
     * These lists and articlePosts are package-private, so same-package code can replace them
     * without setters. Every list field starts null rather than empty, and the setters keep the
     * caller's list object itself, so later edits to that list show here.
     */
    ArrayList<String> likeUsers, tags;
    private ArrayList<String> photos;
    /**
     * Elements must stay Serializable: serializing an AllFeed whose list holds a non-serializable
     * element throws NotSerializableException.
     */
    ArrayList<AllArticlePost> articlePosts;
    private String name, content, _id, date, type;
    private String photoUser, coverLink, idUser, idPostComment, fonte, linkShort,imageShort;
    /**
     * Primitive counters, so an unfilled entry reads 0, not null. Note the spellings nunComment
     * and nunLike, and the capitalised NumView behind getNumView and setNumView.
     */
    private int nunComment, nunLike, numShares, NumView;
    /**
     * Wrapper Booleans start null, so unboxing one, as in if (feed.getLiked()), throws
     * NullPointerException until its setter has run. Boolean.TRUE.equals(feed.getLiked()) treats
     * an unset flag as false.
     */
    private Boolean liked, IsComment, IsLikes, IsShares, IsArticle, IsActive, IsDown, IsCover, checked, iFollow, followMe, blocked, blockedMe;

    public int getNumView() {
        return NumView;
    }

    public void setNumView(int numView) {
        NumView = numView;
    }

    public String getImageShort() {
        return imageShort;
    }

    public void setImageShort(String imageShort) {
        this.imageShort = imageShort;
    }

    public String getFonte() {
        return fonte;
    }

    public void setFonte(String fonte) {
        this.fonte = fonte;
    }

    public String getLinkShort() {
        return linkShort;
    }

    public void setLinkShort(String linkShort) {
        this.linkShort = linkShort;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public Boolean getBlockedMe() {
        return blockedMe;
    }

    public void setBlockedMe(Boolean blockedMe) {
        this.blockedMe = blockedMe;
    }

    public String getIdPostComment() {
        return idPostComment;
    }

    public void setIdPostComment(String idPostComment) {
        this.idPostComment = idPostComment;
    }

    /**
     * Accessors of the Is-prefixed fields drop the prefix: getDown and setDown reach IsDown, and
     * getCover, getComment, getLikes, getShares, getArticle and getActive follow the same pattern.
     */
    public Boolean getDown() {
        return IsDown;
    }

    public void setDown(Boolean down) {
        IsDown = down;
    }

    public String getCoverLink() {
        return coverLink;
    }

    public void setCoverLink(String coverLink) {
        this.coverLink = coverLink;
    }

    public Boolean getCover() {
        return IsCover;
    }

    public void setCover(Boolean cover) {
        IsCover = cover;
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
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

    public ArrayList<AllArticlePost> getArticlePosts() {
        return articlePosts;
    }

    public void setArticlePosts(ArrayList<AllArticlePost> articlePosts) {
        this.articlePosts = articlePosts;
    }

    public Boolean getFollowMe() {
        return followMe;
    }

    public void setFollowMe(Boolean followMe) {
        this.followMe = followMe;
    }

    public Boolean getiFollow() {
        return iFollow;
    }

    public void setiFollow(Boolean iFollow) {
        this.iFollow = iFollow;
    }

    public Boolean getComment() {
        return IsComment;
    }

    public void setComment(Boolean comment) {
        IsComment = comment;
    }

    public Boolean getLikes() {
        return IsLikes;
    }

    public void setLikes(Boolean likes) {
        IsLikes = likes;
    }

    public Boolean getShares() {
        return IsShares;
    }

    public void setShares(Boolean shares) {
        IsShares = shares;
    }

    public Boolean getArticle() {
        return IsArticle;
    }

    public void setArticle(Boolean article) {
        IsArticle = article;
    }

    public Boolean getActive() {
        return IsActive;
    }

    public void setActive(Boolean active) {
        IsActive = active;
    }

    public int getNunLike() {
        return nunLike;
    }

    public void setNunLike(int nunLike) {
        this.nunLike = nunLike;
    }

    public int getNunComment() {
        return nunComment;
    }

    public void setNunComment(int nunComment) {
        this.nunComment = nunComment;
    }

    public int getNumShares() {
        return numShares;
    }

    public void setNumShares(int numShares) {
        this.numShares = numShares;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }
}
