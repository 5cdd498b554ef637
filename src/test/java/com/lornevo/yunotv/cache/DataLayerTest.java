package com.lornevo.yunotv.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.AppTestSupport;
import com.lornevo.yunotv.YunoApp;
import com.lornevo.yunotv.db.YunoDatabase;
import com.lornevo.yunotv.di.DaggerAppComponent;
import com.lornevo.yunotv.panel.PanelServer;
import com.lornevo.yunotv.util.AppPreferences;
import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.EpgListingList;
import com.lornevo.yunotv.vo.Favorite;
import com.lornevo.yunotv.vo.LoginResponse;
import com.lornevo.yunotv.vo.MediaPlayMeta;
import com.lornevo.yunotv.vo.MediaType;
import com.lornevo.yunotv.vo.MovieDetail;
import com.lornevo.yunotv.vo.Resource;
import com.lornevo.yunotv.vo.SeriesDetail;
import com.lornevo.yunotv.vo.Status;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;
import java.util.function.Predicate;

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
    private PanelServer panel;
    private Object component;
    private AppPreferences prefs;

    @Before
    public void setUp() throws Exception {
        panel = AppTestSupport.panel();
        component = DaggerAppComponent.builder().application(RuntimeEnvironment.getApplication()).build();
        prefs = get("appPreferencesProvider");
        prefs.setServerURL(panel.baseUrl());
        prefs.setUsername("demo");
        prefs.setPassword("demo123");
        prefs.setLockedCategories("202");
    }

    @Test
    public void syncFillsTablesWithStreamUrlsAndLockedCategories() throws Exception {
        sync();
        YunoDatabase db = get("databaseProvider");
        List<Category> movieCategories = bg(() -> db.getCategoryDao().loadByType(MediaType.MOVIE, true));
        assertEquals(Arrays.asList("201", "202", "203", "000-phantom-movies"), map(movieCategories, Category::getId));
        assertEquals(Arrays.asList(false, true, false, false), map(movieCategories, Category::getLocked));
        assertEquals(panel.baseUrl() + "movie/demo/demo123/2001.mp4", bg(() -> db.getMovieDao().getMovie("2001")).getStreamUrl());
        assertEquals("000-phantom-movies", bg(() -> db.getMovieDao().getMovie("2005")).getCategoryId());
        assertEquals(panel.baseUrl() + "demo/demo123/1003", bg(() -> db.getChannelDao().findById("1003")).getStreamUrl());
        assertEquals(0, bg(() -> db.getSeriesDao().getSeriesById("3002")).getOrder());
    }

    @Test
    public void syncReportsAnUnreachableServerAsError() throws Exception {
        prefs.setServerURL("http://127.0.0.1:1/");
        StatusRepository status = get("syncManagerProvider");
        assertEquals(Status.ERROR, await(status.fetchMediaStatus().getLiveData()).getStatus());
    }

    @Test
    public void contentQueriesFilterByCategorySearchAndFavouritesLeavingOutLocked() throws Exception {
        sync();
        MovieRepository movies = get("movieRepositoryProvider");
        assertEquals(Arrays.asList("2005", "2004", "2002", "2001"), ids(MovieRepository.loadMovies$default(movies, "", Collections.emptyList(), false, null, 8, null)));
        assertEquals(Arrays.asList("2002", "2001"), ids(MovieRepository.loadMovies$default(movies, "", Collections.singletonList("201"), false, null, 8, null)));
        assertEquals(Collections.singletonList("2001"), ids(MovieRepository.loadMovies$default(movies, "%Iron%", Collections.emptyList(), false, null, 8, null)));
        assertEquals(Collections.emptyList(), ids(MovieRepository.loadMovies$default(movies, "", Collections.singletonList("202"), false, null, 8, null)));
        ContentRepository channels = get("channelsRepositoryProvider");
        assertEquals(Arrays.asList("1001", "1002"), ids(ContentRepository.searchChannels$default(channels, "", Collections.singletonList("101"), false, null, 8, null)));
        SeriesRepository series = get("seriesRepositoryProvider");
        assertEquals(Arrays.asList("3002", "3001", "3003"), ids(SeriesRepository.searchSeries$default(series, "", Collections.emptyList(), false, null, 8, null)));
        CategoryRepository categories = get("moviesRepositoryProvider");
        Resource<List<Category>> visible = await(CategoryRepository.loadMovieCategories$default(categories, false, null, 3, null));
        assertEquals(Arrays.asList("201", "203", "000-phantom-movies"), map(visible.getData(), Category::getId));
    }

    @Test
    public void cachePolicyFetchesOnlyWhenNetworkAllowedAndDatabaseEmpty() throws Exception {
        CategoryRepository categories = get("moviesRepositoryProvider");
        Resource<List<Category>> diskOnly = await(categories.loadMovieCategories(false, CachePolicy.DISK_ONLY));
        assertEquals(Status.SUCCESS, diskOnly.getStatus());
        assertTrue(diskOnly.getData().isEmpty());
        Resource<List<Category>> diskFirst = await(categories.loadMovieCategories(true, CachePolicy.DISK_FIRST));
        assertEquals(Arrays.asList("201", "202", "203"), map(diskFirst.getData(), Category::getId));
        assertEquals(MediaType.MOVIE, diskFirst.getData().get(0).getOf());
    }

    @Test
    public void movieAndSeriesDetailAndDecodedEpgComeFromTheServer() throws Exception {
        MovieRepository movies = get("movieRepositoryProvider");
        Resource<MovieDetail> movie = await(MovieRepository.loadMovieDetail$default(movies, "2001", null, 2, null));
        assertEquals("A courier races the tide across a flooded causeway.", movie.getData().getInfo().getPlot());
        assertEquals("https://www.youtube.com/watch?v=aB3dE5gH7jK", movie.getData().getInfo().getYoutubeUrl());
        SeriesRepository series = get("seriesRepositoryProvider");
        SeriesDetail detail = (SeriesDetail) await(SeriesRepository.loadSeriesDetail$default(series, "3001", null, 2, null)).getData();
        assertEquals(2, detail.getSeasons().size());
        assertEquals(2, detail.episodes(1).size());
        ContentRepository channels = get("channelsRepositoryProvider");
        Resource<EpgListingList> epg = await(ContentRepository.loadEpgListings$default(channels, "1001", null, 2, null));
        assertEquals(1, epg.getData().getListings().size());
        assertTrue(Arrays.asList("Morning Bulletin", "Business Desk", "World Tonight").contains(epg.getData().getListings().get(0).getTitle()));
    }

    @Test
    public void favouritesAreAddedListedByTypeFlaggedAndRemoved() throws Exception {
        sync();
        FavoriteRepository favorites = get("favoritesProvider");
        YunoDatabase db = get("databaseProvider");
        Favorite favorite = new Favorite("2002", "Night Freight", null, null, "", MediaType.MOVIE);
        favorites.addFavorite(favorite);
        assertEquals(Collections.singletonList("2002"), map(favourites(FavoriteRepository.loadMovieFavorites$default(favorites, null, 1, null), false), Favorite::getId));
        assertTrue(favourites(FavoriteRepository.loadSeriesFavorites$default(favorites, null, 1, null), true).isEmpty());
        assertTrue(bg(() -> db.getMovieDao().getMovie("2002")).isFavorite());
        MovieRepository movies = get("movieRepositoryProvider");
        assertEquals(Arrays.asList("2004", "2002"), ids(MovieRepository.loadMovies$default(movies, "", Collections.singletonList("203"), true, null, 8, null)));
        favorites.removeFavorite(favorite);
        assertTrue(favourites(FavoriteRepository.loadMovieFavorites$default(favorites, null, 1, null), true).isEmpty());
        assertEquals(false, bg(() -> db.getMovieDao().getMovie("2002")).isFavorite());
    }

    @Test
    public void resumePositionsAreSavedLoadedAndDeleted() throws Exception {
        MediaRepository media = get("playerRepositoryProvider");
        MediaPlayMeta meta = new MediaPlayMeta("2001", 5000L);
        media.insertMeta(meta);
        assertEquals(meta, await(MediaRepository.loadMeta$default(media, "2001", null, 2, null), m -> m != null));
        media.removeMeta(meta);
        assertEquals(null, await(MediaRepository.loadMeta$default(media, "2001", null, 2, null), m -> m == null, true));
    }

    @Test
    public void loginStoresTheSubscriptionOrReportsAuthZero() throws Exception {
        AuthRepository auth = get("loginRepositoryProvider");
        Resource<LoginResponse> refused = await(auth.login("demo", "wrong"));
        assertEquals(0, (int) refused.getData().getUserInfo().getAuth());
        assertEquals(0L, prefs.getSubsExpireAt());
        assertEquals(Status.SUCCESS, await(auth.login("demo", "demo123")).getStatus());
        assertEquals(1893456000L, prefs.getSubsExpireAt());
        assertEquals("Active", prefs.getSubsStatus());
    }

    private void sync() throws Exception {
        StatusRepository status = get("syncManagerProvider");
        assertEquals(Status.SUCCESS, await(status.fetchMediaStatus().getLiveData()).getStatus());
        for (SyncResult<Boolean, Boolean> result : Arrays.asList(status.fetchPrefsStatus(), status.fetchUpdateStatus(), status.fetchPlaybackStatus())) {
            Resource<Boolean> done = await(result.getLiveData());
            assertEquals(done.getError(), Status.SUCCESS, done.getStatus());
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T get(String provider) throws Exception {
        Field field = DaggerAppComponent.class.getDeclaredField(provider);
        field.setAccessible(true);
        return ((Provider<T>) field.get(component)).get();
    }

    private static <T> T bg(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    private static <T, R> List<R> map(List<T> items, Function<T, R> f) {
        List<R> out = new ArrayList<>();
        for (T item : items) out.add(f.apply(item));
        return out;
    }

    private <T> List<String> ids(LiveData<T> paged) throws Exception {
        List<String> ids = new ArrayList<>();
        for (Object item : (List<?>) ((Resource<?>) await(paged)).getData()) {
            ids.add((String) item.getClass().getMethod("getId").invoke(item));
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private List<Favorite> favourites(LiveData<?> data, boolean empty) throws Exception {
        return await((LiveData<Resource<List<Favorite>>>) data, r -> r.getData() != null && r.getData().isEmpty() == empty).getData();
    }

    @SuppressWarnings("unchecked")
    private <T> Resource<T> await(LiveData<?> data) throws Exception {
        return (Resource<T>) await(data, r -> ((Resource<?>) r).getStatus() != Status.LOADING);
    }

    private <T> T await(LiveData<T> data, Predicate<T> done) throws Exception {
        return await(data, done, false);
    }

    /** Idles the paused main looper until the observed value meets done (a null value too when nullOk). */
    private <T> T await(LiveData<T> data, Predicate<T> done, boolean nullOk) throws Exception {
        AtomicReference<T> last = new AtomicReference<>();
        boolean[] seen = {false};
        data.observeForever(value -> { last.set(value); seen[0] = true; });
        for (int i = 0; i < 1000 && !(seen[0] && (nullOk || last.get() != null) && done.test(last.get())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return last.get();
    }
}
