/*
 * Shows each reading passage in ExamReadingFragment's static examTextModels list as HTML inside a
 * WebView, one row per passage. The adapter only reads that list: the item count and each row's
 * content come from it. The list must therefore be set before the adapter is attached, and any
 * later change must be followed by a refresh.
 */
package com.rennevo.expert.form.goal.adapter.exam.reading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.goal.model.reading.ExamReadingTextModel;
import com.marcinorlowski.fonty.Fonty;

public class ExamReadingTextAdapter extends RecyclerView.Adapter<ExamReadingTextAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private AppCompatActivity appCompatActivity;
    private ExamReadingFragment examReadingFragment;
    private FunctionHelper functionHelper;

    public ExamReadingTextAdapter(Context context, ExamReadingFragment examReadingFragment) {
        this.examReadingFragment = examReadingFragment;
        this.context = context;
        functionHelper = new FunctionHelper();
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        functionHelper.setDirection(holder.itemView,context);

        final ExamReadingTextModel examReadingTextModel = ExamReadingFragment.examTextModels.get(position);
        // The passage text is loaded as an HTML document decoded as UTF-8. The base URL and the
        // history URL are both null, so no page address is attached to the content.
        holder.webView.loadDataWithBaseURL(null, examReadingTextModel.getText(), "text/html", "UTF-8", null);
        // With long clicks turned off, a long press on the passage is not handled as a long click
        // by the WebView.
        holder.webView.setLongClickable(false);
        Fonty.setFonts((ViewGroup)holder.itemView);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.exam_reading_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return ExamReadingFragment.examTextModels.size();
    }

    /**
     * Finds the WebView once per inflated row so each bind only has to load new content into it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        WebView webView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            webView = itemView.findViewById(R.id.webview_reading_adapter);
        }
    }
}
