/*
 * Shows the gift screen, where the user can watch a rewarded ad or go to the invite page, with a
 * countdown when the next ad is not yet allowed. onCreateView inflates the layout, and setDefault
 * loads the labels and a banner, then fetches the ad info through getData. Each successful
 * response lands in setData, which either enables the ad button or starts a CountDownTimer whose
 * finish calls getData again. Pressing the ad button refetches with isAd true, so setData goes on
 * to showAdvertising and loadAdvertising, which hands the request to MainActivity.
 * advertisingInfoModel is the state these steps share; sendReward posts the reward call and
 * ignores its reply.
 */
package com.rennevo.expert.form.gift;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.GiftFragmentBinding;
import com.rennevo.expert.form.gift.model.AdvertisingInfo;
import com.rennevo.expert.form.gift.model.AdvertisingInfoModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.google.android.gms.ads.AdRequest;
import com.marcinorlowski.fonty.Fonty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftFragment extends Fragment implements View.OnClickListener {

    /**
     * Null until the first 200 response in getData. setData and showAdvertising dereference it, so
     * they can only run after that response. Each later response replaces it.
     */
    public AdvertisingInfoModel advertisingInfoModel;
    private GiftFragmentBinding binding;
    private Context context;
    private FunctionHelper functionHelper;

    private Handler handler;

    private MainActivity mainActivity;

    /**
     * Holds the countdown started by setData, so a newer response or onDestroyView can cancel it.
     * It is null until the first nonzero delay arrives.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set true on every tick of the countdown and never reset in this class.
     */
    private boolean isTimer = false;

    public GiftFragment() {
    }

    /**
     * The activity passed here is needed for navigation and ads; the no-argument constructor
     * leaves it null, and onCreate then takes it from the host activity.
     */
    public GiftFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the host is not a MainActivity, the field stays null.
        if (mainActivity == null && getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();

    }

    /**
     * Listeners are attached here rather than in onCreateView, so they exist only after setData,
     * onFailure or the no-connection branch of getData has run. Calling this again just replaces
     * the same listeners.
     */
    private void initialClick() {
        binding.back.setOnClickListener(this);
        binding.advertising.setOnClickListener(this);
        binding.invite.setOnClickListener(this);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The SwipeRefreshLayout spinner is hidden at once because getData shows the
                // screen's own progress view for the reload.
                binding.swipeRefresh.setRefreshing(false);
                getData(false);
            }
        });

    }

    private void initialLabel() {
        binding.title.setText(functionHelper.getLabel(context, "gift_title"));

        binding.labelMessage.setText(functionHelper.getLabel(context, "gift_message"));

        binding.advertisingMessage.setText(functionHelper.getLabel(context, "gift_advertising_message"));
        binding.advertising.setText(functionHelper.getLabel(context, "gift_advertising_button"));

        binding.inviteMessage.setText(
                functionHelper.getLabel(context, "gift_invite_message")
        );
        binding.invite.setText(functionHelper.getLabel(context, "gift_invite_button"));

        // Until the first response, the %% in the ad title is filled with ?. setData later
        // rewrites the title with the real price.
        String title = functionHelper
                .getLabel(context, "gift_advertising_title")
                .replace("%%", "?");
        binding.advertisingTitle.setText(title);

        // The invite reward comes from locally stored settings, not from the server, so this title
        // is complete before any request.
        title = functionHelper
                .getLabel(context, "gift_invite_title")
                .replace("%%", functionHelper.getSettingSharedPreferences(context).getInviteGem());
        binding.inviteTitle.setText(title);

        // A TextView runs a marquee only while selected, so these calls let long labels scroll
        // when the layout sets marquee ellipsizing.
        binding.advertisingTitle.setSelected(true);
        binding.advertisingMessage.setSelected(true);
        binding.advertising.setSelected(true);

        binding.inviteTitle.setSelected(true);
        binding.inviteMessage.setSelected(true);
        binding.invite.setSelected(true);
    }

    /**
     * The progress view shown here is not hidden by this method. It stays until progress(false)
     * runs again, for example through a later getData.
     */
    private void loadAdvertising() {
        progress(true);

        // Clears the static isAdvertising and the activity's isRewarded and showInterstitial, so
        // each rewarded request starts from false values.
        MainActivity.isAdvertising = false;
        mainActivity.isRewarded = false;
        mainActivity.showInterstitial = false;

        mainActivity.advertisingRewarded(Setting.AdvRewardedGift, true);
    }

    /**
     * Rebuilds the ad title from the latest info. With price "5", gift status 1 and gift price
     * "2", the title is the gift_advertising_title text with %% replaced by 5, followed by " + 2 "
     * and the gift_adv_price label.
     */
    private void setData(boolean isAd) {
        String title = functionHelper
                .getLabel(context, "gift_advertising_title")
                .replace("%%", advertisingInfoModel.getPrice());

        if (advertisingInfoModel.getGiftStatus() == 1) {
            title += " + " +
                    advertisingInfoModel.getGiftPrice() +
                    " " + functionHelper.getLabel(context, "gift_adv_price");
        }

        binding.advertisingTitle.setText(title);

        // progress(false) shows the button and hides the timer, so the delay branch below must
        // come after it to switch them back.
        progress(false);
        initialClick();

        // Only a delay of exactly the string "0" enables the button. Any other text is parsed as a
        // millisecond count for the timer, and Long.parseLong throws NumberFormatException if it
        // is not a whole number.
        if (advertisingInfoModel.getDelay().equals("0")) {
            binding.advertising.setVisibility(View.VISIBLE);
            binding.timer.setVisibility(View.GONE);

            // An ad is shown only after the button press, which fetches with isAd true. The first
            // load, swipe refreshes and timer finishes pass false and only update the screen.
            if (isAd)
                showAdvertising();
        } else {
            binding.advertising.setVisibility(View.GONE);
            binding.timer.setVisibility(View.VISIBLE);

            // On the first countdown the field is still null, so cancel throws and the catch
            // ignores it. Later calls stop the previous countdown, so only one timer writes the
            // text.
            try {
                countDownTimer.cancel();
            } catch (Exception ignored) {
            }

            long timer = Long.parseLong(advertisingInfoModel.getDelay());

            countDownTimer = new CountDownTimer(timer, 1000) {
                @Override
                public void onTick(long l) {
                    isTimer = true;
                    // Example: l = 3725000 gives 3725 s, so seconds are 3725 % 60 = 5, minutes 62
                    // % 60 = 2 and hours 1 % 24 = 1, shown as 01 : 02 : 05. Hours wrap at 24, so a
                    // 25-hour wait shows 01.
                    int secondsRemaining = (int) (l / 1000) % 60;
                    int minutesRemaining = (int) (l / (1000 * 60) % 60);
                    int hoursRemaining = (int) (l / (1000 * 60 * 60) % 24);

                    String h = String.valueOf(hoursRemaining);
                    String m = String.valueOf(minutesRemaining);
                    String s = String.valueOf(secondsRemaining);

                    // Because h is a String, 0 + h is string concatenation, so a single digit such
                    // as 7 becomes "07".
                    if (h.length() == 1)
                        h = 0 + h;

                    if (m.length() == 1)
                        m = 0 + m;

                    if (s.length() == 1)
                        s = 0 + s;

                    String timer = h + " : " + m + " : " + s;

                    binding.timer.setText(timer);
                }

                @Override
                public void onFinish() {
                    // When the wait ends, the info is fetched again without showing an ad. A fresh
                    // delay of "0" then brings the button back.
                    getData(false);
                }
            }.start();
        }
    }

    /**
     * Must run after binding is inflated. It sets context and functionHelper, which every later
     * method uses, before the first request is made.
     */
    private void setDefault() {
        context = getContext();

        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), context);

        handler = new Handler();

        // Loads the banner with a default AdRequest, separately from the rewarded ad flow.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        initialLabel();
        getData(false);
    }

    /**
     * Runs only from setData after a fresh response with isAd true. A count above zero or exactly
     * -1 lets the ad proceed; a count of 0 or any other negative value shows dialog code 120 with
     * the gift_adv_finish label.
     */
    private void showAdvertising() {
        boolean show = false;

        if (advertisingInfoModel.getCount() > 0 || advertisingInfoModel.getCount() == -1) {
            // If the getMcc value is one of the three listed codes, or the activity's isR is 1, or
            // isI is 1 while getMcc is empty, the ad is gated by checkVpn. In every other case it
            // loads directly.
            switch ((functionHelper.getMcc(context))) {
                case "250":
                case "412":
                case "432":
                    show = true;
                    break;
                default:
                    if (mainActivity.isR == 1 || (mainActivity.isI == 1 && TextUtils.isEmpty(functionHelper.getMcc(context))))
                        show = true;
                    break;
            }

            if (show) {
                // checkVpn must return true for the ad to load. If it returns false, the gift_vpn
                // alert shows and no request is made.
                if (functionHelper.checkVpn())
                    loadAdvertising();
                else
                    mainActivity.showAlert(functionHelper.getLabel(context, "gift_vpn"), R.drawable.image_vpn);
            } else {
                loadAdvertising();
            }
        } else {
            functionHelper.showDialog(
                    new DialogModel(
                            120,
                            functionHelper.getLabel(context, "gift_adv_finish"),
                            context
                    )
            );
        }
    }

    /**
     * Fetches the ad info with the stored credentials and setting token; isAd is only passed
     * through to setData. Without a connection, no dialog appears: the button is restored and the
     * listeners are attached.
     */
    public void getData(boolean isAd) {
        if (functionHelper.internetCheck(context)) {
            progress(true);
            try {
                ApiClient.getRetrofitInstance().create(ApiInterface.class)
                        .AdvertisingInfo(
                                FunctionHelper.getToken(),
                                FunctionHelper.getUsername(),
                                FunctionHelper.getPassword(),
                                Setting.settingModel.getToken()
                        )
                        .enqueue(new Callback<AdvertisingInfo>() {
                            @Override
                            public void onResponse(Call<AdvertisingInfo> call, Response<AdvertisingInfo> response) {
                                // Retrofit delivers these callbacks on the Android main thread, so
                                // views are updated directly. A 403 shows dialog code 120, other
                                // non-200 codes show 121, and both leave advertisingInfoModel
                                // unchanged.
                                switch (response.code()) {
                                    case 200:

                                        // The gift notification follows every 200 response and is
                                        // turned on only when isGift is exactly 1.
                                        if (response.body().getIsGift() == 1) {
                                            MainActivity.giftNotification(true);
                                        } else {
                                            MainActivity.giftNotification(false);
                                        }

                                        advertisingInfoModel = response.body().getInfo();
                                        setData(isAd);

                                        break;
                                    case 403:
                                        progress(false);
                                        functionHelper.showDialog(
                                                new DialogModel(
                                                        120,
                                                        functionHelper.getLabel(context, "gift_forbidden_access"),
                                                        context
                                                )
                                        );
                                        break;
                                    default:
                                        progress(false);
                                        functionHelper.showDialog(
                                                new DialogModel(
                                                        121,
                                                        context
                                                )
                                        );
                                        break;
                                }
                            }

                            @Override
                            public void onFailure(Call<AdvertisingInfo> call, Throwable t) {
                                // A network failure shows the error dialog and makes the button
                                // usable again so the user can retry.
                                progress(false);
                                initialClick();
                                functionHelper.showDialog(
                                        new DialogModel(
                                                121,
                                                context
                                        )
                                );
                            }
                        });
            } catch (Exception ex) {
                // Catches exceptions thrown while building or enqueuing the call; failures after
                // enqueue arrive in onFailure instead.
                progress(false);
                functionHelper.showDialog(
                        new DialogModel(
                                121,
                                context
                        )
                );
            }
        } else {
            progress(false);
            initialClick();
        }
    }

    /**
     * The ad button does not show an ad directly. It refetches the info with isAd true, so the
     * count and delay are current, and the same getMcc and checkVpn test runs both here, before
     * the fetch, and in showAdvertising after it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advertising:
                boolean show = false;

                switch ((functionHelper.getMcc(context))) {
                    case "250":
                    case "412":
                    case "432":
                        show = true;
                        break;
                    default:
                        if (mainActivity.isR == 1 || (mainActivity.isI == 1 && TextUtils.isEmpty(functionHelper.getMcc(context))))
                            show = true;
                        break;
                }

                if (show) {
                    if (functionHelper.checkVpn()) {
                        // A missing connection at click time shows dialog code 122, unlike
                        // getData's no-connection branch, which shows nothing.
                        if (functionHelper.internetCheck(context)) {
                            getData(true);
                        } else {
                            progress(false);
                            functionHelper.showDialog(
                                    new DialogModel(
                                            122,
                                            context
                                    )
                            );
                        }
                    } else {
                        mainActivity.showAlert(functionHelper.getLabel(context, "gift_vpn"), R.drawable.image_vpn);
                    }
                } else {
                    if (functionHelper.internetCheck(context)) {
                        getData(true);
                    } else {
                        progress(false);
                        functionHelper.showDialog(
                                new DialogModel(
                                        122,
                                        context
                                )
                        );
                    }
                }
                break;
            case R.id.back:
                // Back and invite both navigate through MainActivity.initialPage and pass no extra
                // argument.
                mainActivity.initialPage(Setting.Pages.SectionMini, null);
                break;
            case R.id.invite:
                mainActivity.initialPage(Setting.Pages.InviteGift, null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must exist before setDefault reads its views. Fonty then walks the inflated tree
        // and applies the configured fonts.
        binding = DataBindingUtil.inflate(inflater, R.layout.gift_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps onFinish from calling getData after the view is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroyView();
    }

    /**
     * Every call hides the timer first, so callers that need the timer must set its visibility
     * afterwards. true swaps the ad button for the progress view, and false swaps it back.
     */
    public void progress(boolean value) {
        binding.timer.setVisibility(View.GONE);
        if (value) {
            binding.advertising.setVisibility(View.GONE);
            binding.progress.setVisibility(View.VISIBLE);
        } else {
            binding.advertising.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the reward request with the same credentials as getData. Replies and failures are
     * ignored, nothing is sent without a connection, and the screen is not refreshed here.
     */
    public void sendReward() {
        if (functionHelper.internetCheck(context)) {
            try {
                ApiClient.getRetrofitInstance().create(ApiInterface.class)
                        .AdvertisingReward(
                                FunctionHelper.getToken(),
                                FunctionHelper.getUsername(),
                                FunctionHelper.getPassword(),
                                Setting.settingModel.getToken()
                        )
                        .enqueue(new Callback<MessageModel>() {
                            @Override
                            public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                            }

                            @Override
                            public void onFailure(Call<MessageModel> call, Throwable t) {
                            }
                        });
            } catch (Exception ignored) {
            }
        }
    }
}
