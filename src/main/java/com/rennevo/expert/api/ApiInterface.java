/*
 * Declares the HTTP contract that Retrofit turns into a client object: each method maps to one
 * POST to a relative path resolved against the Retrofit instance's base URL, and its return type
 * names the model the response body is converted into. Most requests are form-encoded bodies. Four
 * are multipart (profile edit, Leitner backup, ticket message send and ticket create), and each of
 * those adds one file part beside text parts. Every method except Url sends the key_token,
 * key_username and key_password trio ahead of its own fields, so callers need those three values
 * before making any call. A returned Call sends nothing until it is executed or enqueued, and each
 * Call object can run only once; use clone() to repeat a request.
 */
package com.rennevo.expert.api;

import com.rennevo.expert.form.account.model.login.Login;
import com.rennevo.expert.form.account.model.login.LoginCode;
import com.rennevo.expert.form.account.model.login.LoginEmail;
import com.rennevo.expert.form.account.model.user.User;
import com.rennevo.expert.form.account.model.year.Year;
import com.rennevo.expert.form.alert.model.message.MessageEducation;
import com.rennevo.expert.form.alert.model.message.MessageEducationDetail;
import com.rennevo.expert.form.alert.model.notification.Notification;
import com.rennevo.expert.form.alert.model.notification.NotificationDetail;
import com.rennevo.expert.form.dictionary.model.Dictionary;
import com.rennevo.expert.form.dictionary.model.category.DictionaryCategory;
import com.rennevo.expert.form.favorite.model.favorite.Favorite;
import com.rennevo.expert.form.favorite.model.favorite.FavoriteAddModel;
import com.rennevo.expert.form.favorite.model.lastview.LastView;
import com.rennevo.expert.form.gift.model.AdvertisingInfo;
import com.rennevo.expert.form.goal.model.Goal;
import com.rennevo.expert.form.goal.model.listening.ExamListening;
import com.rennevo.expert.form.goal.model.reading.ExamReading;
import com.rennevo.expert.form.goal.model.speaking.ExamSpeaking;
import com.rennevo.expert.form.goal.model.writing.ExamWriting;
import com.rennevo.expert.form.help.model.Help;
import com.rennevo.expert.form.invite.model.UserInvite;
import com.rennevo.expert.form.language.model.Language;
import com.rennevo.expert.form.leitner.model.Leitner;
import com.rennevo.expert.form.leitner.model.file.LeitnerFile;
import com.rennevo.expert.form.note.model.Note;
import com.rennevo.expert.form.other.model.UrlModel;
import com.rennevo.expert.form.other.model.download.Download;
import com.rennevo.expert.form.other.model.location.country.Country;
import com.rennevo.expert.form.other.model.other.DeviceModel;
import com.rennevo.expert.form.other.model.other.FavCallBackModel;
import com.rennevo.expert.form.other.model.other.IpModel;
import com.rennevo.expert.form.other.model.other.MessageModel;
import com.rennevo.expert.form.purchase.model.Purchase;
import com.rennevo.expert.form.purchase.model.PurchaseCodeMarket;
import com.rennevo.expert.form.purchase.model.payment.PurchaseDiscountModel;
import com.rennevo.expert.form.purchase.model.payment.PurchasePaymentModel;
import com.rennevo.expert.form.purchase.model.payment.history.PurchaseHistory;
import com.rennevo.expert.form.setting.model.label.Label;
import com.rennevo.expert.form.skill.model.Skill;
import com.rennevo.expert.form.skill.model.unit.SkillUnit;
import com.rennevo.expert.form.skill.model.unit.word.UnitWord;
import com.rennevo.expert.form.support.model.SupportFaq;
import com.rennevo.expert.form.support.model.chat.Chat;
import com.rennevo.expert.form.support.model.ticket.MessageTicketModel;
import com.rennevo.expert.form.support.model.ticket.SupportTicket;
import com.rennevo.expert.form.support.model.ticket.social.SupportSocial;
import com.rennevo.expert.form.support.model.ticket.support_message.SupportMessage;
import com.rennevo.expert.form.training.model.Training;
import com.rennevo.expert.form.training.model.unit.TrainigMovie;
import com.rennevo.expert.form.training.model.unit.TrainingUnit;
import com.rennevo.expert.form.unit.UnitReportSaveModel;
import com.rennevo.expert.form.unit.exam.model.UnitExam;
import com.rennevo.expert.form.unit.model.details.UnitDetails;
import com.rennevo.expert.form.unit.model.score.SegmentScore;
import com.rennevo.expert.form.unit.video.model.UnitVideo;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Methods have no bodies because Retrofit.create builds the implementation at runtime. Form field
 * and part names come from the annotations, not from parameter names or order, so reordering
 * parameters changes call sites but not what is sent. A null String or Integer passed to a Field
 * or Part is left out of the body entirely, while a primitive int or long is always sent as its
 * decimal text, so 0 becomes "0".
 */
