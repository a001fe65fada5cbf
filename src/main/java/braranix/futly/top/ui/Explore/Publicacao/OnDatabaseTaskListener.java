/*
 * Callback contract for a finished database task that delivers a list of results, and for a
 * request to edit a comment at a list position.
 */
package braranix.futly.top.ui.Explore.Publicacao;

import java.util.List;

import javax.xml.transform.Result;

import braranix.futly.top.Models.AllComments;

public interface OnDatabaseTaskListener {
    void onDatabaseTaskCompleted(List<Result> result);
    void onItemEdit(String idPost, int position, AllComments allComments);
}
