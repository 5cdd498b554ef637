package com.lornevo.yunotv.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.di.DaggerAppComponent;
import com.lornevo.yunotv.panel.PanelServer;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;

import java.lang.reflect.Field;
import java.util.List;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import retrofit2.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The interceptor as DaggerAppComponent hands it to the ApiService's OkHttp client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialInterceptorTest {
    private final Object component = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
    // Built before any server is stored, so its base URL is the code's default host.
    private final ApiService api = get("apiProvider");
    private final AppPreferences prefs = get("appPreferencesProvider");

    @Test
    public void callsGoToTheStoredServerWithTheStoredCredentials() throws Exception {
        PanelServer panel = AppTestSupport.panel();
        prefs.setServerURL(panel.baseUrl());
        prefs.setUsername(AppTestSupport.USER);
        prefs.setPassword(AppTestSupport.PASSWORD);

        Response<List<Category>> response = api.getTvCategoriesCall().execute();

        HttpUrl sent = response.raw().request().url();
        assertEquals("127.0.0.1:" + panel.port(), sent.host() + ":" + sent.port());
        assertEquals(AppTestSupport.USER, sent.queryParameter("username"));
        assertEquals(AppTestSupport.PASSWORD, sent.queryParameter("password"));
        assertEquals(3, response.body().size());
    }

    @Test(expected = IllegalStateException.class)
    public void callsWithoutCredentialsAreRefused() throws Exception {
        prefs.setServerURL(AppTestSupport.panel().baseUrl());

        api.getTvCategoriesCall().execute();
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String provider) {
        try {
            Field field = DaggerAppComponent.class.getDeclaredField(provider);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
