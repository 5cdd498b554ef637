/*
 * Plays one fixed video source in a VLC-backed view and offers its subtitle and audio tracks
 * through the media controller. onCreate links the controller to the player and registers a
 * PlaybackListener, and onStart starts the stream. Each time the listener reports playback
 * running, updateTrackList reads the player's tracks, builds labelled entries and hands them to
 * the controller inside a TrackListPopup. That popup's TrackSelector switches tracks on the same
 * MediaPlayer. All view access goes through findCachedView, so repeated lookups reuse one
 * findViewById result.
 */
package com.lornevo.yunotv.videos;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lornevo.yunotv.ViewIds;
import com.lornevo.yunotv.trm.R;
import com.lornevo.yunotv.vlc.MediaController;
import com.lornevo.yunotv.vlc.VlcVideoView;
import com.lornevo.yunotv.vlc.track.AudioTrack;
import com.lornevo.yunotv.vlc.track.SubtitleTrack;
import com.lornevo.yunotv.vlc.track.TrackListPopup;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.videolan.libvlc.MediaPlayer;

public final class MainVideoActivity extends AppCompatActivity {
   /**
    * Candidate sources; onStart always plays the entry at index 4.
    */
   private final String[] videoUrls = new String[]{"http://stream.example:25461/series/demo_user/demo_pass/256540.mp4", "http://stream.example:25461/series/demo_user/demo_pass/255907.mp4", "http://stream.example:25461/demo_user/demo_pass/24297", "http://stream.example:25461/movie/demo_user2/demo_pass2/303860.mp4", "https://videolinks.com/pub/media/videolinks/video/dji.pocket.mp4", "http://techslides.com/demos/sample-videos/small.mp4", "http://techslides.com/demos/sample-videos/small.webm", "http://techslides.com/demos/sample-videos/small.ogv"};
   private int selectedIndex = 4;
   /**
    * Lazily created map from view id to the looked-up view, filled by findCachedView.
    */
   private HashMap viewCache;

   /**
    * Sets the source on the cached player view first, then starts playback on that same view.
    */
   private final void playUrl(String url) {
      ((VlcVideoView)this.findCachedView(ViewIds.videoPlayer)).setPath(url);
      ((VlcVideoView)this.findCachedView(ViewIds.videoPlayer)).startPlay();
   }

   /**
    * Static entry that PlaybackListener calls on every 'playing' event. Each call builds a fresh
    * track list and replaces the controller's, rather than appending.
    */
   public static final void onPlaybackStarted(MainVideoActivity $this) {
      $this.updateTrackList();
   }

   private final void updateTrackList() {
      Function1 extractor = BracketContentExtractor.INSTANCE;
      VlcVideoView videoPlayer = (VlcVideoView)this.findCachedView(ViewIds.videoPlayer);
      Intrinsics.checkExpressionValueIsNotNull(videoPlayer, "videoPlayer");
      MediaPlayer player = videoPlayer.getMediaPlayer();
      Intrinsics.checkExpressionValueIsNotNull(player, "player");
      MediaPlayer.TrackDescription[] spuTracks = player.getSpuTracks();
      // A missing track array is treated as empty, so the loop adds no subtitle entries.
      if (spuTracks == null) {
         spuTracks = new MediaPlayer.TrackDescription[0];
      }

      Collection subtitleTrackList = new ArrayList(spuTracks.length);
      for (int index = 0; index < spuTracks.length; ++index) {
         MediaPlayer.TrackDescription it = spuTracks[index];
         int id = it.id;
         String name = it.name;
         Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
         // Labels come from BracketContentExtractor, so a bracketed name shows only its bracket
         // content. An entry is marked selected when its id equals the player's current subtitle
         // track id.
         String label = (String)extractor.invoke(name);
         boolean selected = it.id == player.getSpuTrack();
         subtitleTrackList.add(new SubtitleTrack(id, label, null, selected, 4, null));
      }

      MediaPlayer.TrackDescription[] audioTracks = player.getAudioTracks();
      if (audioTracks == null) {
         audioTracks = new MediaPlayer.TrackDescription[0];
      }

      // Only audio tracks with a positive id are offered.
      ArrayList<MediaPlayer.TrackDescription> validAudioTracks = new ArrayList<>();
      for (int index = 0; index < audioTracks.length; ++index) {
         MediaPlayer.TrackDescription it = audioTracks[index];
         // Track ids of 0 or below are left out, so only tracks with a positive id become audio
         // entries.
         if (it.id > 0) {
            validAudioTracks.add(it);
         }
      }

      // Sized to the filtered count. The selected flag works as for subtitles, comparing against
      // the current audio track id.
      Collection audioTrackList = new ArrayList(CollectionsKt.collectionSizeOrDefault(validAudioTracks, 10));
      for (MediaPlayer.TrackDescription item : validAudioTracks) {
         int id = item.id;
         String name = item.name;
         Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
         String label = (String)extractor.invoke(name);
         boolean selected = item.id == player.getAudioTrack();
         audioTrackList.add(new AudioTrack(id, label, null, selected, 4, null));
      }

      // Subtitle entries come first, then audio, each group in the player's order. The popup gets
      // a TrackSelector bound to this same MediaPlayer.
      List trackList = new ArrayList();
      trackList.addAll(subtitleTrackList);
      trackList.addAll(audioTrackList);
      ((MediaController)this.findCachedView(ViewIds.playerController)).setTrackList(new TrackListPopup(this, trackList, new TrackSelector(player)));
   }

   /**
    * Calls findViewById only when the map holds no non-null entry for id. A null result is stored,
    * but because it reads back as null, the next call looks the view up again.
    */
   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View cached = (View)this.viewCache.get(id);
      View view = cached;
      if (cached == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before any lookup, or findViewById finds nothing.
      this.setContentView(R.layout.main_video_activity);
      ((MediaController)this.findCachedView(ViewIds.playerController)).setPlayer((VlcVideoView)this.findCachedView(ViewIds.videoPlayer));
      ((VlcVideoView)this.findCachedView(ViewIds.videoPlayer)).setMediaListenerEvent(new PlaybackListener(this));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      VlcVideoView videoPlayer = (VlcVideoView)this.findCachedView(ViewIds.videoPlayer);
      Intrinsics.checkExpressionValueIsNotNull(videoPlayer, "videoPlayer");
      // Logs the player's reported duration through Timber while the activity is torn down.
      timber.log.Timber.d("*** player d = " + videoPlayer.getDuration(), new Object[0]);
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Restarts the same source each time the activity starts, including after returning from
      // another screen.
      this.playUrl(this.videoUrls[4]);
   }
}
