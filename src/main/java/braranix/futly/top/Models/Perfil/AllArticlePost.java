/*
 * Carries one article reference as a serializable bean of strings plus one boolean flag, set and
 * read through plain accessors with no checks. AllFeed and AllMyShorts keep lists of it, and its
 * being Serializable lets those objects serialize with their nested articles.
 */
package braranix.futly.top.Models.Perfil;

import java.io.Serializable;

public class AllArticlePost implements Serializable {

    String titleArticle, descArticle, coverArticle, blog, idPost, tokenBlog, linkExternal;
    /**
     * A primitive boolean, so an article never flagged reads false; its getter is isExternalLink,
     * and nothing here ties it to the separate linkExternal string.
     */
    boolean externalLink;

    public String getLinkExternal() {
        return linkExternal;
    }

    public void setLinkExternal(String linkExternal) {
        this.linkExternal = linkExternal;
    }

    public boolean isExternalLink() {
        return externalLink;
    }

    public void setExternalLink(boolean externalLink) {
        this.externalLink = externalLink;
    }

    public String getTokenBlog() {
        return tokenBlog;
    }

    public void setTokenBlog(String tokenBlog) {
        this.tokenBlog = tokenBlog;
    }

    public String getTitleArticle() {
        return titleArticle;
    }

    public void setTitleArticle(String titleArticle) {
        this.titleArticle = titleArticle;
    }

    public String getDescArticle() {
        return descArticle;
    }

    public void setDescArticle(String descArticle) {
        this.descArticle = descArticle;
    }

    public String getCoverArticle() {
        return coverArticle;
    }

    public void setCoverArticle(String coverArticle) {
        this.coverArticle = coverArticle;
    }

    public String getIdPost() {
        return idPost;
    }

    public void setIdPost(String idPost) {
        this.idPost = idPost;
    }

    public String getBlog() {
        return blog;
    }

    public void setBlog(String blog) {
        this.blog = blog;
    }
}
