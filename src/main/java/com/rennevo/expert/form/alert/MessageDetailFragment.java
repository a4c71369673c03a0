/*
 * Shows one message in full: title, an optional image slider, an HTML body, date, count and a
 * share button. When online, getData fetches the message detail and upserts it and its slider
 * images into the local message and slider tables. setData then reads both back from those tables
 * by message_id. When offline, setData reads whatever was stored earlier, so the view always
 * renders from the local database and not from the response object. mainActivity drives the shared
 * progress indicator and page navigation, so the constructor must set it or setDefault must find
 * it on the host activity.
 */
package com.rennevo.expert.form.alert;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.asura.library.posters.Poster;
import com.asura.library.posters.RemoteImage;
import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.MessageDetailFragmentBinding;
import com.rennevo.expert.form.alert.database.MessageDatabase;
import com.rennevo.expert.form.alert.database.MessageSliderDatabase;
import com.rennevo.expert.form.alert.model.message.MessageEducationDataModel;
import com.rennevo.expert.form.alert.model.message.MessageEducationDetail;
import com.rennevo.expert.form.alert.model.message.MessageEducationModel;
import com.rennevo.expert.form.alert.model.message.MessageEducationSlider;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDetailFragment extends Fragment implements View.OnClickListener {

    private Context context;
    private FunctionHelper functionHelper;
    private MainActivity mainActivity;
    private MessageDetailFragmentBinding binding;
    /**
     * Id of the message to show; it keys the detail request and both local table lookups.
     */
    private String message_id;
    private String title;
    private MessageDatabase messageDatabase;
    private com.rennevo.expert.form.alert.database.MessageSliderDatabase sliderDatabase;
    /**
     * sliderModels holds the slider images from the response, sliders the rows read back from the
     * slider table.
     */
    private List<MessageEducationSlider> sliderModels, sliders;
    /**
     * message is the row read from the database that the web view and share use;
     * messageEducationDataModel is the response data that gets stored.
     */
    private com.rennevo.expert.form.alert.model.message.MessageEducationDataModel message, messageEducationDataModel;
    public static MessageEducationModel messageEducationModel;

    public MessageDetailFragment() {

    }

    /**
     * message_id and title are kept as arguments too, and mainActivity is taken from the host, for
     * a fragment that the system rebuilds through the no-argument constructor.
     */
    public MessageDetailFragment(String message_id, String title, MainActivity mainActivity) {
        this.message_id = message_id;
        this.title = title;
        this.mainActivity = mainActivity;
        Bundle args = new Bundle();
        args.putString("message_id", message_id);
        args.putString("title", title);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments override the fields, so a recreated fragment still knows which message and
        // title to show.
        if (getArguments() != null) {
            message_id = getArguments().getString("message_id");
            title = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.message_detail_fragment, container, false);

        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: {
                // Back opens the alert page with the message tab ("1") as its argument, so the
                // user lands on the message list.
                ArrayList<String> types = new ArrayList<>();
                types.add(String.valueOf(AlertFragment.typeTab.message));
                mainActivity.initialPage(Setting.Pages.Alert, types);
                break;
            }
            case R.id.share: {
                // Share text is the title, then the description converted from HTML, then both
                // store links from saved settings. message is only set by setData, and share is
                // only made visible there.
                String text = message.getTitle() + "\n" + functionHelper.convertHtmlToString(message.getDescription());
                text += "\n\nAndroid:\n" + functionHelper.getSettingSharedPreferences(context).getUrlGoogle();
                text += "\n\niOS:\n" + functionHelper.getSettingSharedPreferences(context).getUrlApple();
                functionHelper.shareData(context, text);
                break;
            }
        }
    }

    private void setDefault() {
        context = getContext();
        // Falls back to the host activity when the fragment was rebuilt without the activity
        // passed in.
        if (mainActivity == null && getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);
        binding.title.setText(title);
        binding.title.setSelected(true);

        // Progress is turned on before loading; setData or one of the error paths turns it off.
        mainActivity.progress(true);

        // Returning true consumes each long press, and long click is disabled as well, so the web
        // view does not react to long presses.
        binding.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        binding.webview.setLongClickable(false);

        binding.back.setOnClickListener(this);
        binding.share.setOnClickListener(this);

        getData();
    }

    private void setWebView() {
        // loadDataWithBaseURL takes the HTML directly; the description is rendered as markup, not plain text.
        binding.webview.loadDataWithBaseURL(null, message.getDescription(), "text/html", "UTF-8", null);
    }

    private void setSlider() {
        sliderDatabase = functionHelper.getDatabase(context).MessageSliderDatabase();
        // Slider rows stored for this message; an empty list hides the slider box.
        sliders = sliderDatabase.getSliderById(message_id);

        if(sliders.size() > 0) {
            List<Poster> posters = new ArrayList<>();
            // Each stored image address becomes a remote poster, in the order the table returns
            // them.
            for (int i = 0; i < sliders.size(); i++) {
                posters.add(new RemoteImage(sliders.get(i).getImage()));
            }
            binding.slider.setPosters(posters);
            binding.boxSlider.setVisibility(View.VISIBLE);
        } else {
            binding.boxSlider.setVisibility(View.GONE);
        }
    }

    /**
     * Renders only from the local tables, so the online path (after storing) and the offline path
     * produce the same screen.
     */
    private void setData() {
        setSlider();
        messageDatabase = functionHelper.getDatabase(context).MessageDatabase();
        // The row is reread from the table rather than taken from the response.
        message = messageDatabase.getItem(message_id);
        // An empty or null description counts as no usable content: share stays hidden and the
        // no-connection dialog is shown, which covers opening a message that was never cached
        // while offline.
        if (!TextUtils.isEmpty(message.getDescription())) {
            setWebView();
            binding.date.setText(message.getDate());
            binding.count.setText(message.getCount());
            binding.share.setVisibility(View.VISIBLE);
            binding.card.setVisibility(View.VISIBLE);
        } else {
            binding.share.setVisibility(View.GONE);
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
        }
        // Progress ends on both branches.
        mainActivity.progress(false);
    }

    public void getData() {
        // Online: request, store, then render; offline: render straight from the store.
        if (functionHelper.internetCheck(context)) {
            mainActivity.progress(true);
            try {
                Call<MessageEducationDetail> conn = ApiClient.getRetrofitInstance().create(ApiInterface.class)
                        .MessageDetail(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), message_id);
                conn.enqueue(new Callback<MessageEducationDetail>() {
                    @Override
                    public void onResponse(Call<MessageEducationDetail> call, Response<MessageEducationDetail> response) {
                        switch (response.code()) {
                            case 200:
                                // The detail and then each slider image are upserted before
                                // setData reads them back, so this store-then-render order is what
                                // makes the fresh data show.
                                messageEducationDataModel = response.body().getData();
                                messageDatabase = functionHelper.getDatabase(context).MessageDatabase();
                                messageDatabase.updateExist(messageEducationDataModel);

                                sliderModels = response.body().getData().getSlider();
                                sliderDatabase = functionHelper.getDatabase(context).MessageSliderDatabase();
                                for (MessageEducationSlider item : sliderModels) {
                                    sliderDatabase.updateExist(item);
                                }

                                setData();
                                break;
                            // Any status other than 200 renders nothing and shows the server error
                            // dialog.
                            default:
                                mainActivity.progress(false);
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<MessageEducationDetail> call, Throwable t) {
                        // A failed call ends the progress and shows the request error dialog.
                        mainActivity.progress(false);
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception ignore) {
                // Reached if building or enqueueing the call throws; progress ends and the server
                // dialog is shown.
                mainActivity.progress(false);
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else {
            setData();
        }
    }
}
