/*
 * Binds a list of dictionary entries into RecyclerView rows. Each row shows the word, its
 * description rendered as HTML, and three icons. onCreateViewHolder inflates dictionary_item, and
 * ViewHolder looks up the row's views once. onBindViewHolder then fills those views for a position
 * and wires the icons to FunctionHelper and LeitnerFragment, using the entry captured for that
 * row. The list given to the constructor is kept as the same object, so the item count and row
 * contents follow it.
 */
package com.rennevo.expert.form.dictionary.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.dictionary.model.DictionaryModel;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class DictionaryItem extends RecyclerView.Adapter<DictionaryItem.ViewHolder> {

    /**
     * Kept as the same list object rather than copied, so changes to it appear only after the
     * adapter is notified.
     */
    private List<DictionaryModel> models;
    private Context context ;
    private FunctionHelper functionHelper ;

    public DictionaryItem(Context context, List<DictionaryModel> models) {
        this.context = context ;
        this.models = models ;
        this.functionHelper = new FunctionHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull final DictionaryItem.ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView,context);

        // Fetched once and captured as final by the click listeners below, so each click acts on
        // the entry this row was last bound to.
        final DictionaryModel model = models.get(position) ;

        holder.text.setText(model.getWord());

        // The two-argument Html.fromHtml exists from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.mean.setText(Html.fromHtml(models.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.mean.setText(Html.fromHtml(models.get(position).getDescription()));
        }

        // Both speaker icons pass the same word to voice and differ only in the last argument: 0
        // for the icon found as american, 1 for british.
        holder.English.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                functionHelper.voice(context,model.getWord(),0);
            }
        });
        holder.British.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                functionHelper.voice(context,model.getWord(),1);
            }
        });
        // Passes the raw description string, not the rendered HTML, together with the word.
        holder.Add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LeitnerFragment.leitnerDictionaryAdd(model.getWord(),model.getDescription(),context);
            }
        });

        // Fonty applies its fonts to the views under the row, which needs itemView cast to
        // ViewGroup, so the layout's root must be a ViewGroup or this cast throws.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dictionary_item , parent , false) ;
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Field names follow the layout ids except English, which is bound to R.id.american.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text , mean ;
        public ImageView British , English ,Add;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text) ;
            mean = itemView.findViewById(R.id.mean) ;
            English = itemView.findViewById(R.id.american) ;
            British = itemView.findViewById(R.id.british) ;
            Add = itemView.findViewById(R.id.add) ;
        }
    }
}
