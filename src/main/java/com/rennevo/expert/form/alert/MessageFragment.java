/*
 * Lists messages with pull-to-refresh and paging. getData requests page 1 with the stored message
 * microtime and upserts the returned items into the local message table. It then stores the new
 * microtime, deletes the ids the server reports as disabled and calls setData, which builds the
 * list and a scroll listener. Scrolling calls getDataMore, which requests the next page while
 * fewer than total items are loaded, no request is running and the last visible item is within six
 * of the end; the new items are stored and appended to messageDataModels. Offline, setDataOffline
 * shows every stored message without paging.
 */
package com.rennevo.expert.form.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.MessageFragmentBinding;
import com.rennevo.expert.form.alert.adapter.MessageAdapter;
import com.rennevo.expert.form.alert.database.MessageDatabase;
import com.rennevo.expert.form.alert.model.message.MessageEducation;
import com.rennevo.expert.form.alert.model.message.MessageEducationDataModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.DisableModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageFragment extends Fragment {

    private MessageFragmentBinding binding;
    private Context context;
    private MainActivity mainActivity;
    private FunctionHelper functionHelper;
    private MessageDatabase messageDatabase;
    /**
     * Currently loaded messages: page 1 from the server grown by each further page, or every
     * stored row when offline.
     */
    private List<MessageEducationDataModel> messageDataModels;
    private MessageAdapter messageAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while a next-page request runs; only progress() sets it, so getDataMore starts one
     * request at a time.
     */
    private boolean isLoading = false;
    /**
     * Next page to request: getData resets it to 1 and sends 1, setData advances it to 2 if items
     * came back, and each later page advances it again in setDataMore.
     */
    private int page = 1;
    /**
     * Item count the server reports; paging stops once messageDataModels holds this many.
     */
    private int total = 0;

    public MessageFragment() {

    }

    public MessageFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    private void setDefault() {
        context = getContext();
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        // Refresh reruns getData from page 1 and hides the swipe spinner at once; the activity's
        // progress indicator shows the load instead.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        getData();
    }

    private void setData() {
        if (messageDataModels.size() > 0) {
            // page advances only when page 1 returned items; an empty first page leaves it at 1.
            page++;
            // A new layout manager and adapter replace any left by an earlier refresh; getDataMore
            // reads counts from this layoutManager.
            layoutManager = new LinearLayoutManager(context);
            binding.list.setHasFixedSize(true);
            binding.list.setLayoutManager(layoutManager);
            messageAdapter = new MessageAdapter(context, messageDataModels, mainActivity);
            binding.list.setAdapter(messageAdapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation));
            // getDataMore runs on every scroll event; its own checks decide whether a request is
            // sent.
            binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    getDataMore();
                }
            });

            binding.boxDetail.setVisibility(View.VISIBLE);
            empty(false);
        } else {
            binding.boxDetail.setVisibility(View.GONE);
            empty(true);
        }
        mainActivity.progress(false);
    }

    private void setDataOffline() {
        // If opening or reading the database throws, the exception is swallowed and
        // messageDataModels keeps its earlier value.
        try{
            messageDatabase = functionHelper.getDatabase(context).MessageDatabase();
            messageDataModels = messageDatabase.all();
        } catch (Exception e) {
        }
        
        // The offline list gets no scroll listener and leaves layoutManager and messageAdapter
        // untouched, so stored rows show without paging.
        if (messageDataModels.size() > 0) {
            MessageAdapter adapter = new MessageAdapter(context, messageDataModels, mainActivity);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(adapter);
            binding.boxDetail.setVisibility(View.VISIBLE);
            empty(false);
        } else {
            binding.boxDetail.setVisibility(View.GONE);
            empty(true);
        }
        mainActivity.progress(false);
    }

    private void setDataMore() {
        // Clears isLoading and hides the paging spinner before the adapter is given the grown
        // list.
        progress(false);
        binding.progress.setVisibility(View.GONE);
        messageAdapter.notifyItemRemoved(messageDataModels.size());
        messageAdapter.setList(messageDataModels);
        page++;
    }

    private void getData() {
        // Refresh and first load always restart from page 1.
        page = 1;
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                // Sends the stored message microtime; the response carries the next value and a
                // list of disabled ids.
                Call<MessageEducation> conn = ApiClient.getRetrofitInstance().create(ApiInterface.class)
                        .Message(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), page, functionHelper.getPreferenceUpdate(context).getMicrotimeMessage());
                conn.enqueue(new Callback<MessageEducation>() {

                    @Override
                    public void onResponse(Call<MessageEducation> call, Response<MessageEducation> response) {
                        switch (response.code()) {
                            case 200:
                                // total feeds the no_more check in getDataMore.
                                total = response.body().getMessageEducationPageModel().getTotal();
                                messageDataModels = response.body().getMessageEducationPageModel().getMessageEducationDataModel();
                                messageDatabase = functionHelper.getDatabase(context).MessageDatabase();
                                for (MessageEducationDataModel item : messageDataModels) {
                                    messageDatabase.updateExist(item);
                                }
                                // The delete microtime is stored as the message value that the
                                // requests read.
                                functionHelper.getPreferenceUpdate(context).setMicrotimeMessage(response.body().getMicrotimeDelete());
                                // Disabled ids are deleted from the table after the upserts; the
                                // list passed to setData is the response list, not a reread of the
                                // table.
                                for (DisableModel disabledId : response.body().getDisableModels()) {
                                    messageDatabase.deleteItem(disabledId.getId());
                                }

                                setData();
                                break;
                            default:
                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageEducation> call, Throwable t) {
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ignore) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setDataOffline();
        }
    }

    private void getDataMore() {
        // Example: with 20 items and the last visible at position 14, 20 <= 14 + 6 holds, so a
        // request goes out if more items remain.
        int total_item = layoutManager.getItemCount();
        int last_item = layoutManager.findLastVisibleItemPosition();
        // True while fewer items are loaded than the server's total, for example 20 of 45.
        boolean no_more = messageDataModels.size() < total;
        if (no_more == true && !isLoading && total_item <= (last_item + 6)) {
            // Offline, nothing is requested and no message is shown; a later scroll tries again.
            if (functionHelper.internetCheck(context)) {
                progress(true);
                binding.progress.setVisibility(View.VISIBLE);
                try {
                    // Uses the page already advanced by setData or setDataMore, with the same
                    // microtime handling as getData.
                    Call<MessageEducation> conn = ApiClient.getRetrofitInstance().create(ApiInterface.class)
                            .Message(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), page, functionHelper.getPreferenceUpdate(context).getMicrotimeMessage());
                    conn.enqueue(new Callback<MessageEducation>() {
                        @Override
                        public void onResponse(Call<MessageEducation> call, Response<MessageEducation> response) {
                            // Non-200 responses clear isLoading so a later scroll can request the
                            // page again.
                            switch (response.code()) {
                                case 200: {
                                    List<MessageEducationDataModel> nextMessageDataModels = new ArrayList<>();

                                    nextMessageDataModels = response.body().getMessageEducationPageModel().getMessageEducationDataModel();
                                    messageDatabase = functionHelper.getDatabase(context).MessageDatabase();
                                    for (MessageEducationDataModel item : nextMessageDataModels) {
                                        messageDatabase.updateExist(item);
                                    }
                                    // A non-empty page is appended to messageDataModels; an empty
                                    // page still advances page in setDataMore.
                                    if (nextMessageDataModels.size() > 0) {
                                        messageDataModels.addAll(nextMessageDataModels);
                                    }

                                    functionHelper.getPreferenceUpdate(context).setMicrotimeMessage(response.body().getMicrotimeDelete());
                                    for (DisableModel disabledId : response.body().getDisableModels()) {
                                        messageDatabase.deleteItem(disabledId.getId());
                                    }
                                    setDataMore();
                                    break;
                                }
                                default:
                                    progress(false);
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageEducation> call, Throwable t) {
                            // isLoading is cleared so a later scroll can request the page again.
                            progress(false);
                        }
                    });
                } catch (Exception ignore) {
                    // Clears isLoading if building or enqueueing the call throws, so a later
                    // scroll can try again.
                    progress(false);
                }
            }
        }
    }

    /**
     * isLoading changes only here; the bottom spinner stays visible while a next-page load runs.
     */
    private void progress(boolean progress) {
        isLoading = progress;

        if (progress) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    private void empty(boolean boolValue) {
        if (boolValue) {
            // The empty view's title is found inside that view and set to the default_empty label
            // each time it is shown.
            TextView label = (TextView) binding.empty.findViewById(R.id.empty_title);
            label.setText(functionHelper.getLabel(context, "default_empty"));

            binding.empty.setVisibility(View.VISIBLE);
        } else {
            binding.empty.setVisibility(View.GONE);
        }
    }
}
