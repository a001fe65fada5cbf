/*
 * Shows a list of plain text lines, each beside an icon, using the row layout layout_list_prime.
 * The title colour is chosen to contrast with the current theme. PrimeAdapter creates one of these
 * per plan card and hands it that plan's list of strings. Each bind reads the "theme" shared
 * preferences, so a theme choice saved elsewhere takes effect the next time rows are bound,
 * without building a new adapter.
 */
package braranix.futly.top.Adapters.Prime;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import braranix.futly.top.R;

public class ListPrimeAdapter extends RecyclerView.Adapter<ListPrimeAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> posts;
    
    public SharedPreferences sharedTheme;
    
    public ListPrimeAdapter(Context context, ArrayList<String> posts) {
        this.context = context;
        this.posts = posts;
        // The preferences are opened once here and read on every bind, and MODE_PRIVATE keeps the
        // file to this app.
        this.sharedTheme = context.getSharedPreferences("theme", Context.MODE_PRIVATE);

    }

    @Override
    public ListPrimeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_list_prime, parent, false);
        return new ViewHolder(v);
    }
    @Override
    public void onBindViewHolder(ListPrimeAdapter.ViewHolder holder, int position) {
        String title = posts.get(position);

        // The icon gets the same tint on every row, whatever theme is in force.
        holder.iconPrime.setColorFilter(ContextCompat.getColor(context, R.color.colorTextApp));

        holder.listTitlePrime.setText(title);

        // An explicit app choice wins. When isTheme is true, themeDark picks white or black text;
        // otherwise the system night flag decides. For example, a uiMode whose masked bits equal
        // UI_MODE_NIGHT_YES gives white text. Missing keys read as false, so a fresh install
        // follows the system setting.
        boolean setTheme = sharedTheme.getBoolean("isTheme", false);
        if(setTheme) {
            boolean themeDark = sharedTheme.getBoolean("themeDark", false);
            if (themeDark) {
                holder.listTitlePrime.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.listTitlePrime.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        } else {
            if((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                holder.listTitlePrime.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.listTitlePrime.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
        }
    }
    @Override
    public int getItemCount() {
        return posts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView listTitlePrime;
        ImageView iconPrime;

        public ViewHolder(View v) {
            super(v);

            listTitlePrime = v.findViewById(R.id.listTitlePrime);
            iconPrime = v.findViewById(R.id.iconPrime);

        }
    }
}
