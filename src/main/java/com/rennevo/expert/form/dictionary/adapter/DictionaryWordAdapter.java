/*
 * Shows dictionary entries in RecyclerView rows like DictionaryItem, but speaks words itself
 * through Android's TextToSpeech instead of FunctionHelper. onBindViewHolder fills the word and
 * the HTML description and sets the icon listeners, which look the entry up again by the bound
 * position when tapped. Each speak request goes through PlayeVoice. PlayeVoice stops and shuts
 * down the engine held in textToSpeech, then creates a new one that speaks once it has
 * initialised, so the field holds the engine from the latest request.
 */
package com.rennevo.expert.form.dictionary.adapter;

import android.content.Context;
import android.os.Build;
import android.speech.tts.TextToSpeech;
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
import com.rennevo.expert.form.unit.UnitActivity;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;
import java.util.Locale;

public class DictionaryWordAdapter extends RecyclerView.Adapter<DictionaryWordAdapter.ViewHolder> {
    private List<DictionaryModel> models ;
    private UnitActivity mainUnitActivity;
    private Context context ;
    private FunctionHelper functionHelper ;
    /**
     * Null until the first speak request; afterwards holds the engine created by the most recent
     * PlayeVoice call.
     */
    private TextToSpeech textToSpeech = null;

    public DictionaryWordAdapter(Context cnt, List<DictionaryModel> models, UnitActivity mActivity) {
        context = cnt;
        mainUnitActivity = mActivity;
        this.models = models;
        functionHelper = new FunctionHelper() ;
    }

    /**
     * ame picks the accent: TRUE gives US English, FALSE gives UK English.
     */
    private void PlayeVoice(final String word, final Boolean ame) {
        // Releases the previous engine before creating another; on the first call the field is
        // null, and the exception thrown by stop() is swallowed by the empty catch.
        try{
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        catch (Exception e){

        }
        // Speaking waits for onInit because the engine is not ready when its constructor returns.
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // A failed initialisation or an empty word produces no speech and no error;
                    // the result of setLanguage is not checked before speaking.
                    if(!word.equals("")){
                        if(ame) {
                            textToSpeech.setLanguage(Locale.US);
                        }else
                            textToSpeech.setLanguage(Locale.UK);
                        // QUEUE_ADD appends to this engine's queue, but each engine is new and is
                        // given one word, so it speaks only that word.
                        textToSpeech.speak(word, TextToSpeech.QUEUE_ADD, null);
                    }
                }
            }
        });
    }

    /**
     * Reads the word from models when the icon is tapped, using the position passed to the last
     * bind.
     */
    private void playSoundBritish(int position)
    {
        String word = models.get(position).getWord();
        PlayeVoice(word,Boolean.FALSE);

    }

    /**
     * Public, unlike the British variant, so code outside the adapter can also speak the word at a
     * position.
     */
    public void playSoundAmerican(int position)
    {
        String word = models.get(position).getWord();
        PlayeVoice(word,Boolean.TRUE);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        functionHelper.setDirection(holder.itemView,context);
        holder.wordText.setText(models.get(position).getWord());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            holder.meaningText.setText(Html.fromHtml(models.get(position).getDescription(), Html.FROM_HTML_MODE_COMPACT));
        else
            holder.meaningText.setText(Html.fromHtml(models.get(position).getDescription()));

        // The listeners capture this bind's position and look up the model only when tapped, so
        // they read whatever the list holds at that index then.
        holder.americanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSoundAmerican(position);
            }
        });
        holder.britishIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSoundBritish(position);
            }
        });

        // Passes the word and the raw HTML description, not the rendered text.
        holder.addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LeitnerFragment.leitnerDictionaryAdd(models.get(position).getWord(),models.get(position).getDescription(),context);
            }
        });

        // Fonty applies its fonts to the views under the row, which needs the root of
        // dictionary_word_adapter to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dictionary_word_adapter,parent,false ) ;

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    /**
     * Uses the same view ids as DictionaryItem's holder, although it is inflated from a different
     * layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView wordText, meaningText;
        ImageView addIcon, americanIcon, britishIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            wordText = itemView.findViewById(R.id.text);
            meaningText = itemView.findViewById(R.id.mean);
            addIcon = itemView.findViewById(R.id.add);
            americanIcon = itemView.findViewById(R.id.american);
            britishIcon = itemView.findViewById(R.id.british);

        }
    }
}
