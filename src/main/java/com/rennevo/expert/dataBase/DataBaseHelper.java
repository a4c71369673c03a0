/*
 * Builds and rebuilds a local SQLite schema for an Android SQLiteOpenHelper, creating each table
 * from a JSONObject description that the matching Database or DataBase class returns from
 * Create(). CreateTable turns such a description into a CREATE TABLE statement. onCreate runs one
 * gated step per table: only when a per-table counter kept in the update shared preferences is
 * below a hard-coded target does it raise that counter and create the table. onUpgrade drops
 * tables whose counter is behind, then calls onCreate to recreate them, so the drops must run
 * before onCreate raises the shared counters.
 */
package com.rennevo.expert.dataBase;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.rennevo.expert.config.FunctionHelper;
import com.rennevo.expert.config.sharedPreference.updateSharedPreferences;
import com.rennevo.expert.form.account.database.UserDatabase;
import com.rennevo.expert.form.account.database.UserYearDatabase;
import com.rennevo.expert.form.alert.database.MessageDatabase;
import com.rennevo.expert.form.alert.database.MessageSliderDatabase;
import com.rennevo.expert.form.alert.database.NotificationDatabase;
import com.rennevo.expert.form.dictionary.database.DictionaryCategoryDataBase;
import com.rennevo.expert.form.favorite.database.FavoriteDataBase;
import com.rennevo.expert.form.favorite.database.FavoriteSegmentDataBase;
import com.rennevo.expert.form.favorite.database.LastViewDataBase;
import com.rennevo.expert.form.goal.database.GoalDataBase;
import com.rennevo.expert.form.goal.database.GoalPercentageDataBase;
import com.rennevo.expert.form.goal.database.exam.ExamListeningDatabase;
import com.rennevo.expert.form.goal.database.exam.ExamSpeakingDatabase;
import com.rennevo.expert.form.goal.database.exam.ExamWritingDatabase;
import com.rennevo.expert.form.goal.database.exam.reading.ExamReadingQuestionDatabase;
import com.rennevo.expert.form.goal.database.exam.reading.ExamReadingTextDatabase;
import com.rennevo.expert.form.help.database.HelpDatabase;
import com.rennevo.expert.form.language.database.LanguageDatabase;
import com.rennevo.expert.form.leitner.database.LeitnerDataBase;
import com.rennevo.expert.form.leitner.database.LightnerFileDatabase;
import com.rennevo.expert.form.note.database.NoteDataBase;
import com.rennevo.expert.form.purchase.database.PurchaseAdvertisingDataBase;
import com.rennevo.expert.form.purchase.database.PurchaseDataBase;
import com.rennevo.expert.form.purchase.database.PurchaseHistoryDataBase;
import com.rennevo.expert.form.setting.database.LabelDatabase;
import com.rennevo.expert.form.setting.database.SettingDataBase;
import com.rennevo.expert.form.skill.database.SkillDataBase;
import com.rennevo.expert.form.skill.database.SkillLevelDatabase;
import com.rennevo.expert.form.skill.database.SkillUnitDatabase;
import com.rennevo.expert.form.support.database.SupportFaqDatabase;
import com.rennevo.expert.form.support.database.SupportMessageDatabase;
import com.rennevo.expert.form.support.database.SupportMessageDetailDatabase;
import com.rennevo.expert.form.support.database.SupportSocialDatabase;
import com.rennevo.expert.form.training.database.TrainingDataBase;
import com.rennevo.expert.form.training.database.TrainingLevelDatabase;
import com.rennevo.expert.form.training.database.TrainingMovieDatabase;
import com.rennevo.expert.form.training.database.TrainingUnitDatabase;
import com.rennevo.expert.form.unit.course.database.UnitCourseDatabase;
import com.rennevo.expert.form.unit.database.UnitSegmentDatabase;
import com.rennevo.expert.form.unit.exam.database.UnitExamDatabase;
import com.rennevo.expert.form.unit.video.database.UnitVideoDatabase;
import com.rennevo.expert.form.unit.word.database.UnitWordDatabase;
import com.rennevo.expert.form.unit.word.database.UnitWordExampleDatabase;