public interface ApiInterface {

    // All
    @FormUrlEncoded
    @POST("apiExpert.php")
    Call<UrlModel> Url(
            @Field("key_token") String key_token
    );

    /**
     * Posts the auth trio plus the session token, user_id and a microtime string to other/help,
     * and parses the reply into Help. If microtime is null, the field is omitted rather than sent
     * as an empty value.
     */
    @FormUrlEncoded
    @POST("other/help")
    Call<Help> Help(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime
    );

    /**
     * This is the widest form here, with eighteen fields: device and build details, the Firebase
     * token, user_id and ip, but no session token field. The Java parameter is called app_package
     * because package is a reserved word, while the form field keeps the name "package". apk_code,
     * market_type and device_type are primitives and always present. language is an Integer, so
     * language=null sends seventeen fields.
     */
    @FormUrlEncoded
    @POST("device/version")
    Call<DeviceModel> CheckVersion(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("apk_code") int apk_code,
            @Field("apk_name") String apk_name,
            @Field("device_version") String device_version,
            @Field("device_model") String device_model,
            @Field("device_brand") String device_brand,
            @Field("device_api") String device_api,
            @Field("package") String app_package,
            @Field("uniq") String uniq,
            @Field("type") String type,
            @Field("token_firebase") String token_firebase,
            @Field("user_id") String user_id,
            @Field("ip") String ip,

            @Field("language") Integer language,
            @Field("market_type") int market_type,
            @Field("device_type") int device_type
    );

    /**
     * All five ids are boxed Integers, so each null one is dropped. For example, if only unit_id=7
     * and unit_type=2 are set, the body carries those two ids and no log_id, segment_id or
     * segment_select_id. The reply is a generic MessageModel.
     */
    @FormUrlEncoded
    @POST("account/log")
    Call<MessageModel> ProfileLog(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,

            @Field("log_id") Integer log_id,
            @Field("segment_id") Integer segment_id,
            @Field("segment_select_id") Integer segment_select_id,
            @Field("unit_id") Integer unit_id,
            @Field("unit_type") Integer unit_type
    );

    /**
     * Sends only the auth trio and the session token, and reads the result as the Language model.
     * The method name matches the model type name, which Java allows because methods and types
     * live in separate namespaces.
     */
    @FormUrlEncoded
    @POST("language")
    Call<Language> Language(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token
    );

    /**
     * Stores the chosen language for user_id. Because language is an Integer, passing null sends a
     * request with no language field at all instead of a zero.
     */
    @FormUrlEncoded
    @POST("language/set")
    Call<MessageModel> LanguageSet(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("language") Integer language
    );

    /**
     * Unlike its neighbours, this request carries no session token or user_id, only the auth trio,
     * microtime, language and device_type. device_type is a primitive int and always sent;
     * language is omitted when null.
     */
    @FormUrlEncoded
    @POST("other/label")
    Call<Label> Label(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("microtime") String microtime,
            @Field("language") Integer language,
            @Field("device_type") int device_type
    );

