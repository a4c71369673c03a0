/*
 * Stores and reads back a fixed set of named values in one Android SharedPreferences store. Int
 * values live under keys such as "tableUser" or "HelpTable", and String values under keys such as
 * "microtimeSkill" or "NoteMicrotime". The constructor takes one Editor, and every setter reuses
 * it: each setter puts a single value and commits it at once, and any exception is swallowed.
 * Getters read straight from the store and fall back to 0 for int keys (1 for SettingTable) and to
 * "1" for String keys. resetMicrotime and resetTable write those same fallback values back over
 * most keys, so afterwards the getters return what they would if those keys had never been
 * written.
 */
package com.rennevo.expert.config.sharedPreference;

import android.content.SharedPreferences;

import com.rennevo.expert.api.ApiVariable;

/**
 * Holds no values itself beyond the store and its editor; every value lives in the
 * SharedPreferences. Two instances built on the same SharedPreferences object therefore read each
 * other's committed writes.
 */
public class updateSharedPreferences {
    /**
     * Store read by every getter. All getters except getMicrotimeSupportFaq use it without a null
     * check, so they need a non-null SharedPreferences to have been passed in.
     */
    private SharedPreferences shp;
    /**
     * Single editor shared by all setters. It stays null when the constructor's edit() call
     * throws, and then the guarded setters skip their write.
     */
    private SharedPreferences.Editor shpe;

    /**
     * The field assignment runs before edit(), so on a null argument shp is set to null and
     * shp.edit() throws a NullPointerException, which is caught. The result is an object whose
     * setters write nothing. Example: new updateSharedPreferences(null).setTableUser(5) returns
     * normally and stores nothing, while getTableUser() on that object throws.
     */
    public updateSharedPreferences(SharedPreferences shp) {
        try {
            this.shp = shp;
            this.shpe = shp.edit();
        } catch (Exception ignored) {
        }
    }

