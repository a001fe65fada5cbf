/*
 * Shows a bottom sheet with three language buttons and hands the chosen code ("en", "pt" or "es")
 * to the hosting activity through ShareDataInterface, then closes itself. onAttach binds the host
 * as the listener before any click can happen, so the host has to implement that interface.
 */
package braranix.futly.top.ui.welcome;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import braranix.futly.top.R;

public class BottomSheetDialog extends BottomSheetDialogFragment {
    public LinearLayout btn_idioma_en;
    public LinearLayout btn_idioma_pt;
    public LinearLayout btn_idioma_es;
    public ShareDataInterface shareDataInterface;
    public View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.bottom_sheet_layout, container, false);

        btn_idioma_en = view.findViewById(R.id.btn_idioma_en);
        // Each button reports its code to the host first and then closes the sheet. By the time
        // dismiss runs, the host may already have finished and restarted itself.
        btn_idioma_en.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDataInterface.senddata("en");
                dismiss();
            }
        });
        btn_idioma_pt = view.findViewById(R.id.btn_idioma_pt);
        btn_idioma_pt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDataInterface.senddata("pt");
                dismiss();
            }
        });
        btn_idioma_es = view.findViewById(R.id.btn_idioma_es);
        btn_idioma_es.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDataInterface.senddata("es");
                dismiss();
            }
        });
        return view;


    }


    /**
     * Implemented by the host activity to receive the picked language code.
     */
    public interface ShareDataInterface {
        public void senddata(String lang);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails this cast with ClassCastException,
        // which is rethrown with the host's description, so the sheet never runs without a
        // listener.
        try{
            shareDataInterface = (ShareDataInterface) context;
        }catch (RuntimeException e){
            throw new RuntimeException(context.toString() + "Must Implement Method");
        }
    }
}
