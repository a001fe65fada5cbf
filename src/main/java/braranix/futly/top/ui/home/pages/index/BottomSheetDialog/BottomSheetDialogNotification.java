/*
 * Shows a bottom sheet that lists the sub-teams of the team whose id is stored in preferences,
 * fetched with an authenticated GET request. onCreateView inflates the layout and calls init,
 * which binds the views, starts the loading skeleton, wires the retry and close buttons and fires
 * the first getData. getData parses the response and switches four sibling layouts (content,
 * loading, no data, error) by visibility, so each outcome of the request has to set them itself.
 * The view fields are shared by init, the retry handler and the response callbacks, so init must
 * run before any getData call.
 */
package braranix.futly.top.ui.home.pages.index.BottomSheetDialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.ScreenRequestQueue;
import braranix.futly.top.Adapters.home.SubTimesAdapter;
import braranix.futly.top.Models.SubTimesAll;
import braranix.futly.top.R;

public class BottomSheetDialogNotification extends BottomSheetDialogFragment {
    public View view;

    public LinearLayout layoutAll, layoutLoadding, layoutNotData, layoutError, btn_verif_intern;
    public SharedPreferences sharedPreferences;
    public RecyclerView recyclerLoadding, recyclerData;
    public SkeletonScreen skeletonScreen;
    public ArrayList<SubTimesAll> allSubTimesList;
    public SubTimesAdapter subTimesAdapter;
    public ImageView closeModal;

    /**
     * Built with the fragment itself; getData asks it for the actual queue, passing a Context,
     * each time it sends.
     */
    private final ScreenRequestQueue requestQueue = new ScreenRequestQueue(this);

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.bottom_sheet_notification_layout, container, false);

        init();

        return view;
    }

    /**
     * Must run only after view is inflated, because every findViewById here reads from that field;
     * getContext must also be non-null for the preferences and layout managers.
     */
    public void init(){
        layoutAll = view.findViewById(R.id.layoutAll);
        layoutLoadding = view.findViewById(R.id.layoutLoadding);
        layoutNotData = view.findViewById(R.id.layoutNotData);
        layoutError = view.findViewById(R.id.layoutError);

        // The same preferences file supplies the API base, team id and token that getData reads.
        sharedPreferences = getContext().getSharedPreferences("appInfo", Context.MODE_PRIVATE);

        // Start in the loading state: only the loading container is visible until a response
        // arrives.
        layoutAll.setVisibility(View.GONE);
        layoutLoadding.setVisibility(View.VISIBLE);
        layoutNotData.setVisibility(View.GONE);
        layoutError.setVisibility(View.GONE);

        recyclerLoadding = view.findViewById(R.id.recyclerLoadding);
        // Nested scrolling is turned off on both lists so they do not take part in nested
        // scrolling with the sheet's scrolling parent.
        recyclerLoadding.setNestedScrollingEnabled(false);
        recyclerLoadding.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        recyclerData = view.findViewById(R.id.recyclerData);
        recyclerData.setNestedScrollingEnabled(false);
        recyclerData.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // loadding skeleton placeholders
        skeletonScreen = Skeleton.bind(recyclerLoadding).load(R.layout.skeleton_tempo_real).show();

        btn_verif_intern = view.findViewById(R.id.btn_verif_intern);
        // Retry: hides content and error, goes back to the loading state and shows the skeleton
        // again before resending; layoutNotData is left as it was.
        btn_verif_intern.setOnClickListener((view) -> {
            layoutAll.setVisibility(View.GONE);
            layoutError.setVisibility(View.GONE);
            layoutLoadding.setVisibility(View.VISIBLE);

            // loadding des sub times
            skeletonScreen.show();

            getData();
        });

        closeModal = view.findViewById(R.id.closeModal);
        closeModal.setOnClickListener((v) -> {
            dismiss();
        });

        getData();
    }

    public void getData(){
        // A new list is made on every call, so a retry starts empty instead of appending to the
        // previous result.
        allSubTimesList = new ArrayList<>();

        // The URL joins the stored API base, the literal segment /times/ and the stored team id.
        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                sharedPreferences.getString("apiEsporte", "") + "/times/" + (sharedPreferences.getString("idTimeApi", "")),
                (response) -> {
                    try{
                        JSONObject dataObject = new JSONObject(response);

                        // getString turns the time value into text, which is then parsed again as
                        // an object.
                        JSONObject timeObject = new JSONObject(dataObject.getString("time"));

                        // A missing others key is handled the same way as an empty array, by
                        // showing the no-data layout.
                        if (timeObject.has("others")){
                            JSONArray timeObjectAllSubTimes = new JSONArray(timeObject.getString("others"));

                            // An empty array shows the no-data layout and returns before any
                            // adapter is set.
                            if (timeObjectAllSubTimes.length() == 0){
                                layoutAll.setVisibility(View.GONE);
                                layoutLoadding.setVisibility(View.GONE);
                                layoutError.setVisibility(View.GONE);
                                layoutNotData.setVisibility(View.VISIBLE);
                                return;
                            }

                            for(int i = 0; i < timeObjectAllSubTimes.length(); i++) {
                                // Each entry needs _id, name and an avatar object holding
                                // original; any missing key throws JSONException, and the whole
                                // load goes to the error layout even if earlier entries parsed.
                                JSONObject subTimesAllObject = timeObjectAllSubTimes.getJSONObject(i);

                                SubTimesAll subTimesAll = new SubTimesAll();
                                subTimesAll.setId(subTimesAllObject.getString("_id"));
                                subTimesAll.setName(subTimesAllObject.getString("name"));
                                JSONObject avatarObject = new JSONObject(subTimesAllObject.getString("avatar"));
                                subTimesAll.setCover(avatarObject.getString("original"));
                                allSubTimesList.add(subTimesAll);
                            }

                            // A fresh adapter is created on each successful load, bound to the
                            // list just built.
                            subTimesAdapter = new SubTimesAdapter(getContext(), allSubTimesList);
                            recyclerData.setAdapter(subTimesAdapter);

                            // The skeleton is hidden before the loading container is swapped for
                            // the content.
                            skeletonScreen.hide();
                            layoutLoadding.setVisibility(View.GONE);
                            layoutAll.setVisibility(View.VISIBLE);
                        }else{
                            layoutAll.setVisibility(View.GONE);
                            layoutLoadding.setVisibility(View.GONE);
                            layoutError.setVisibility(View.GONE);
                            layoutNotData.setVisibility(View.VISIBLE);
                        }
                    }catch(JSONException e){
                        // Malformed JSON or a missing key lands here and shows the same error
                        // state as a failed request.
                        e.printStackTrace();

                        skeletonScreen.hide();
                        layoutAll.setVisibility(View.GONE);
                        layoutLoadding.setVisibility(View.GONE);
                        layoutError.setVisibility(View.VISIBLE);
                    }
                },
                (error) -> {
                    // Volley calls this for network failures and HTTP error responses.
                    error.printStackTrace();
                    skeletonScreen.hide();
                    layoutAll.setVisibility(View.GONE);
                    layoutLoadding.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                }
        ){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = new HashMap<String, String>();
                    headers.put("Content-Type", "application/json; charset=UTF-8");
                    // The stored token is sent after Basic exactly as stored; no encoding is
                    // applied here.
                    headers.put("Authorization", "Basic " + sharedPreferences.getString("tokenApi", ""));
                    return headers;
                }
            };

        // The queue is created on the first call and reused by each retry.
        requestQueue.get(getContext()).add(stringRequest);
    }
}
