/*
 * Shows a modal rating dialog activity in which tapping one to five stars sets the rate field that
 * later requests use. Ratings of 1 to 3 reveal a comment box; send then posts the trimmed comment
 * with that rate and shows progress until the reply arrives. Ratings of 4 or 5 save and post the
 * rating at once, close the dialog and open the app's store page. The "don't show" button records
 * the value -2 the same way. Any error puts the buttons back and shows a message that disappears
 * after two seconds.
 */
package com.rennevo.expert.form.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.rennevo.expert.R;
import com.rennevo.expert.api.ApiClient;
import com.rennevo.expert.api.ApiInterface;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.RattingDialogBinding;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.marcinorlowski.fonty.Fonty;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RattingDialog extends AppCompatActivity implements View.OnClickListener {
    private RattingDialogBinding binding;

    private FunctionHelper functionHelper;
    private Context context;

    /**
     * Stays 0 until a star is tapped; send passes whatever value it holds when pressed.
     */
    private int rate = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ratting_dialog);
        // Together with the empty onBackPressed, the dialog can only be left through its buttons.
        this.setFinishOnTouchOutside(false);
        setDefault();

        Fonty.setFonts((ViewGroup) binding.getRoot());
    }

    @Override
    public void onBackPressed() {

    }

    private void setDefault() {
        context = getApplicationContext();
        functionHelper = new FunctionHelper();

        initialLabel();
        initialClick();
    }

    private void initialClick() {
        binding.close.setOnClickListener(this);
        binding.closeIcon.setOnClickListener(this);
        binding.send.setOnClickListener(this);
        binding.hide.setOnClickListener(this);
        binding.star1.setOnClickListener(this);
        binding.star2.setOnClickListener(this);
        binding.star3.setOnClickListener(this);
        binding.star4.setOnClickListener(this);
        binding.star5.setOnClickListener(this);
    }

    private void initialLabel() {
        binding.comment.setHint(functionHelper.getLabel(context, "submit_comment"));
        binding.title.setText(functionHelper.getLabel(context, "submit_review_text"));

        binding.send.setText(functionHelper.getLabel(context, "default_send"));
        binding.close.setText(functionHelper.getLabel(context, "submit_review_later"));
        binding.hide.setText(functionHelper.getLabel(context, "submit_review_dontshow"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close:
            case R.id.close_icon:
                exit();
                break;

            case R.id.send:
                send();
                break;

            case R.id.hide:
                // Saves and posts -2 instead of a star value, then closes.
                sendRate(-2);
                exit();
                break;

            case R.id.star1:
                setRate(1);
                break;

            case R.id.star2:
                setRate(2);
                break;

            case R.id.star3:
                setRate(3);
                break;

            case R.id.star4:
                setRate(4);
                break;

            case R.id.star5:
                setRate(5);
                break;
        }
    }

    /**
     * The keyboard is closed before validation. An empty trimmed comment only shows an error for
     * 2000 ms and sends nothing.
     */
    private void send() {
        functionHelper.closeKeyboard(context, binding.getRoot());

        String comment = binding.comment.getText().toString().trim();

        if (TextUtils.isEmpty(comment)) {
            binding.error.setText(functionHelper.getLabel(context, "submit_comment_empty"));
            binding.error.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.error.setVisibility(View.GONE);
                }
            }, 2000);
        } else {
            if (functionHelper.internetCheck(getApplicationContext())) {
                // While the request runs, close and send are hidden so they cannot fire twice;
                // errorMessage shows them again if it fails.
                binding.progress.setVisibility(View.VISIBLE);
                binding.close.setVisibility(View.GONE);
                binding.send.setVisibility(View.GONE);

                try {
                    ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                    // Posts the trimmed comment together with the current star value through
                    // TicketComment.
                    Call<MessageModel> call = apiInterface.TicketComment(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), binding.comment.getText().toString().trim(), rate);
                    call.enqueue(new Callback<MessageModel>() {
                        @Override
                        public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {
                            // Only HTTP 200 counts as success; any other status goes to the same
                            // error path as a network failure.
                            if (response.code() == 200) {
                                Toast.makeText(context, functionHelper.getLabel(context, "submit_comment_success"), Toast.LENGTH_LONG).show();
                                exit();
                            } else {
                                errorMessage(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<MessageModel> call, Throwable t) {
                            errorMessage(true);
                        }
                    });
                } catch (Exception e) {
                    errorMessage(true);
                }
            } else {
                errorMessage(false);
            }
        }
    }

    /**
     * isServer picks between the server label and the Wi-Fi label, for offline. The progress view
     * is hidden and close and send come back so the user can retry. The error text then hides
     * itself 2000 ms later on the UI thread's Handler.
     */
    private void errorMessage(boolean isServer) {
        String error;

        if (isServer) {
            error = functionHelper.getLabel(context, "default_server");
        } else {
            error = functionHelper.getLabel(context, "default_wifi");
        }

        binding.progress.setVisibility(View.GONE);
        binding.close.setVisibility(View.VISIBLE);
        binding.send.setVisibility(View.VISIBLE);

        binding.error.setText(error);
        binding.error.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.error.setVisibility(View.GONE);
            }
        }, 2000);
    }

    /**
     * Stars up to the chosen one get image_star and the rest keep their numbered images; for 3,
     * stars 1 to 3 show image_star, star4 image_star4 and star5 image_star5. onClick passes only 1
     * to 5, so the default branch runs only for other values.
     */
    private void setRate(int rate_number) {
        switch (rate_number) {
            case 1:
                this.rate = 1;

                binding.star1.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star2.setImageDrawable(getResources().getDrawable(R.drawable.image_star2));
                binding.star3.setImageDrawable(getResources().getDrawable(R.drawable.image_star3));
                binding.star4.setImageDrawable(getResources().getDrawable(R.drawable.image_star4));
                binding.star5.setImageDrawable(getResources().getDrawable(R.drawable.image_star5));

                // Ratings from 1 to 3 ask for a comment, while 4 and 5 go to rateGooglePlay at
                // once.
                rateComment();
                break;
            case 2:
                this.rate = 2;

                binding.star1.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star2.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star3.setImageDrawable(getResources().getDrawable(R.drawable.image_star3));
                binding.star4.setImageDrawable(getResources().getDrawable(R.drawable.image_star4));
                binding.star5.setImageDrawable(getResources().getDrawable(R.drawable.image_star5));

                rateComment();
                break;
            case 3:
                this.rate = 3;

                binding.star1.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star2.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star3.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star4.setImageDrawable(getResources().getDrawable(R.drawable.image_star4));
                binding.star5.setImageDrawable(getResources().getDrawable(R.drawable.image_star5));

                rateComment();
                break;
            case 4:
                this.rate = 4;

                binding.star1.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star2.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star3.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star4.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star5.setImageDrawable(getResources().getDrawable(R.drawable.image_star5));

                rateGooglePlay();
                break;
            case 5:
                this.rate = 5;

                binding.star1.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star2.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star3.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star4.setImageDrawable(getResources().getDrawable(R.drawable.image_star));
                binding.star5.setImageDrawable(getResources().getDrawable(R.drawable.image_star));

                rateGooglePlay();
                break;

            default:
                this.rate = rate_number;

                binding.star1.setImageDrawable(getResources().getDrawable(R.drawable.image_star1));
                binding.star2.setImageDrawable(getResources().getDrawable(R.drawable.image_star2));
                binding.star3.setImageDrawable(getResources().getDrawable(R.drawable.image_star3));
                binding.star4.setImageDrawable(getResources().getDrawable(R.drawable.image_star4));
                binding.star5.setImageDrawable(getResources().getDrawable(R.drawable.image_star5));
                break;
        }
    }

    /**
     * Reveals the comment box and hides the "don't show" button while a rating from 1 to 3 is
     * being written up.
     */
    private void rateComment() {
        binding.boxComment.setVisibility(View.VISIBLE);
        binding.hide.setVisibility(View.GONE);
    }

    /**
     * Saves and posts the rating, finishes the dialog, then opens the app's store page built from
     * the package name. Starting an activity still works right after finish. Any failure to open
     * the page, such as having no app for the link, is caught, and the rating is already stored.
     */
    private void rateGooglePlay() {
        sendRate(rate);

        exit();

        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + functionHelper.packageName());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {

        }
    }

    private void sendRate(int number) {
        // The value is saved in preferences even when offline; the request with an empty comment
        // is only made when a connection is present, and its reply is ignored.
        functionHelper.getSettingSharedPreferences(context).setIsRate(number);

        if (functionHelper.internetCheck(context)) {
            try {
                ApiInterface apiInterface = ApiClient.getRetrofitInstance().create(ApiInterface.class);
                Call<MessageModel> call = apiInterface.TicketComment(FunctionHelper.getToken(), FunctionHelper.getUsername(), FunctionHelper.getPassword(), Setting.settingModel.getToken(), Setting.settingModel.getUser_id(), "", number);
                call.enqueue(new Callback<MessageModel>() {
                    @Override
                    public void onResponse(Call<MessageModel> call, Response<MessageModel> response) {

                    }

                    @Override
                    public void onFailure(Call<MessageModel> call, Throwable t) {

                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Only finishes, since this dialog has no timer or shared state to reset.
     */
    private void exit() {
        finish();
    }
}
