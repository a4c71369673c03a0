/*
 * Shows the learner's Leitner boxes as a two-column grid of six cards with total and ready counts,
 * sends button taps to help, add, delete, backup and restore flows, and offers static helpers that
 * put new words into the first box. Most state is static (binding, context, helper, host activity,
 * database handle, current instance): setDefault fills it when the view is created, and setData,
 * selectBox and onClick read it later. The static add helpers replace the shared helper and
 * database handle with fresh ones from the context they are given. When opening the database or
 * reading its counts throws, the import flag is cleared and the host activity's leitnerData() is
 * called.
 */
package com.rennevo.expert.form.leitner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.rennevo.expert.R;
import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.Setting;
import com.rennevo.expert.databinding.LeitnerFragmentBinding;
import com.rennevo.expert.form.leitner.adapter.LeitnerAdapter;
import com.rennevo.expert.form.leitner.database.LightnerDataBase;
import com.rennevo.expert.form.leitner.model.LeitenrWordModel;
import com.rennevo.expert.form.leitner.model.LeitnerModel;
import com.rennevo.expert.form.main.MainActivity;
import com.rennevo.expert.form.main.model.DialogModel;
import com.rennevo.expert.form.purchase.model.PurchaseAdvertisingModel;
import com.rennevo.expert.form.skill.model.unit.word.UnitWordModel;
import com.marcinorlowski.fonty.Fonty;

import java.util.ArrayList;
import java.util.List;

public class LeitnerFragment extends Fragment implements View.OnClickListener {
    /**
     * Static and public, so whichever instance created its view last owns the binding that setData
     * and the other members use.
     */
    public static LeitnerFragmentBinding binding;
    /**
     * Holds the box id and the model string from the last selectBox call that found ready words,
     * in that order.
     */
    public List<String> strings;
    private static Context context;
    private static FunctionHelper functionHelper;
    private static MainActivity mainActivity;
    private static LightnerDataBase lightnerDataBase;
    /**
     * Set to the instance whose view was created last; setData passes it to the adapter so that
     * tapping a box card goes back to it.
     */
    private static LeitnerFragment leitnerFragment;

    public LeitnerFragment() {
    }

