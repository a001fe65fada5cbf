/*
 * Holds one record made of an id, a type string and nine separately typed lists of content blocks,
 * each behind a plain getter and setter. The lists are independent: nothing here ties their
 * lengths or orders together, so a reader that wants one sequence must merge them by its own rule.
 * Every field is public, so code may also read or write the fields directly and skip the
 * accessors.
 */
package braranix.futly.top.Models;

import java.util.ArrayList;

public class AllArticles {

    /**
     * Each list stays null until it is assigned, so callers must check for null before iterating;
     * an absent list is not the same as an empty one.
     */
    public ArrayList<AllEmbedsRS> articleEmbedData;
    public ArrayList<AllMidias> articleMidiaData;
    public ArrayList<AllParagrafos> articleParagrafoData;
    public ArrayList<AllHeaders> articleHeaderData;
    public ArrayList<AllAdmob> articleAdmobData;
    /**
     * Unlike the other lists, this one's accessor pair is getAllLinks and setAllLinks, matching
     * the field name rather than an article-prefixed form.
     */
    public ArrayList<AllLinks> allLinks;
    public ArrayList<AllQuotes> articleQuoteData;
    public ArrayList<AllListas> articleListasData;
    public ArrayList<AllTables> articleTablesData;
    public String id;
    public String type;


    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * model.
     */
    public ArrayList<AllTables> getArticleTablesData() {
        return articleTablesData;
    }

    public void setArticleTablesData(ArrayList<AllTables> articleTablesData) {
        this.articleTablesData = articleTablesData;
    }

    public ArrayList<AllListas> getArticleListasData() {
        return articleListasData;
    }

    public void setArticleListasData(ArrayList<AllListas> articleListasData) {
        this.articleListasData = articleListasData;
    }

    public ArrayList<AllQuotes> getArticleQuoteData() {
        return articleQuoteData;
    }

    public void setArticleQuoteData(ArrayList<AllQuotes> articleQuoteData) {
        this.articleQuoteData = articleQuoteData;
    }

    public ArrayList<AllLinks> getAllLinks() {
        return allLinks;
    }

    public void setAllLinks(ArrayList<AllLinks> allLinks) {
        this.allLinks = allLinks;
    }

    public ArrayList<AllAdmob> getArticleAdmobData() {
        return articleAdmobData;
    }

    public void setArticleAdmobData(ArrayList<AllAdmob> articleAdmobData) {
        this.articleAdmobData = articleAdmobData;
    }

    public ArrayList<AllEmbedsRS> getArticleEmbedData() {
        return articleEmbedData;
    }

    public void setArticleEmbedData(ArrayList<AllEmbedsRS> articleEmbedData) {
        this.articleEmbedData = articleEmbedData;
    }

    public ArrayList<AllMidias> getArticleMidiaData() {
        return articleMidiaData;
    }

    public void setArticleMidiaData(ArrayList<AllMidias> articleMidiaData) {
        this.articleMidiaData = articleMidiaData;
    }

    public ArrayList<AllHeaders> getArticleHeaderData() {
        return articleHeaderData;
    }

    public void setArticleHeaderData(ArrayList<AllHeaders> articleHeaderData) {
        this.articleHeaderData = articleHeaderData;
    }

    public ArrayList<AllParagrafos> getArticleParagrafoData() {
        return articleParagrafoData;
    }

    public void setArticleParagrafoData(ArrayList<AllParagrafos> articleParagrafoData) {
        this.articleParagrafoData = articleParagrafoData;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
