/*
 * Bottom sheet that offers three kinds of new post and opens the matching activity for the one
 * tapped. onCreateView inflates the layout into the stored view and calls init, which finds the
 * close button and three option rows in that view and attaches click handlers; init must run after
 * inflation because it reads from that view. Starting a post activity does not dismiss the sheet;
 * only the close button does.
 */
package braranix.futly.top.ui.Explore.Modals;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import braranix.futly.top.R;
import braranix.futly.top.ui.Explore.Post.Cover.PostCoverActivity;
import braranix.futly.top.ui.Explore.Post.Short.PostShortActivity;
import braranix.futly.top.ui.Explore.Post.Texto.PostTextoActivity;

public class MbsCreatePost extends BottomSheetDialogFragment {

    /**
     * Kept so init can find child views after onCreateView inflates the layout.
     */
    private View view;
    private ImageView closeModalBottom;
    private LinearLayout linearOpt1, linearOpt2, linearOpt3;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = inflater.inflate(R.layout.layout_mbs_create_post, container, false);

        init();

        return view;
    }

    public void init(){
        closeModalBottom = view.findViewById(R.id.closeModalBottom);

        closeModalBottom.setOnClickListener(view -> {
            dismiss();
        });

        linearOpt1 = view.findViewById(R.id.linearOpt1);
        linearOpt2 = view.findViewById(R.id.linearOpt2);
        linearOpt3 = view.findViewById(R.id.linearOpt3);

        // The three rows map in order to the short, cover and text post activities, each started
        // from the host activity.
        linearOpt1.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PostShortActivity.class);
            getActivity().startActivity(intent);
        });

        linearOpt2.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PostCoverActivity.class);
            getActivity().startActivity(intent);
        });

        linearOpt3.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), PostTextoActivity.class);
            getActivity().startActivity(intent);
        });
    }

}
