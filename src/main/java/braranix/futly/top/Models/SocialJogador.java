/*
 * Four string fields named after social networks, each read and written through a plain getter and
 * setter. Nothing is checked or defaulted, so any field reads null until its setter has run.
 */
package braranix.futly.top.Models;

public class SocialJogador {

    private String facebook;
    private String instagram;
    private String tiktok;
    private String twitter;

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getTiktok() {
        return tiktok;
    }

    public void setTiktok(String tiktok) {
        this.tiktok = tiktok;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }
}
