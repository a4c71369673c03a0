/*
 * Lists notifications in a paged RecyclerView backed by a local notification table. getData
 * restarts at page 1. Online, it fetches that page with the stored microtime, upserts each item,
 * saves the reply's new microtime and deletes the ids the reply lists as disabled; setData then
 * builds the adapter and a scroll listener. Offline, setDataOffline shows every stored row with no
 * paging. Scrolling calls getDataMore, which fetches the next page while fewer than total items
 * are held and appends it through setDataMore.
 */
package com.rennevo.expert.form.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.rennevo.expert.databinding.NotificationFragmentBinding;
import com.rennevo.expert.form.alert.adapter.NotificationAdapter;
import com.rennevo.expert.form.alert.database.NotificationDatabase;
import com.rennevo.expert.form.alert.model.notification.Notification;
import com.rennevo.expert.form.alert.model.notification.NotificationModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.DisableModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationFragment extends Fragment {
    //Define
    private NotificationFragmentBinding binding;
    private Context context;
    private FunctionHelper functionHelper;
    /**
     * The next page to request; setData and setDataMore advance it after each page they show.
     */
    private int page = 1;
    /**
     * Item count reported by the server on the first page; paging stops once the list reaches it.
     */
    private int total = 0;
    /**
     * Mirrors the fragment's own spinner, so a second page request cannot start while one is in
     * flight.
     */
    private boolean isLoading = false;
    private NotificationDatabase notificationDatabase;
    private MainActivity mainActivity;
    /**
     * The list shared with the adapter; later pages are appended to it in place.
     */
    private List<NotificationModel> notificationModels;
    private NotificationAdapter notificationAdapter;
    private LinearLayoutManager layoutManager;

    /**
     * The system recreates fragments through a public no-argument constructor; setDefault then
     * takes mainActivity from the host activity.
     */
    public NotificationFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public NotificationFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    //Api Connect item
    private void getData() {
        // A refresh always starts over from the first page.
        this.page = 1;
        if (functionHelper.internetCheck(context)) {
            // The first load uses the main activity's progress indicator, not the fragment's own.
            mainActivity.progress(true);

            try {
                // The microtime kept in preferences goes with the request, and the reply's
                // microtime replaces it below, so each call carries the value from the previous
                // reply.
                ApiClient.getRetrofitInstance().create(ApiInterface.class).Notification(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), page, functionHelper.getPreferenceUpdate(context).getMicrotimeNotification()).enqueue(new Callback<Notification>() {
                    @Override
                    public void onResponse(Call<Notification> call, Response<Notification> response) {
                        if (response.code() == 200) {
                            // total comes only from this first-page call, and getDataMore compares
                            // the list size against it.
                            total = response.body().getData().getTotal();

                            notificationModels = response.body().getData().getDataItemModels();
                            //insert notification new
                            for (NotificationModel myModel : notificationModels) {
                                // Each item is upserted, so a notification already stored is
                                // updated rather than duplicated.
                                notificationDatabase.updateExist(myModel);
                            }

                            //update microtime
                            functionHelper.getPreferenceUpdate(context).setMicrotimeNotification(response.body().getMicrotimeDelete());

                            //disable notification
                            for (DisableModel myModel : response.body().getDisableModels()) {
                                // Ids listed as disabled are removed locally, whether or not they
                                // were in this page.
                                notificationDatabase.deleteItem(myModel.getId());
                            }
                            setData();
                        } else {
                            // The main progress is hidden here because setData, which would hide
                            // it, is not reached.
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<Notification> call, Throwable t) {
                        // Hides the main progress and reports the failure; a refresh reloads.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setDataOffline();
        }
    }

    //Connect more data when item not finish
    private void getDataMore() {
        // The layout manager is created in setData, and this method runs only from the scroll
        // listener set there.
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        // Example: with total 25 and 20 items held, another page is requested; at 25 held,
        // scrolling does nothing.
        if (notificationModels.size() < this.total) {
            // Loads when the end is within six rows: 20 items with row 14 last visible gives 20 <=
            // 20, so a request starts.
            if (!isLoading && (totalItemCount <= (lastVisibleItem + 6))) {
                // Offline, scrolling past the end fetches nothing.
                if (functionHelper.internetCheck(context)) {
                    progress(true);

                    try {
                        ApiClient.getRetrofitInstance().create(ApiInterface.class).Notification(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), page, functionHelper.getPreferenceUpdate(context).getMicrotimeNotification()).enqueue(new Callback<Notification>() {
                            @Override
                            public void onResponse(Call<Notification> call, Response<Notification> response) {
                                if (response.code() == 200) {
                                    List<NotificationModel> modelList = new ArrayList<>();
                                    modelList = response.body().getData().getDataItemModels();

                                    notificationDatabase = functionHelper.getDatabase(context).NotificationDatabase();
                                    //insert notification new
                                    for (NotificationModel myModel : modelList) {
                                        notificationDatabase.updateExist(myModel);
                                    }

                                    // Only a non-empty page is appended, but setDataMore still
                                    // advances page either way.
                                    if (modelList.size() > 0) {
                                        notificationModels.addAll(modelList);
                                    }

                                    //update microtime
                                    functionHelper.getPreferenceUpdate(context).setMicrotimeNotification(response.body().getMicrotimeDelete());

                                    //disable notification
                                    for (DisableModel myModel : response.body().getDisableModels()) {
                                        notificationDatabase.deleteItem(myModel.getId());
                                    }

                                    // setDataMore clears the loading flag and hands the grown list
                                    // to the adapter.
                                    setDataMore();
                                } else {
                                    // Only the fragment spinner is cleared on a non-200; no dialog
                                    // is shown while paging.
                                    progress(false);
                                }
                            }

                            @Override
                            public void onFailure(Call<Notification> call, Throwable t) {
                                // Clears the loading flag so the next scroll can request again.
                                progress(false);
                            }
                        });
                    } catch (Exception e) {
                        progress(false);
                    }
                }
            }
        }
    }

    //Progress
    private void progress(boolean show) {
        // The flag and the spinner change together, so a visible spinner blocks further paging.
        isLoading = show;
        if (show) {
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
        }
    }

    //Set data
    private void setData() {
        // An empty first page shows the empty view and adds no scroll listener, so no paging
        // starts.
        if (notificationModels.size() > 0) {
            // After the first page loads, page becomes 2 for the next scroll request.
            page = page + 1;

            layoutManager = new LinearLayoutManager(context);
            binding.list.setHasFixedSize(true);
            binding.list.setLayoutManager(layoutManager);
            notificationAdapter = new NotificationAdapter(context, notificationModels);
            binding.list.setAdapter(notificationAdapter);
            // Fires on every scroll step; getDataMore's checks decide whether a request is made.
            binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    getDataMore();
                }
            });
            binding.boxDetail.setVisibility(View.VISIBLE);
            // false hides the empty state when there are rows; the else branch passes true to show
            // it.
            functionHelper.empty(binding.empty, false, getContext());
        } else {
            binding.boxDetail.setVisibility( View.GONE);
            functionHelper.empty(binding.empty, true, getContext());
        }

        //hide main
        mainActivity.progress(false);
    }

    //add new data item more
    private void setDataMore() {
        progress(false);
        // Hands the grown list to the adapter, which refreshes itself.
        notificationAdapter.setList(notificationModels);
        page = page + 1;
    }

    private void setDataOffline() {
        // Shows every stored row at once, so no scroll listener or page count is used offline.
        notificationModels = notificationDatabase.all();
        if (notificationModels.size() > 0) {
            NotificationAdapter contactAdapter = new NotificationAdapter(context, notificationModels);
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            binding.list.setAdapter(contactAdapter);
            binding.boxDetail.setVisibility(View.VISIBLE);
            functionHelper.empty(binding.empty, false, getContext());
        } else {
            binding.boxDetail.setVisibility( View.GONE);
            functionHelper.empty(binding.empty, true, getContext());
        }

        //hide main
        mainActivity.progress(false);
    }

    //Get data first
    private void setDefault() {
        context = getContext();

        // Needed when the fragment was built with the no-argument constructor and mainActivity is
        // still null.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        notificationDatabase = functionHelper.getDatabase(context).NotificationDatabase();

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                // getData is asynchronous, so the pull spinner is dismissed at once and the main
                // progress shows the reload instead.
                binding.swipeRefresh.setRefreshing(false);
            }
        });

        // Loads as soon as the view is built, after the database and listeners are ready.
        getData();
    }
}
