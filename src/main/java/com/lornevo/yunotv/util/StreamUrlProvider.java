/*
 * Builds playback URLs by joining apiURL, the stored username and password, and the item id.
 * Movies and episodes add a "movie/" or "series/" segment and a ".extension" suffix. Each method
 * returns "" instead of a URL when the id is empty; for movies and episodes it also does so when
 * the extension is null or empty.
 */
package com.lornevo.yunotv.util;

import com.lornevo.yunotv.vo.Channel;
import com.lornevo.yunotv.vo.Episode;
import com.lornevo.yunotv.vo.Movie;

public final class StreamUrlProvider {
    public String apiURL;
    public AppPreferences prefs;

    public final String buildChannelUrl(Channel channel) {
        if (channel.getId().length() == 0) {
            return "";
        } else {
            // apiURL is appended as it is, with no slash added after it. For example, apiURL
            // "base/", user "u", password "p" and id "42" give "base/u/p/42".
            StringBuilder sb = (new StringBuilder()).append(this.apiURL);
            sb = sb.append(this.prefs.getUsername()).append('/');
            sb = sb.append(this.prefs.getPassword()).append('/');
            return sb.append(channel.getId()).toString();
        }
    }

    public final String buildMovieUrl(Movie movie) {
        if (movie.getId().length() != 0 && !(movie.getExtension() == null || movie.getExtension().length() == 0)) {
            StringBuilder sb = (new StringBuilder()).append(this.apiURL).append("movie/");
            sb = sb.append(this.prefs.getUsername()).append('/');
            sb = sb.append(this.prefs.getPassword()).append('/');
            // For example, id "7" and extension "mkv" end the URL with "7.mkv".
            return sb.append(movie.getId()).append('.').append(movie.getExtension()).toString();
        } else {
            return "";
        }
    }

    public final String buildEpisodeUrl(Episode episode) {
        if (episode.getId().length() != 0 && !(episode.getExtension() == null || episode.getExtension().length() == 0)) {
            StringBuilder sb = (new StringBuilder()).append(this.apiURL).append("series/");
            sb = sb.append(this.prefs.getUsername()).append('/');
            sb = sb.append(this.prefs.getPassword()).append('/');
            return sb.append(episode.getId()).append('.').append(episode.getExtension()).toString();
        } else {
            return "";
        }
    }
}
