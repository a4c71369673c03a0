/*
 * Holds the form-field and parameter names sent to the server, grouped by feature into nested
 * classes, so callers write names such as ApiKey.device.apk_name instead of raw strings. Every
 * member is a compile-time String constant. That lets these non-static inner classes declare
 * static fields, and callers read them without creating any instance. A Java field name can be
 * renamed freely, but changing its string value changes the name the server receives. Many string
 * values repeat across classes, so the same name is sent whichever class a caller picks.
 */
package com.rennevo.expert.api;

public class ApiKey {
    /**
     * Credential and session-token field names; each value is identical to its Java name.
     */
    public class authenticationExpert {
        public final static String key_username = "key_username";
        public final static String key_password = "key_password";
        public final static String key_token = "key_token";
    }

    /**
     * Device and app details reported to the server. The packages field sends "package", because
     * package is a reserved word in Java and cannot be a field name.
     */
    public class device {
        public static final String apk_name = "apk_name";
        public static final String apk_code = "apk_code";
        public static final String device_api = "device_api";
        public static final String device_version = "device_version";
        public static final String device_model = "device_model";
        public static final String device_brand = "device_brand";
        public static final String device_type = "device_type";
        public static final String ip = "ip";
        public static final String packages = "package";
        public static final String type = "type";
        /**
         * uniq and market_type are sent under their Java names unchanged.
         */
        public static final String uniq = "uniq";
        public static final String market_type = "market_type";
    }

    /**
     * Profile and sign-up fields. unit_id, segment_id and segment_select_id hold the same strings
     * as in log and defaultParams, and code matches purchase.code.
     */
    public class account {
        public static final String name = "name";
        public static final String value = "value";
        public static final String email = "email";
        public static final String first_name = "first_name";
        public static final String last_name = "last_name";
        public static final String code = "code";
        public static final String image_type = "image_type";
        public static final String country_id = "country_id";
        public static final String gender = "gender";
        public static final String image = "image";
        public static final String invite = "invite";
        public static final String birth_year = "birth_year";
        public static final String birth_month = "birth_month";
        public static final String birth_day = "birth_day";
        public static final String unit_id = "unit_id";
        public static final String segment_id = "segment_id";
        public static final String segment_select_id = "segment_select_id";

    }

    /**
     * The Java name id is sent as "skill_id", the same string as defaultParams.skill_id.
     */
    public class skill {
        public static final String id = "skill_id";
    }

    /**
     * Purchase fields. id is sent as "purchase_id" and is_russian as the shorter "is_ru". code and
     * type share their strings with account.code and device.type.
     */
    public class purchase {
        public static final String id = "purchase_id";
        public static final String code_id = "code_id";
        public static final String code = "code";
        public static final String type = "type";
        public static final String payment_token = "payment_token";
        public static final String is_russian = "is_ru";
    }

    /**
     * Activity-log fields. Apart from log_id and unit_type, they reuse the segment and unit names
     * from account and defaultParams.
     */
    public class log {
        public static final String unit_type = "unit_type";
        public static final String unit_id = "unit_id";
        public static final String log_id = "log_id";
        public static final String segment_select_id = "segment_select_id";
        public static final String segment_id = "segment_id";
    }

    /**
     * Exam answer fields. Each value equals its Java name, including the three numbered option
     * ids.
     */
    public class exam {
        public static final String question_id = "question_id";
        public static final String answer_id = "answer_id";
        public static final String answer = "answer";
        public static final String answer_user = "answer_user";
        public static final String score = "score";
        public static final String score_title = "score_title";
        public static final String question_text_id = "question_text_id";
        public static final String option1_id = "option1_id";
        public static final String option2_id = "option2_id";
        public static final String option3_id = "option3_id";
        public static final String question = "question";
        public static final String course_word_id = "course_word_id";
        public static final String question_info_id = "question_info_id";
        public static final String word_id = "word_id";

    }

    /**
     * The field leitner shares its name with this enclosing class, so ApiKey.leitner.leitner reads
     * the constant.
     */
    public class leitner {

        public static final String status = "status";
        public static final String date_start = "date_start";
        public static final String date_ready = "date_ready";
        public static final String microtime_ready = "microtime_ready";
        public static final String microtime_start = "microtime_start";
        public static final String leitner = "leitner";
        public static final String box_id = "box_id";
        public static final String word = "word";
        public static final String mean = "mean";
    }

    /**
     * image1 here sends "image", while ticket.image1 sends "image1", so the two classes are not
     * interchangeable for attachments.
     */
    public class support {
        public static final String subject = "subject";
        public static final String message = "message";
        public static final String image1 = "image";
        public static final String title = "title";
    }

    public class note {
        public static final String title = "title";
        public static final String description = "description";
        public static final String info = "info";
        public static final String status = "status";
        public static final String id = "id";
        public static final String note = "note";
    }

    /**
     * Ticket fields support up to four attachments. Each image field numbered 1 to 4 pairs with
     * the image_type field of the same number.
     */
    public class ticket {
        public static final String ticket_id = "ticket_id";
        public static final String description = "description";
        public static final String importance_id = "importance_id";
        public static final String type = "type";
        public static final String vahed_id = "vahed_id";
        public static final String subject = "subject";
        public static final String image1 = "image1";
        public static final String message = "message";
        public static final String image2 = "image2";
        public static final String image3 = "image3";
        public static final String image4 = "image4";
        public static final String image_type1 = "image_type1";
        public static final String image_type2 = "image_type2";
        public static final String image_type3 = "image_type3";
        public static final String image_type4 = "image_type4";
    }

    public class microtime {
        public static final String microtime_item = "microtime_item";
        public static final String microtime_level = "microtime_level";
        public static final String microtime_importance = "microtime_importance";
        public static final String microtime_vahed = "microtime_vahed";
        public static final String microtime_product = "microtime_product";
        public static final String microtime = "microtime";
        /**
         * microtime_goal sends the same string as microtime and microtime_skill_unit, so any of
         * these three fields in one request arrive under a single field name.
         */
        public static final String microtime_goal = "microtime";
        public static final String microtime_training = "microtime_training";
        public static final String microtime_skill = "microtime_skill";
        public static final String microtime_skill_unit = "microtime";
        public static final String microtime_social = "microtime_social";
        public static final String microtime_slider = "microtime_slider";
        public static final String microtime_delete = "microtime_delete";
    }

    /**
     * Parameters shared by many requests. user is sent as "user_id" and itemId as "item_id"; the
     * other names are sent exactly as written.
     */
    public class defaultParams {
        public final static String user = "user_id";
        public static final String status = "status";
        public static final String message = "message";
        public static final String message_id = "message_id";
        public static final String error = "error";
        public static final String level_id = "level_id";
        public static final String language = "language";
        public static final String mean = "mean";
        public static final String ip = "ip";
        public static final String type = "type";
        public static final String mcc = "mcc";
        public static final String total = "total";
        public static final String token_firebase = "token_firebase";
        public static final String page = "page";
        public static final String token = "token";
        public static final String part_type = "part_type";
        public static final String word = "word";
        public static final String correct = "correct";
        public static final String incorrect = "incorrect";
        public static final String empty = "empty";
        public static final String segment_id = "segment_id";
        public static final String segment_select_id = "segment_select_id";
        public static final String unit_id = "unit_id";
        public static final String word_id = "word_id";
        public static final String skill_id = "skill_id";
        public static final String training_id = "training_id";
        public static final String itemId = "item_id";

    }
}
