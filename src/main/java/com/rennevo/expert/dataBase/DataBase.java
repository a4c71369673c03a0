/*
 * Keeps one SQLiteDatabase handle and hands out table wrapper objects, each built over that same
 * handle. The handle comes either from a DataBaseHelper created with the context, the name
 * ".expert.db" and version 314, or from opening an existing file by path. With the context
 * constructor, db stays null until open() runs, so open() must come before any wrapper method
 * whose object needs a live connection. reset() clears ApiVariable state and then calls delete()
 * on a fixed list of wrappers.
 */
package com.rennevo.expert.dataBase;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.rennevo.expert.api.ApiVariable;
import com.rennevo.expert.form.account.database.UserDatabase;
import com.rennevo.expert.form.account.database.UserYearDatabase;
import com.rennevo.expert.form.alert.database.MessageDatabase;
import com.rennevo.expert.form.alert.database.MessageSliderDatabase;
import com.rennevo.expert.form.alert.database.NotificationDatabase;
import com.rennevo.expert.form.dictionary.database.DictionaryCategoryDataBase;
import com.rennevo.expert.form.dictionary.database.DictonaryDataBase;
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
import com.rennevo.expert.form.leitner.database.LightnerDataBase;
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

/**
 * Every wrapper method returns a new object on each call, and nothing is cached, so a wrapper
 * built before close() or open() keeps whatever handle db held when it was built.
 */
public class DataBase {

    /**
     * Set only by the context-only constructor. With the path constructor it stays null, and
     * open() reopens the file at databasePath instead.
     */
    private DataBaseHelper dataBaseHelperOther;

    /**
     * Set only by the path constructor. open() reads it when no helper exists, so it must be
     * non-null whenever dataBaseHelperOther is null.
     */
    private String databasePath;

    /**
     * The single connection passed to every wrapper. open() replaces it, and close() closes it but
     * does not clear it.
     */
    private SQLiteDatabase db;

    /**
     * The field initializer runs before either constructor body, so the context constructor always
     * hands ".expert.db" to the helper. The path constructor only overwrites the field after the
     * fact, and that value never reaches a helper.
     */
    public String DATABASE_NAME = ".expert.db";

    /**
     * Passed to DataBaseHelper as the schema version; it has no effect on the path route.
     */
    private int DATABASE_VERSION = 314;

    /**
     * The isOpen() check means a second close() does nothing. Because open() also tests isOpen(),
     * a closed instance can be reopened through the same route it used first.
     */
    public void close() {
        if (db.isOpen()) {
            db.close();
        }
    }

    public DataBase(Context context)
    {
        dataBaseHelperOther = new DataBaseHelper(context, DATABASE_NAME,
                null, DATABASE_VERSION);
    }

    /**
     * Opens the file at Path with flags 0, which is SQLiteDatabase.OPEN_READWRITE without
     * CREATE_IF_NECESSARY, so the file must already exist. The open() call that follows returns at
     * once because db is already open.
     */
    public DataBase(Context context,String name,String Path)
    {
        DATABASE_NAME = name;
        databasePath = Path;
        db = SQLiteDatabase.openDatabase(Path, null, 0);
        open();
    }

    public SQLiteDatabase getDb()
    {
        return db;
    }

    /**
     * Chooses among three cases in order: an already open handle is kept as is, the path route
     * reopens databasePath, and the helper route asks the helper for a connection.
     */
    public void open() throws SQLException {
        if (this.db != null && db.isOpen()) {
            return;
        }
        // A null helper means the path constructor built this instance, so the file is reopened
        // read-write with the same flags the constructor used.
        if (dataBaseHelperOther == null) {
            db = SQLiteDatabase.openDatabase(databasePath, null, 0);
            return;
        }
        try {

            // The writable connection is tried first. If SQLiteException is thrown, for example
            // because the storage is not writable, the readable connection is used instead, so
            // later writes through the wrappers may fail.
            db = dataBaseHelperOther.getWritableDatabase();
        } catch (SQLiteException ex) {
            db = dataBaseHelperOther.getReadableDatabase();
        }
    }

