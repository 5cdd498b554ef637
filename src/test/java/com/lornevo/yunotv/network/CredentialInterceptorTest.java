/*
 * Takes the ApiService out of the app's Dagger component and checks two behaviours: a call with no
 * stored username and password throws IllegalStateException, and a server URL with no port is
 * called on port 80, the default for http. Both the service and the preferences are fetched by
 * reflection when the test instance is built, before any test stores settings.
 */
package com.lornevo.yunotv.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.api.ApiService;
import com.lornevo.yunotv.di.DaggerAppComponent;
import com.lornevo.yunotv.util.AppPreferences;

import java.lang.reflect.Field;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The interceptor as DaggerAppComponent hands it to the ApiService's OkHttp client. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CredentialInterceptorTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own component. The
     * field must come before api and prefs because initialisers run in text order and get reads
     * it.
     */
    private final Object component = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
    // Built before any server is stored, so its base URL is the code's default host.
    private final ApiService api = get("apiProvider");
    private final AppPreferences prefs = get("appPreferencesProvider");

    @Test(expected = IllegalStateException.class)
    public void callsWithoutCredentialsAreRefused() throws Exception {
        // Only the server is stored; username and password stay unset, which the expected
        // exception on this test depends on.
        prefs.setServerURL(AppTestSupport.panel().baseUrl());

        api.getTvCategoriesCall().execute();
    }

    @Test
    public void aServerWithoutAPortIsCalledOnItsSchemesPort() throws Exception {
        // Called only for the setup it does; its return value is not used.
        AppTestSupport.panel();
        prefs.setUsername(AppTestSupport.USER);
        prefs.setPassword(AppTestSupport.PASSWORD);
        prefs.setServerURL("http://panel.example/");

        // The port is read from the request recorded on the raw OkHttp response, not from the URL
        // that ApiService was given.
        assertEquals(80, api.getTvCategoriesCall().execute().raw().request().url().port());
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String provider) {
        try {
            Field field = DaggerAppComponent.class.getDeclaredField(provider);
            field.setAccessible(true);
            return ((Provider<T>) field.get(component)).get();
        } catch (ReflectiveOperationException e) {
            // Field initialisers cannot throw checked exceptions, so reflection failures are
            // rethrown as AssertionError.
            throw new AssertionError(e);
        }
    }
}
