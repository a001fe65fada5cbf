/*
 * Bottom sheet with two link actions that reports the choice through MBS_post_Interface and then
 * closes. The callback comes from the constructor or, when that left it null, from the host
 * activity if it implements the interface; init resolves it before wiring the buttons. Each option
 * sends its action name with an empty value.
 */
package braranix.futly.top.ui.Explore.Modals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import braranix.futly.top.R;

public class MbsEditLink extends BottomSheetDialogFragment {

    public MBS_post_Interface mbs;
    private View view;

    private ImageView closeModalBottom;
    private LinearLayout linearOpt1, linearOpt2;

    /**
     * Leaves mbs null; init then falls back to the host activity as the callback.
     */
    public MbsEditLink() {
    }

    public MbsEditLink(MBS_post_Interface mbs) {
        this.mbs = mbs;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.layout_mbs_edit_link, container, false);

        init();

        return view;
    }

    public void init(){
        // A sheet re-created by the system has no callback; its host activity is the one to call.
        if (mbs == null && getActivity() instanceof MBS_post_Interface) {
            mbs = (MBS_post_Interface) getActivity();
        }
        closeModalBottom = view.findViewById(R.id.closeModalBottom);

        closeModalBottom.setOnClickListener(view -> {
            dismiss();
        });

        linearOpt1 = view.findViewById(R.id.linearOpt1);
        linearOpt2 = view.findViewById(R.id.linearOpt2);

        // First row reports "deleteLink" and second reports "editLink"; with no callback a tap
        // only dismisses the sheet.
        linearOpt1.setOnClickListener(view -> {
            if (mbs != null) mbs.callbackMethod("deleteLink", "");
            dismiss();
        });
        linearOpt2.setOnClickListener(view -> {
            if (mbs != null) mbs.callbackMethod("editLink", "");
            dismiss();
        });
    }

}