    /**
     * ApiVariable.reset() sits outside the try, so it always runs first. The table deletes then
     * run in the listed order. Any exception stops the sequence at that wrapper and is swallowed,
     * so the wrappers later in the list keep their rows and the caller gets no signal. Settings,
     * language, label, dictionary, dictionary category, training movie and LightnerDataBase are
     * not in the list, so reset() leaves their data in place.
     */
    public void reset() {
            ApiVariable.reset();
        try {
            UserDatabase().delete();
            PurchaseDataBase().delete();
            GoalDataBase().delete();
            NotificationDatabase().delete();
            SkillDataBase().delete();
            LeitnerDataBase().delete();
            SupportFaqDatabase().delete();
            TrainingDataBase().delete();
            YearDatabase().delete();
            ExamListeningDatabase().delete();
            ExamSpeakingDatabase().delete();
            ExamReadingTextDatabase().delete();
            ExamReadingQuestionDatabase().delete();
            ExamWritingDatabase().delete();
            MessageDatabase().delete();
            MessageSliderDatabase().delete();
            SupportSocialDatabase().delete();
            SkillLevelDatabase().delete();
            GoalPercentageDataBase().delete();
            UnitSegmentDatabase().delete();
            UnitSegmentDatabase().delete();
            TrainingLevelDatabase().delete();
            UnitCourseDatabase().delete();
            UnitWordDatabase().delete();
            UnitWordExampleDatabase().delete();
            TrainingUnitDatabase().delete();
            FavoriteDataBase().delete();
            FavoriteSegmentDataBase().delete();
            LastViewDataBase().delete();
            SupportMessageDatabase().delete();
            // ChatDatabase() yields the SupportMessageDetailDatabase wrapper, so support message
            // details are cleared here, right after the support messages.
            ChatDatabase().delete();
            UnitVideoDatabase().delete();
            SkillUnitDatabase().delete();
            PurchaseHistoryDataBase().delete();
            PurchaseAdvertisingDataBase().delete();
            HelpDatabase().delete();
            NoteDataBase().delete();
            UnitExamDatabase().delete();
            LightnerFileDatabase().delete();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * The method name differs from the type: it returns the support message detail wrapper, and
     * reset() reaches that wrapper by this name.
     */
    public SupportMessageDetailDatabase ChatDatabase()
    {
        return new SupportMessageDetailDatabase(db);
    }
    public UnitExamDatabase UnitExamDatabase()
    {
        return new UnitExamDatabase(db);
    }
    public UnitVideoDatabase UnitVideoDatabase()
    {
        return new UnitVideoDatabase(db);
    }
    /**
     * Each of these one-line forms follows the same pattern: a new wrapper over the current db on
     * every call.
     */
    public PurchaseHistoryDataBase PurchaseHistoryDataBase(){return new PurchaseHistoryDataBase(db);}
    public PurchaseAdvertisingDataBase PurchaseAdvertisingDataBase(){return new PurchaseAdvertisingDataBase(db);}
    public UnitWordDatabase UnitWordDatabase()
    {
        return new UnitWordDatabase(db);
    }
    public UnitWordExampleDatabase UnitWordExampleDatabase()
    {
        return new UnitWordExampleDatabase(db);
    }

    public UnitCourseDatabase UnitCourseDatabase()
    {
        return new UnitCourseDatabase(db);
    }

    public TrainingUnitDatabase TrainingUnitDatabase()
    {
        return new TrainingUnitDatabase(db);
    }

    public TrainingLevelDatabase TrainingLevelDatabase()
    {
        return new TrainingLevelDatabase(db);
    }

    public TrainingMovieDatabase TrainingMovieDatabase()
    {
        return new TrainingMovieDatabase(db);
    }

    /**
     * reset() calls this twice in a row, so two separate wrapper objects each run delete().
     */
    public UnitSegmentDatabase UnitSegmentDatabase()
    {
        return new UnitSegmentDatabase(db);
    }


    public FavoriteSegmentDataBase FavoriteSegmentDataBase()
    {
        return new FavoriteSegmentDataBase(db);
    }

    public LastViewDataBase LastViewDataBase()
    {
        return new LastViewDataBase(db);
    }

    public FavoriteDataBase FavoriteDataBase()
    {
        return new FavoriteDataBase(db);
    }

    public GoalPercentageDataBase GoalPercentageDataBase() {
        return new GoalPercentageDataBase(db);
    }

    public SkillLevelDatabase SkillLevelDatabase() {
        return new SkillLevelDatabase(db);
    }

    public SupportSocialDatabase SupportSocialDatabase() {
        return new SupportSocialDatabase(db);
    }

    public MessageSliderDatabase MessageSliderDatabase() {
        return new MessageSliderDatabase(db);
    }

    public NoteDataBase NoteDataBase()
    {
        return new NoteDataBase(db);
    }
    public HelpDatabase HelpDatabase()
    {
        return new HelpDatabase(db);
    }


    public UserDatabase UserDatabase()
    {
        return new UserDatabase(db);
    }

    public DictonaryDataBase DictonaryDataBase()
    {
        return new DictonaryDataBase(db);
    }

    /**
     * The name differs from the type: it returns DictionaryCategoryDataBase over db. reset() never
     * calls it.
     */
    public DictionaryCategoryDataBase CategoryDictonaryDataBase()
    {
        return new DictionaryCategoryDataBase(db);
    }

    public LanguageDatabase LanguageDatabase()
    {
        return new LanguageDatabase(db);
    }

    public LabelDatabase LabelDatabase() {
        return new LabelDatabase(db);
    }

    public GoalDataBase GoalDataBase() {
        return new GoalDataBase(db);
    }

    /**
     * Not part of reset(), so settings rows remain after a reset.
     */
    public SettingDataBase SettingDataBase() {
        return new SettingDataBase(db);
    }

    public PurchaseDataBase PurchaseDataBase() {
        return new PurchaseDataBase(db);
    }

    public NotificationDatabase NotificationDatabase()
    {
        return new NotificationDatabase(db);
    }

    public SkillDataBase SkillDataBase()
    {
        return new SkillDataBase(db);
    }

    public LeitnerDataBase LeitnerDataBase()
    {
        return new LeitnerDataBase(db);
    }

    public SupportFaqDatabase SupportFaqDatabase()
    {
        return new SupportFaqDatabase(db);
    }


    public TrainingDataBase TrainingDataBase()
    {
        return new TrainingDataBase(db);
    }

    /**
     * Returns the UserYearDatabase wrapper. reset() clears it under this name, directly after the
     * training tables.
     */
    public UserYearDatabase YearDatabase()
    {
        return new UserYearDatabase(db);
    }

    public ExamListeningDatabase ExamListeningDatabase()
    {
        return new ExamListeningDatabase(db);
    }

    public ExamSpeakingDatabase ExamSpeakingDatabase()
    {
        return new ExamSpeakingDatabase(db);
    }

    public ExamReadingTextDatabase ExamReadingTextDatabase()
    {
        return new ExamReadingTextDatabase(db);
    }

    public ExamReadingQuestionDatabase ExamReadingQuestionDatabase()
    {
        return new ExamReadingQuestionDatabase(db);
    }

    public ExamWritingDatabase ExamWritingDatabase()
    {
        return new ExamWritingDatabase(db);
    }

    public MessageDatabase MessageDatabase()
    {
        return new MessageDatabase(db);
    }

    public SupportMessageDatabase SupportMessageDatabase()
    {
        return new SupportMessageDatabase(db);
    }


    /**
     * This is a different type from LeitnerDataBase. reset() clears LeitnerDataBase and
     * LightnerFileDatabase but not this one.
     */
    public LightnerDataBase LightnerDataBase()
    {
        return new LightnerDataBase(db);
    }
    
    /**
     * Its delete() is the last call in reset(), so it runs only if every earlier delete() finished
     * without throwing.
     */
    public LightnerFileDatabase LightnerFileDatabase()
    {
        return new LightnerFileDatabase(db);
    }


    /**
     * Cleared in reset() after the unit video wrapper, so an exception in any earlier delete()
     * leaves these rows untouched.
     */
    public SkillUnitDatabase SkillUnitDatabase()
    {
        return new SkillUnitDatabase(db);
    }


}
