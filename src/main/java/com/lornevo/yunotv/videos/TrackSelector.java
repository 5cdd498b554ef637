package com.lornevo.yunotv.videos;

import h.Unit;
import h.e.a.Function1;
import h.e.b.Intrinsics;
import h.e.b.Lambda;

import org.videolan.libvlc.MediaPlayer;

import com.lornevo.yunotv.vlc.track.AudioTrack;
import com.lornevo.yunotv.vlc.track.SubtitleTrack;
import com.lornevo.yunotv.vlc.track.Track;

/**
 * Applies a picked track to the player by kind, audio or subtitle, using the track id.
 */
final class TrackSelector extends Lambda implements Function1 {
   final MediaPlayer player;

   TrackSelector(MediaPlayer player) {
      super(1);
      this.player = player;
   }

   @Override
   public Object a(Object track) {
      this.selectTrack((Track)track);
      return Unit.a;
   }

   public final void selectTrack(Track track) {
      Intrinsics.b(track, "track");
      m.a.b_2.a("*** Selected track " + track, new Object[0]);
      // A track that is neither kind is only logged and otherwise ignored.
      if (track instanceof AudioTrack) {
         MediaPlayer audioPlayer = this.player;
         Intrinsics.a(audioPlayer, "player");
         audioPlayer.setAudioTrack(track.getId());
      }

      if (track instanceof SubtitleTrack) {
         MediaPlayer subtitlePlayer = this.player;
         Intrinsics.a(subtitlePlayer, "player");
         subtitlePlayer.setSpuTrack(track.getId());
      }

   }
}