    /**
     * mainActivity is static and set here, and again from the host activity when the view is
     * created, so a fragment recreated through the no-argument constructor still has it.
     */
    public LeitnerFragment(MainActivity _mainActivity) {
        mainActivity = _mainActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before setDefault runs, because setDefault reads its root and its
        // buttons and then calls setData.
        binding = DataBindingUtil.inflate(inflater, R.layout.leitner_fragment, container, false);
        setDefault();
        Fonty.setFonts((ViewGroup) binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Fills the shared static fields, wires the five buttons, opens the Leitner database and fills
     * the grid, all in that order.
     */
    private void setDefault() {
        context = getContext();
        leitnerFragment = this;
        functionHelper = new FunctionHelper();
        functionHelper.setDirection(binding.getRoot(), getContext());
        // The host activity wins over the one given to the constructor; if the host is not a
        // MainActivity, the earlier static value stays in place.
        if (getActivity() instanceof MainActivity)
            mainActivity = (MainActivity) getActivity();
        mainActivity.leitnerFile();
        binding.help.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        binding.add.setOnClickListener(this);
        binding.restore.setOnClickListener(this);
        binding.backup.setOnClickListener(this);
        // If this throws, the import flag is cleared and leitnerData() is called, but setData
        // still runs next with whatever database handle was held before.
        try {
            lightnerDataBase = functionHelper.getLightnerDataBase(getContext());
        } catch (Exception e) {
            functionHelper.getSettingSharedPreferences(context).setIsImportLeitner(false);
            mainActivity.leitnerData();
        }
        setData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.help:
                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "leitner_help"), context));
                break;
            case R.id.add:
                // The dialog model goes to the add dialog through its static field, not through
                // the intent, and it carries this fragment.
                LeitnerAddDialog.dialogModel = new DialogModel(Setting.Pages.LeitnerAdd, this, context);
                Intent intent = new Intent(mainActivity, LeitnerAddDialog.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.delete:
                try {
                    // The remove-all confirmation appears only when the database holds at least
                    // one entry; an empty database gets an alert instead, and any exception here
                    // is dropped without a message.
                    if (functionHelper.getLightnerDataBase(context).all().size() > 0)
                        functionHelper.showDialog(new DialogModel(Setting.Pages.LeitnerRemoveAll, this, context));
                    else
                        functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "leitner_delete_empty"), context));
                } catch (Exception ignored) {

                }
                break;
            case R.id.restore:
                // Guests are shown the guest prompt instead of the restore page; backup below is
                // gated the same way.
                if (mainActivity.checkGuest())
                    mainActivity.showGuest();
                else
                    mainActivity.initialPage(Setting.Pages.LeitnerRestore, null);
                break;
            case R.id.backup:
                if (mainActivity.checkGuest())
                    mainActivity.showGuest();
                else {
                    try {
                        // Checks for at least one entry first and only then checks the connection,
                        // so an empty database gets the empty alert even when offline.
                        if (functionHelper.getLightnerDataBase(context).all().size() > 0) {
                            if (functionHelper.internetCheck(context)) {
                                LeitnerBackupRestoreDialog.dialogModel = new DialogModel(Setting.Pages.LeitnerBackup, this, context);
                                intent = new Intent(mainActivity, LeitnerBackupRestoreDialog.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else
                                functionHelper.showDialog(new DialogModel(Setting.Pages.DialogWifi, context));
                        } else
                            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "leitner_backup_empty"), context));
                    } catch (Exception ignored) {
                    }
                }
                break;
        }
    }

    /**
     * Builds six box models, ids 1 to 5 plus 6 for the learned box, each with its label and the
     * total and ready counts from the database, and shows them in a two-column grid, three rows of
     * two.
     */
    public void setData() {
        try {
            ArrayList<LeitnerModel> arrayList = new ArrayList<>();
            arrayList.add(new LeitnerModel(1, functionHelper.getLabel(context, "leitner_box_first"), lightnerDataBase.getCountTotal(1), lightnerDataBase.getCountReady(1), functionHelper.getLabel(context, "leitner_count_total"), functionHelper.getLabel(context, "leitner_count_ready")));
            arrayList.add(new LeitnerModel(2, functionHelper.getLabel(context, "leitner_box_second"), lightnerDataBase.getCountTotal(2), lightnerDataBase.getCountReady(2), functionHelper.getLabel(context, "leitner_count_total"), functionHelper.getLabel(context, "leitner_count_ready")));
            arrayList.add(new LeitnerModel(3, functionHelper.getLabel(context, "leitner_box_third"), lightnerDataBase.getCountTotal(3), lightnerDataBase.getCountReady(3), functionHelper.getLabel(context, "leitner_count_total"), functionHelper.getLabel(context, "leitner_count_ready")));
            arrayList.add(new LeitnerModel(4, functionHelper.getLabel(context, "leitner_box_fourth"), lightnerDataBase.getCountTotal(4), lightnerDataBase.getCountReady(4), functionHelper.getLabel(context, "leitner_count_total"), functionHelper.getLabel(context, "leitner_count_ready")));
            arrayList.add(new LeitnerModel(5, functionHelper.getLabel(context, "leitner_box_fifth"), lightnerDataBase.getCountTotal(5), lightnerDataBase.getCountReady(5), functionHelper.getLabel(context, "leitner_count_total"), functionHelper.getLabel(context, "leitner_count_ready")));
            arrayList.add(new LeitnerModel(6, functionHelper.getLabel(context, "leitner_box_learn"), lightnerDataBase.getCountTotal(6), lightnerDataBase.getCountReady(6), functionHelper.getLabel(context, "leitner_count_total"), functionHelper.getLabel(context, "leitner_count_ready")));
            LeitnerAdapter adapter = new LeitnerAdapter(context, arrayList, leitnerFragment);
            binding.list.setLayoutManager(new GridLayoutManager(context, 2));
            binding.list.setAdapter(adapter);
            binding.list.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation));
        } catch (Exception e) {
            functionHelper.getSettingSharedPreferences(context).setIsImportLeitner(false);
            mainActivity.leitnerData();
        }

        // Runs on both the success and the failure path, so the progress indicator is always
        // hidden once the grid is built or fails to build.
        mainActivity.progress(false);
    }

    /**
     * Branches on the box counts, which are parsed as integers, so non-numeric counts throw to the
     * caller. Example: box 3 with total "4" and ready "0" gets the timer dialog for box 3. With
     * total "4" and ready "2", the detail page opens if checkStatusSegment(3, 3, 5) passes, and
     * otherwise the purchase dialog opens.
     */
    public void selectBox(int boxId, String model) {
        if (Integer.parseInt(lightnerDataBase.getCountTotal(boxId)) > 0) {
            if (Integer.parseInt(lightnerDataBase.getCountReady(boxId)) > 0) {
                List<String> strings = new ArrayList<>();
                strings.add(String.valueOf(boxId));
                strings.add(model);
                this.strings = strings;
                // The box id is passed as both the unit and the segment, with 5 as the third
                // value, matching the purchase model filled in below.
                if (mainActivity.checkStatusSegment(boxId, boxId, 5))
                    mainActivity.initialPage(Setting.Pages.LeitnerDetail, strings);
                else {
                    // The host keeps a reference to this fragment and a purchase model for the
                    // same box, unit, segment, page and type, so the purchase dialog works on the
                    // box that was tapped.
                    mainActivity.leitnerFragment = this;
                    try {
                        mainActivity.purchaseAdvertisingModel = new PurchaseAdvertisingModel();
                        mainActivity.purchaseAdvertisingModel.setUnitId(boxId);
                        mainActivity.purchaseAdvertisingModel.setSegmentId(boxId);
                        mainActivity.purchaseAdvertisingModel.setPage(5);
                        mainActivity.purchaseAdvertisingModel.setType(5);
                        functionHelper.showPurchaseDialog(new DialogModel(context, mainActivity));
                    } catch (Exception e) {
                    }
                }
            } else
                functionHelper.showDialog(new DialogModel(Setting.Pages.LeitnerTimer, boxId, context));
        } else
            functionHelper.showDialog(new DialogModel(Setting.Pages.DialogAlert, functionHelper.getLabel(context, "leitner_box_empty"), context));
    }

    /**
     * Static, so it works without a fragment instance. It checks for the word first and shows an
     * "exists" toast if it is already stored. Otherwise it stores a new entry in box 1 with start
     * and ready times both set to now, sync 0 and status 1, copying the meaning, image and both
     * phonetics, then shows an "added" toast.
     */
    public static void leitnerAdd(UnitWordModel unitWordModel, Context context) {
        try {
            functionHelper = new FunctionHelper();
            lightnerDataBase = functionHelper.getLightnerDataBase(context);
            if (lightnerDataBase.checkWord(unitWordModel.getWord()))
                Toast.makeText(context, functionHelper.getLabel(context, "leitner_word_exist"), Toast.LENGTH_SHORT).show();
            else {
                LeitenrWordModel leitenrWordModel = new LeitenrWordModel();
                leitenrWordModel.setBoxId(1);
                // Start and ready dates, and the two microtimes, are taken from separate calls to
                // the helper, so each pair can differ slightly.
                leitenrWordModel.setDateStart(functionHelper.getDateTimeNow());
                leitenrWordModel.setDateReady(functionHelper.getDateTimeNow());
                leitenrWordModel.setMicrotimeStart(functionHelper.getMicrotime());
                leitenrWordModel.setMicrotimeReady(functionHelper.getMicrotime());
                leitenrWordModel.setSync(0);
                leitenrWordModel.setWord(unitWordModel.getWord());
                leitenrWordModel.setMean(unitWordModel.getMeaning());
                leitenrWordModel.setImage(unitWordModel.getImage());
                leitenrWordModel.setPhoneticBritish(unitWordModel.getPhoneticBritish());
                leitenrWordModel.setPhoneticAmerican(unitWordModel.getPhoneticAmerican());
                leitenrWordModel.setStatus(1);
                lightnerDataBase.add(leitenrWordModel);
                Toast.makeText(context, functionHelper.getLabel(context, "leitner_word_add"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Same as leitnerAdd, but from a bare word and meaning, so the entry has no image and no
     * phonetics.
     */
    public static void leitnerDictionaryAdd(String word, String mean, Context context) {
        try {
            functionHelper = new FunctionHelper();
            lightnerDataBase = functionHelper.getLightnerDataBase(context);
            if (lightnerDataBase.checkWord(word))
                Toast.makeText(context, functionHelper.getLabel(context, "leitner_word_exist"), Toast.LENGTH_SHORT).show();
            else {
                LeitenrWordModel leitenrWordModel = new LeitenrWordModel();
                leitenrWordModel.setBoxId(1);
                leitenrWordModel.setDateStart(functionHelper.getDateTimeNow());
                leitenrWordModel.setDateReady(functionHelper.getDateTimeNow());
                leitenrWordModel.setMicrotimeStart(functionHelper.getMicrotime());
                leitenrWordModel.setMicrotimeReady(functionHelper.getMicrotime());
                leitenrWordModel.setSync(0);
                leitenrWordModel.setWord(word);
                leitenrWordModel.setMean(mean);
                leitenrWordModel.setStatus(1);
                lightnerDataBase.add(leitenrWordModel);
                Toast.makeText(context, functionHelper.getLabel(context, "leitner_word_add"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Adds the word in the same way as leitnerAdd but shows no toasts; a word that already exists
     * is skipped without notice.
     */
    public static void leitnerAddUnit(UnitWordModel unitWordModel, Context context) {
        try {
            functionHelper = new FunctionHelper();
            lightnerDataBase = functionHelper.getLightnerDataBase(context);
            if (!lightnerDataBase.checkWord(unitWordModel.getWord())) {
                LeitenrWordModel leitenrWordModel = new LeitenrWordModel();
                leitenrWordModel.setBoxId(1);
                leitenrWordModel.setDateStart(functionHelper.getDateTimeNow());
                leitenrWordModel.setDateReady(functionHelper.getDateTimeNow());
                leitenrWordModel.setMicrotimeStart(functionHelper.getMicrotime());
                leitenrWordModel.setMicrotimeReady(functionHelper.getMicrotime());
                leitenrWordModel.setSync(0);
                leitenrWordModel.setWord(unitWordModel.getWord());
                leitenrWordModel.setMean(unitWordModel.getMeaning());
                leitenrWordModel.setImage(unitWordModel.getImage());
                leitenrWordModel.setPhoneticBritish(unitWordModel.getPhoneticBritish());
                leitenrWordModel.setPhoneticAmerican(unitWordModel.getPhoneticAmerican());
                leitenrWordModel.setStatus(1);
                lightnerDataBase.add(leitenrWordModel);
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * String form of the silent add: only the word and meaning are stored, and an existing word is
     * skipped.
     */
    public static void leitnerAddUnit(String word, String mean, Context context) {
        try {
            functionHelper = new FunctionHelper();
            lightnerDataBase = functionHelper.getLightnerDataBase(context);
            if (!lightnerDataBase.checkWord(word)) {
                LeitenrWordModel leitenrWordModel = new LeitenrWordModel();
                leitenrWordModel.setBoxId(1);
                leitenrWordModel.setDateStart(functionHelper.getDateTimeNow());
                leitenrWordModel.setDateReady(functionHelper.getDateTimeNow());
                leitenrWordModel.setMicrotimeStart(functionHelper.getMicrotime());
                leitenrWordModel.setMicrotimeReady(functionHelper.getMicrotime());
                leitenrWordModel.setSync(0);
                leitenrWordModel.setWord(word);
                leitenrWordModel.setMean(mean);
                leitenrWordModel.setStatus(1);
                lightnerDataBase.add(leitenrWordModel);
            }
        } catch (Exception ignored) {

        }
    }
}
