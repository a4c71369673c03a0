/*
 * Lists Leitner backup files as RecyclerView rows, each showing a title and date from a
 * LeitnerFileModel. Tapping a row stores a DialogModel carrying that model's file in
 * LeitnerBackupRestoreDialog's static dialogModel field and then starts that activity, which reads
 * the field. Each tap overwrites the field, so the dialog sees the most recently tapped file.
 */
package com.rennevo.expert.form.leitner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.form.leitner.LeitnerBackupRestoreDialog;
import com.rennevo.expert.form.leitner.model.file.LeitnerFileModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

public class LeitnerFileAdapter extends RecyclerView.Adapter<LeitnerFileAdapter.ViewHolder> {

    private MainActivity mainActivity;
    private Context context;
    /**
     * This is the caller's list, not a copy; bind positions index straight into it.
     */
    private List<LeitnerFileModel> items;
    private FunctionHelper functionHelper;


    public LeitnerFileAdapter(Context context, List<LeitnerFileModel> items, MainActivity mainActivity) {
        this.context = context;
        this.items = items;
        this.mainActivity = mainActivity;
        functionHelper = new FunctionHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        functionHelper.setDirection(holder.itemView, context);
        final LeitnerFileModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.date.setText(model.getDate());

        // A new listener is attached on every bind, so a recycled row opens the dialog for the
        // file currently bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The field must be assigned before startActivity, because the dialog takes its
                // input from this static field rather than from intent extras.
                LeitnerBackupRestoreDialog.dialogModel = new DialogModel(Setting.Pages.LeitnerBackupRestore, model.getFile(), mainActivity, context);
                final Intent intent = new Intent(mainActivity, LeitnerBackupRestoreDialog.class);
                // FLAG_ACTIVITY_NEW_TASK allows startActivity to be called on a context that is
                // not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // The cast requires the row root of leitner_restore_adapter to be a ViewGroup.
        Fonty.setFonts((ViewGroup) holder.itemView);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.leitner_restore_adapter, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView date;

        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            date = view.findViewById(R.id.date);
        }
    }
}
