/*
 * Checks the movie category repository's cache policies with the app's own Dagger graph and the
 * server address that AppTestSupport.panel() gives. setUp builds a component, takes the
 * preferences out of it by reflection, and stores the server, user and password before any
 * repository is taken. Each test then reads a repository's LiveData through await, which pumps the
 * main looper until a Resource that is no longer loading arrives.
 */
package com.lornevo.yunotv.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.di.DaggerAppComponent;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.Status;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

import javax.inject.Provider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data jobs of the app through the repositories as DaggerAppComponent wires them, against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YunoApp.class)
public class DataLayerTest {
    /**
     * Held as Object because get only reads it through reflection, looking up fields on
     * DaggerAppComponent.class.
     */
    private Object component;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // A new component is built for each test from the Robolectric application, and every
        // object get returns comes from this instance.
        component = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
        prefs = get("appPreferencesProvider");
        prefs.setServerURL(AppTestSupport.panel().baseUrl());
        prefs.setUsername("demo");
        prefs.setPassword("demo123");
    }

    @Test
    public void cachePolicyFetchesOnlyWhenNetworkAllowedAndDatabaseEmpty() throws Exception {
        CategoryRepository categories = get("moviesRepositoryProvider");
        // With the network flag false and a fresh database, DISK_ONLY must report SUCCESS with an
        // empty list, not an error.
        Resource<List<Category>> diskOnly = await(categories.loadMovieCategories(false, CachePolicy.DISK_ONLY));
        assertEquals(Status.SUCCESS, diskOnly.getStatus());
        assertTrue(diskOnly.getData().isEmpty());
        // DISK_FIRST with network allowed and an empty table must fetch: ids 201, 202 and 203 come
        // back in that order, typed MOVIE.
        Resource<List<Category>> diskFirst = await(categories.loadMovieCategories(true, CachePolicy.DISK_FIRST));
        assertEquals(Arrays.asList("201", "202", "203"), map(diskFirst.getData(), Category::getId));
        assertEquals(MediaType.MOVIE, diskFirst.getData().get(0).getOf());

        // With rows stored a fetch would now fail, so success with the same rows means none was made.
        prefs.setServerURL("http://127.0.0.1:9/");
        Resource<List<Category>> stored = await(categories.loadMovieCategories(true, CachePolicy.DISK_FIRST));
        assertEquals(Status.SUCCESS, stored.getStatus());
        assertEquals(Arrays.asList("201", "202", "203"), map(stored.getData(), Category::getId));
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String provider) throws Exception {
        // getDeclaredField throws NoSuchFieldException if the component has no field by this name;
        // setAccessible lets the read succeed whatever the field's access.
        Field field = DaggerAppComponent.class.getDeclaredField(provider);
        field.setAccessible(true);
        // The unchecked cast takes T from the caller, so a wrong type only fails later, as a
        // ClassCastException where the result is assigned.
        return ((Provider<T>) field.get(component)).get();
    }

    /**
     * The output keeps input order, so assertions can compare id sequences; an empty list gives an
     * empty list.
     */
    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T item : items) out.add(f.apply(item));
        return out;
    }

    /** Idles the paused main looper until the observed resource has stopped loading. */
    @SuppressWarnings("unchecked")
    private <T> Resource<T> await(LiveData<?> data) throws Exception {
        // Holds the latest emission, because observeForever delivers values on the main looper
        // while the loop below runs.
        AtomicReference<Object> last = new AtomicReference<>();
        data.observeForever(last::set);
        // Stops at the first value that is non-null and not LOADING, or after 1000 rounds of about
        // 10 ms each; on timeout it returns whatever was last seen, which may be null or LOADING.
        for (int i = 0; i < 1000 && (last.get() == null || ((Resource<?>) last.get()).getStatus() == Status.LOADING); i++) {
            // idle runs the main-looper tasks that background work has posted, and the sleep gives
            // those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return (Resource<T>) last.get();
    }
}