    /**
     * Fetches the Year model with nothing beyond the auth trio and the session token, the same
     * field set as Language.
     */
    @FormUrlEncoded
    @POST("other/year")
    Call<Year> DefaultYear(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token
    );

    // Account
    @FormUrlEncoded
    @POST("account/invite")
    Call<MessageModel> LoginInvite(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("code") String code
    );

    /**
     * Reads invite information for the session token alone. The LoginInvite method above posts a
     * code to account/invite and returns only a MessageModel.
     */
    @FormUrlEncoded
    @POST("account/invite-detail")
    Call<UserInvite> UserInviteDetail(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token
    );

    /**
     * Posts a login value and an optional invite string to account/login and parses the reply into
     * Login. A null invite drops that field, so a login without an invite sends four fields after
     * the trio's three.
     */
    @FormUrlEncoded
    @POST("account/login")
    Call<Login> Login(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("value") String value,
            @Field("invite") String invite
    );

    /**
     * Sends email, mobile, code and a boxed type, and parses the reply into LoginEmail. Any of
     * these that is null is left out, so a caller can send only email or only mobile by passing
     * null for the other.
     */
    @FormUrlEncoded
    @POST("account/email")
    Call<LoginEmail> LoginEmail(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("email") String email,
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("type") Integer type
    );

    /**
     * Sends a name and email to account/google. The reply is a LoginCode, the same model
     * LoginGuest and LoginCode return, so one response handler can serve all three sign-in paths.
     */
    @FormUrlEncoded
    @POST("account/google")
    Call<LoginCode> LoginGoogle(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("name") String name,
            @Field("email") String email
    );

    /**
     * The smallest sign-in form, with just the trio and the session token; its result uses the
     * shared LoginCode model.
     */
    @FormUrlEncoded
    @POST("account/guest")
    Call<LoginCode> LoginGuest(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token
    );

    /**
     * Submits the value from Login together with the code the user entered. The method shares its
     * name with its return type LoginCode, which Java permits because method and type names do not
     * clash.
     */
    @FormUrlEncoded
    @POST("account/code")
    Call<LoginCode> LoginCode(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("value") String value,
            @Field("code") String code
    );

