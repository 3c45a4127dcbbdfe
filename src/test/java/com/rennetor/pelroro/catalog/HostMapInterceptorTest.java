package com.rennetor.pelroro.catalog;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.di.ClientPreferences;
import app.di.HostMapInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Job 11 rests on the "hostMap" setting: the search suggestions' fixed outside host is sent to the
 * server the setting names, path and query as the app wrote them; hosts not listed, and every host
 * without the setting, go where their URL says.
 */
@RunWith(RobolectricTestRunner.class)
public class HostMapInterceptorTest {

    /** The URL the request leaves the app's interceptor with (nothing is sent). */
    private static String sentTo(String hostMap, String url) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MaviV2ClientPreferences", Context.MODE_PRIVATE).edit()
                .putString(HostMapInterceptor.KEY_HOST_MAP, hostMap).commit();
        AtomicReference<String> seen = new AtomicReference<>();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HostMapInterceptor(new ClientPreferences(context)))
                .addInterceptor(chain -> {
                    seen.set(chain.request().url().toString());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                })
                .build();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        return seen.get();
    }

    @Test
    public void aListedHostGoesToTheServerTheSettingNames() throws IOException {
        String map = "api.tr.primewidgets.com=http://127.0.0.1:4567, ineureka.api.pelteno.com=http://127.0.0.1:4568";
        assertEquals("http://127.0.0.1:4567/schemas/autocomplete/acme-tr?x=1",
                sentTo(map, "https://api.tr.primewidgets.com/schemas/autocomplete/acme-tr?x=1"));
        assertEquals("http://127.0.0.1:4568/api/web/search",
                sentTo(map, "https://ineureka.api.pelteno.com/api/web/search"));
    }

    @Test
    public void otherHostsAndNoSettingLeaveTheUrlAsWritten() throws IOException {
        assertEquals("https://p1-api.shop.example/maviwebservices/v2/mavi/cms/mobileAppMenu",
                sentTo("api.tr.primewidgets.com=http://127.0.0.1:4567",
                        "https://p1-api.shop.example/maviwebservices/v2/mavi/cms/mobileAppMenu"));
        assertEquals("https://api.tr.primewidgets.com/widgets/initialize/acme-tr",
                sentTo("", "https://api.tr.primewidgets.com/widgets/initialize/acme-tr"));
    }
}
