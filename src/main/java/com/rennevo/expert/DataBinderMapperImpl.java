/*
 * Turns Android layout resource ids and view tags into data binding objects for 93 layouts. A
 * static SparseIntArray first maps each R.layout id to a small local number from 1 to 93.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId works the other way,
 * from a tag string back to the R.layout id, through a HashMap held in a lazily loaded nested
 * class, and convertBrIdToString reads a one-entry id-to-name table. collectDependencies returns
 * the base adapters mapper so a caller can consult it alongside this one.
 */
package com.rennevo.expert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevo.expert.databinding.AccountFragmentBindingImpl;
import com.rennevo.expert.databinding.AccountGemXpFragmentBindingImpl;
import com.rennevo.expert.databinding.AccountLoginActivityBindingImpl;
import com.rennevo.expert.databinding.AccountLoginAuthenticationFragmentBindingImpl;
import com.rennevo.expert.databinding.AccountPrivacyPolicyActivityBindingImpl;
import com.rennevo.expert.databinding.AccountProfileAuthenticationFragmentBindingImpl;
import com.rennevo.expert.databinding.AccountProfileFragmentBindingImpl;
import com.rennevo.expert.databinding.AlertFragmentBindingImpl;
import com.rennevo.expert.databinding.DashboardFragmentBindingImpl;
import com.rennevo.expert.databinding.DeleteDialogBindingImpl;
import com.rennevo.expert.databinding.DictionaryActivityBindingImpl;
import com.rennevo.expert.databinding.DictionaryFragmentBindingImpl;
import com.rennevo.expert.databinding.DictionaryWordFragmentBindingImpl;
import com.rennevo.expert.databinding.ExamAdapterBindingImpl;
import com.rennevo.expert.databinding.ExamFragmentBindingImpl;
import com.rennevo.expert.databinding.ExamListeningAdapterBindingImpl;
import com.rennevo.expert.databinding.ExamQuestionAdapterBindingImpl;
import com.rennevo.expert.databinding.ExamReadingAdapterBindingImpl;
import com.rennevo.expert.databinding.ExamReadingFragmentBindingImpl;
import com.rennevo.expert.databinding.ExamResultDialogBindingImpl;
import com.rennevo.expert.databinding.ExamWritingFragmentBindingImpl;
import com.rennevo.expert.databinding.FavoriteFragmentBindingImpl;
import com.rennevo.expert.databinding.ForbiddenActivityBindingImpl;
import com.rennevo.expert.databinding.GiftFragmentBindingImpl;
import com.rennevo.expert.databinding.GiftRewardFragmentBindingImpl;
import com.rennevo.expert.databinding.GoalFragmentBindingImpl;
import com.rennevo.expert.databinding.HelpDetailActivityBindingImpl;
import com.rennevo.expert.databinding.HelpFragmentBindingImpl;
import com.rennevo.expert.databinding.ImageActivityBindingImpl;
import com.rennevo.expert.databinding.InviteFragmentBindingImpl;
import com.rennevo.expert.databinding.InviteRegisterFragmentBindingImpl;
import com.rennevo.expert.databinding.LanguageActivityBindingImpl;
import com.rennevo.expert.databinding.LeitnerAddDialogBindingImpl;
import com.rennevo.expert.databinding.LeitnerBackupRestoreDialogBindingImpl;
import com.rennevo.expert.databinding.LeitnerDetailAdapterBindingImpl;
import com.rennevo.expert.databinding.LeitnerDetailFragmentBindingImpl;
import com.rennevo.expert.databinding.LeitnerFragmentBindingImpl;
import com.rennevo.expert.databinding.LeitnerRestoreFragmentBindingImpl;
import com.rennevo.expert.databinding.LevelFragmentBindingImpl;
import com.rennevo.expert.databinding.MainActivityBindingImpl;
import com.rennevo.expert.databinding.MessageDetailFragmentBindingImpl;
import com.rennevo.expert.databinding.MessageFragmentBindingImpl;
import com.rennevo.expert.databinding.MusicFragmentBindingImpl;
import com.rennevo.expert.databinding.NoteActivityBindingImpl;
import com.rennevo.expert.databinding.NoteDetailFragmentBindingImpl;
import com.rennevo.expert.databinding.NoteFragmentBindingImpl;
import com.rennevo.expert.databinding.NotificationDetailActivityBindingImpl;
import com.rennevo.expert.databinding.NotificationFragmentBindingImpl;
import com.rennevo.expert.databinding.OptionDialogBindingImpl;
import com.rennevo.expert.databinding.PurchaseAdapterBindingImpl;
import com.rennevo.expert.databinding.PurchaseCardFragmentBindingImpl;
import com.rennevo.expert.databinding.PurchaseCodeFragmentBindingImpl;
import com.rennevo.expert.databinding.PurchaseDialogBindingImpl;
import com.rennevo.expert.databinding.PurchaseFragmentBindingImpl;
import com.rennevo.expert.databinding.PurchaseOnlineFragmentBindingImpl;
import com.rennevo.expert.databinding.PurchasePaymentFragmentBindingImpl;
import com.rennevo.expert.databinding.PurchaseReportFragmentBindingImpl;
import com.rennevo.expert.databinding.RattingDialogBindingImpl;
import com.rennevo.expert.databinding.SettingFragmentBindingImpl;
import com.rennevo.expert.databinding.SkillFragmentBindingImpl;
import com.rennevo.expert.databinding.SplashActivityBindingImpl;
import com.rennevo.expert.databinding.SupportChatActivityBindingImpl;
import com.rennevo.expert.databinding.SupportFaqActivityBindingImpl;
import com.rennevo.expert.databinding.SupportFaqFragmentBindingImpl;
import com.rennevo.expert.databinding.SupportFragmentBindingImpl;
import com.rennevo.expert.databinding.SupportMessageFragmentBindingImpl;
import com.rennevo.expert.databinding.SupportNotificationFragmentBindingImpl;
import com.rennevo.expert.databinding.TrainingFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitActivityBindingImpl;
import com.rennevo.expert.databinding.UnitCourseFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamListeningFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamMusicAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamMusicFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamPicture1AdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamPicture1FragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamPicture2AdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamPicture2FragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamSpeakingAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamSpeakingFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamSpeakingVoiceFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamVideoAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamVideoFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitExamWritingAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitExamWritingFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitItemAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitLimitationsFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitRewardFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitVideoFragmentBindingImpl;
import com.rennevo.expert.databinding.UnitWordAdapterBindingImpl;
import com.rennevo.expert.databinding.UnitWordFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the library can ask an instance for
 * bindings by layout id and for layout ids by tag. It holds no instance state: every table is
 * static, filled during class initialization and only read afterwards. Any number of instances
 * therefore share the same tables and give the same answer for the same input.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as not one of this mapper's layouts. Each number must be
   * unique and must appear once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a case label
   * in the switch. Two constants with the same value could not both serve as case labels, so the
   * compiler rejects accidental duplicates.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * Numbers follow the alphabetical order of the layout names, from account_fragment at 1 to
   * unit_word_fragment at 93. The order has no effect at run time; only uniqueness and a positive
   * value matter, so a new layout can take 94 without renumbering the others.
   */
  private static final int LAYOUT_ACCOUNTGEMXPFRAGMENT = 2;

  private static final int LAYOUT_ACCOUNTLOGINACTIVITY = 3;

  private static final int LAYOUT_ACCOUNTLOGINAUTHENTICATIONFRAGMENT = 4;

  private static final int LAYOUT_ACCOUNTPRIVACYPOLICYACTIVITY = 5;

  private static final int LAYOUT_ACCOUNTPROFILEAUTHENTICATIONFRAGMENT = 6;

  private static final int LAYOUT_ACCOUNTPROFILEFRAGMENT = 7;

  private static final int LAYOUT_ALERTFRAGMENT = 8;

  private static final int LAYOUT_DASHBOARDFRAGMENT = 9;

  private static final int LAYOUT_DELETEDIALOG = 10;

  private static final int LAYOUT_DICTIONARYACTIVITY = 11;

  private static final int LAYOUT_DICTIONARYFRAGMENT = 12;

  private static final int LAYOUT_DICTIONARYWORDFRAGMENT = 13;

  /**
   * Layouts whose names end in adapter, dialog, activity or fragment are all handled the same way
   * here. The mapper never looks at the suffix, only at the number, so 14 and 15, for example,
   * reach separate switch cases and nothing else tells them apart.
   */
  private static final int LAYOUT_EXAMADAPTER = 14;

  private static final int LAYOUT_EXAMFRAGMENT = 15;

  private static final int LAYOUT_EXAMLISTENINGADAPTER = 16;

  private static final int LAYOUT_EXAMQUESTIONADAPTER = 17;

  private static final int LAYOUT_EXAMREADINGADAPTER = 18;

  private static final int LAYOUT_EXAMREADINGFRAGMENT = 19;

  private static final int LAYOUT_EXAMRESULTDIALOG = 20;

  private static final int LAYOUT_EXAMWRITINGFRAGMENT = 21;

  private static final int LAYOUT_FAVORITEFRAGMENT = 22;

  private static final int LAYOUT_FORBIDDENACTIVITY = 23;

  private static final int LAYOUT_GIFTFRAGMENT = 24;

  private static final int LAYOUT_GIFTREWARDFRAGMENT = 25;

  private static final int LAYOUT_GOALFRAGMENT = 26;

  private static final int LAYOUT_HELPDETAILACTIVITY = 27;

  private static final int LAYOUT_HELPFRAGMENT = 28;

  private static final int LAYOUT_IMAGEACTIVITY = 29;

  private static final int LAYOUT_INVITEFRAGMENT = 30;

  private static final int LAYOUT_INVITEREGISTERFRAGMENT = 31;

  private static final int LAYOUT_LANGUAGEACTIVITY = 32;

  private static final int LAYOUT_LEITNERADDDIALOG = 33;

  private static final int LAYOUT_LEITNERBACKUPRESTOREDIALOG = 34;

  private static final int LAYOUT_LEITNERDETAILADAPTER = 35;

  private static final int LAYOUT_LEITNERDETAILFRAGMENT = 36;

  private static final int LAYOUT_LEITNERFRAGMENT = 37;

  private static final int LAYOUT_LEITNERRESTOREFRAGMENT = 38;

  private static final int LAYOUT_LEVELFRAGMENT = 39;

  /**
   * Worked example: R.layout.main_activity is stored against 40 in INTERNAL_LAYOUT_ID_LOOKUP, 40
   * selects the MainActivityBindingImpl case, and that case accepts only a root tag equal to
   * "layout/main_activity_0". Both the put and the case refer to this constant by name, so
   * changing its value needs no other edit as long as it stays unique and positive.
   */
  private static final int LAYOUT_MAINACTIVITY = 40;

  private static final int LAYOUT_MESSAGEDETAILFRAGMENT = 41;

  private static final int LAYOUT_MESSAGEFRAGMENT = 42;

  private static final int LAYOUT_MUSICFRAGMENT = 43;

  private static final int LAYOUT_NOTEACTIVITY = 44;

  private static final int LAYOUT_NOTEDETAILFRAGMENT = 45;

  private static final int LAYOUT_NOTEFRAGMENT = 46;

  private static final int LAYOUT_NOTIFICATIONDETAILACTIVITY = 47;

  private static final int LAYOUT_NOTIFICATIONFRAGMENT = 48;

  private static final int LAYOUT_OPTIONDIALOG = 49;

  /**
   * These numbers are private to this class and never leave it. Callers pass R.layout ids and get
   * bindings back, so the local numbering can change freely within the rules above.
   */
  private static final int LAYOUT_PURCHASEADAPTER = 50;

  private static final int LAYOUT_PURCHASECARDFRAGMENT = 51;

  private static final int LAYOUT_PURCHASECODEFRAGMENT = 52;

  private static final int LAYOUT_PURCHASEDIALOG = 53;

  private static final int LAYOUT_PURCHASEFRAGMENT = 54;

  private static final int LAYOUT_PURCHASEONLINEFRAGMENT = 55;

  private static final int LAYOUT_PURCHASEPAYMENTFRAGMENT = 56;

  private static final int LAYOUT_PURCHASEREPORTFRAGMENT = 57;

  private static final int LAYOUT_RATTINGDIALOG = 58;

  private static final int LAYOUT_SETTINGFRAGMENT = 59;

  private static final int LAYOUT_SKILLFRAGMENT = 60;

  private static final int LAYOUT_SPLASHACTIVITY = 61;

  private static final int LAYOUT_SUPPORTCHATACTIVITY = 62;

  private static final int LAYOUT_SUPPORTFAQACTIVITY = 63;

  private static final int LAYOUT_SUPPORTFAQFRAGMENT = 64;

  private static final int LAYOUT_SUPPORTFRAGMENT = 65;

  private static final int LAYOUT_SUPPORTMESSAGEFRAGMENT = 66;

  private static final int LAYOUT_SUPPORTNOTIFICATIONFRAGMENT = 67;

  private static final int LAYOUT_TRAININGFRAGMENT = 68;

  private static final int LAYOUT_UNITACTIVITY = 69;

  private static final int LAYOUT_UNITCOURSEFRAGMENT = 70;

  private static final int LAYOUT_UNITEXAMADAPTER = 71;

  private static final int LAYOUT_UNITEXAMFRAGMENT = 72;

  private static final int LAYOUT_UNITEXAMLISTENINGFRAGMENT = 73;

  private static final int LAYOUT_UNITEXAMMUSICADAPTER = 74;

  private static final int LAYOUT_UNITEXAMMUSICFRAGMENT = 75;

  /**
   * The digits in PICTURE1 and PICTURE2 are part of the layout names, not indexes. Values 76 to 79
   * stand for four independent layouts, each with its own tag string and binding class.
   */
  private static final int LAYOUT_UNITEXAMPICTURE1ADAPTER = 76;

  private static final int LAYOUT_UNITEXAMPICTURE1FRAGMENT = 77;

  private static final int LAYOUT_UNITEXAMPICTURE2ADAPTER = 78;

  private static final int LAYOUT_UNITEXAMPICTURE2FRAGMENT = 79;

  private static final int LAYOUT_UNITEXAMSPEAKINGADAPTER = 80;

  private static final int LAYOUT_UNITEXAMSPEAKINGFRAGMENT = 81;

  private static final int LAYOUT_UNITEXAMSPEAKINGVOICEFRAGMENT = 82;

  private static final int LAYOUT_UNITEXAMVIDEOADAPTER = 83;

  private static final int LAYOUT_UNITEXAMVIDEOFRAGMENT = 84;

  private static final int LAYOUT_UNITEXAMWRITINGADAPTER = 85;

  private static final int LAYOUT_UNITEXAMWRITINGFRAGMENT = 86;

  private static final int LAYOUT_UNITFRAGMENT = 87;

  private static final int LAYOUT_UNITITEMADAPTER = 88;

  private static final int LAYOUT_UNITLIMITATIONSFRAGMENT = 89;

  private static final int LAYOUT_UNITREWARDFRAGMENT = 90;

  private static final int LAYOUT_UNITVIDEOFRAGMENT = 91;

  private static final int LAYOUT_UNITWORDADAPTER = 92;

  /**
   * 93 is both the highest local number and the count of layouts, which is why both lookup tables
   * below start with an initial capacity of 93. Adding a layout means adding a constant here, a
   * put in each table, a case in the switch and an import for its binding class.
   */
  private static final int LAYOUT_UNITWORDFRAGMENT = 93;

  /**
   * Maps R.layout resource ids, whose values come from the app's R class, to the local numbers
   * above. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup among
   * 93 entries needs at most seven comparisons. The 93 passed in is only an initial capacity; the
   * array grows if more entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. put
    // replaces the value for a key that is already present, so if two R.layout fields held the
    // same id, the later line would win and the earlier layout's case could not be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_fragment, LAYOUT_ACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_gem_xp_fragment, LAYOUT_ACCOUNTGEMXPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login_activity, LAYOUT_ACCOUNTLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_login_authentication_fragment, LAYOUT_ACCOUNTLOGINAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_privacy_policy_activity, LAYOUT_ACCOUNTPRIVACYPOLICYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_profile_authentication_fragment, LAYOUT_ACCOUNTPROFILEAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_profile_fragment, LAYOUT_ACCOUNTPROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_fragment, LAYOUT_ALERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dashboard_fragment, LAYOUT_DASHBOARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_dialog, LAYOUT_DELETEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_activity, LAYOUT_DICTIONARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_fragment, LAYOUT_DICTIONARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_word_fragment, LAYOUT_DICTIONARYWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_adapter, LAYOUT_EXAMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_fragment, LAYOUT_EXAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_listening_adapter, LAYOUT_EXAMLISTENINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_question_adapter, LAYOUT_EXAMQUESTIONADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_reading_adapter, LAYOUT_EXAMREADINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_reading_fragment, LAYOUT_EXAMREADINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_result_dialog, LAYOUT_EXAMRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_writing_fragment, LAYOUT_EXAMWRITINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_fragment, LAYOUT_FAVORITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forbidden_activity, LAYOUT_FORBIDDENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_fragment, LAYOUT_GIFTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_reward_fragment, LAYOUT_GIFTREWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goal_fragment, LAYOUT_GOALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_detail_activity, LAYOUT_HELPDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment, LAYOUT_HELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_activity, LAYOUT_IMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_fragment, LAYOUT_INVITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_register_fragment, LAYOUT_INVITEREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leitner_add_dialog, LAYOUT_LEITNERADDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leitner_backup_restore_dialog, LAYOUT_LEITNERBACKUPRESTOREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leitner_detail_adapter, LAYOUT_LEITNERDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leitner_detail_fragment, LAYOUT_LEITNERDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leitner_fragment, LAYOUT_LEITNERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leitner_restore_fragment, LAYOUT_LEITNERRESTOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.level_fragment, LAYOUT_LEVELFRAGMENT);
    // A getDataBinder call with R.layout.main_activity reads 40 from this entry. A call with any
    // id not listed in this block reads the default 0 and ends at return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_fragment, LAYOUT_MESSAGEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment, LAYOUT_MESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.music_fragment, LAYOUT_MUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_activity, LAYOUT_NOTEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_detail_fragment, LAYOUT_NOTEDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.note_fragment, LAYOUT_NOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_detail_activity, LAYOUT_NOTIFICATIONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_fragment, LAYOUT_NOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_dialog, LAYOUT_OPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_adapter, LAYOUT_PURCHASEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_card_fragment, LAYOUT_PURCHASECARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_code_fragment, LAYOUT_PURCHASECODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_dialog, LAYOUT_PURCHASEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_fragment, LAYOUT_PURCHASEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_online_fragment, LAYOUT_PURCHASEONLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_payment_fragment, LAYOUT_PURCHASEPAYMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_report_fragment, LAYOUT_PURCHASEREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ratting_dialog, LAYOUT_RATTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_fragment, LAYOUT_SETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skill_fragment, LAYOUT_SKILLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_chat_activity, LAYOUT_SUPPORTCHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_faq_activity, LAYOUT_SUPPORTFAQACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_faq_fragment, LAYOUT_SUPPORTFAQFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_fragment, LAYOUT_SUPPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_message_fragment, LAYOUT_SUPPORTMESSAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.support_notification_fragment, LAYOUT_SUPPORTNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.training_fragment, LAYOUT_TRAININGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_activity, LAYOUT_UNITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_course_fragment, LAYOUT_UNITCOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_adapter, LAYOUT_UNITEXAMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_fragment, LAYOUT_UNITEXAMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_listening_fragment, LAYOUT_UNITEXAMLISTENINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_music_adapter, LAYOUT_UNITEXAMMUSICADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_music_fragment, LAYOUT_UNITEXAMMUSICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_picture1_adapter, LAYOUT_UNITEXAMPICTURE1ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_picture1_fragment, LAYOUT_UNITEXAMPICTURE1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_picture2_adapter, LAYOUT_UNITEXAMPICTURE2ADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_picture2_fragment, LAYOUT_UNITEXAMPICTURE2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_speaking_adapter, LAYOUT_UNITEXAMSPEAKINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_speaking_fragment, LAYOUT_UNITEXAMSPEAKINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_speaking_voice_fragment, LAYOUT_UNITEXAMSPEAKINGVOICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_video_adapter, LAYOUT_UNITEXAMVIDEOADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_video_fragment, LAYOUT_UNITEXAMVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_writing_adapter, LAYOUT_UNITEXAMWRITINGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_exam_writing_fragment, LAYOUT_UNITEXAMWRITINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_fragment, LAYOUT_UNITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_item_adapter, LAYOUT_UNITITEMADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_limitations_fragment, LAYOUT_UNITLIMITATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_reward_fragment, LAYOUT_UNITREWARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_video_fragment, LAYOUT_UNITVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_word_adapter, LAYOUT_UNITWORDADAPTER);
    // Last of the 93 entries. Every local number from 1 to 93 now has exactly one R.layout key,
    // matching the 93 case labels in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_word_fragment, LAYOUT_UNITWORDFRAGMENT);
  }

  /**
   * Returns a one-element list holding the mapper of the data binding base adapters library. A
   * caller that combines mappers can then consult that mapper too, for layout ids and
   * binding-resource ids this class does not hold.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below. A new list is built on every call, so a
    // caller can change the returned list without affecting later results.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because the dependency has the same simple name,
    // DataBinderMapperImpl, as this class in a different package. A plain name here would refer to
    // this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The id is first translated
   * to a local number. An unknown id gives null; a known id with a null tag throws
   * RuntimeException; a known id with the wrong tag throws IllegalArgumentException naming the
   * layout and the tag actually found. A binding is constructed from component and view only when
   * the tag matches exactly.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for missing keys, so any id not put in the
    // static block yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing for a positive number leaves the view untouched for unknown ids. With an unknown id,
    // a null view simply produces null; with a known id, a null view throws NullPointerException
    // on getTag.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. It is typed Object because View.getTag
      // returns Object; the equals calls on string literals accept any type, and a non-String tag
      // never matches.
      final Object tag = view.getTag();
      // A missing tag is reported apart from a wrong tag so the two failures can be told apart.
      // This one throws RuntimeException with a fixed message that does not name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has one shape: compare the tag with "layout/<layout name>_0", return a new
      // binding on a match, otherwise throw. Because each case either returns or throws, none
      // falls through into the next. A local number with a lookup entry but no case would leave
      // the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Local number 1. Worked path: getDataBinder(component, view, R.layout.account_fragment)
        // reads 1 from the lookup and enters this case. With the view's tag equal to
        // "layout/account_fragment_0" it returns a new AccountFragmentBindingImpl; with tag
        // "layout/account_fragment_1" it throws instead.
        case LAYOUT_ACCOUNTFRAGMENT: {
          // The literal sits on the left of equals so a tag of any type can be compared without a
          // cast. The null tag has already been rejected above, so only content decides here.
          if ("layout/account_fragment_0".equals(tag)) {
            // component is passed through unchanged. This method does not check it for null, so
            // whatever value the caller supplied is what the binding's constructor receives.
            return new AccountFragmentBindingImpl(component, view);
          }
          // The message carries the received tag, which makes a view inflated from a different
          // layout easy to spot. If a view tagged "layout/alert_fragment_0" arrives with the
          // account_fragment id, the message reads "The tag for account_fragment is invalid.
          // Received: layout/alert_fragment_0".
          throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTGEMXPFRAGMENT: {
          if ("layout/account_gem_xp_fragment_0".equals(tag)) {
            return new AccountGemXpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_gem_xp_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTLOGINACTIVITY: {
          if ("layout/account_login_activity_0".equals(tag)) {
            return new AccountLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_login_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTLOGINAUTHENTICATIONFRAGMENT: {
          if ("layout/account_login_authentication_fragment_0".equals(tag)) {
            return new AccountLoginAuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_login_authentication_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTPRIVACYPOLICYACTIVITY: {
          if ("layout/account_privacy_policy_activity_0".equals(tag)) {
            return new AccountPrivacyPolicyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_privacy_policy_activity is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTPROFILEAUTHENTICATIONFRAGMENT: {
          if ("layout/account_profile_authentication_fragment_0".equals(tag)) {
            return new AccountProfileAuthenticationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_profile_authentication_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ACCOUNTPROFILEFRAGMENT: {
          if ("layout/account_profile_fragment_0".equals(tag)) {
            return new AccountProfileFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_profile_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_ALERTFRAGMENT: {
          if ("layout/alert_fragment_0".equals(tag)) {
            return new AlertFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DASHBOARDFRAGMENT: {
          if ("layout/dashboard_fragment_0".equals(tag)) {
            return new DashboardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dashboard_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DELETEDIALOG: {
          if ("layout/delete_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for delete_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_DICTIONARYACTIVITY: {
          if ("layout/dictionary_activity_0".equals(tag)) {
            return new DictionaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_activity is invalid. Received: " + tag);
        }
        case LAYOUT_DICTIONARYFRAGMENT: {
          if ("layout/dictionary_fragment_0".equals(tag)) {
            return new DictionaryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_DICTIONARYWORDFRAGMENT: {
          if ("layout/dictionary_word_fragment_0".equals(tag)) {
            return new DictionaryWordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_word_fragment is invalid. Received: " + tag);
        }
        // Adapter layouts reach this method the same way as every other layout: the caller
        // supplies the R.layout id and one root view. The tag comparison runs again on each call,
        // so binding many views of this layout repeats the string check each time.
        case LAYOUT_EXAMADAPTER: {
          if ("layout/exam_adapter_0".equals(tag)) {
            return new ExamAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_EXAMFRAGMENT: {
          if ("layout/exam_fragment_0".equals(tag)) {
            return new ExamFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EXAMLISTENINGADAPTER: {
          if ("layout/exam_listening_adapter_0".equals(tag)) {
            return new ExamListeningAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_listening_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_EXAMQUESTIONADAPTER: {
          if ("layout/exam_question_adapter_0".equals(tag)) {
            return new ExamQuestionAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_question_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_EXAMREADINGADAPTER: {
          if ("layout/exam_reading_adapter_0".equals(tag)) {
            return new ExamReadingAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_reading_adapter is invalid. Received: " + tag);
        }
        // Each case builds a fresh binding object on every call. This mapper caches nothing, so
        // two calls with the same view produce two distinct objects.
        case LAYOUT_EXAMREADINGFRAGMENT: {
          if ("layout/exam_reading_fragment_0".equals(tag)) {
            return new ExamReadingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_reading_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_EXAMRESULTDIALOG: {
          if ("layout/exam_result_dialog_0".equals(tag)) {
            return new ExamResultDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_result_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_EXAMWRITINGFRAGMENT: {
          if ("layout/exam_writing_fragment_0".equals(tag)) {
            return new ExamWritingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_writing_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FAVORITEFRAGMENT: {
          if ("layout/favorite_fragment_0".equals(tag)) {
            return new FavoriteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_FORBIDDENACTIVITY: {
          if ("layout/forbidden_activity_0".equals(tag)) {
            return new ForbiddenActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forbidden_activity is invalid. Received: " + tag);
        }
        case LAYOUT_GIFTFRAGMENT: {
          if ("layout/gift_fragment_0".equals(tag)) {
            return new GiftFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_GIFTREWARDFRAGMENT: {
          if ("layout/gift_reward_fragment_0".equals(tag)) {
            return new GiftRewardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_reward_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_GOALFRAGMENT: {
          if ("layout/goal_fragment_0".equals(tag)) {
            return new GoalFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for goal_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_HELPDETAILACTIVITY: {
          if ("layout/help_detail_activity_0".equals(tag)) {
            return new HelpDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_detail_activity is invalid. Received: " + tag);
        }
        case LAYOUT_HELPFRAGMENT: {
          if ("layout/help_fragment_0".equals(tag)) {
            return new HelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_IMAGEACTIVITY: {
          if ("layout/image_activity_0".equals(tag)) {
            return new ImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_activity is invalid. Received: " + tag);
        }
        case LAYOUT_INVITEFRAGMENT: {
          if ("layout/invite_fragment_0".equals(tag)) {
            return new InviteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_INVITEREGISTERFRAGMENT: {
          if ("layout/invite_register_fragment_0".equals(tag)) {
            return new InviteRegisterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_register_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_LANGUAGEACTIVITY: {
          if ("layout/language_activity_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
        }
        // The expected tag, the layout name in the error message and the key in
        // InnerLayoutIdLookup are three separate copies of the same name. Renaming the layout
        // means editing all three, along with the R.layout reference, the constant and the binding
        // class.
        case LAYOUT_LEITNERADDDIALOG: {
          if ("layout/leitner_add_dialog_0".equals(tag)) {
            return new LeitnerAddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leitner_add_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LEITNERBACKUPRESTOREDIALOG: {
          if ("layout/leitner_backup_restore_dialog_0".equals(tag)) {
            return new LeitnerBackupRestoreDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leitner_backup_restore_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_LEITNERDETAILADAPTER: {
          if ("layout/leitner_detail_adapter_0".equals(tag)) {
            return new LeitnerDetailAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leitner_detail_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_LEITNERDETAILFRAGMENT: {
          if ("layout/leitner_detail_fragment_0".equals(tag)) {
            return new LeitnerDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leitner_detail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_LEITNERFRAGMENT: {
          if ("layout/leitner_fragment_0".equals(tag)) {
            return new LeitnerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leitner_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_LEITNERRESTOREFRAGMENT: {
          if ("layout/leitner_restore_fragment_0".equals(tag)) {
            return new LeitnerRestoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leitner_restore_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_LEVELFRAGMENT: {
          if ("layout/level_fragment_0".equals(tag)) {
            return new LevelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for level_fragment is invalid. Received: " + tag);
        }
        // Local number 40. It is reached only through R.layout.main_activity, the sole key mapped
        // to 40 in INTERNAL_LAYOUT_ID_LOOKUP.
        case LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case LAYOUT_MESSAGEDETAILFRAGMENT: {
          if ("layout/message_detail_fragment_0".equals(tag)) {
            return new MessageDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_detail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_MESSAGEFRAGMENT: {
          if ("layout/message_fragment_0".equals(tag)) {
            return new MessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_MUSICFRAGMENT: {
          if ("layout/music_fragment_0".equals(tag)) {
            return new MusicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for music_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_NOTEACTIVITY: {
          if ("layout/note_activity_0".equals(tag)) {
            return new NoteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_activity is invalid. Received: " + tag);
        }
        case LAYOUT_NOTEDETAILFRAGMENT: {
          if ("layout/note_detail_fragment_0".equals(tag)) {
            return new NoteDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_detail_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_NOTEFRAGMENT: {
          if ("layout/note_fragment_0".equals(tag)) {
            return new NoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for note_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFICATIONDETAILACTIVITY: {
          if ("layout/notification_detail_activity_0".equals(tag)) {
            return new NotificationDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_detail_activity is invalid. Received: " + tag);
        }
        case LAYOUT_NOTIFICATIONFRAGMENT: {
          if ("layout/notification_fragment_0".equals(tag)) {
            return new NotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_OPTIONDIALOG: {
          if ("layout/option_dialog_0".equals(tag)) {
            return new OptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for option_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASEADAPTER: {
          if ("layout/purchase_adapter_0".equals(tag)) {
            return new PurchaseAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASECARDFRAGMENT: {
          if ("layout/purchase_card_fragment_0".equals(tag)) {
            return new PurchaseCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_card_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASECODEFRAGMENT: {
          if ("layout/purchase_code_fragment_0".equals(tag)) {
            return new PurchaseCodeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_code_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASEDIALOG: {
          if ("layout/purchase_dialog_0".equals(tag)) {
            return new PurchaseDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASEFRAGMENT: {
          if ("layout/purchase_fragment_0".equals(tag)) {
            return new PurchaseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASEONLINEFRAGMENT: {
          if ("layout/purchase_online_fragment_0".equals(tag)) {
            return new PurchaseOnlineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_online_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASEPAYMENTFRAGMENT: {
          if ("layout/purchase_payment_fragment_0".equals(tag)) {
            return new PurchasePaymentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_payment_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_PURCHASEREPORTFRAGMENT: {
          if ("layout/purchase_report_fragment_0".equals(tag)) {
            return new PurchaseReportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_report_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_RATTINGDIALOG: {
          if ("layout/ratting_dialog_0".equals(tag)) {
            return new RattingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ratting_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_SETTINGFRAGMENT: {
          if ("layout/setting_fragment_0".equals(tag)) {
            return new SettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SKILLFRAGMENT: {
          if ("layout/skill_fragment_0".equals(tag)) {
            return new SkillFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for skill_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTCHATACTIVITY: {
          if ("layout/support_chat_activity_0".equals(tag)) {
            return new SupportChatActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_chat_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTFAQACTIVITY: {
          if ("layout/support_faq_activity_0".equals(tag)) {
            return new SupportFaqActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_faq_activity is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTFAQFRAGMENT: {
          if ("layout/support_faq_fragment_0".equals(tag)) {
            return new SupportFaqFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_faq_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTFRAGMENT: {
          if ("layout/support_fragment_0".equals(tag)) {
            return new SupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTMESSAGEFRAGMENT: {
          if ("layout/support_message_fragment_0".equals(tag)) {
            return new SupportMessageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_message_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_SUPPORTNOTIFICATIONFRAGMENT: {
          if ("layout/support_notification_fragment_0".equals(tag)) {
            return new SupportNotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for support_notification_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_TRAININGFRAGMENT: {
          if ("layout/training_fragment_0".equals(tag)) {
            return new TrainingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_fragment is invalid. Received: " + tag);
        }
        // Case order follows the local numbers but does not affect the result. A switch on int
        // constants picks its branch by value, so reordering the cases would change nothing.
        case LAYOUT_UNITACTIVITY: {
          if ("layout/unit_activity_0".equals(tag)) {
            return new UnitActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_activity is invalid. Received: " + tag);
        }
        case LAYOUT_UNITCOURSEFRAGMENT: {
          if ("layout/unit_course_fragment_0".equals(tag)) {
            return new UnitCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_course_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMADAPTER: {
          if ("layout/unit_exam_adapter_0".equals(tag)) {
            return new UnitExamAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMFRAGMENT: {
          if ("layout/unit_exam_fragment_0".equals(tag)) {
            return new UnitExamFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMLISTENINGFRAGMENT: {
          if ("layout/unit_exam_listening_fragment_0".equals(tag)) {
            return new UnitExamListeningFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_listening_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMMUSICADAPTER: {
          if ("layout/unit_exam_music_adapter_0".equals(tag)) {
            return new UnitExamMusicAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_music_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMMUSICFRAGMENT: {
          if ("layout/unit_exam_music_fragment_0".equals(tag)) {
            return new UnitExamMusicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_music_fragment is invalid. Received: " + tag);
        }
        // A tag is accepted here only if it matches letter for letter, digit included. A view
        // tagged "layout/unit_exam_picture2_adapter_0" that arrives with the picture1 id throws
        // here rather than being bound by the picture2 case.
        case LAYOUT_UNITEXAMPICTURE1ADAPTER: {
          if ("layout/unit_exam_picture1_adapter_0".equals(tag)) {
            return new UnitExamPicture1AdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_picture1_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMPICTURE1FRAGMENT: {
          if ("layout/unit_exam_picture1_fragment_0".equals(tag)) {
            return new UnitExamPicture1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_picture1_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMPICTURE2ADAPTER: {
          if ("layout/unit_exam_picture2_adapter_0".equals(tag)) {
            return new UnitExamPicture2AdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_picture2_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMPICTURE2FRAGMENT: {
          if ("layout/unit_exam_picture2_fragment_0".equals(tag)) {
            return new UnitExamPicture2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_picture2_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMSPEAKINGADAPTER: {
          if ("layout/unit_exam_speaking_adapter_0".equals(tag)) {
            return new UnitExamSpeakingAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_speaking_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMSPEAKINGFRAGMENT: {
          if ("layout/unit_exam_speaking_fragment_0".equals(tag)) {
            return new UnitExamSpeakingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_speaking_fragment is invalid. Received: " + tag);
        }
        // This tag shares a prefix with the speaking fragment's tag, but equals compares whole
        // strings. Neither case accepts the other's tag.
        case LAYOUT_UNITEXAMSPEAKINGVOICEFRAGMENT: {
          if ("layout/unit_exam_speaking_voice_fragment_0".equals(tag)) {
            return new UnitExamSpeakingVoiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_speaking_voice_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMVIDEOADAPTER: {
          if ("layout/unit_exam_video_adapter_0".equals(tag)) {
            return new UnitExamVideoAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_video_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMVIDEOFRAGMENT: {
          if ("layout/unit_exam_video_fragment_0".equals(tag)) {
            return new UnitExamVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_video_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMWRITINGADAPTER: {
          if ("layout/unit_exam_writing_adapter_0".equals(tag)) {
            return new UnitExamWritingAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_writing_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITEXAMWRITINGFRAGMENT: {
          if ("layout/unit_exam_writing_fragment_0".equals(tag)) {
            return new UnitExamWritingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_exam_writing_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITFRAGMENT: {
          if ("layout/unit_fragment_0".equals(tag)) {
            return new UnitFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITITEMADAPTER: {
          if ("layout/unit_item_adapter_0".equals(tag)) {
            return new UnitItemAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_item_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_UNITLIMITATIONSFRAGMENT: {
          if ("layout/unit_limitations_fragment_0".equals(tag)) {
            return new UnitLimitationsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_limitations_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITREWARDFRAGMENT: {
          if ("layout/unit_reward_fragment_0".equals(tag)) {
            return new UnitRewardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_reward_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITVIDEOFRAGMENT: {
          if ("layout/unit_video_fragment_0".equals(tag)) {
            return new UnitVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_video_fragment is invalid. Received: " + tag);
        }
        case LAYOUT_UNITWORDADAPTER: {
          if ("layout/unit_word_adapter_0".equals(tag)) {
            return new UnitWordAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_word_adapter is invalid. Received: " + tag);
        }
        // Local number 93, the last case. After it the switch ends, so a later local number
        // without its own case goes straight to return null below.
        case LAYOUT_UNITWORDFRAGMENT: {
          if ("layout/unit_word_fragment_0".equals(tag)) {
            return new UnitWordFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_word_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. The result is null rather than
    // an exception, so the caller gets no binding from this mapper for that id.
    return null;
  }

  /**
   * Turns a binding-resource id into its name using InnerBrLookup. Only id 0 is known and maps to
   * "_all". Any other id, for example 5, returns null because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here triggers initialization of InnerBrLookup, which fills its table; later
    // calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose binding is built from several root views. Null or empty input
   * returns null before any lookup. For a known layout id, the first view must carry a tag or the
   * method throws RuntimeException. After that, the switch has no case labels, so every call that
   * passes the tag check also ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks must come before views[0] is read: a null array would throw NullPointerException
    // and an empty one ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method. An id missing from the table gives 0 and
    // skips the tag check, so views[0] is never inspected for unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are ignored. A null views[0]
      // throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every known id leaves this switch at once. None of the 93 registered
      // layouts is built through this path; all of them go through the single-view getDataBinder.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for unknown ids and, because the switch is empty, for known ids whose first
    // view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id through InnerLayoutIdLookup. A null tag or
   * any tag not in the table gives 0. For "layout/main_activity_0" it returns
   * R.layout.main_activity, the id that INTERNAL_LAYOUT_ID_LOOKUP maps to 40. Passing that id back
   * to getDataBinder with the same view therefore reaches the matching case and passes its tag
   * check.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for a null tag gives 0 without touching InnerLayoutIdLookup, so a null tag
    // never triggers that class's initialization.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, including the "layout/" prefix and the "_0" suffix.
    // "main_activity" alone and "layout/main_activity_1" both give null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing a null Integer would throw
    // NullPointerException. 0 is the not-found value, the same default that SparseIntArray returns
    // in getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder for the binding-resource id names. A nested static class is initialized only on first
   * use, so this table is built on the first convertBrIdToString call rather than when the outer
   * class loads. Java's class initialization rules run that setup once, even if several threads
   * arrive together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the one entry put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry and is named "_all"; this is the value convertBrIdToString(0)
      // returns.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, loaded lazily like InnerBrLookup on
   * first access. Its keys are the same 93 strings that getDataBinder compares against, and its
   * values are the same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. The three tables
   * stay consistent only if each new layout is added to all of them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 93 rounds up to a table of 128 slots. At the default load
     * factor of 0.75 it resizes only past 96 entries, so the 93 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is "layout/" plus the layout name plus "_0". This entry, for example, lets
      // getLayoutId("layout/account_fragment_0") return R.layout.account_fragment, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local number 1.
      sKeys.put("layout/account_fragment_0", R.layout.account_fragment);
      // HashMap.put replaces the value for a key that is already present. Each tag string appears
      // once in this block, so each of the 93 keys keeps its own layout id.
      sKeys.put("layout/account_gem_xp_fragment_0", R.layout.account_gem_xp_fragment);
      sKeys.put("layout/account_login_activity_0", R.layout.account_login_activity);
      sKeys.put("layout/account_login_authentication_fragment_0", R.layout.account_login_authentication_fragment);
      sKeys.put("layout/account_privacy_policy_activity_0", R.layout.account_privacy_policy_activity);
      sKeys.put("layout/account_profile_authentication_fragment_0", R.layout.account_profile_authentication_fragment);
      sKeys.put("layout/account_profile_fragment_0", R.layout.account_profile_fragment);
      sKeys.put("layout/alert_fragment_0", R.layout.alert_fragment);
      sKeys.put("layout/dashboard_fragment_0", R.layout.dashboard_fragment);
      sKeys.put("layout/delete_dialog_0", R.layout.delete_dialog);
      sKeys.put("layout/dictionary_activity_0", R.layout.dictionary_activity);
      sKeys.put("layout/dictionary_fragment_0", R.layout.dictionary_fragment);
      sKeys.put("layout/dictionary_word_fragment_0", R.layout.dictionary_word_fragment);
      sKeys.put("layout/exam_adapter_0", R.layout.exam_adapter);
      sKeys.put("layout/exam_fragment_0", R.layout.exam_fragment);
      sKeys.put("layout/exam_listening_adapter_0", R.layout.exam_listening_adapter);
      sKeys.put("layout/exam_question_adapter_0", R.layout.exam_question_adapter);
      sKeys.put("layout/exam_reading_adapter_0", R.layout.exam_reading_adapter);
      sKeys.put("layout/exam_reading_fragment_0", R.layout.exam_reading_fragment);
      sKeys.put("layout/exam_result_dialog_0", R.layout.exam_result_dialog);
      sKeys.put("layout/exam_writing_fragment_0", R.layout.exam_writing_fragment);
      sKeys.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
      sKeys.put("layout/forbidden_activity_0", R.layout.forbidden_activity);
      sKeys.put("layout/gift_fragment_0", R.layout.gift_fragment);
      sKeys.put("layout/gift_reward_fragment_0", R.layout.gift_reward_fragment);
      sKeys.put("layout/goal_fragment_0", R.layout.goal_fragment);
      sKeys.put("layout/help_detail_activity_0", R.layout.help_detail_activity);
      sKeys.put("layout/help_fragment_0", R.layout.help_fragment);
      sKeys.put("layout/image_activity_0", R.layout.image_activity);
      sKeys.put("layout/invite_fragment_0", R.layout.invite_fragment);
      sKeys.put("layout/invite_register_fragment_0", R.layout.invite_register_fragment);
      sKeys.put("layout/language_activity_0", R.layout.language_activity);
      sKeys.put("layout/leitner_add_dialog_0", R.layout.leitner_add_dialog);
      sKeys.put("layout/leitner_backup_restore_dialog_0", R.layout.leitner_backup_restore_dialog);
      sKeys.put("layout/leitner_detail_adapter_0", R.layout.leitner_detail_adapter);
      sKeys.put("layout/leitner_detail_fragment_0", R.layout.leitner_detail_fragment);
      sKeys.put("layout/leitner_fragment_0", R.layout.leitner_fragment);
      sKeys.put("layout/leitner_restore_fragment_0", R.layout.leitner_restore_fragment);
      sKeys.put("layout/level_fragment_0", R.layout.level_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/message_detail_fragment_0", R.layout.message_detail_fragment);
      sKeys.put("layout/message_fragment_0", R.layout.message_fragment);
      sKeys.put("layout/music_fragment_0", R.layout.music_fragment);
      sKeys.put("layout/note_activity_0", R.layout.note_activity);
      sKeys.put("layout/note_detail_fragment_0", R.layout.note_detail_fragment);
      sKeys.put("layout/note_fragment_0", R.layout.note_fragment);
      sKeys.put("layout/notification_detail_activity_0", R.layout.notification_detail_activity);
      sKeys.put("layout/notification_fragment_0", R.layout.notification_fragment);
      sKeys.put("layout/option_dialog_0", R.layout.option_dialog);
      sKeys.put("layout/purchase_adapter_0", R.layout.purchase_adapter);
      sKeys.put("layout/purchase_card_fragment_0", R.layout.purchase_card_fragment);
      sKeys.put("layout/purchase_code_fragment_0", R.layout.purchase_code_fragment);
      sKeys.put("layout/purchase_dialog_0", R.layout.purchase_dialog);
      sKeys.put("layout/purchase_fragment_0", R.layout.purchase_fragment);
      sKeys.put("layout/purchase_online_fragment_0", R.layout.purchase_online_fragment);
      sKeys.put("layout/purchase_payment_fragment_0", R.layout.purchase_payment_fragment);
      sKeys.put("layout/purchase_report_fragment_0", R.layout.purchase_report_fragment);
      sKeys.put("layout/ratting_dialog_0", R.layout.ratting_dialog);
      sKeys.put("layout/setting_fragment_0", R.layout.setting_fragment);
      sKeys.put("layout/skill_fragment_0", R.layout.skill_fragment);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/support_chat_activity_0", R.layout.support_chat_activity);
      sKeys.put("layout/support_faq_activity_0", R.layout.support_faq_activity);
      sKeys.put("layout/support_faq_fragment_0", R.layout.support_faq_fragment);
      sKeys.put("layout/support_fragment_0", R.layout.support_fragment);
      sKeys.put("layout/support_message_fragment_0", R.layout.support_message_fragment);
      sKeys.put("layout/support_notification_fragment_0", R.layout.support_notification_fragment);
      sKeys.put("layout/training_fragment_0", R.layout.training_fragment);
      sKeys.put("layout/unit_activity_0", R.layout.unit_activity);
      sKeys.put("layout/unit_course_fragment_0", R.layout.unit_course_fragment);
      sKeys.put("layout/unit_exam_adapter_0", R.layout.unit_exam_adapter);
      sKeys.put("layout/unit_exam_fragment_0", R.layout.unit_exam_fragment);
      sKeys.put("layout/unit_exam_listening_fragment_0", R.layout.unit_exam_listening_fragment);
      sKeys.put("layout/unit_exam_music_adapter_0", R.layout.unit_exam_music_adapter);
      sKeys.put("layout/unit_exam_music_fragment_0", R.layout.unit_exam_music_fragment);
      sKeys.put("layout/unit_exam_picture1_adapter_0", R.layout.unit_exam_picture1_adapter);
      sKeys.put("layout/unit_exam_picture1_fragment_0", R.layout.unit_exam_picture1_fragment);
      sKeys.put("layout/unit_exam_picture2_adapter_0", R.layout.unit_exam_picture2_adapter);
      sKeys.put("layout/unit_exam_picture2_fragment_0", R.layout.unit_exam_picture2_fragment);
      sKeys.put("layout/unit_exam_speaking_adapter_0", R.layout.unit_exam_speaking_adapter);
      sKeys.put("layout/unit_exam_speaking_fragment_0", R.layout.unit_exam_speaking_fragment);
      sKeys.put("layout/unit_exam_speaking_voice_fragment_0", R.layout.unit_exam_speaking_voice_fragment);
      sKeys.put("layout/unit_exam_video_adapter_0", R.layout.unit_exam_video_adapter);
      sKeys.put("layout/unit_exam_video_fragment_0", R.layout.unit_exam_video_fragment);
      sKeys.put("layout/unit_exam_writing_adapter_0", R.layout.unit_exam_writing_adapter);
      sKeys.put("layout/unit_exam_writing_fragment_0", R.layout.unit_exam_writing_fragment);
      sKeys.put("layout/unit_fragment_0", R.layout.unit_fragment);
      sKeys.put("layout/unit_item_adapter_0", R.layout.unit_item_adapter);
      sKeys.put("layout/unit_limitations_fragment_0", R.layout.unit_limitations_fragment);
      sKeys.put("layout/unit_reward_fragment_0", R.layout.unit_reward_fragment);
      sKeys.put("layout/unit_video_fragment_0", R.layout.unit_video_fragment);
      sKeys.put("layout/unit_word_adapter_0", R.layout.unit_word_adapter);
      // Last of the 93 entries. After this block the map is only read, by getLayoutId.
      sKeys.put("layout/unit_word_fragment_0", R.layout.unit_word_fragment);
    }
  }
}