import java.util.Iterator;

import org.json.JSONObject;

public class DataBaseHelper extends SQLiteOpenHelper {

    /**
     * Kept so both lifecycle callbacks can reach the shared preferences through functionHelper,
     * since the framework calls those callbacks after construction, when the database is opened.
     */
    private Context context;
    /**
     * Source of the update and setting preference wrappers; created once in the constructor and
     * reused by onCreate and onUpgrade.
     */
    private FunctionHelper functionHelper;
    /**
     * create database
     */
    public DataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory CursorFactory, int version) {
        // Name and version go to SQLiteOpenHelper: when the database file does not exist the
        // framework calls onCreate, and when version is higher than the one stored in the file it
        // calls onUpgrade instead.
        super(context, name, CursorFactory, version);
        this.context = context;
        functionHelper = new FunctionHelper();
    }

    /**
     * Turns a description of the form {"Table": name, "Fields": {column: definition, ...}} into
     * one statement; for example {"Table":"note","Fields":{"id":"INTEGER","title":"TEXT"}} gives
     * "CREATE TABLE note(id INTEGER, title TEXT);". Columns appear in the order fields.keys()
     * yields them.
     */
    private String CreateTable(JSONObject Data) throws Exception {
        StringBuilder sql = new StringBuilder();
        try {
            sql.append("CREATE TABLE ");
            sql.append(Data.getString("Table"));
            sql.append("(");
            JSONObject fields = Data.getJSONObject("Fields");
            Iterator keys = fields.keys();
            // Reading the first key outside the loop puts ", " only between columns, never before
            // the first; with an empty Fields object next() throws NoSuchElementException at this
            // point.
            String key = (String) keys.next();
            sql.append(key);
            sql.append(" ");
            // Each field value is copied verbatim as the column definition, so whatever text the
            // description holds after the column name ends up in the SQL unchanged.
            sql.append(fields.getString(key));
            while (keys.hasNext()) {
                String key_name = (String) keys.next();
                sql.append(", ");
                sql.append(key_name);
                sql.append(" ");
                sql.append(fields.getString(key_name));
            }
            sql.append(");");
        } catch (Exception Error) {
        }
        // Any exception above, such as a missing Table or Fields key or an empty Fields object, is
        // swallowed, so the caller receives whatever was appended so far, for example "CREATE
        // TABLE note(" with no column list; execSQL then throws and onCreate's catch logs it.
        return sql.toString();
    }

    /**
     * Runs when the framework creates the file and again at the end of onUpgrade. Each step
     * compares a stored counter with its target and, only when it is lower, raises the counter,
     * resets that table's microtime values to "1" where it has any, and executes the statement
     * built by CreateTable. The counters, not the presence of tables, decide what runs, so when
     * every counter already holds its target nothing is created.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        /**
         * step up setting
         */
        updateSharedPreferences updateSharedPreferences = functionHelper.getUpdateSharedPreferences(context);
        // One try wraps all steps: the first exception ends the method after logging, and the
        // steps after it do not run in this call. Each counter is raised before its execSQL, so a
        // step whose statement failed already holds its target value.
        try {
            /**
             * step up table of setting
             */
            if(updateSharedPreferences.getSettingTable() < 13){
                updateSharedPreferences.setSettingTable(13);
                updateSharedPreferences.resetMicrotime();
                // These two flags live in the setting preferences, a separate wrapper from the
                // update preferences that hold the table counters.
                functionHelper.getSettingSharedPreferences(context).setIsLogin(0);
                functionHelper.getSettingSharedPreferences(context).setIsLanguage(0);
                db.execSQL(CreateTable(SettingDataBase.Create()));
            }

            /**
             * step up table of page label
             */
            if(updateSharedPreferences.getTableLable() < 7){
                // The label microtime value is reset to "1" before its counter is raised; the same
                // reset accompanies each step whose table has a microtime setter, while steps such
                // as advertising, language and user only raise the counter.
                updateSharedPreferences.setMicrotimeLable("1");
                updateSharedPreferences.setTableLable(7);
                db.execSQL(CreateTable(LabelDatabase.Create()));
            }

            /**
             * step up table of help message
             */
            if(updateSharedPreferences.getHelpTable() < 4){
                // Help target is 4; onUpgrade drops the help table under the same < 4 test, so the
                // two numbers must change together.
                updateSharedPreferences.setHelpMicrotime("1");
                updateSharedPreferences.setHelpTable(4);
                db.execSQL(CreateTable(HelpDatabase.Create()));
            }

            /**
             * step up table of note
             */
            if(updateSharedPreferences.getTableNote() < 1){
                updateSharedPreferences.setNoteMicrotime("1");
                updateSharedPreferences.setTableNote(1);
                db.execSQL(CreateTable(NoteDataBase.Create()));
            }

            /**
             * step up table of advertising
             */
            if(updateSharedPreferences.getTableAdvertising() < 3){
                updateSharedPreferences.setTableAdvertising(3);
                db.execSQL(CreateTable(PurchaseAdvertisingDataBase.Create()));
            }

            /**
             * step up table of language
             */
            if(updateSharedPreferences.getTableLanguage() < 4){
                updateSharedPreferences.setTableLanguage(4);
                db.execSQL(CreateTable(LanguageDatabase.Create()));
            }

            /**
             * step up table of skill
             */
            if(updateSharedPreferences.getTableSkill() < 9){
                updateSharedPreferences.setMicrotimeSkill("1");
                updateSharedPreferences.setTableSkill(9);
                db.execSQL(CreateTable(SkillDataBase.Create()));
            }

            /**
             * step up table of notification
             */
            if(updateSharedPreferences.getTableNotification() < 5){
                updateSharedPreferences.setTableNotification(5);
                updateSharedPreferences.setMicrotimeNotification("1");
                db.execSQL(CreateTable(NotificationDatabase.Create()));
            }

            /**
             * step up table of goal
             */
            if(updateSharedPreferences.getTableGoal() < 10){
                // Goal target 10: a stored 9 or lower resets the goal microtime value and creates
                // the table described by GoalDataBase.
                updateSharedPreferences.setMicrotimeGoal("1");
                updateSharedPreferences.setTableGoal(10);
                db.execSQL(CreateTable(GoalDataBase.Create()));
            }

            /**
             * step up table of training
             */
            if(updateSharedPreferences.getTableTraining() < 11){
                updateSharedPreferences.setMicrotimeTraining("1");
                updateSharedPreferences.setTableTraining(11);
                db.execSQL(CreateTable(TrainingDataBase.Create()));
            }

            /**
             * step up table of user
             */
            if(updateSharedPreferences.getTableUser() < 10){
                updateSharedPreferences.setTableUser(10);
                db.execSQL(CreateTable(UserDatabase.Create()));
            }


            /**
             * step up table of dictionary category
             */
            if(updateSharedPreferences.getTableCategoryDictionary() < 2){
                updateSharedPreferences.setTableCategoryDictionary(2);
                db.execSQL(CreateTable(DictionaryCategoryDataBase.Create()));
            }

            /**
             * step up table of year
             */
            if(updateSharedPreferences.getTableYear() < 2){
                updateSharedPreferences.setTableYear(2);
                db.execSQL(CreateTable(UserYearDatabase.Create()));
            }

            /**
             * step up table of faq
             */
            if(updateSharedPreferences.getTableSupportFaq() < 4){
                updateSharedPreferences.setTableSupportFaq(4);
                db.execSQL(CreateTable(SupportFaqDatabase.Create()));
            }

            /**
             * step up table of unit video
             */
            if(updateSharedPreferences.getTableTrainingVideo() < 10){
                updateSharedPreferences.setTableTrainingVideo(10);
                // The training-video counter guards the table described by UnitVideoDatabase,
                // which onUpgrade drops as unit_video under the same < 10 test.
                db.execSQL(CreateTable(UnitVideoDatabase.Create()));
            }

            /**
             * step up table of leitner
             */
            if(updateSharedPreferences.getTableLeitner() < 19){
                // Leitner target is 19: a stored 18 or lower resets the leitner microtime value
                // and creates the table; onUpgrade drops leitner under the same < 19 test.
                updateSharedPreferences.setMicrotimeLeitner("1");
                updateSharedPreferences.setTableLeitner(19);
                db.execSQL(CreateTable(LeitnerDataBase.Create()));
            }

            /**
             * step up table of purchase
             */
            if(updateSharedPreferences.getTablePurchase() < 13){
                updateSharedPreferences.setTablePurchase(13);
                db.execSQL(CreateTable(PurchaseDataBase.Create()));
            }

            /**
             * step up table of purchase payment detail
             */
            if(updateSharedPreferences.getTablePurchasePaymentDetail() < 6){
                updateSharedPreferences.setTablePurchasePaymentDetail(6);
                db.execSQL(CreateTable(PurchaseHistoryDataBase.Create()));
            }

            /**
             * step up table of message
             */
            if(updateSharedPreferences.getTableMessage() < 5){
                updateSharedPreferences.setMicrotimeMessage("1");
                updateSharedPreferences.setTableMessage(5);
                db.execSQL(CreateTable(MessageDatabase.Create()));
            }

            // The leitner-file target 2 is the same threshold onUpgrade uses before dropping
            // lightner_file.
            if(updateSharedPreferences.getTableLeitnerFile() < 2){
                updateSharedPreferences.setMicrotimeLeitnerFile("1");
                updateSharedPreferences.setTableLeitnerFile(2);
                db.execSQL(CreateTable(LightnerFileDatabase.Create()));
            }

            /**
             * step up table of exam listening
             */
            if(updateSharedPreferences.getTableExamListening() < 4){
                updateSharedPreferences.setTableExamListening(4);
                db.execSQL(CreateTable(ExamListeningDatabase.Create()));
            }

            /**
             * step up table of exam speaking
             */
            if(updateSharedPreferences.getTableExamSpeaking() < 5){
                updateSharedPreferences.setTableExamSpeaking(5);
                db.execSQL(CreateTable(ExamSpeakingDatabase.Create()));
            }

            /**
             * step up table of exam writing
             */
            if(updateSharedPreferences.getTableExamWrititng() < 3){
                updateSharedPreferences.setTableExamWrititng(3);
                db.execSQL(CreateTable(ExamWritingDatabase.Create()));
            }

            /**
             * step up table of exam reading questions
             */
            if(updateSharedPreferences.getTableExamReading() < 10){
                updateSharedPreferences.setTableExamReading(10);
                db.execSQL(CreateTable(ExamReadingQuestionDatabase.Create()));
            }

            /**
             * step up table of exam reading text
             */
            if(updateSharedPreferences.getTableExamReadingText() < 7){
                updateSharedPreferences.setTableExamReadingText(7);
                db.execSQL(CreateTable(ExamReadingTextDatabase.Create()));
            }

            /**
             * step up table of message slider
             */
            if(updateSharedPreferences.getTableMessagSlider() < 2){
                updateSharedPreferences.setTableMessageSlider(2);
                db.execSQL(CreateTable(MessageSliderDatabase.Create()));
            }

            /**
             * step up table of support message
             */
            if(updateSharedPreferences.getTableSupportMessage() < 13){
                // The support message target 13 pairs with the support_message drop in onUpgrade;
                // changing one number without the other lets a drop and a create disagree about
                // when the table is rebuilt.
                updateSharedPreferences.setMicrotimeSupportMessage("1");
                updateSharedPreferences.setTableSupportMessage(13);
                db.execSQL(CreateTable(SupportMessageDatabase.Create()));
            }

            /**
             * step up table of support social
             */
            if(updateSharedPreferences.getTableSupportSocial() < 7){
                updateSharedPreferences.setTableSupportSocial(7);
                db.execSQL(CreateTable(SupportSocialDatabase.Create()));
            }

            /**
             * step up table of skill level
             */
            if(updateSharedPreferences.getTableSkillLevel() < 4){
                updateSharedPreferences.setMicrotimeSkllLevel("1");
                updateSharedPreferences.setTableSkillLevel(4);
                db.execSQL(CreateTable(SkillLevelDatabase.Create()));
            }

            /**
             * step up table of training level
             */
            if(updateSharedPreferences.getTableTrainingLevel() < 6){
                updateSharedPreferences.setMicrotimeTrainigLevel("1");
                updateSharedPreferences.setTableTrainingLevel(6);
                db.execSQL(CreateTable(TrainingLevelDatabase.Create()));
            }

            /**
             * step up table of chat
             */
            if(updateSharedPreferences.getTableChat() < 7){
                updateSharedPreferences.setMicrotimeChat("1");
                updateSharedPreferences.setTableChat(7);
                // The chat counter guards the table described by SupportMessageDetailDatabase,
                // which onUpgrade drops as support_message_detail.
                db.execSQL(CreateTable(SupportMessageDetailDatabase.Create()));
            }

            /**
             * step up table of percentage goal
             */
            if(updateSharedPreferences.getTablePercentageGoal() < 7){
                updateSharedPreferences.setTablePercentageGoal(7);
                db.execSQL(CreateTable(GoalPercentageDataBase.Create()));
            }

            /**
             * step up table of segment
             */
            if(updateSharedPreferences.getTableSkillSegment() < 11){
                updateSharedPreferences.setTableSkillSegment(11);
                // The skill-segment counter guards the table described by UnitSegmentDatabase;
                // onUpgrade drops unit_segment under the same < 11 test.
                db.execSQL(CreateTable(UnitSegmentDatabase.Create()));
            }

            /**
             * step up table of course text lesson
             */
            if(updateSharedPreferences.getTableSkillTextLesson() < 11){
                updateSharedPreferences.setTableSkillTextLesson(11);
                db.execSQL(CreateTable(UnitCourseDatabase.Create()));
            }

            /**
             * step up table of vocabulary
             */
            if(updateSharedPreferences.getTableSkillVocabulary() < 6 || updateSharedPreferences.getTableSkillExampleVocabulary() < 7){
                // Either counter being behind recreates both word tables together: with the word
                // counter at 6 and the example counter at 6, 6 < 7 makes the condition true, both
                // counters are stored again and both tables are created. onUpgrade drops unit_word
                // and unit_word_example under the same combined check.
                updateSharedPreferences.setTableSkillVocabulary(6);
                db.execSQL(CreateTable(UnitWordDatabase.Create()));

                updateSharedPreferences.setTableSkillExampleVocabulary(7);
                db.execSQL(CreateTable(UnitWordExampleDatabase.Create()));
            }

            /**
             * step up table of movie
             */
            if(updateSharedPreferences.getTableTrainingMovie() < 6){
                updateSharedPreferences.setTableTrainingMovie(6);
                db.execSQL(CreateTable(TrainingMovieDatabase.Create()));
            }

            /**
             * step up table of last view
             */
            if(updateSharedPreferences.getTableLastView() < 5){
                updateSharedPreferences.setTableLastViewe(5);
                db.execSQL(CreateTable(LastViewDataBase.Create()));
            }

            /**
             * step up table of unit exam
             */
            if(updateSharedPreferences.getTableUnitExam() < 3){
                updateSharedPreferences.setTableUnitExam(3);
                db.execSQL(CreateTable(UnitExamDatabase.Create()));
            }

            /**
             * step up table of skill unit
             */
            if(updateSharedPreferences.getTableSkillUnit() < 12){
                // Four skill-unit microtime values, one per skill in the setter names, are reset
                // before the single skill unit table is created.
                updateSharedPreferences.setMicrotimeSkillUnitListening("1");
                updateSharedPreferences.setMicrotimeSkillUnitWriting("1");
                updateSharedPreferences.setMicrotimeSkillUnitReading("1");
                updateSharedPreferences.setMicrotimeSkillUnitSpeaking("1");
                updateSharedPreferences.setTableSkillUnit(12);
                db.execSQL(CreateTable(SkillUnitDatabase.Create()));
            }

            /**
             * step up table of favorite
             */
            if(updateSharedPreferences.getTableFavorite() < 8 || updateSharedPreferences.getTableSegmentFavorite() < 10){
                // Favorite and segment favorite share one step: if either counter is behind, both
                // microtime values are reset, both counters raised and both tables created.
                // onUpgrade checks them separately, dropping favorite only below 8 and
                // favorite_segment only below 10.
                updateSharedPreferences.setMicrotimeFavorite("1");
                updateSharedPreferences.setTableFavorite(8);
                db.execSQL(CreateTable(FavoriteDataBase.Create()));

                updateSharedPreferences.setMicrotimeSegmentFavorite("1");
                updateSharedPreferences.setTableSegmentFavorite(10);
                db.execSQL(CreateTable(FavoriteSegmentDataBase.Create()));
            }

            /**
             * step up table of training unit
             */
            if(updateSharedPreferences.getTableTrainingUnit() < 7){
                // Eleven training-unit microtime values are reset to "1" before the counter is
                // raised and the one training unit table is created.
                updateSharedPreferences.setMicrotimeTrainingUnitMovieAndAnim("1");
                updateSharedPreferences.setMicrotimeTrainingUnitMusic("1");
                updateSharedPreferences.setMicrotimeTrainingUnitSpeech("1");
                updateSharedPreferences.setMicrotimeTrainingUnitImage("1");
                updateSharedPreferences.setMicrotimeTrainingUnitGrammar("1");
                updateSharedPreferences.setMicrotimeTrainingUnitStory("1");
                updateSharedPreferences.setMicrotimeTrainingUnitIdioms("1");
                updateSharedPreferences.setMicrotimeTrainingUnitConference("1");
                updateSharedPreferences.setMicrotimeTrainingUnitVocabulary("1");
                updateSharedPreferences.setMicrotimeTrainingUnitSpeak("1");
                updateSharedPreferences.setMicrotimeTrainingUnitVocabulary4000("1");

                updateSharedPreferences.setTableTrainingUnit(7);
                db.execSQL(CreateTable(TrainingUnitDatabase.Create()));
            }

        } catch (Exception Error) {
            // Logs the exception message under the tag "DataBase Create"; the exception is not
            // rethrown, so opening the database goes on with whatever tables were created up to
            // that point.
            Log.e("DataBase Create",Error.getMessage());
        }
    }

    /**
     * Ignores oldVersion and newVersion: what to drop is decided by the same stored counters and
     * targets that onCreate uses. After the drops it calls onCreate outside the try, so even when
     * a drop throws and the empty catch swallows it, recreation still runs. Example: a leitner
     * counter of 18 drops leitner here, then onCreate sees 18 < 19, creates it again and stores
     * 19.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /**
         * step up setting
         */
        updateSharedPreferences updateSharedPreferences = functionHelper.getUpdateSharedPreferences(context);
        // The drops must read the counters before onCreate raises them; in the reverse order every
        // check here would see the target values and nothing would be dropped.
        try {
            /**
             * setting
             */
            if(updateSharedPreferences.getSettingTable() < 13){
                // Each literal table name here must match the name the corresponding Create()
                // description puts under "Table"; DROP TABLE IF EXISTS does nothing on a mismatch,
                // leaving the old table in place when onCreate tries to create it again.
                db.execSQL("DROP TABLE IF EXISTS setting");
            }

            /**
             * page label
             */
            if(updateSharedPreferences.getTableLable() < 7){
                db.execSQL("DROP TABLE IF EXISTS label");
            }

            /**
             * help message
             */
            if(updateSharedPreferences.getHelpTable() < 4){
                db.execSQL("DROP TABLE IF EXISTS help");
            }

            /**
             * language
             */
            if(updateSharedPreferences.getTableLanguage() < 4){
                db.execSQL("DROP TABLE IF EXISTS language");
            }

            /**
             * skill
             */
            if(updateSharedPreferences.getTableSkill() < 9){
                // SQLite compares table names without regard to ASCII case, so "Skill" also drops
                // a table created as skill.
                db.execSQL("DROP TABLE IF EXISTS Skill");
            }

            /**
             * notification
             */
            if(updateSharedPreferences.getTableNotification() < 5){
                db.execSQL("DROP TABLE IF EXISTS notification");
            }

            /**
             * training
             */
            if(updateSharedPreferences.getTableTraining() < 11){
                db.execSQL("DROP TABLE IF EXISTS training");
            }

            /**
             * user data
             */
            if(updateSharedPreferences.getTableUser() < 10){
                db.execSQL("DROP TABLE IF EXISTS user");
            }

            /**
             * year
             */
            if(updateSharedPreferences.getTableYear() < 2){
                db.execSQL("DROP TABLE IF EXISTS year");
            }

            /**
             * remove table for faq
             */
            if(updateSharedPreferences.getTableSupportFaq() < 4){
                db.execSQL("DROP TABLE IF EXISTS support_faq");
            }

            if(updateSharedPreferences.getTableSupportFaq() < 4){
                db.execSQL("DROP TABLE IF EXISTS support_faq");
            }

            // The note target is 1, so this drop applies only while the stored note counter is 0
            // or lower.
            if(updateSharedPreferences.getTableNote() < 1){
                db.execSQL("DROP TABLE IF EXISTS note");
            }

            /**
             * remove table for goal
             */
            if(updateSharedPreferences.getTableGoal() < 10){
                db.execSQL("DROP TABLE IF EXISTS goal");
            }

            /**
             * remove table for purchase
             */
            if(updateSharedPreferences.getTablePurchase() < 13){
                db.execSQL("DROP TABLE IF EXISTS purchase");
            }

            /**
             * remove table for purchase history
             */
            if(updateSharedPreferences.getTablePurchasePaymentDetail() < 6){
                db.execSQL("DROP TABLE IF EXISTS purchase_history");
            }

            if(updateSharedPreferences.getTableExamListening() < 4){
                db.execSQL("DROP TABLE IF EXISTS exam_listening");
            }

            if(updateSharedPreferences.getTableExamSpeaking() < 5){
                db.execSQL("DROP TABLE IF EXISTS exam_speaking");
            }

            if(updateSharedPreferences.getTableExamWrititng() < 3){
                db.execSQL("DROP TABLE IF EXISTS exam_writing");
            }

            if(updateSharedPreferences.getTableExamReading() < 10){
                db.execSQL("DROP TABLE IF EXISTS exam_reading_question");
            }

            if(updateSharedPreferences.getTableExamReadingText() < 7){
                // The reading-text counter guards exam_reading, while the reading counter just
                // above guards exam_reading_question, matching the two exam reading steps in
                // onCreate.
                db.execSQL("DROP TABLE IF EXISTS exam_reading");
            }

            if(updateSharedPreferences.getTableMessage() < 5){
                db.execSQL("DROP TABLE IF EXISTS message");
            }

            if(updateSharedPreferences.getTableMessagSlider() < 2){
                db.execSQL("DROP TABLE IF EXISTS message_slider");
            }

            if(updateSharedPreferences.getTableSupportSocial() < 7){
                db.execSQL("DROP TABLE IF EXISTS support_social");
            }

            if(updateSharedPreferences.getTableSupportMessage() < 13){
                db.execSQL("DROP TABLE IF EXISTS support_message");
            }

            if(updateSharedPreferences.getTableSkillLevel() < 4){
                db.execSQL("DROP TABLE IF EXISTS skill_level");
            }

            if(updateSharedPreferences.getTablePercentageGoal() < 7){
                db.execSQL("DROP TABLE IF EXISTS goal_percentage");
            }

            if(updateSharedPreferences.getTableSkillSegment() < 11){
                db.execSQL("DROP TABLE IF EXISTS unit_segment");
            }

            if(updateSharedPreferences.getTableSkillUnit() < 12){
                db.execSQL("DROP TABLE IF EXISTS skill_unit");
            }

            if(updateSharedPreferences.getTableTrainingLevel() < 6){
                db.execSQL("DROP TABLE IF EXISTS training_level");
            }

            if(updateSharedPreferences.getTableSkillTextLesson() < 11){
                // unit_text is dropped under the text-lesson counter, the same check onCreate
                // makes before creating the table described by UnitCourseDatabase.
                db.execSQL("DROP TABLE IF EXISTS unit_text");
            }

            // Same combined check as onCreate's vocabulary step, so both word tables are removed
            // together whenever either counter is behind.
            if(updateSharedPreferences.getTableSkillVocabulary() < 6 || updateSharedPreferences.getTableSkillExampleVocabulary() < 7){
                db.execSQL("DROP TABLE IF EXISTS unit_word");
                db.execSQL("DROP TABLE IF EXISTS unit_word_example");
            }

            if(updateSharedPreferences.getTableTrainingVideo() < 10){
                db.execSQL("DROP TABLE IF EXISTS unit_video");
            }

            // Only training_unit is dropped here; the eleven microtime resets happen in onCreate's
            // matching step.
            if(updateSharedPreferences.getTableTrainingUnit() < 7){
                db.execSQL("DROP TABLE IF EXISTS training_unit");
            }

            if(updateSharedPreferences.getTableSegmentFavorite() < 10){
                db.execSQL("DROP TABLE IF EXISTS favorite_segment");
            }

            if(updateSharedPreferences.getTableFavorite() < 8){
                db.execSQL("DROP TABLE IF EXISTS favorite");
            }
            /**
             * remove table for movie
             */
            if(updateSharedPreferences.getTableTrainingMovie() < 6){
                db.execSQL("DROP TABLE IF EXISTS training_movie");
            }

            /**
             * remove table for category_dictionary
             */
            if(updateSharedPreferences.getTableCategoryDictionary() < 2){
                db.execSQL("DROP TABLE IF EXISTS category_dictionary");
            }

            /**
             * remove table for leitner
             */
            if(updateSharedPreferences.getTableLeitner() < 19){
                db.execSQL("DROP TABLE IF EXISTS leitner");
            }

            /**
             * remove table for chat
             */
            if(updateSharedPreferences.getTableChat() < 7){
                // The chat counter guards support_message_detail, the table onCreate builds from
                // SupportMessageDetailDatabase.
                db.execSQL("DROP TABLE IF EXISTS support_message_detail");
            }

            /**
             * remove table for last view
             */
            if(updateSharedPreferences.getTableLastView() < 5){
                db.execSQL("DROP TABLE IF EXISTS last_view");
            }

            /**
             * remove table for unit exam
             */
            if(updateSharedPreferences.getTableUnitExam() < 3){
                db.execSQL("DROP TABLE IF EXISTS unit_exam");
            }

            /**
             * remove table for leitner file
             */
            if(updateSharedPreferences.getTableLeitnerFile() < 2){
                // Last drop: after it the try ends and onCreate recreates each table removed here,
                // because its counter is still below target when onCreate reads it.
                db.execSQL("DROP TABLE IF EXISTS lightner_file");
            }

        } catch (Exception error) {
        }

        /**
         * recreate tables
         */
        onCreate(db);
    }
}