    /**
     * The Java field names are only handles; the string values are the actual keys in the store.
     * Renaming a field changes nothing stored, but changing a string leaves the old entry behind,
     * and the getter then returns its default (0 or "1") until the value is written again.
     */
    private String SettingTable = "SettingTable";
    private String tableLable = "tableLable";
    private String microtimeLable = "microtimeLable";
    private String HelpTable = "HelpTable";
    private String HelpMicrotime = "HelpMicrotime";
    private String NoteTable = "NoteTable";
    private String NoteMicrotime = "NoteMicrotime";
    private String ProductTable = "ProductTable";
    private String ProductMicrotime = "ProductMicrotime";
    private String MiniAppTable = "MiniAppTable";
    private String UnitExamTable = "UnitExamTable";
    private String tableSkill = "tableSkill";
    private String tableSkillSegment = "tableSkillSegment";
    private String tableSkillTextLesson = "tableSkillTextLesson";
    private String tableSkillVocabulary = "tableSkillVocabulary";
    private String tableSkillExampleVocabulary = "tableSkillExampleVocabulary";
    /**
     * The field name ends in "tt" but the stored key is "tableSkillUnit". setTableSkillUnit and
     * getTableSkillUnit both go through this field, so they agree on the key.
     */
    private String tableSkillUnitt = "tableSkillUnit";
    private String tableTrainingUnit = "tableTrainingUnit";
    /**
     * The key keeps the lower-case "level" in "tableSkilllevel". setTableSkillLevel writes it,
     * getTableSkillLevel reads it, and resetTable sets it to 0.
     */
    private String tableSkilllevel = "tableSkilllevel";
    private String microtimeSkill = "microtimeSkill";
    private String microtimeSkillUnitListening = "microtimeSkillUnitListening";
    private String microtimeTrainingMovieAndAnim = "microtimeTrainingMovieAndAnim";
    private String microtimeTrainingImage = "microtimeTrainingImage";
    private String microtimeTrainingSpeech = "microtimeTrainingSpeech";
    private String microtimeTrainingMusic = "microtimeTrainingMusic";
    private String microtimeTrainingGrammar = "microtimeTrainingGrammar";
    private String microtimeTrainingStory = "microtimeTrainingStory";
    private String microtimeTrainingIdioms = "microtimeTrainingIdioms";
    private String microtimeTrainingConference = "microtimeTrainingConference";
    private String microtimeTrainingVocabulary = "microtimeTrainingVocabulary";
    private String microtimeTrainingVocabulary4000 = "microtimeTrainingVocabulary4000";
    private String microtimeTrainingAjHuge = "microtimeTrainingAjHuge";
    private String microtimeTrainingSpeak = "microtimeTrainingSpeak";
    private String microtimeSkillUnitWriting = "microtimeSkillUnitWriting";
    private String microtimeSkillUnitSpeaking = "microtimeSkillUnitSpeaking";
    private String microtimeSkillUnitReading = "microtimeSkillUnitReading";
    /**
     * Written by setMicrotimeSkllLevel and read by getMicrotimeSkillLevel. The method names
     * differ, but both use this one field and so share the key.
     */
    private String microtimeSkillLevel = "microtimeSkillLevel";
    private String microtimeFavorite = "microtimeFavorite";
    private String microtimeSegmentFavorite = "microtimeSegmentFavorite";
    //----------------------------------level---------------------------------------------------------
    private String tableLevel = "tableLevel";
    private String microtimeLevel = "microtimeLevel";
    private String tableTraining = "tableTraining";
    private String microtimeTraining = "microtimeTraining";
    private String tableTraininglevel = "tableTraininglevel";
    private String tableTrainingMovie = "tableTrainingMovie";
    private String tableTrainingVideo = "tableTrainingVideo";
    /**
     * Written by setMicrotimeTrainigLevel and read by getMicrotimeTrainigLevel; resetMicrotime
     * puts "1" here.
     */
    private String microtimeTrainingLevel = "microtimeTrainingLevel";
    private String tableGoal = "tableGoal";
    private String microtimeGoal = "microtimeGoal";
    //----------------------------------My information--------------------------------------------------
    private String tablePercentageGoal = "tablePercentageGoal";
    private String tablePurchasePaymentDetail = "tablePurchasePaymentDetail";
    private String tablePurchase = "tablePurchase";
    private String microtimePurchase = "microtimePurchase";
    private String tablePurchaseItem = "tablePurchaseItem";
    private String microtimeSkillSegment = "microtimeSkillSegment";
    private String microtimeSkillUnitt = "microtimeSkillUnitt";
    private String tableUser = "tableUser";
    private String tableUserStatus = "tableUserStatus";
    private String tableYear = "tableYear";
    private String tableLanguage = "tableLanguage";
    private String tableLeitner = "tableLeitner";
    private String tableLeitnerFile = "tableLeitnerFile";
    private String microtimeLeitner = "microtimeLeitner";
    private String microtimeLeitnerFile = "microtimeLeitnerFile";
    private String tableChat = "tableChat";
    private String microtimeChat = "microtimeChat";
    //----------------------------------dictionary----------------------------------------------------
    private String tableFavorite = "tableFavorite";
    /**
     * The key is "tableLastView". setTableLastViewe writes it and getTableLastView reads it.
     */
    private String tableLastView = "tableLastView";
    private String tableSegmentFavorite = "tableSegmentFavorite";
    private String tableCategoryDictionary = "tableCategoryDictionary";
    private String tableNotification = "tableNotification";
    private String microtimeNotification = "microtimeNotification";
    private String tableSupportFaq = "tableSupportFaq";
    private String tableSupportMessage = "tableSupportMessage";
    //-------------------------------------Support-----------------------------------------------------
    private String tableSupportSocial = "tableSupportSocial";
    private String microtimeSupportFaq = "microtimeSupportFaq";
    private String microtimeSupportSocial = "microtimeSupportSocial";
    private String microtimeSupportMessage = "microtimeSupportMessage";
    private String tableExamListening = "tableExamListening";
    private String tableExamSpeaking = "tableExamSpeaking";
    private String tableExamReading = "tableExamReading";
    private String tableExamReadingText = "tableExamReadingText";
    /**
     * Key "tableExamWriting", reached through setTableExamWrititng and getTableExamWrititng as
     * those methods are named.
     */
    private String tableExamWriting = "tableExamWriting";
    private String tableSkillExamSpeaking = "tableSkillExamSpeaking";
    private String tableAdvertising = "tableAdvertising";

    private String tableMessage = "tableMessage";
    /**
     * Written by setTableMessageSlider and read by getTableMessagSlider.
     */
    private String tableMessageSlider = "tableMessageSlider";
    private String microtimeMessage = "microtimeMessage";

    /**
     * This setter calls the editor without a null check. If the constructor left shpe null, putInt
     * throws a NullPointerException that the catch absorbs, so the effect matches the guarded
     * setters: nothing is written. resetTable does not touch this key, and getSettingTable falls
     * back to 1 instead of 0.
     */
    public void setSettingTable(int SettingTable) {
        try {
            this.shpe.putInt(this.SettingTable, SettingTable);
            this.shpe.commit();
        } catch (Exception ignored) {
        }
    }

