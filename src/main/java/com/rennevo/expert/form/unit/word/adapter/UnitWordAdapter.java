/*
 * Binds each word of a unit to one pager page showing the word, its meaning, its American and
 * British phonetics, an optional image and a nested list of examples. The examples come from the
 * local example table for that word and unit, queried on every bind. Tapping the image opens
 * ImageActivity with its URL, and the add icon adds just this word to Leitner. The two sound boxes
 * speak the word with type 0 (American) or 1 (British).
 */
package com.rennevo.expert.form.unit.word.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.leitner.LeitnerFragment;
import com.rennevo.expert.form.other.ImageActivity;
import com.rennevo.expert.form.skill.model.unit.word.UnitWordExampleModel;
import com.rennevo.expert.form.skill.model.unit.word.UnitWordModel;
import com.rennevo.expert.form.unit.model.UnitParamsModel;
import com.rennevo.expert.form.unit.word.database.UnitWordExampleDatabase;
import com.makeramen.roundedimageview.RoundedImageView;
import com.marcinorlowski.fonty.Fonty;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class UnitWordAdapter extends RecyclerView.Adapter<UnitWordAdapter.ViewHolder> {

    private Context context;
    private List<UnitWordModel> items;

    private FunctionHelper functionHelper;
    /**
     * Example table, queried by unit params and word id each time a page is bound.
     */
    private UnitWordExampleDatabase exampleVocabularyDatabase;
    /**
     * Shared across binds and overwritten on each one; if the query throws, an empty list is
     * used and the examples are hidden.
     */
    private List<UnitWordExampleModel> exampleModels;
    /**
     * Scopes example lookups to the current unit, so the same word id in another unit does not mix
     * in.
     */
    private UnitParamsModel unitParamsModel;

    public UnitWordAdapter(Context context, List<UnitWordModel> items, UnitParamsModel unitParamsModel) {
        this.context = context;
        this.unitParamsModel = unitParamsModel;
        // The list is stored by reference, so it is the same list the fragment keeps in
        // wordModels.
        this.items = items;
        functionHelper = new FunctionHelper();
        exampleVocabularyDatabase = functionHelper.getDatabase(context).UnitWordExampleDatabase();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Direction is applied on every bind because holders are recycled between words.
        functionHelper.setDirection(holder.itemView, context);

        final UnitWordModel item = items.get(position);

        holder.text.setText(item.getWord());
        holder.mean.setText(item.getMeaning());

        holder.american_Pronunciation.setText(item.getPhoneticAmerican());
        holder.british_Pronunciation.setText(item.getPhoneticBritish());


        // The image shows only for a non-null, non-empty URL. A failed load falls back to
        // image_logo, while a missing URL hides the view.
        if (item.getImage() != null) {
            if (!TextUtils.isEmpty(item.getImage())) {
                holder.image.setVisibility(View.VISIBLE);
                Picasso.get().load(item.getImage()).error(R.drawable.image_logo).into(holder.image);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            holder.image.setVisibility(View.GONE);
        }


        // Listeners are rebound on each bind and capture the current item, so a recycled holder
        // never acts on a word it showed earlier.
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LeitnerFragment.leitnerAdd(item, context);
            }
        });
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ImageActivity.class);
                // ImageActivity receives the URL under the "image_url" key.
                intent.putExtra("image_url", item.getImage());
                context.startActivity(intent);
            }
        });


        //listener for sound british and american
        holder.box_american.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                functionHelper.voice(context, item.getWord(), 0);
            }
        });

        holder.box_british.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                functionHelper.voice(context, item.getWord(), 1);
            }
        });


        // The query runs on the main thread during bind, and its result replaces the shared field
        // each time.
        try {
            exampleModels = exampleVocabularyDatabase.all(unitParamsModel, item.getWordId());
        } catch (Exception e) {
            Log.i("DataBase", "setData: DataBase error");
            exampleModels = new ArrayList<>();
        }
        // With no examples the list is hidden. A single example with a null description is also
        // hidden. One described example, or two or more examples, get a one-column nested list.
        if (exampleModels.size() > 0) {
            if (exampleModels.size() == 1) {
                if (exampleModels.get(0).getDescription() == null) {
                    holder.recyclerView.setVisibility(View.GONE);
                } else {
                    UnitWordExampleAdapter unitWordExampleAdapter = new UnitWordExampleAdapter(context, exampleModels, item.getWordId());
                    // A span of 1 makes the grid a plain vertical single-column list.
                    holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                    holder.recyclerView.setAdapter(unitWordExampleAdapter);
                    holder.recyclerView.setVisibility(View.VISIBLE);
                }
            } else {
                UnitWordExampleAdapter unitWordExampleAdapter = new UnitWordExampleAdapter(context, exampleModels, item.getWordId());
                holder.recyclerView.setLayoutManager(new GridLayoutManager(context, 1));
                holder.recyclerView.setAdapter(unitWordExampleAdapter);
                holder.recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the adapter's stored context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.unit_word_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public TextView text, mean, american_Pronunciation, british_Pronunciation;
        public ImageView american, british, add;
        public LinearLayout box_british, box_american, linearLayout;
        public RecyclerView recyclerView;
        public RoundedImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            mean = itemView.findViewById(R.id.mean);
            american = itemView.findViewById(R.id.american);
            british = itemView.findViewById(R.id.british);
            recyclerView = itemView.findViewById(R.id.list);
            image = itemView.findViewById(R.id.roundedimageview);
            add = itemView.findViewById(R.id.add_word);
            linearLayout = itemView.findViewById(R.id.linear);
            american_Pronunciation = itemView.findViewById(R.id.title_sound_american);
            british_Pronunciation = itemView.findViewById(R.id.title_sound_british);
            // Speech taps are caught on these container boxes, not on the american and british
            // icons.
            box_british = itemView.findViewById(R.id.sound_british_leitner_detail_adapter);
            box_american = itemView.findViewById(R.id.sound_american_leitner_detail_adapter);
        }
    }
}
