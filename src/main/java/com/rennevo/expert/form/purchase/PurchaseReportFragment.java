/*
 * Shows the device's purchase history and lets the user ask the server to activate this device.
 * onCreateView inflates the binding and calls setDefault, which fills the labels, wires
 * pull-to-refresh and calls getData. When online, getData fetches the history, writes it into the
 * local purchase history database and calls setData. When offline, it calls setData directly.
 * setData reads every stored row back, shows either the list or the empty box, attaches the click
 * listeners and clears the host activity's spinner. activeDevice sends the activation request and
 * shows the server's message through the host activity.
 */
package com.rennevo.expert.form.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.PurchaseReportFragmentBinding;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.rennevo.expert.form.purchase.adapter.PurchaseReportAdapter;
import com.rennevo.expert.form.purchase.database.PurchaseHistoryDataBase;
import com.rennevo.expert.form.purchase.model.payment.history.PurchaseHistory;
import com.rennevo.expert.form.purchase.model.payment.history.PurchaseHistoryModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseReportFragment extends Fragment implements View.OnClickListener {

    /**
     * Host activity used for page navigation, alerts and the page-level spinner; it is either
     * passed in or recovered in onCreate.
     */
    private MainActivity mainActivity;
    private PurchaseReportFragmentBinding binding;
    private FunctionHelper functionHelper;
    private Context context;
    /**
     * Local store that getData fills and setData reads, so the list works offline from the last
     * rows saved.
     */
    private PurchaseHistoryDataBase purchaseHistoryDataBase;
    /**
     * Stays null until setData first runs; onClick reads it only after setData has attached the
     * listeners, so it is set by then.
     */
    private List<PurchaseHistoryModel> purchaseHistoryModels;

    /**
     * Used when the system recreates the fragment; mainActivity is then taken from the host
     * activity in onCreate.
     */
    public PurchaseReportFragment() {
    }

    /**
     * Normal entry point: the caller passes the host so it is available before onCreate.
     */
    public PurchaseReportFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment rebuilt through the empty constructor has no host yet, so the host is taken
        // from getActivity() when that is a MainActivity.
        if (mainActivity == null && getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();
    }

    /**
     * Toggles only the activate button against its own progress view, so the button cannot be
     * pressed again while an activation request is pending; true means busy.
     */
    private void progress(boolean result) {
        if (result) {
            binding.activate.setVisibility(View.GONE);
            binding.activateProgress.setVisibility(View.VISIBLE);
        } else {
            binding.activate.setVisibility(View.VISIBLE);
            binding.activateProgress.setVisibility(View.GONE);
        }
    }

    private void setData() {
        // Reads every stored row rather than the server response, so the online and offline paths
        // show the same data.
        purchaseHistoryModels = purchaseHistoryDataBase.all();
        if (purchaseHistoryModels.size() > 0) {
            PurchaseReportAdapter purchaseAdapter = new PurchaseReportAdapter(getContext(), purchaseHistoryModels);
            // A grid with span count 1 lays the items out as a single column.
            binding.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
            binding.list.setAdapter(purchaseAdapter);
            binding.list.setVisibility(View.VISIBLE);
            binding.boxEmpty.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.GONE);
            binding.boxEmpty.setVisibility(View.VISIBLE);
        }
        // Listeners are attached here rather than in setDefault, so the buttons do nothing until
        // the first load finishes; this keeps purchaseHistoryModels non-null when activate is
        // tapped.
        binding.back.setOnClickListener(this);
        binding.support.setOnClickListener(this);
        binding.account.setOnClickListener(this);
        binding.activate.setOnClickListener(this);
        // Ends the page spinner that getData started; on the offline path it is cleared even
        // though it was never shown.
        mainActivity.progress(false);
    }

    /**
     * context is cached here because the Retrofit callbacks use it later to build dialogs.
     */
    private void setDefault() {
        context = getContext();
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        purchaseHistoryDataBase = functionHelper.getDatabase(getContext()).PurchaseHistoryDataBase();
        binding.title.setText(functionHelper.getLabel(getContext(), "purchase_restore_title_device"));
        binding.labelMessage.setText(functionHelper.getLabel(getContext(), "purchase_restore_payment"));
        binding.emptyTitle.setText(functionHelper.getLabel(getContext(), "purchase_empty_title"));
        binding.emptyMessage.setText(functionHelper.getLabel(getContext(), "purchase_empty_message"));
        binding.emptyDescription.setText(functionHelper.getLabel(getContext(), "purchase_empty_description"));
        binding.labelSupport.setText(functionHelper.getLabel(getContext(), "default_support"));
        binding.accountLabel.setText(functionHelper.getLabel(getContext(), "menu_account"));
        binding.activate.setText(functionHelper.getLabel(getContext(), "purchase_detail_active"));
        // The pull indicator is hidden at once after getData is started, and the page spinner from
        // getData shows the progress instead.
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        // Runs inside onCreateView after binding is assigned; the offline path reaches setData
        // synchronously, which touches binding.
        getData();
    }

    /**
     * Only shows the server's reply; it changes no local state and does not reload the list.
     */
    public void activeDevice() {
        if (functionHelper.internetCheck(getContext())) {
            progress(true);
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                // Sends the helper's token and credentials plus the token from the settings model,
                // the same arguments getData sends to its own endpoint.
                Call<MessageModel> call = api.PurchaseActiveDevice(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken());
                call.enqueue(new Callback<MessageModel>() {
                    @Override
                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                        // Any status other than 200 counts as a server failure, including other
                        // 2xx codes.
                        if (response.code() != 200) {
                            progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {

                            // On success the server's message text is shown as a success alert.
                            mainActivity.showAlert(response.body().getMessage(), R.drawable.svg_tick_success);
                            progress(false);
                        }
                    }

                    // A network failure clears the spinner and shows dialog 121.
                    @Override
                    public void onFailure(Call<MessageModel> call, Throwable t) {
                        progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
    }

    public void getData() {
        if (functionHelper.internetCheck(getContext())) {
            // The whole-page spinner is used here rather than the activate-button spinner, because
            // the list itself is loading.
            mainActivity.progress(true);
            try {
                ApiInterface api = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                Call<PurchaseHistory> call = api.PurchasePaymentDetail(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken());
                call.enqueue(new Callback<PurchaseHistory>() {
                    @Override
                    public void onResponse(Call<PurchaseHistory> call, Response<PurchaseHistory> response) {
                        if (response.code() != 200) {
                            mainActivity.progress(false);
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        } else {
                            // The fetched rows are saved first so that setData, which reads from
                            // the database, includes them.
                            purchaseHistoryDataBase.addAll(response.body().getData());
                            setData();
                        }
                    }

                    @Override
                    public void onFailure(Call<PurchaseHistory> call, Throwable t) {
                        // As in activeDevice, the page spinner is cleared and dialog 121 shown.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            // Offline, the cached rows are shown and no dialog appears, unlike activeDevice.
            setData();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back returns to the Purchase page.
                mainActivity.initialPage(Setting.Pages.Purchase, null);
                break;
            case R.id.support:
                mainActivity.showSupport(13);
                break;
            case R.id.account:
                functionHelper.showDialog(new DialogModel(Setting.Pages.Logout, mainActivity, context));
                break;
            case R.id.activate:
                // Activation is attempted only when at least one purchase is stored; otherwise the
                // empty-list message is shown as an alert.
                if (purchaseHistoryModels.size() > 0)
                    activeDevice();
                else
                    mainActivity.showAlert(functionHelper.getLabel(getContext(),"purchase_empty_message"),R.drawable.image_invite_waiting);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.purchase_report_fragment, container, false);
        setDefault();
        // Fonts are applied after setDefault, so they cover the label text already set and the
        // tree as it stands on return.
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }
}
