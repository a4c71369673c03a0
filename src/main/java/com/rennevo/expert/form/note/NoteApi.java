/*
 * Syncs notes with the server. If there is a connection, getNote collects unsynced local notes,
 * packs them as JSON and sends them together with the stored credentials and the last note
 * microtime. On a 200 reply it stores the returned notes and the new microtime in the local
 * database. Without a connection it only redraws the fragment from local data. The pro flag
 * decides whether a progress indicator is shown and whether the fragment is redrawn after a
 * successful sync.
 */
package com.rennevo.expert.form.note;

import com.rennevo.expert.config.Setting;
import android.content.Context;

import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.note.model.Note;
import com.rennevo.expert.form.note.model.NoteModel;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NoteApi {
    private MainActivity mainActivity;
    private Context context;
    private ApiVariable apiVariable;

    public NoteApi(Context context, MainActivity mainActivity) {
        this.context = context;
        this.mainActivity = mainActivity;
        apiVariable = new ApiVariable(context);
    }

    public void getNote(final NoteFragment noteFragment, final boolean pro) {
        // Offline, no request is made and the fragment reads straight from the database.
        if (apiVariable.isInternetCheck()) {
            if (pro)
                mainActivity.progress(true);

            // unsynced local changes are sent along with the request
            List<NoteModel> noteModels = apiVariable.getDataBase().NoteDataBase().sync();
            // Stays an empty string when nothing is pending, so the request still goes out with an
            // empty payload.
            String tempt = "";
            if (noteModels.size() > 0) {
                JSONArray jsonArray = new JSONArray();
                for (NoteModel m : noteModels) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Every value is sent as a string; for example a note with id 5 and status
                        // 1 becomes {"id":"5","title":…,"description":…,"status":"1"} inside
                        // {"note":[…]}.
                        jsonObject.put("id", String.valueOf(m.getId()));
                        jsonObject.put("title", String.valueOf(m.getTitle()));
                        jsonObject.put("description", String.valueOf(m.getDescription()));
                        jsonObject.put("status", String.valueOf(m.getStatus()));
                    } catch (JSONException e) {
                        // A failed put only drops that key; the object is still added to the
                        // array.
                        e.printStackTrace();
                    }
                    jsonArray.put(jsonObject);
                }
                JSONObject object = new JSONObject();
                try {
                    object.put("note", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                tempt = object.toString();
            }
            try {
                // The last two arguments are the stored note microtime, so the server can answer
                // with changes since then, and the pending-note payload.
                apiVariable.getApiInterface()
                        .Note(apiVariable.getToken_value(),
                                apiVariable.getUsername_value(),
                                apiVariable.getPassword_value(),
                                apiVariable.getToken(),
                                apiVariable.getUser_id(),
                                apiVariable.getUpdateSharedPreferences().getNoteMicrotime(),
                                tempt)
                        .enqueue(new Callback<Note>() {
                            @Override
                            public void onResponse(Call<Note> call, Response<Note> response) {
                                // Only status 200 counts as success; any other code, other 2xx
                                // codes included, takes the error branch.
                                if (response.code() == 200) {
                                    // The returned notes go into the local database, and the new
                                    // microtime is saved so the next request starts from it.
                                    apiVariable.getDataBase().NoteDataBase().addAll(response.body().getInfo());
                                    apiVariable.getUpdateSharedPreferences().setNoteMicrotime(response.body().getMicrotime());

                                    // With pro false the fragment already showed cached notes
                                    // before the call, so it is not redrawn after a quiet sync.
                                    if (pro)
                                        noteFragment.setData();

                                } else {
                                    // The error branch hides the progress indicator and shows the
                                    // server dialog, but it does not redraw the list.
                                    mainActivity.progress(false);
                                    apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
                                }
                            }

                            @Override
                            public void onFailure(Call<Note> call, Throwable t) {
                                // A network failure ends the request; pending changes stay unsynced
                                // and the fragment is refreshed from the local database.
                                mainActivity.progress(false);
                                noteFragment.setData();
                            }
                        });
            } catch (Exception e) {
                // This catches exceptions thrown while the request is built or enqueued, not those
                // in the callbacks.
                mainActivity.progress(false);
                apiVariable.getFunctionHelper().showDialog(new DialogModel(Setting.Pages.DialogServer, context));
            }

        } else {
            noteFragment.setData();
        }
    }
}
