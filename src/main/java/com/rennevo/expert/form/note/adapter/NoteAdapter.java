/*
 * Shows a list of NoteModel items as RecyclerView rows. Each row has a scrolling title, a
 * description shortened by the helper with a limit of 35, and a chevron that points left or right
 * depending on the stored language. Tapping a row packs the note's id, title and full description
 * into a string list and asks a page host to open the NoteDetail page. The host is NoteFragment's
 * static noteActivity when that is set, otherwise the MainActivity given to the constructor.
 * setList swaps the whole list and redraws every row.
 */
package com.rennevo.expert.form.note.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.note.NoteActivity;
import com.rennevo.expert.form.note.NoteFragment;
import com.rennevo.expert.form.note.model.NoteModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class NoteAdapter extends RecyclerView.Adapter<NoteAdapter.ViewHolder> {

    private Context context;
    /**
     * The adapter holds the caller's list by reference, so getItemCount and onBindViewHolder read
     * whatever that list holds now. Changes made to it only show after a notify call such as the
     * one in setList.
     */
    private List<NoteModel> items;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;

    public NoteAdapter(Context context, List<NoteModel> items, MainActivity mainActivity) {
        this.context = context;
        this.items = items;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches each row itself, while passing the
        // parent still lets the row root's layout params be resolved.
        return new ViewHolder(layoutInflater.inflate(R.layout.note_adapter, parent, false));
    }

    public void setList(List<NoteModel> items) {
        this.items = items;
        // The adapter cannot tell which items differ, so it has every visible row rebound.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This runs on every bind rather than once per inflated row.
        functionHelper.setDirection(holder.itemView, context);
        final NoteModel item = items.get(position);

        holder.title.setText(item.getTitle());
        // A TextView only scrolls as a marquee while it is selected, so this turns on scrolling
        // for a title that is too long.
        holder.title.setSelected(true);
        // Only the row is shortened. The click handler below still sends the full description.
        holder.description.setText(functionHelper.shortString(item.getDescription(), 35));

        // Right-to-left languages point the chevron to the left
        switch (functionHelper.getSettingSharedPreferences(context).getLanguage()) {
            case "ar":
            case "fa":
            case "afg":
                holder.more.setBackgroundResource(R.drawable.svg_chevron_left);
                break;
            default:
                holder.more.setBackgroundResource(R.drawable.svg_chevron_right);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail page gets three values in this order: the id as a string, the title
                // and the full description.
                List<String> data = new ArrayList<>();
                data.add(String.valueOf(item.getId()));
                data.add(item.getTitle());
                data.add(item.getDescription());

                // The static field is read at click time, not at bind time, so a host set or
                // cleared after binding is still honoured.
                NoteActivity noteActivity = NoteFragment.noteActivity;
                if (noteActivity == null) {
                    mainActivity.initialPage(Setting.Pages.NoteDetail, data);
                } else {
                    noteActivity.initialPage(Setting.Pages.NoteDetail, data);
                }
            }
        });
        // Fonts are set on every view in the row, after its texts are filled.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three row views once per inflated row, so that binding does not search the
     * layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, description;
        ImageView more;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
            more = itemView.findViewById(R.id.more_adapter);
        }
    }
}
