/*
 * Shows subscription plan cards, each with a title, price, billing period, a nested list of the
 * plan's items and a subscribe button. On every bind, the holder's inner RecyclerView gets a fresh
 * LinearLayoutManager and a ListPrimeAdapter fed by the plan's getListPrimes list. Button taps are
 * passed back through an OnButtonClickListener that the owner registers with
 * setOnButtonClickListener; until one is set, taps do nothing.
 */
package braranix.futly.top.Adapters.Prime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.Models.Prime.AllPrime;
import braranix.futly.top.R;
import braranix.futly.top.ui.Prime.OnButtonClickListener;

public class PrimeAdapter extends RecyclerView.Adapter<PrimeAdapter.ViewHolder> {

    private Context context;
    private ArrayList<AllPrime> posts;
    /**
     * This is null until setOnButtonClickListener is called. The click handler checks it on each
     * tap, so the listener can be set before or after rows are bound.
     */
    private OnButtonClickListener mListener;
    
    public PrimeAdapter(Context context, ArrayList<AllPrime> posts) {
        this.context = context;
        this.posts = posts;
    }

    // Método para definir o ouvinte
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_prime, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AllPrime prime = posts.get(position);
        holder.titlePrime.setText(prime.getTitle());

        // The value follows the literal prefix "R$ " with no number formatting, so it appears
        // exactly as getValue returns it.
        holder.valuePrime.setText("R$ "+ prime.getValue());
        // Only these three literal types map to localized text. Any other value, including a
        // difference in case, matches no branch, and typePrime is not set in this bind. A null
        // type would throw in the switch.
        switch (prime.getType()){
            case "mes":
                holder.typePrime.setText(context.getResources().getString(R.string.mes));
                break;
            case "semestral":
                holder.typePrime.setText(context.getResources().getString(R.string.semestre));
                break;
            case "ano":
                holder.typePrime.setText(context.getResources().getString(R.string.ano));
                break;
        }

        // Each bind builds a new inner adapter and layout manager, so a recycled card shows only
        // the items of the plan now at this position.
        LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager(context);
        holder.recyclerListPrime.setLayoutManager(recyclerLayoutManager);
        ListPrimeAdapter recyclerAdapter = new ListPrimeAdapter(context, prime.getListPrimes());
        holder.recyclerListPrime.setAdapter(recyclerAdapter);

        // The lambda captures this row's prime, so a tap reports the type and product id of the
        // plan bound here.
        holder.btn_assinar.setOnClickListener(view -> {
            if (mListener != null) {
                // Chama o método onButtonClick() na interface OnButtonClickListener
                mListener.onButtonClick(prime.getType(), prime.getProductId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titlePrime, valuePrime, typePrime;
        LinearLayout btn_assinar;
        RecyclerView recyclerListPrime;

        public ViewHolder(View v) {
            super(v);

            titlePrime = v.findViewById(R.id.titlePrime);
            valuePrime = v.findViewById(R.id.valuePrime);
            typePrime = v.findViewById(R.id.typePrime);
            btn_assinar = v.findViewById(R.id.btn_assinar);
            recyclerListPrime = v.findViewById(R.id.recyclerListPrime);

        }
    }
}
