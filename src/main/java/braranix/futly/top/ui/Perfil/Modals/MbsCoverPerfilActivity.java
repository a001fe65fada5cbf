/*
 * Bottom sheet offering three actions on the stored user's profile photo: view it, remove it, or
 * open PhotoPerfilEditActivity to change it. onAttach loads the stored user from PerfilDAO and
 * takes the parent fragment as the MBS_Interface listener. Because onAttach runs before
 * onCreateView, both are set when init wires the options. Viewing is reported to the parent at
 * once. Removal goes through deletePhoto, which posts to the server and, on success, updates the
 * local record before reporting to the parent.
 */
package braranix.futly.top.ui.Perfil.Modals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import braranix.futly.top.functions.AppRequestQueue;
import braranix.futly.top.Controllers.Alerts.AlertControllerEdit;
import braranix.futly.top.DAO.PerfilDAO;
import braranix.futly.top.Models.Perfil.AllPerfil;
import braranix.futly.top.R;
import braranix.futly.top.ui.Perfil.Editar.PhotoPerfil.PhotoPerfilEditActivity;

public class MbsCoverPerfilActivity extends BottomSheetDialogFragment {

    private View view;
    private Context context;
    private ImageView closeModalBottom;
    private LinearLayout linearOpt1;
    private LinearLayout linearOpt2;
    private LinearLayout linearOpt3;

    public String token;

    /**
     * Rows read from PerfilDAO. Every use reads index 0, so at least one stored user is required.
     */
    private List<AllPerfil> user;
    /**
     * Parent listener. It stays null if there is no parent fragment or the parent is not an
     * MBS_Interface, and the view and remove options call it.
     */
    private MBS_Interface mbs;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.view = inflater.inflate(R.layout.activity_mbs_cover_perfil, container, false);

        this.init();

        return this.view;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        PerfilDAO perfilDAO = new PerfilDAO(this.context);
        this.user = perfilDAO.getUser();
        // A failed cast is swallowed. A missing parent casts to null without error.
        try {
            mbs = (MBS_Interface) getParentFragment();
        }catch (Exception ignored){}
    }

    public void init(){

        this.closeModalBottom = this.view.findViewById(R.id.closeModalBottom);
        this.closeModalBottom.setOnClickListener(view -> {
            this.dismiss();
        });

        this.linearOpt1 = this.view.findViewById(R.id.linearOpt1);
        this.linearOpt2 = this.view.findViewById(R.id.linearOpt2);
        this.linearOpt3 = this.view.findViewById(R.id.linearOpt3);

        this.linearOpt1.setOnClickListener(view -> {
            // Passes the stored avatar value to the parent under the action "viewCover".
            mbs.callbackMethod("viewCover", this.user.get(0).getAvatar());
            this.dismiss();
        });

        // The remove option is shown only when the stored avatar string is non-empty.
        if(this.user.get(0).getAvatar().isEmpty()){
            this.linearOpt2.setVisibility(View.GONE);
        }else{
            this.linearOpt2.setVisibility(View.VISIBLE);
        }

        this.linearOpt2.setOnClickListener(view -> {
            // The request runs asynchronously, so the sheet closes before the server answers and
            // "delete" reaches the parent only once the server confirms it.
            this.deletePhoto();
            this.dismiss();
        });

        this.linearOpt3.setOnClickListener(view -> {
            Intent intent = new Intent(this.context, PhotoPerfilEditActivity.class);
            // The editor is started from the host activity, and then the sheet closes.
            this.getActivity().startActivity(intent);
            this.dismiss();
        });

    }


    public void deletePhoto(){
        // The token comes from the stored user and is sent in the x-access-token header.
        this.token = this.user.get(0).getToken();
        String url = "https://api.sportsnet.example/v1/upload/delete/perfil";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, response -> {
            try {
                JSONObject jsonObject = new JSONObject(response);
                if(jsonObject.has("status")){
                    if(jsonObject.getBoolean("status")){

                        // On a true status the local avatar field is set to an empty string, so
                        // the remove option is hidden the next time the sheet opens. The parent
                        // then receives "delete".
                        PerfilDAO perfilDAO = new PerfilDAO(this.context);
                        perfilDAO.editOne(this.user.get(0).getId() ,"avatar", "");
                        Toast.makeText(context, context.getResources().getString(R.string.foto_perfil_removida), Toast.LENGTH_SHORT).show();
                        mbs.callbackMethod("delete", "");

                    }else{
                        // A false status shows the server's message in an alert. A reply without
                        // status does nothing.
                        String message = jsonObject.getString("message");
                        AlertControllerEdit alertControllerEdit = new AlertControllerEdit();
                        alertControllerEdit.showAlert(context, "Alerta", message);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, Throwable::printStackTrace){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("x-access-token", token);
                return headers;
            }
        };
        // Network failures are only logged. By then the sheet is already closed, and the local
        // avatar stays unchanged.
        AppRequestQueue.get(context).add(stringRequest);
    }


}
