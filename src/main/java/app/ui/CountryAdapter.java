package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norderix.ramadan_2018.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the country and city pickers, one name a row. The screens replace {@link #countries}
 * to filter the list and set {@link #itemClickListener} to hear a tap.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    /** Told the tapped name and its position in the list shown. */
    public interface OnItemClickListener {
        void onItemClick(String item, int position);
    }

    public final Activity activity;
    public List<String> countries;
    public OnItemClickListener itemClickListener;

    public CountryAdapter(Activity activity, ArrayList<String> countries) {
        this.activity = activity;
        this.countries = countries;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. Attaching
        // it here would make that later add fail.
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(countries.get(position));
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tvName);
            // Each holder listens to its own row view, so the listener is reused along with the
            // view.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, not bind time, so it matches the list as it is
            // now.
            int position = getAdapterPosition();
            // NO_POSITION comes while the row is being removed, or after the data changed and
            // before the next layout. Such a tap is dropped.
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(countries.get(position), position);
            }
        }
    }
}
