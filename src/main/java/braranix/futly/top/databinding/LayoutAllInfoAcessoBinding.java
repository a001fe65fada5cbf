/*
 * Binds a LinearLayout-rooted layout with two required children, a LinearLayout and a TextView,
 * held as final fields. inflate reads R.layout.layout_all_info_acesso, and bind looks up
 * linearColorInfo and then titleInfo, returning the binding only when both exist.
 */
package braranix.futly.top.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import braranix.futly.top.R;

public final class LayoutAllInfoAcessoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearColorInfo;

    @NonNull
    public final TextView titleInfo;

    /**
     * Private and reached only through bind, which passes non-null views for both fields.
     */
    private LayoutAllInfoAcessoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearColorInfo, @NonNull TextView titleInfo) {
        this.rootView = rootView;
        this.linearColorInfo = linearColorInfo;
        this.titleInfo = titleInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAllInfoAcessoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAllInfoAcessoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false gives the root layout parameters from parent while
        // still returning the layout root itself for bind to cast.
        View root = inflater.inflate(R.layout.layout_all_info_acesso, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAllInfoAcessoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the exception naming its id.
        int id;
        missingId: {
            id = R.id.linearColorInfo;
            LinearLayout linearColorInfo = ViewBindings.findChildViewById(rootView, id);
            if (linearColorInfo == null) {
                break missingId;
            }

            id = R.id.titleInfo;
            TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
            if (titleInfo == null) {
                break missingId;
            }

            return new LayoutAllInfoAcessoBinding((LinearLayout) rootView, linearColorInfo,
                    titleInfo);
        }
        // id still holds the last id tried; if linearColorInfo is found but titleInfo is not, the
        // message ends with id/titleInfo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