    /**
     * Loads the User model for the session token. The mcc string is the only other field and is
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("account/profile")
    Call<User> Profile(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,

            @Field("mcc") String mcc
    );

    /**
     * Posts token and user_id to account/exit; the reply is a plain MessageModel.
     */
    @FormUrlEncoded
    @POST("account/exit")
    Call<MessageModel> ProfileExit(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * All five settings are Integers, and each one that is null is skipped. For example, sound=0
     * with the other four null sends only sound, so the request can change one toggle without
     * touching the rest.
     */
    @FormUrlEncoded
    @POST("account/setting")
    Call<MessageModel> ProfileSetting(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("american") Integer american,
            @Field("pronunciation") Integer pronunciation,
            @Field("notification") Integer notification,
            @Field("sound") Integer sound,
            @Field("vibrate") Integer vibrate
    );

    /**
     * Sends a boxed type for user_id to account/status and returns a MessageModel; a null type
     * omits the field.
     */
    @FormUrlEncoded
    @POST("account/status")
    Call<MessageModel> ProfileStatus(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("type") Integer type
    );

    /**
     * Multipart form: each text value must first be wrapped by the caller in a RequestBody. photo
     * is an unnamed Part because a MultipartBody.Part carries its own field name and file name,
     * and Retrofit rejects a name on that annotation. A null photo or text part is skipped. No
     * user_id is sent here.
     */
    @Multipart
    @POST("account/edit")
    Call<MessageModel> ProfileEdit(
            @Part("key_token") RequestBody key_token,
            @Part("key_username") RequestBody key_username,
            @Part("key_password") RequestBody key_password,
            @Part("token") RequestBody token,
            @Part("gender") RequestBody gender,
            @Part("name") RequestBody name,
            @Part("birth_year") RequestBody birth_year,
            @Part("birth_month") RequestBody birth_month,
            @Part("birth_day") RequestBody birth_day,
            @Part MultipartBody.Part photo
    );
    // Purchase
    @FormUrlEncoded
    @POST("purchase")
    Call<Purchase> Purchase(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token
    );

    /**
     * Posts token and user_id to purchase/free and returns a MessageModel. The Purchase method
     * above lists plans with only the session token.
     */
    @FormUrlEncoded
    @POST("purchase/free")
    Call<MessageModel> PurchaseFree(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * Sends only the auth trio and the session token to purchase/active-device; there are no
     * device fields in this form.
     */
    @FormUrlEncoded
    @POST("purchase/active-device")
    Call<MessageModel> PurchaseActiveDevice(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,
            @Field("token") String token
    );

    /**
     * purchase_id is a primitive int and always sent, for example 12 as "12"; code is a String
     * that is dropped if null.
     */
    @FormUrlEncoded
    @POST("purchase/code")
    Call<MessageModel> PurchaseCode(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("purchase_id") int purchase_id,
            @Field("code") String code
    );


    /**
     * Both purchase_id and type are primitive ints, so neither can be left out. The reply is
     * converted into the PurchaseCodeMarket model, which has the same name as the method.
     */
    @FormUrlEncoded
    @POST("purchase/code-market")
    Call<PurchaseCodeMarket> PurchaseCodeMarket(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("purchase_id") int purchase_id,
            @Field("type") int type
    );

    /**
     * Uses the same field set as PurchaseCode but posts to purchase/discount, and the reply is
     * parsed into PurchaseDiscountModel instead of a MessageModel.
     */
    @FormUrlEncoded
    @POST("purchase/discount")
    Call<PurchaseDiscountModel> PurchaseDiscount(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("purchase_id") int purchase_id,
            @Field("code") String code
    );

    /**
     * The path names payment detail, but the reply is parsed into PurchaseHistory; only the auth
     * trio and the session token are sent.
     */
    @FormUrlEncoded
    @POST("purchase/payment-detail")
    Call<PurchaseHistory> PurchasePaymentDetail(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token
    );

    /**
     * purchase_id is a boxed Integer and may be omitted. type, is_renew and expire_date are
     * primitives that are always present. expire_date is a long written as plain decimal digits,
     * so 42L is sent as "42". purchase_sku and payment_token are Strings dropped when null.
     */
    @FormUrlEncoded
    @POST("purchase/payment-market")
    Call<MessageModel> PurchasePaymentMarket(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("purchase_id") Integer purchase_id,
            @Field("payment_token") String payment_token,
            @Field("type") int type,
            @Field("is_renew") int is_renew,
            @Field("expire_date") long expire_date,
            @Field("purchase_sku") String purchase_sku
    );

    /**
     * Posts only user_id and payment_token beyond the trio and session token, the smaller
     * counterpart of PurchasePaymentMarket, and returns a MessageModel.
     */
    @FormUrlEncoded
    @POST("purchase/payment-market-check")
    Call<MessageModel> PurchasePaymentMarketCheck(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("payment_token") String payment_token
    );

    /**
     * Same two session fields as PurchaseFree, sent to purchase/check.
     */
    @FormUrlEncoded
    @POST("purchase/check")
    Call<MessageModel> PurchaseCheck(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );


    /**
     * code_id is a primitive int and is sent even when it is 0, so the caller must supply a real
     * id.
     */
    @FormUrlEncoded
    @POST("purchase/code-move")
    Call<MessageModel> PurchaseCodeMove(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("code_id") int code_id
    );

    /**
     * Like PurchaseDiscount, with an extra primitive is_ru flag that is always sent, even when it
     * is 0. The reply is parsed into PurchasePaymentModel.
     */
    @FormUrlEncoded
    @POST("purchase/payment")
    Call<PurchasePaymentModel> PurchasePayment(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("purchase_id") int purchase_id,
            @Field("code") String code,
            @Field("is_ru") int is_ru
    );

    // Message
    @FormUrlEncoded
    @POST("alert/message")
    Call<MessageEducation> Message(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("page") int page,
            @Field("microtime_delete") String microtime_delete
    );

    /**
     * message_id is a String here, although most ids in this interface are ints, so the caller
     * passes it as text.
     */
    @FormUrlEncoded
    @POST("alert/message-detail")
    Call<MessageEducationDetail> MessageDetail(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("message_id") String message_id
    );

    // Notification
    @FormUrlEncoded
    @POST("alert/notification")
    Call<Notification> Notification(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("page") int page,
            @Field("microtime_delete") String microtime_delete
    );

    /**
     * item_id is a primitive int. The reply is parsed into NotificationDetail, while the
     * Notification list above takes a page number and a microtime_delete string.
     */
    @FormUrlEncoded
    @POST("alert/notification-see")
    Call<NotificationDetail> NotificationSee(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("item_id") int item_id
    );


    /**
     * Fetches the Favorite list with token, user_id and microtime.
     */
    @FormUrlEncoded
    @POST("favorite")
    Call<Favorite> Favorite(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime
    );

    /**
     * Sends unit_id and part_type as Strings to favorite/save. FavUnit further down sends the same
     * eight fields to other/favorite-save and parses its reply into FavCallBackModel instead of
     * FavoriteAddModel.
     */
    @FormUrlEncoded
    @POST("favorite/save")
    Call<FavoriteAddModel> AddFavorite(
        @Field("key_token") String key_token,
        @Field("key_username") String key_username,
        @Field("key_password") String key_password,

        @Field("token") String token,
        @Field("user_id") String user_id,
        @Field("unit_id") String unit_id,
        @Field("part_type") String part_type
);


    /**
     * Requests favorite/last-activity for user_id and reads the reply as LastView.
     */
    @FormUrlEncoded
    @POST("favorite/last-activity")
    Call<LastView> LastView(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * Fetches DictionaryCategory with only the session fields, token and user_id.
     */
    @FormUrlEncoded
    @POST("dictionary/category")
    Call<DictionaryCategory> CategoryDictionary(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * word is a String and type a primitive int that is always sent. The reply shares the
     * Dictionary model with Translate.
     */
    @FormUrlEncoded
    @POST("dictionary/search")
    Call<Dictionary> SearchDictionary(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("word") String word,
            @Field("type") int type
    );

    /**
     * Posts the same fields as SearchDictionary minus type, to dictionary/translate, and also
     * parses into Dictionary.
     */
    @FormUrlEncoded
    @POST("dictionary/translate")
    Call<Dictionary> Translate(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("word") String word
    );

    // Note
    @FormUrlEncoded
    @POST("note")
    Call<Note> Note(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime,
            @Field("info") String info
    );

    // Leitner
    @FormUrlEncoded
    @POST("leitner")
    Call<Leitner> Leitner(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime
    );

    /**
     * Multipart upload: count is passed as a RequestBody, so the caller converts the number to a
     * text body first. file is an unnamed MultipartBody.Part that names itself. If file is null,
     * Retrofit leaves that part out of the body.
     */
    @Multipart
    @POST("leitner/backup")
    Call<MessageModel> LeitnerBackup(
            @Part("key_token") RequestBody key_token,
            @Part("key_username") RequestBody key_username,
            @Part("key_password") RequestBody key_password,

            @Part("token") RequestBody token,
            @Part("user_id") RequestBody user_id,
            @Part("count") RequestBody count,
            @Part MultipartBody.Part file
    );

    /**
     * Posts a microtime along with token and user_id to leitner/restore, and the reply is parsed
     * into LeitnerFile.
     */
    @FormUrlEncoded
    @POST("leitner/restore")
    Call<LeitnerFile> LeitnerRestore(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime
    );
    // Skill

    @FormUrlEncoded
    @POST("skill")
    Call<Skill> Skill(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("microtime_skill") String microtime_skill,
            @Field("microtime_level") String microtime_level,
            @Field("user_id") String user_id
    );

    /**
     * skill_id and level_id are Strings, not ints. The reply uses the same Download model as
     * TrainingDownload.
     */
    @FormUrlEncoded
    @POST("skill/download")
    Call<Download> SkillDownload(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("skill_id") String skill_id,
            @Field("level_id") String level_id
    );

    /**
     * Lists units for one skill_id; microtime is a String that is omitted when null.
     */
    @FormUrlEncoded
    @POST("skill/unit")
    Call<SkillUnit> SkillUnit(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("skill_id") String skill_id,
            @Field("microtime") String microtime
    );
    /**
     * Posts to skill/unit-detail with only token and user_id, without the segment and unit ids the
     * other calls on that path send. The reply is parsed into ExamSpeaking, the same type
     * GoalExamSpeaking reads from goal/exam-speaking.
     */
    @FormUrlEncoded
    @POST("skill/unit-detail")
    Call<ExamSpeaking> ExamSpeaking(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );
    /**
     * skill/unit-detail is shared by four methods here. The converter picks the model from the
     * return type, so the same path is read as UnitDetails, UnitWord, UnitExam or ExamSpeaking
     * depending on which method is called. All three ids are primitive ints and always sent.
     */
    @FormUrlEncoded
    @POST("skill/unit-detail")
    Call<UnitDetails> Unit_Detail(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("segment_id") int segment_id,
            @Field("unit_id") int unit_id,
            @Field("segment_select_id") int segment_select_id
    );
    /**
     * The parameter list and order are identical to Unit_Detail (segment_id, unit_id,
     * segment_select_id); only the response model, UnitWord, differs.
     */
    @FormUrlEncoded
    @POST("skill/unit-detail")
    Call<UnitWord> Unit_Detail_Word(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("segment_id") int segment_id,
            @Field("unit_id") int unit_id,
            @Field("segment_select_id") int segment_select_id
    );

    /**
     * The last two ids are in a different order from Unit_Detail. UnitExam(..., 3, 9, 12) sends
     * segment_id=3, segment_select_id=9, unit_id=12, whereas Unit_Detail(..., 3, 9, 12) sends
     * unit_id=9 and segment_select_id=12. Call sites copied between the two must swap those
     * arguments.
     */
    @FormUrlEncoded
    @POST("skill/unit-detail")
    Call<UnitExam> UnitExam(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("segment_id") int segment_id,
            @Field("segment_select_id") int segment_select_id,
            @Field("unit_id") int unit_id
    );

    /**
     * The ids come in yet another order here: segment_select_id, unit_id, segment_id. The counts
     * total, correct, incorrect and empty are Strings, so the caller formats the numbers itself.
     * question is sent as one String.
     */
    @FormUrlEncoded
    @POST("skill/exam-result")
    Call<MessageModel> SendResultSkillUnitExam(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("segment_select_id") int segment_select_id,
            @Field("unit_id") int unit_id,
            @Field("segment_id") int segment_id,
            @Field("total") String total,
            @Field("correct") String correct,
            @Field("incorrect") String incorrect,
            @Field("empty") String empty,
            @Field("question") String question
    );
    // Training
    @FormUrlEncoded
    @POST("training")
    Call<Training> Training(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("microtime_training") String microtime_training,
            @Field("microtime_level") String microtime_level,
            @Field("user_id") String user_id
    );

    /**
     * Mirrors SkillDownload with training_id in place of skill_id, and also returns Download.
     */
    @FormUrlEncoded
    @POST("training/download")
    Call<Download> TrainingDownload(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("training_id") String training_id,
            @Field("level_id") String level_id
    );

    /**
     * Fetches movies for one training_id and parses the reply into the TrainigMovie model, whose
     * name is spelled that way.
     */
    @FormUrlEncoded
    @POST("training/movie")
    Call<TrainigMovie> TrainingMovie(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("training_id") String training_id,
            @Field("microtime") String microtime
    );

    /**
     * Unlike SkillUnit, this form also carries level_id. All three ids are Strings that are
     * dropped when null.
     */
    @FormUrlEncoded
    @POST("training/unit")
    Call<TrainingUnit> TrainingUnit(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("training_id") String training_id,
            @Field("microtime") String microtime,
            @Field("level_id") String level_id
    );

    /**
     * Uses the same three int ids, in Unit_Detail's order, but on training/unit-detail, and
     * converts the reply into UnitVideo.
     */
    @FormUrlEncoded
    @POST("training/unit-detail")
    Call<UnitVideo> UnitDetailVideo(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("segment_id") int segment_id,
            @Field("unit_id") int unit_id,
            @Field("segment_select_id") int segment_select_id
    );

    // Support
    @FormUrlEncoded
    @POST("ticket/message-detail")
    Call<Chat> ContactUsMessageDetail(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime,
            @Field("item_id") String item_id
    );

    /**
     * Multipart message for an existing ticket: ticket_id, message and type are RequestBody parts,
     * and file is an unnamed part. A null file is left out of the body, so the request still
     * carries the text parts.
     */
    @Multipart
    @POST("ticket/message-send")
    Call<MessageModel> ContactUsMessageSend(
            @Part("key_token") RequestBody key_token,
            @Part("key_username") RequestBody key_username,
            @Part("key_password") RequestBody key_password,

            @Part("token") RequestBody token,
            @Part("user_id") RequestBody user_id,
            @Part("ticket_id") RequestBody ticket_id,
            @Part("message") RequestBody message,
            @Part("type") RequestBody type,
            @Part MultipartBody.Part file
    );

    /**
     * Requests support/faq with token and microtime only; there is no user_id field.
     */
    @FormUrlEncoded
    @POST("support/faq")
    Call<SupportFaq> SupportFaq(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("microtime") String microtime
    );

    /**
     * Three separate microtime Strings go to support/vahed-importance, and the reply is parsed
     * into the SupportTicket model. That model has the same name as the SupportTicket method
     * below, which returns MessageTicketModel instead.
     */
    @FormUrlEncoded
    @POST("support/vahed-importance")
    Call<SupportTicket> SupportPart(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("microtime_vahed") String microtime_vahed,
            @Field("microtime_importance") String microtime_importance,
            @Field("microtime_social") String microtime_social
    );

    /**
     * Same field set as SupportFaq, sent to support/social and read as SupportSocial.
     */
    @FormUrlEncoded
    @POST("support/social")
    Call<SupportSocial> SupportSocial(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("microtime") String microtime
    );

    /**
     * rate is a boxed Integer, so a null rate posts only the message text.
     */
    @FormUrlEncoded
    @POST("ticket/comment")
    Call<MessageModel> TicketComment(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("message") String message,
            @Field("rate") Integer rate
    );

    /**
     * Creates a ticket with subject and message as RequestBody parts and an optional unnamed file
     * part. The reply model is MessageTicketModel, not the SupportTicket type returned by
     * SupportPart.
     */
    @Multipart
    @POST("ticket")
    Call<MessageTicketModel> SupportTicket(
            @Part("key_token") RequestBody key_token,
            @Part("key_username") RequestBody key_username,
            @Part("key_password") RequestBody key_password,

            @Part("token") RequestBody token,
            @Part("user_id") RequestBody user_id,
            @Part("subject") RequestBody subject,
            @Part("message") RequestBody message,
            @Part MultipartBody.Part file
    );

    /**
     * Lists ticket messages for user_id with a microtime String, and the reply is parsed into
     * SupportMessage.
     */
    @FormUrlEncoded
    @POST("ticket/message")
    Call<SupportMessage> TicketMessage(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime
    );

    // Location
    @FormUrlEncoded
    @POST("other/country")
    Call<Country> LocationCountry(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("microtime") String microtime
    );

    // Score
    @FormUrlEncoded
    @POST("other/segment-report")
    Call<SegmentScore> Score(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("skill_id") Integer skill_id,
            @Field("training_id") Integer training_id,
            @Field("level_id") Integer level_id,
            @Field("movie_id") Integer movie_id,
            @Field("type") Integer type
    );

    /**
     * All ids are boxed Integers, and so is count_read, so each null one is omitted. For example,
     * skill_id=4 with training_id=null sends skill_id and no training_id field. count_total is a
     * String while count_read is an Integer. The first five ids repeat the Score request above,
     * with type replaced by the unit and segment ids.
     */
    @FormUrlEncoded
    @POST("other/segment-report-save")
    Call<UnitReportSaveModel> ScoreSave(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("skill_id") Integer skill_id,
            @Field("training_id") Integer training_id,
            @Field("level_id") Integer level_id,
            @Field("movie_id") Integer movie_id,
            @Field("unit_id") Integer unit_id,
            @Field("segment_id") Integer segment_id,
            @Field("segment_select_id") Integer segment_select_id,
            @Field("count_total") String count_total,
            @Field("count_read") Integer count_read
    );

    // Exam
    @FormUrlEncoded
    @POST("goal/exam-speaking")
    Call<ExamSpeaking> GoalExamSpeaking(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * Sends the same token and user_id pair as GoalExamSpeaking, to goal/exam-reading, and parses
     * into ExamReading.
     */
    @FormUrlEncoded
    @POST("goal/exam-reading")
    Call<ExamReading> GoalExamReading(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * The listening counterpart, which reads the reply as ExamListening.
     */
    @FormUrlEncoded
    @POST("goal/exam-listening")
    Call<ExamListening> GoalExamListening(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * The writing counterpart, which reads the reply as ExamWriting.
     */
    @FormUrlEncoded
    @POST("goal/exam-writing")
    Call<ExamWriting> GoalExamWriting(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id
    );

    /**
     * skill_id, score, score_title and question are all Strings, so numeric scores are formatted
     * by the caller. The reply is a plain MessageModel.
     */
    @FormUrlEncoded
    @POST("goal/exam")
    Call<MessageModel> GoalExam(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("skill_id") String skill_id,
            @Field("score") String score,
            @Field("score_title") String score_title,
            @Field("question") String question
    );

    // Advertising
    @FormUrlEncoded
    @POST("advertising/info")
    Call<AdvertisingInfo> AdvertisingInfo(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,
            @Field("token") String token
    );

    /**
     * Carries only the auth trio and the session token, the same field set as AdvertisingInfo; no
     * ad or reward identifier is sent.
     */
    @FormUrlEncoded
    @POST("advertising/reward")
    Call<MessageModel> AdvertisingReward(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,
            @Field("token") String token
    );


    // Service
    @FormUrlEncoded
    @POST("device/token")
    Call<MessageModel> DeviceFirebase(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,
            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("token_firebase") String token_firebase
    );

    /**
     * Posts an ip String to other/ip and reads the reply as IpModel; a null ip omits the field.
     */
    @FormUrlEncoded
    @POST("other/ip")
    Call<IpModel> Ip(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("ip") String ip
    );

    /**
     * Shares its field set with AddFavorite, but posts to a different path and uses a different
     * reply model.
     */
    @FormUrlEncoded
    @POST("other/favorite-save")
    Call<FavCallBackModel> FavUnit(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("unit_id") String unit_id,
            @Field("part_type") String part_type
    );

    /**
     * skill_id is a boxed Integer here, while GoalExam sends it as a String; a null value drops
     * the field.
     */
    @FormUrlEncoded
    @POST("goal/status")
    Call<MessageModel> GoalStatus(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("skill_id") Integer skill_id
    );

    /**
     * Fetches the Goal model with token, user_id and a microtime String, the same field set as
     * Favorite and Leitner.
     */
    @FormUrlEncoded
    @POST("goal")
    Call<Goal> Goal(
            @Field("key_token") String key_token,
            @Field("key_username") String key_username,
            @Field("key_password") String key_password,

            @Field("token") String token,
            @Field("user_id") String user_id,
            @Field("microtime") String microtime
    );

}