    /**
     * The same pattern is used by every setter below. Put one value on the shared editor, then
     * call commit(), which writes to disk synchronously before returning. Commit's boolean result
     * is discarded and exceptions are swallowed, so the caller gets no signal that a write failed.
     * Each setter commits on its own, so writing several keys costs one disk write per key.
     */
    public void setTableLable(int tableLable) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableLable, tableLable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * String setters store the argument as given. Passing null to putString removes the key, after
     * which getMicrotimeLable returns its fallback "1". resetMicrotime does not write this key, so
     * a value stored here survives that reset.
     */
    public void setMicrotimeLable(String microtimeLable) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeLable, microtimeLable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * HelpTable and HelpMicrotime carry no "table" or "microtime" prefix in their key strings, yet
     * resetTable and resetMicrotime still reset them through setHelpTable and setHelpMicrotime.
     */
    public void setHelpTable(int HelpTable) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.HelpTable, HelpTable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setHelpMicrotime(String HelpMicrotime) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.HelpMicrotime, HelpMicrotime);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The stored key is "NoteMicrotime"; getNoteMicrotime reads it with fallback "1", and
     * resetMicrotime writes "1" here.
     */
    public void setNoteMicrotime(String NoteMicrotime) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.NoteMicrotime, NoteMicrotime);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The method name puts "Table" first while the key is "NoteTable"; getTableNote reads the same
     * key and resetTable zeroes it.
     */
    public void setTableNote(int NoteTable) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.NoteTable, NoteTable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setProductMicrotime(String ProductMicrotime) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.ProductMicrotime, ProductMicrotime);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The key is "ProductTable"; getTableProduct reads it with fallback 0, and resetTable writes 0
     * here, next to setTableNote.
     */
    public void setTableProduct(int ProductTable) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.ProductTable, ProductTable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * MiniAppTable is stored as an int only; no string key accompanies it among the keys held
     * here.
     */
    public void setTableMiniApp(int MiniAppTable) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.MiniAppTable, MiniAppTable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableUnitExam(int UnitExamTable) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.UnitExamTable, UnitExamTable);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * resetMicrotime writes "1" here, which equals the fallback of getMicrotimeSkill.
     */
    public void setMicrotimeSkill(String microtimeSkill) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSkill, microtimeSkill);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * resetTable does not write tableSkillSegment, tableSkillVocabulary or
     * tableSkillExampleVocabulary, so values stored by this setter and the next two keep their
     * values across a reset.
     */
    public void setTableSkillSegment(int tableSkillSegment) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkillSegment, tableSkillSegment);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSkillTextLesson(int tableSkillTextLesson) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkillTextLesson, tableSkillTextLesson);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSkillExampleVocabulary(int tableSkillExampleVocabulary) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkillExampleVocabulary, tableSkillExampleVocabulary);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSkillVocabulary(int tableSkillVocabulary) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkillVocabulary, tableSkillVocabulary);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Goes through field tableSkillUnitt, whose key string is "tableSkillUnit"; resetTable calls
     * this setter with 0.
     */
    public void setTableSkillUnit(int tableSkillUnit) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkillUnitt, tableSkillUnit);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSkill(int tableSkill) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkill, tableSkill);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSkillLevel(int tableSkillLevel) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkilllevel, tableSkillLevel);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The key "tableSkillExamSpeaking" is separate from "tableExamSpeaking" written by
     * setTableExamSpeaking. SharedPreferences matches keys exactly, so the two never overwrite
     * each other.
     */
    public void setTableSkillExamSpeaking(int tableSkillExamSpeaking) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSkillExamSpeaking, tableSkillExamSpeaking);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeSkillUnitListening(String microtimeSkillUnitListening) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSkillUnitListening, microtimeSkillUnitListening);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeSkillUnitReading(String microtimeSkillUnitReading) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSkillUnitReading, microtimeSkillUnitReading);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeSkillUnitWriting(String microtimeSkillUnitWriting) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSkillUnitWriting, microtimeSkillUnitWriting);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeSkillUnitSpeaking(String microtimeSkillUnitSpeaking) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSkillUnitSpeaking, microtimeSkillUnitSpeaking);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes "microtimeSkillLevel"; resetMicrotime calls this setter by its name
     * setMicrotimeSkllLevel.
     */
    public void setMicrotimeSkllLevel(String microtimeSkillLevel) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSkillLevel, microtimeSkillLevel);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableTrainingLevel(int tableTraininglevel) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableTraininglevel, tableTraininglevel);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableLevel(int tableLevel) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableLevel, tableLevel);
                this.shpe.commit();

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The string is stored verbatim; resetMicrotime calls this setter first, right after
     * ApiVariable.reset(), with "1".
     */
    public void setMicrotimeLevel(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeLevel, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableTraining(int tableTraining) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableTraining, tableTraining);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Neither this key nor tableTrainingVideo is written by resetTable, so both keep their stored
     * values when the other table keys are zeroed.
     */
    public void setTableTrainingMovie(int tableTrainingMovie) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableTrainingMovie, tableTrainingMovie);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableTrainingVideo(int tableTrainingVideo) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableTrainingVideo, tableTrainingVideo);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTraining(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTraining, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The key is "microtimeTrainingAjHuge", without "Unit". The same holds for every
     * setMicrotimeTrainingUnit* setter: the key is "microtimeTraining" plus the suffix.
     */
    public void setMicrotimeTrainingUnitAjHuge(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingAjHuge, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The method name is spelled "Trainig" like its getter; the key written is
     * "microtimeTrainingLevel".
     */
    public void setMicrotimeTrainigLevel(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingLevel, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitMovieAndAnim(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingMovieAndAnim, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitConference(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingConference, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitSpeech(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingSpeech, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * "microtimeTrainingVocabulary" is a prefix of "microtimeTrainingVocabulary4000", but keys are
     * matched exactly, so this setter and setMicrotimeTrainingUnitVocabulary store separate
     * values.
     */
    public void setMicrotimeTrainingUnitVocabulary4000(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingVocabulary4000, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitVocabulary(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingVocabulary, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitImage(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingImage, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitStory(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingStory, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitIdioms(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingIdioms, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitGrammar(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingGrammar, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitMusic(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingMusic, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeTrainingUnitSpeak(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeTrainingSpeak, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableTrainingUnit(int tableTrainingUnit) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableTrainingUnit, tableTrainingUnit);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableGoal(int tableGoal) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableGoal, tableGoal);
                this.shpe.commit();

            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeGoal(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeGoal, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableUser(int tableUser) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableUser, tableUser);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * resetTable zeroes tablePurchase and tablePurchaseItem but does not call this setter, so the
     * payment-detail value survives a reset.
     */
    public void setTablePurchasePaymentDetail(int tablePurchasePaymentDetail) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tablePurchasePaymentDetail, tablePurchasePaymentDetail);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTablePurchase(int tablePurchase) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tablePurchase, tablePurchase);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTablePurchaseItem(int tablePurchaseItem) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tablePurchaseItem, tablePurchaseItem);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableUserStatus(int tableUserStatus) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableUserStatus, tableUserStatus);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableYear(int tableYear) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableYear, tableYear);
                this.shpe.commit();

            }
        } catch (Exception ignored) {
        }
    }

    public void setTableLanguage(int tableLanguage) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableLanguage, tableLanguage);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableLeitner(int tableLeitner) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableLeitner, tableLeitner);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableLeitnerFile(int tableLeitnerFile) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableLeitnerFile, tableLeitnerFile);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeLeitner(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeLeitner, R);
                this.shpe.commit();

            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeLeitnerFile(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeLeitnerFile, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The argument goes to key "tableChat"; getTableChat falls back to 0 when nothing was stored.
     */
    public void setTableChat(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableChat, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeChat(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeChat, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    //------------------------------------------Dictionary--------------------------------------------------------------
    public void setTableFavorite(int tableFavorite) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableFavorite, tableFavorite);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSegmentFavorite(int tableSegmentFavorite) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSegmentFavorite, tableSegmentFavorite);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes key "tableLastView", read back by getTableLastView; resetTable calls this setter with
     * 0.
     */
    public void setTableLastViewe(int tableLastViewe) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableLastView, tableLastViewe);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeFavorite(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeFavorite, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The key "microtimeSegmentFavorite" is separate from "microtimeFavorite"; resetMicrotime
     * writes "1" to both.
     */
    public void setMicrotimeSegmentFavorite(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSegmentFavorite, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    //----------------------------------------support---------------------------------------------------------------------
    public void setMicrotimeSupportFaq(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSupportFaq, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeSupportSocial(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSupportSocial, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSupportFaq(int tableSupportFaq) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSupportFaq, tableSupportFaq);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSupportSocial(int tableSupportSocial) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSupportSocial, tableSupportSocial);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableNotification(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableNotification, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * resetTable does not write this key, so getTableCategoryDictionary keeps returning the last
     * committed value after a reset.
     */
    public void setTableCategoryDictionary(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableCategoryDictionary, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeNotification(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeNotification, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeSupportMessage(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeSupportMessage, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableSupportMessage(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableSupportMessage, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableExamListening(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableExamListening, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableExamSpeaking(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableExamSpeaking, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableExamReading(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableExamReading, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableExamReadingText(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableExamReadingText, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Writes key "tableExamWriting"; resetTable calls this setter first.
     */
    public void setTableExamWrititng(int table) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableExamWriting, table);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The int is stored as given with no range check, so any value, negative ones included, reads
     * back unchanged from getTablePercentageGoal.
     */
    public void setTablePercentageGoal(int i) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tablePercentageGoal, i);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableAdvertising(int i) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableAdvertising, i);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableMessage(int i) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableMessage, i);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setTableMessageSlider(int i) {
        try {
            if (this.shpe != null) {
                this.shpe.putInt(this.tableMessageSlider, i);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    public void setMicrotimeMessage(String R) {
        try {
            if (this.shpe != null) {
                this.shpe.putString(this.microtimeMessage, R);
                this.shpe.commit();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * ApiVariable.reset() runs outside any try block, so if it throws, the exception reaches the
     * caller and no key below is written. After it returns, the method writes "1" to 35 String
     * keys, each with its own commit. Since "1" is every String getter's fallback, a key reset
     * here reads back the same as one never written. microtimeLable is not written here and keeps
     * its value.
     */
    public void resetMicrotime() {
        ApiVariable.reset();

        setMicrotimeLevel("1");
        setMicrotimeSkill("1");
        setMicrotimeChat("1");
        setMicrotimeSupportFaq("1");
        setMicrotimeSupportSocial("1");
        setMicrotimeTraining("1");
        setMicrotimeNotification("1");
        setMicrotimeMessage("1");
        setMicrotimeSkllLevel("1");
        setMicrotimeGoal("1");

        // The four skill-unit keys are separate entries, each reset on its own.
        setMicrotimeSkillUnitListening("1");
        setMicrotimeSkillUnitReading("1");
        setMicrotimeSkillUnitWriting("1");
        setMicrotimeSkillUnitSpeaking("1");

        // The training keys go through their setters, whose names carry "Unit" or "Trainig"; the
        // keys written are the microtimeTraining* strings.
        setMicrotimeTrainigLevel("1");
        setMicrotimeTrainingUnitMovieAndAnim("1");
        setMicrotimeTrainingUnitImage("1");
        setMicrotimeTrainingUnitSpeech("1");
        setMicrotimeTrainingUnitMusic("1");
        setMicrotimeTrainingUnitGrammar("1");
        setMicrotimeTrainingUnitStory("1");
        setMicrotimeTrainingUnitIdioms("1");
        setMicrotimeTrainingUnitConference("1");
        setMicrotimeTrainingUnitVocabulary4000("1");
        setMicrotimeTrainingUnitVocabulary("1");
        setMicrotimeTrainingUnitSpeak("1");
        setMicrotimeTrainingUnitAjHuge("1");

        // Help, Note and Product are reached through setHelpMicrotime, setNoteMicrotime and
        // setProductMicrotime, whose keys lack the "microtime" prefix.
        setMicrotimeFavorite("1");
        setMicrotimeSegmentFavorite("1");
        setHelpMicrotime("1");
        setNoteMicrotime("1");
        setMicrotimeSupportMessage("1");
        setProductMicrotime("1");
        setMicrotimeLeitnerFile("1");
        setMicrotimeLeitner("1");
    }

    /**
     * Writes 0, the fallback of every int getter except getSettingTable, to 41 int keys, each with
     * its own commit. The keys are independent, so the order does not matter. Unlike
     * resetMicrotime, this method does not call ApiVariable.reset(). SettingTable,
     * tableSkillSegment, tableSkillVocabulary, tableSkillExampleVocabulary, tableTrainingMovie,
     * tableTrainingVideo, tablePurchasePaymentDetail and tableCategoryDictionary are not written
     * and keep their values.
     */
    public void resetTable() {
        setTableExamWrititng(0);
        setTableExamSpeaking(0);
        setTableExamListening(0);
        setTableExamReadingText(0);
        setTableExamReading(0);
        setTableGoal(0);
        setTableLable(0);
        setTableLanguage(0);
        setTableLeitner(0);
        setTableLevel(0);
        setTableMessageSlider(0);
        setTableMessage(0);
        setTableNotification(0);
        setTablePurchase(0);
        setTablePurchaseItem(0);
        setTableSkill(0);
        setTableSupportFaq(0);
        setTableSupportSocial(0);
        setTableTraining(0);
        setTableUser(0);
        setTableUserStatus(0);
        setTableYear(0);
        setTableSkillLevel(0);
        setTablePercentageGoal(0);

        //--------------------------------------Training and skill----------------------------------------------------------
        setTableSkillUnit(0);
        // Writes key "tableTraininglevel" through the setter setTableTrainingLevel.
        setTableTrainingLevel(0);
        setTableSkillTextLesson(0);
        setTableTrainingUnit(0);
        setTableSkillExamSpeaking(0);
        setTableSupportMessage(0);
        //-----------------------chat and dictionary-----------------------------------------------------------------------
        setTableChat(0);
        setTableFavorite(0);
        setTableSegmentFavorite(0);
        setTableLastViewe(0);
        setTableAdvertising(0);
        setHelpTable(0);

        // These five setters name the key after "setTable" while the keys are NoteTable,
        // ProductTable, MiniAppTable and UnitExamTable; tableLeitnerFile is named as it is stored.
        setTableNote(0);
        setTableProduct(0);
        setTableMiniApp(0);
        setTableUnitExam(0);
        setTableLeitnerFile(0);
    }

    /**
     * This is the only getter with a null check and a try block. It returns "" (not "1") when shp
     * is null or the read throws, for example with a ClassCastException when the key holds a
     * non-String. Examples: null store gives ""; absent key gives "1"; stored "7" gives "7".
     */
    public String getMicrotimeSupportFaq() {
        String micro = "";
        try {
            if (this.shp != null) {
                micro = this.shp.getString(this.microtimeSupportFaq, "1");
            }
        } catch (Exception ignored) {
        }
        return micro;
    }
    //------------------------------------------end support-----------------------------------------------------------------

    public int getSettingTable() {
        // Falls back to 1 when the key is absent, while every other int getter falls back to 0;
        // resetTable never writes this key.
        return this.shp.getInt(this.SettingTable, 1);
    }

    public String getMicrotimeChat() {
        // The String getters from here on have no guard. They throw a NullPointerException when
        // shp is null, throw a ClassCastException when the key holds another type, and return "1"
        // when the key is absent.
        return this.shp.getString(this.microtimeChat, "1");
    }

    public String getMicrotimeSupportSocial() {
        return this.shp.getString(this.microtimeSupportSocial, "1");
    }

    public String getMicrotimeSupportMessage() {
        return this.shp.getString(this.microtimeSupportMessage, "1");
    }

    public String getMicrotimeMessage() {
        return this.shp.getString(this.microtimeMessage, "1");
    }

    public int getTableExamListening() {
        // The int getters from here on fall back to 0. resetTable writes that same 0, so a 0 read
        // back cannot tell a reset key from one never written.
        return this.shp.getInt(this.tableExamListening, 0);
    }

    public int getTableExamReading() {
        return this.shp.getInt(this.tableExamReading, 0);
    }

    public int getTableExamWrititng() {
        return this.shp.getInt(this.tableExamWriting, 0);
    }

    public int getTableExamReadingText() {
        return this.shp.getInt(this.tableExamReadingText, 0);
    }

    public int getTableExamSpeaking() {
        return this.shp.getInt(this.tableExamSpeaking, 0);
    }

    public int getTableChat() {
        return this.shp.getInt(this.tableChat, 0);
    }

    public int getTableSkill() {
        return this.shp.getInt(this.tableSkill, 0);
    }

    public int getTableSkillLevel() {
        return this.shp.getInt(this.tableSkilllevel, 0);
    }

    public int getTableSkillExamSpeaking() {
        return this.shp.getInt(this.tableSkillExamSpeaking, 0);
    }

    public String getMicrotimeSkill() {
        return this.shp.getString(this.microtimeSkill, "1");
    }

    public int getTableSkillSegment() {
        return this.shp.getInt(this.tableSkillSegment, 0);
    }

    public int getTableSkillVocabulary() {
        return this.shp.getInt(this.tableSkillVocabulary, 0);
    }

    public int getTableSkillTextLesson() {
        return this.shp.getInt(this.tableSkillTextLesson, 0);
    }

    public int getTableSkillExampleVocabulary() {
        return this.shp.getInt(this.tableSkillExampleVocabulary, 0);
    }

    public int getTableSkillUnit() {
        // Reads "tableSkillUnit" through field tableSkillUnitt, the same key setTableSkillUnit
        // writes.
        return this.shp.getInt(this.tableSkillUnitt, 0);
    }

    public String getMicrotimeSkillUnitListening() {
        return this.shp.getString(this.microtimeSkillUnitListening, "1");
    }

    public String getMicrotimeSkillUnitWriting() {
        return this.shp.getString(this.microtimeSkillUnitWriting, "1");
    }

    public String getMicrotimeSkillUnitReading() {
        return this.shp.getString(this.microtimeSkillUnitReading, "1");
    }

    public String getMicrotimeSkillUnitSpeaking() {
        return this.shp.getString(this.microtimeSkillUnitSpeaking, "1");
    }

    public String getMicrotimeSkillLevel() {
        // Reads the key written by setMicrotimeSkllLevel.
        return this.shp.getString(this.microtimeSkillLevel, "1");
    }


    public int getTableTrainingLevel() {
        return this.shp.getInt(this.tableTraininglevel, 0);
    }

    public int getTableTraining() {
        return this.shp.getInt(this.tableTraining, 0);
    }

    public int getTableTrainingVideo() {
        // resetTable does not write this key or tableTrainingMovie, so either may be non-zero
        // right after a reset.
        return this.shp.getInt(this.tableTrainingVideo, 0);
    }

    public int getTableTrainingMovie() {
        return this.shp.getInt(this.tableTrainingMovie, 0);
    }

    public int getTableTrainingUnit() {
        return this.shp.getInt(this.tableTrainingUnit, 0);
    }

    public int getTableGoal() {
        return this.shp.getInt(this.tableGoal, 0);
    }

    public int getTablePurchase() {
        return this.shp.getInt(this.tablePurchase, 0);
    }

    public int getTablePurchasePaymentDetail() {
        // resetTable does not write this key, so it may be non-zero after a reset even though
        // tablePurchase reads 0.
        return this.shp.getInt(this.tablePurchasePaymentDetail, 0);
    }

    public int getTablePurchaseItem() {
        return this.shp.getInt(this.tablePurchaseItem, 0);
    }

    public int getTableUserStatus() {
        return this.shp.getInt(this.tableUserStatus, 0);
    }

    public int getTableUser() {
        return this.shp.getInt(this.tableUser, 0);
    }

    public int getTableYear() {
        return this.shp.getInt(this.tableYear, 0);
    }

    public int getTableLanguage() {
        return this.shp.getInt(this.tableLanguage, 0);
    }

    public int getTableLeitner() {
        return this.shp.getInt(this.tableLeitner, 0);
    }

    public int getTableLeitnerFile() {
        return this.shp.getInt(this.tableLeitnerFile, 0);
    }

    public int getTableLevel() {
        return this.shp.getInt(this.tableLevel, 0);
    }

    public int getTableMessage() {
        return this.shp.getInt(this.tableMessage, 0);
    }

    /**
     * Reads "tableMessageSlider", written by setTableMessageSlider.
     */
    public int getTableMessagSlider() {
        return this.shp.getInt(this.tableMessageSlider, 0);
    }

    public int getTableNotification() {
        return this.shp.getInt(this.tableNotification, 0);
    }

    public int getTableSupportFaq() {
        return this.shp.getInt(this.tableSupportFaq, 0);
    }

    public int getTableSupportSocial() {
        return this.shp.getInt(this.tableSupportSocial, 0);
    }

    public int getTableSupportMessage() {
        return this.shp.getInt(this.tableSupportMessage, 0);
    }

    public int getTableLable() {
        return this.shp.getInt(this.tableLable, 0);
    }

    public int getHelpTable() {
        // Reads "HelpTable", which resetTable zeroes through setHelpTable.
        return this.shp.getInt(this.HelpTable, 0);
    }

    public int getTableNote() {
        return this.shp.getInt(this.NoteTable, 0);
    }

    public int getTableProduct() {
        return this.shp.getInt(this.ProductTable, 0);
    }

    public int getTableMiniApp() {
        return this.shp.getInt(this.MiniAppTable, 0);
    }

    public int getTableUnitExam() {
        return this.shp.getInt(this.UnitExamTable, 0);
    }

    public String getProductMicrotime() {
        return this.shp.getString(this.ProductMicrotime, "1");
    }

    public String getHelpMicrotime() {
        return this.shp.getString(this.HelpMicrotime, "1");
    }

    public String getNoteMicrotime() {
        return this.shp.getString(this.NoteMicrotime, "1");
    }

    /**
     * Reads "microtimeTrainingLevel", written by setMicrotimeTrainigLevel.
     */
    public String getMicrotimeTrainigLevel() {
        return this.shp.getString(this.microtimeTrainingLevel, "1");
    }

    public String getMicrotimeTraining() {
        return this.shp.getString(this.microtimeTraining, "1");
    }

    public String getMicrotimeTrainingUnitAjHuge() {
        // Reads "microtimeTrainingAjHuge", the key written by setMicrotimeTrainingUnitAjHuge.
        return this.shp.getString(this.microtimeTrainingAjHuge, "1");
    }

    public String getMicrotimeTrainingUnitVocabulary4000() {
        return this.shp.getString(this.microtimeTrainingVocabulary4000, "1");
    }

    public String getMicrotimeTrainingUnitVocabulary() {
        return this.shp.getString(this.microtimeTrainingVocabulary, "1");
    }

    public String getMicrotimeTrainingUnitMovieAndAnim() {
        return this.shp.getString(this.microtimeTrainingMovieAndAnim, "1");
    }

    public String getMicrotimeTrainingUnitImage() {
        return this.shp.getString(this.microtimeTrainingImage, "1");
    }

    public String getMicrotimeTrainingUnitSpeak() {
        return this.shp.getString(this.microtimeTrainingSpeak, "1");
    }

    public String getMicrotimeTrainingUnitStory() {
        return this.shp.getString(this.microtimeTrainingStory, "1");
    }

    public String getMicrotimeTrainingUnitIdioms() {
        return this.shp.getString(this.microtimeTrainingIdioms, "1");
    }

    public String getMicrotimeTrainingUnitConference() {
        return this.shp.getString(this.microtimeTrainingConference, "1");
    }

    public String getMicrotimeTrainingUnitMusic() {
        return this.shp.getString(this.microtimeTrainingMusic, "1");
    }

    public String getMicrotimeTrainingUnitGrammar() {
        return this.shp.getString(this.microtimeTrainingGrammar, "1");
    }

    public String getMicrotimeTrainingUnitSpeech() {
        return this.shp.getString(this.microtimeTrainingSpeech, "1");
    }

    public String getMicrotimeLevel() {
        return this.shp.getString(this.microtimeLevel, "1");
    }

    public String getMicrotimeGoal() {
        return this.shp.getString(this.microtimeGoal, "1");
    }

    public String getMicrotimeLeitner() {
        return this.shp.getString(this.microtimeLeitner, "1");
    }

    public String getMicrotimeLeitnerFile() {
        return this.shp.getString(this.microtimeLeitnerFile, "1");
    }

    public String getMicrotimeNotification() {
        return this.shp.getString(this.microtimeNotification, "1");
    }

    public String getMicrotimeLable() {
        // resetMicrotime does not write this key, so it keeps returning the last value given to
        // setMicrotimeLable, or "1" if none was stored.
        return this.shp.getString(this.microtimeLable, "1");
    }

    //----------------------------------------start My own information----------------------------------------------------
    public int getTablePercentageGoal() {
        return this.shp.getInt(this.tablePercentageGoal, 0);
    }

    //-------------------------------------------start dictionary-----------------------------------------------------------------
    public int getTableFavorite() {
        return this.shp.getInt(this.tableFavorite, 0);
    }

    public int getTableSegmentFavorite() {
        // The key is separate from tableFavorite; resetTable zeroes both.
        return this.shp.getInt(this.tableSegmentFavorite, 0);
    }

    public int getTableLastView() {
        // Reads "tableLastView", written by setTableLastViewe.
        return this.shp.getInt(this.tableLastView, 0);
    }

    public String getMicrotimeFavorite() {
        return this.shp.getString(this.microtimeFavorite, "1");
    }

    public String getMicrotimeSegmentFavorite() {
        return this.shp.getString(this.microtimeSegmentFavorite, "1");
    }

    public int getTableCategoryDictionary() {
        // resetTable does not write this key, so it returns the last committed value even after a
        // reset.
        return this.shp.getInt(this.tableCategoryDictionary, 0);
    }

    //-------------------------------------------start advertising------------------------------------------------------------------
    public int getTableAdvertising() {
        // resetTable writes 0 here, so after a reset this returns 0 until setTableAdvertising
        // stores another value.
        return this.shp.getInt(this.tableAdvertising, 0);
    }
}
