/*
 * Fetches the four goal-exam data sets (listening, reading, speaking, writing) from the server,
 * stores them in the local database and then hands control back to the fragment that asked. Each
 * method follows one pattern: with a connection it turns on MainActivity's progress spinner and
 * enqueues an asynchronous Retrofit call built from ApiVariable's credentials. On HTTP 200 it
 * writes the body into the matching table and calls the fragment's setData. Any other code, a
 * network failure or an exception while building the call turns the spinner off and shows the
 * server dialog. Without a connection setData runs at once, so the fragment reads whatever is
 * already stored.
 */
package com.rennevo.expert.form.goal;

import com.rennevo.expert.config.Setting;
import android.content.Context;

import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.goal.exam.ExamListeningFragment;
import com.rennevo.expert.form.goal.exam.ExamReadingFragment;
import com.rennevo.expert.form.goal.exam.ExamSpeakingFragment;
import com.rennevo.expert.form.goal.exam.ExamWritingFragment;
import com.rennevo.expert.form.goal.model.listening.ExamListening;
import com.rennevo.expert.form.goal.model.reading.ExamReading;
import com.rennevo.expert.form.goal.model.speaking.ExamSpeaking;
import com.rennevo.expert.form.goal.model.writing.ExamWriting;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoalApi {

    private Context context;
    private ApiVariable apiVariable;
    /**
     * Receives progress(true) before each request and progress(false) on every error path.
     */
    private MainActivity mainActivity;

    public GoalApi(Context context, MainActivity mainActivity) {
        this.context = context;
        this.mainActivity = mainActivity;
        // Built once from the context and reused by every request for the connectivity check, the
        // API interface, the credentials, the database and the dialog helper.
        apiVariable = new ApiVariable(context);
    }

    /**
     * The fragment's setData is called after a successful store or straight away when offline, but
     * never after an error.
     */
    public void getExamListening(final ExamListeningFragment examListeningFragment) {
        // When the connectivity check fails, no request is sent and the else branch at the end
        // shows cached data instead.
        if (apiVariable.isInternetCheck()) {
            mainActivity.progress(true);
            try {
                // Credentials go in this order in all four requests: token value, username value,
                // password value, token, then user id.
                Call<ExamListening> call = apiVariable.getApiInterface().GoalExamListening(
                        apiVariable.getToken_value(), apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(), apiVariable.getToken(), apiVariable.getUser_id());
                // enqueue returns immediately and the callback runs later, so this method finishes
                // before any data arrives and its try block does not cover the callback.
                call.enqueue(new Callback<ExamListening>() {
                    @Override
                    public void onResponse(Call<ExamListening> call, Response<ExamListening> response) {
                        // Only exactly 200 counts as success; any other code, including other 2xx
                        // codes, takes the error branch.
                        if (response.code() == 200) {
                            apiVariable.getDataBase().ExamListeningDatabase().add(response.body().getData());
                            // No progress(false) on this path, so after a success the spinner
                            // stays on unless the fragment's setData turns it off.
                            examListeningFragment.setData();
                        } else {
                            mainActivity.progress(false);
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamListening> call, Throwable t) {
                        // A failed request ends like any other error path: spinner off, dialog 121.
                        mainActivity.progress(false);
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                // Reached only by failures while building or enqueuing the call, not by anything
                // inside the callbacks.
                mainActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else examListeningFragment.setData();
    }

    /**
     * Same flow as getExamListening, except that a reading response fills two tables and setData
     * runs only after both writes.
     */
    public void getExamReading(final ExamReadingFragment examReadingFragment) {
        if (apiVariable.isInternetCheck()) {
            mainActivity.progress(true);
            try {
                Call<ExamReading> call = apiVariable.getApiInterface().GoalExamReading(
                        apiVariable.getToken_value(), apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(), apiVariable.getToken(), apiVariable.getUser_id());
                call.enqueue(new Callback<ExamReading>() {
                    @Override
                    public void onResponse(Call<ExamReading> call, Response<ExamReading> response) {
                        if (response.code() == 200) {
                            // Questions are stored first and the text second; if the first add
                            // throws, the text table is not written and setData is not called.
                            apiVariable.getDataBase().ExamReadingQuestionDatabase().add(response.body()
                                    .getExamQuestionModel());
                            apiVariable.getDataBase().ExamReadingTextDatabase().add(response.body()
                                    .gettext());
                            examReadingFragment.setData();
                        } else {
                            mainActivity.progress(false);
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamReading> call, Throwable t) {
                        // Same handling as the listening request.
                        mainActivity.progress(false);
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else examReadingFragment.setData();
    }

    /**
     * Same flow as getExamListening, storing the body's data in the speaking table.
     */
    public void getExamSpeaking(final ExamSpeakingFragment examSpeakingFragment) {
        if (apiVariable.isInternetCheck()) {
            mainActivity.progress(true);
            try {
                Call<ExamSpeaking> call = apiVariable.getApiInterface().GoalExamSpeaking(
                        apiVariable.getToken_value(), apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(), apiVariable.getToken(), apiVariable.getUser_id());
                call.enqueue(new Callback<ExamSpeaking>() {
                    @Override
                    public void onResponse(Call<ExamSpeaking> call, Response<ExamSpeaking> response) {
                        if (response.code() == 200) {
                            apiVariable.getDataBase().ExamSpeakingDatabase().add(response.body().getData());
                            examSpeakingFragment.setData();
                        } else {
                            mainActivity.progress(false);
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamSpeaking> call, Throwable t) {
                        // Same handling as the listening request.
                        mainActivity.progress(false);
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else examSpeakingFragment.setData();
    }

    /**
     * Same flow as getExamListening, storing the body's data in the writing table.
     */
    public void getExamWriting(final ExamWritingFragment examWritingFragment) {
        if (apiVariable.isInternetCheck()) {
            mainActivity.progress(true);
            try {
                Call<ExamWriting> call = apiVariable.getApiInterface().GoalExamWriting(
                        apiVariable.getToken_value(), apiVariable.getUsername_value(),
                        apiVariable.getPassword_value(), apiVariable.getToken(), apiVariable.getUser_id());
                call.enqueue(new Callback<ExamWriting>() {
                    @Override
                    public void onResponse(Call<ExamWriting> call, Response<ExamWriting> response) {
                        if (response.code() == 200) {
                            apiVariable.getDataBase().ExamWritingDatabase().add(response.body().getData());
                            examWritingFragment.setData();
                        } else {
                            mainActivity.progress(false);
                            apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                        }
                    }

                    @Override
                    public void onFailure(Call<ExamWriting> call, Throwable t) {
                        // Same handling as the listening request.
                        mainActivity.progress(false);
                        apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                    }
                });
            } catch (Exception e) {
                mainActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }
        } else examWritingFragment.setData();
    }
}
