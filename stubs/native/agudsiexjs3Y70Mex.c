/*
 * Stand-in for the native library agudsiexjs3Y70Mex (loaded by SplashActivity and ApiClient; it
 * also backs FunctionHelper's API credentials). It holds no value of its own: every native method
 * reads the Java system property
 *
 *     expert.native.<method name>      e.g. expert.native.urlApi, expert.native.getToken
 *
 * Where the Java side passes the result through Cryptographic.decryptMsg, the method returns
 * com.rennevo.expert.config.Cryptographic.encryptMsg(property); otherwise the property itself.
 * An unset property gives null. The properties are set by the start and the tests
 * (stubs/server: StubBackend.start()).
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

static jstring encrypted(JNIEnv *env, const char *name) {
    jstring value = property(env, name);
    if (value == NULL) return NULL;
    /* FindClass in a native method uses the loader of the method's class: the app's loader. */
    jclass crypto = (*env)->FindClass(env, "com/rennevo/expert/config/Cryptographic");
    if (crypto == NULL) return NULL; /* the pending NoClassDefFoundError is thrown in Java */
    jmethodID encrypt = (*env)->GetStaticMethodID(env, crypto, "encryptMsg",
                                                  "(Ljava/lang/String;)Ljava/lang/String;");
    if (encrypt == NULL) return NULL;
    return (jstring) (*env)->CallStaticObjectMethod(env, crypto, encrypt, value);
}

/* jobject stands for the receiver of an instance method and the jclass of a static one. */
#define NATIVE(cls, method, read) \
    JNIEXPORT jstring JNICALL Java_com_rennevo_expert_##cls##_##method(JNIEnv *env, jobject self) { \
        (void) self; \
        return read(env, "expert.native." #method); \
    }

NATIVE(api_ApiClient, url, encrypted)

NATIVE(config_FunctionHelper, getToken, property)
NATIVE(config_FunctionHelper, getUsername, property)
NATIVE(config_FunctionHelper, getPassword, property)

NATIVE(form_other_SplashActivity, urlApi, encrypted)
NATIVE(form_other_SplashActivity, dictionaryUrl, encrypted)
NATIVE(form_other_SplashActivity, lightenerUrl, encrypted)
NATIVE(form_other_SplashActivity, mccIr, encrypted)
NATIVE(form_other_SplashActivity, mccAf, encrypted)
NATIVE(form_other_SplashActivity, mcc1, encrypted)
NATIVE(form_other_SplashActivity, mcc2, encrypted)
NATIVE(form_other_SplashActivity, mcc3, encrypted)
NATIVE(form_other_SplashActivity, mcc4, encrypted)
NATIVE(form_other_SplashActivity, mcc5, encrypted)
NATIVE(form_other_SplashActivity, mcc6, encrypted)
NATIVE(form_other_SplashActivity, mcc7, encrypted)
NATIVE(form_other_SplashActivity, mcc8, encrypted)
NATIVE(form_other_SplashActivity, mcc9, encrypted)
NATIVE(form_other_SplashActivity, dictionaryDatabase, encrypted)
NATIVE(form_other_SplashActivity, dictionaryName, encrypted)
NATIVE(form_other_SplashActivity, lightenerDatabase, encrypted)
NATIVE(form_other_SplashActivity, rootFilesAddress, encrypted)
NATIVE(form_other_SplashActivity, rootFilesName, encrypted)
NATIVE(form_other_SplashActivity, addId, encrypted)
