/*
 * Lists the endpoint paths used by the app's API calls, grouped by feature. Each path is relative
 * with no leading slash, so Retrofit resolves it against the client's base URL: with a base ending
 * in api/, the path account/login becomes api/account/login under that base. A leading slash would
 * replace the base path instead. The values are compile-time constants, so they can be used inside
 * Retrofit method annotations, which accept only constant expressions.
 */
package com.rennevo.expert.api;

public class ApiUrl {
    /**
     * other/ collects general endpoints such as IP, labels, country and year.
     */
    public final static String ip = "other/ip";


    /**
     * The version check uses the device/ prefix, as does token_firebase further down.
     */
    public final static String device = "device/version";

    public final static String language = "language";
    public final static String label = "other/label";
    public final static String languageSave = "language/set";
    public final static String message = "alert/message";
    /**
     * ticket points to ticket/message-detail. It is separate from SupportTicket ("ticket") and
     * from ticketMessage.
     */
    public final static String ticket = "ticket/message-detail";
    public final static String messageDetail = "alert/message-detail";
    public final static String notification = "alert/notification";
    public final static String notificationSee = "alert/notification-see";

    public final static String country = "other/country";
    public final static String year = "other/year";

    //authentication
    public final static String login = "account/login";
    /**
     * The login variants share the account/ prefix with the profile and invite_detail paths.
     */
    public final static String login_code = "account/code";
    public final static String login_guest = "account/guest";
    public final static String login_email = "account/email";
    public final static String login_invite = "account/invite";
    public final static String login_google = "account/google";
    public final static String profile = "account/profile";
    public final static String profile_exit = "account/exit";
    public final static String profile_setting = "account/setting";
    public final static String profile_log = "account/log";
    public final static String profile_edit = "account/edit";
    public final static String profile_status = "account/status";
    /**
     * The two advertising paths use their own advertising/ prefix.
     */
    public final static String advertising_reward = "advertising/reward";
    public final static String advertising_info = "advertising/info";

    public final static String token_firebase = "device/token";

    //leitner

    public final static String leitner = "leitner";
    /**
     * Backup and restore sit under the leitner path declared on the line above.
     */
    public final static String leitnerBackup = "leitner/backup";
    public final static String leitnerRestore = "leitner/restore";

    //skill
    public final static String Skill = "skill";
    /**
     * Skill paths all share the skill/ prefix. score and score_save in this group sit under
     * other/.
     */
    public final static String Skill_unit = "skill/unit";
    public final static String Skill_unit_detail = "skill/unit-detail";
    public final static String Skill_download = "skill/download";
    public final static String send_result_skill_unit_exam = "skill/exam-result";
    public final static String score = "other/segment-report";
    public final static String score_save = "other/segment-report-save";
    //purchase
    public final static String purchase = "purchase";
    /**
     * Every purchase variant is nested under the purchase path declared above.
     */
    public final static String purchase_free = "purchase/free";
    public final static String purchase_payment = "purchase/payment";
    public final static String purchase_payment_detail = "purchase/payment-detail";
    public final static String purchase_code = "purchase/code";
    public final static String purchase_code_market = "purchase/code-market";
    public final static String purchase_payment_market = "purchase/payment-market";
    public final static String purchase_payment_market_check = "purchase/payment-market-check";
    public final static String purchase_check = "purchase/check";
    public final static String purchase_discount = "purchase/discount";
    public final static String purchase_active_device = "purchase/active-device";
    public final static String purchase_code_help = "purchase/code-help";
    public final static String purchase_code_move = "purchase/code-move";
    //invite
    public final static String invite_detail = "account/invite-detail";


    //SUPPORT
    public final static String SupportFaq = "support/faq";
    /**
     * Support paths. SupportTicket is the bare ticket path that the ticket* constants below
     * extend.
     */
    public final static String SupportSocial = "support/social";
    public final static String SupportPart = "support/vahed-importance";
    public final static String SupportTicket = "ticket";

    //dictionary
    public final static String SearchDictionary = "dictionary/search";
    /**
     * Dictionary search, category and translate share the dictionary/ prefix.
     */
    public final static String CategoryDictionary = "dictionary/category";
    public final static String Translate = "dictionary/translate";

    //goal
    public final static String goal_exam_listening = "goal/exam-listening";
    /**
     * Each exam skill has its own goal/ path, next to the general goal/exam.
     */
    public final static String goal_exam_reading = "goal/exam-reading";
    public final static String goal_exam_speaking = "goal/exam-speaking";
    public final static String goal_exam_writing = "goal/exam-writing";
    public final static String goal_exam = "goal/exam";

    public final static String goal_status = "goal/status";
    public final static String goal = "goal";

    //Favorite
    public final static String FavUnit = "other/favorite-save";

    //training
    public final static String TrainingMovie = "training/movie";
    /**
     * Training paths share the training/ prefix with the Training root.
     */
    public final static String TrainingUnit = "training/unit";
    public final static String Training = "training";
    public final static String TrainingDownload = "training/download";
    public final static String trainingUnitDetail = "training/unit-detail";

    /**
     * favoriteSave is favorite/save, a different endpoint from FavUnit at other/favorite-save.
     */
    public final static String favorite = "favorite";
    public final static String favoriteSave = "favorite/save";
    public final static String favoriteLastView = "favorite/last-activity";

    /**
     * help and intro sit under other/, while note is a top-level path.
     */
    public final static String note = "note";
    public final static String help = "other/help";
    public final static String intro = "other/intro";
    /**
     * Message, send and comment actions for tickets, all under ticket/.
     */
    public final static String ticketMessage = "ticket/message";
    public final static String ticketSend = "ticket/message-send";
    public final static String ticketComment = "ticket/comment";


}
