/*
 * Builds and caches two Retrofit clients with the same 350-second connect and read timeouts and
 * Gson conversion, but with different base addresses. One base comes from Setting.urlApi. The
 * other comes from decrypting the string that the native url() method returns. Each client is
 * built on its first request and reused after that.
 */
package com.rennevo.expert.api;

import com.rennevo.expert.config.Cryptographic;
import com.rennevo.expert.config.Setting;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;
    private static Retrofit retrofit_url;

    static {
        // The native library has to be loaded before url() can run, so it is loaded in the static
        // initializer when the class is first used.
        System.loadLibrary("agudsiexjs3Y70Mex");
    }

    public static native String url();

    /**
     * Later calls return the cached instance, so changing Setting.urlApi after the first call has
     * no effect on it.
     */
    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(350, TimeUnit.SECONDS)
                    .readTimeout(350, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(Setting.urlApi)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * url() is called and decrypted only when this client is first built; later calls reuse that
     * result.
     */
    public static Retrofit getUrl() {
        if (retrofit_url == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(350, TimeUnit.SECONDS)
                    .readTimeout(350, TimeUnit.SECONDS)
                    .build();
            // base URL comes encrypted from the native library
            retrofit_url = new Retrofit.Builder()
                    .baseUrl(Cryptographic.decryptMsg(url()))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit_url;
    }
}
