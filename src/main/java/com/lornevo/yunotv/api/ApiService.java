/*
 * Declares the Retrofit endpoints of a player_api.php server, each one selected by its action
 * query parameter. Most actions appear twice. One form returns LiveData<ApiResponse<...>>, which
 * the LiveData call adapter turns into a lazily started request. The other returns a plain Call,
 * for callers that execute or enqueue the request themselves. Login, channel EPG, and the movie
 * and series detail lookups come only in the LiveData form.
 */
package com.lornevo.yunotv.api;

import androidx.lifecycle.LiveData;

import com.lornevo.yunotv.vo.Category;
import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.EpgListingList;
import com.lornevo.yunotv.vo.LoginResponse;
import com.lornevo.yunotv.vo.Movie;
import com.lornevo.yunotv.vo.MovieDetail;
import com.lornevo.yunotv.vo.Series;
import com.lornevo.yunotv.vo.SeriesDetail;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * The answer is wrapped as ApiResponse<LoginResponse>, so a non-2xx status reaches observers
     * as ApiError rather than as an exception.
     */
    @GET("player_api.php/login")
    LiveData<ApiResponse<LoginResponse>> login(@Query("username") String username, @Query("password") String password);

    @GET("player_api.php?action=get_live_streams")
    LiveData<ApiResponse<List<Channel>>> getTvChannels();

    @GET("player_api.php?action=get_live_categories")
    LiveData<ApiResponse<List<Category>>> getTvCategories();

    @GET("player_api.php?action=get_live_categories")
    Call<List<Category>> getTvCategoriesCall();

    @GET("player_api.php?action=get_live_streams")
    Call<List<Channel>> getTvChannelsCall();

    /**
     * stream_id and limit are added as query values after the action already fixed in the path.
     */
    @GET("player_api.php?action=get_short_epg")
    LiveData<ApiResponse<EpgListingList>> getChannelEpg(@Query("stream_id") String streamId, @Query("limit") int limit);

    @GET("player_api.php?action=get_vod_streams")
    LiveData<ApiResponse<List<Movie>>> getMovies();

    @GET("player_api.php?action=get_vod_streams")
    Call<List<Movie>> getMoviesCall();

    @GET("player_api.php?action=get_vod_categories")
    LiveData<ApiResponse<List<Category>>> getMovieCategories();

    @GET("player_api.php?action=get_vod_categories")
    Call<List<Category>> getMovieCategoriesCall();

    @GET("player_api.php?action=get_vod_info")
    LiveData<ApiResponse<MovieDetail>> getMovieDetail(@Query("vod_id") String movieId);

    @GET("player_api.php?action=get_series_info")
    LiveData<ApiResponse<SeriesDetail>> getSeriesDetail(@Query("series_id") String seriesId);

    @GET("player_api.php?action=get_series")
    LiveData<ApiResponse<List<Series>>> getSeries();

    @GET("player_api.php?action=get_series")
    Call<List<Series>> getSeriesCall();

    @GET("player_api.php?action=get_series_categories")
    LiveData<ApiResponse<List<Category>>> getSeriesCategories();

    @GET("player_api.php?action=get_series_categories")
    Call<List<Category>> getSeriesCategoriesCall();

    /**
     * Holds a static helper that fills in omitted arguments before delegating to the interface
     * method.
     */
    public final class DefaultImpls {
        // Supplies the default limit of 1 when bit 2 of the mask is set
        @GET("player_api.php?action=get_short_epg")
        public static LiveData getChannelEpg$default(ApiService service, String streamId, int limit, int mask, Object superCall) {
            // A non-null superCall is rejected outright; only the plain delegating call is
            // supported.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getChannelEpg");
            } else {
                if ((mask & 2) != 0) {
                    limit = 1;
                }

                // For example, mask 2 with limit 0 sends limit=1, while mask 0 sends the given
                // limit unchanged.
                return service.getChannelEpg(streamId, limit);
            }
        }
    }
}
