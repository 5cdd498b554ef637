/*
 * Switches the MediaPlayer's audio or subtitle track to the id of a chosen Track.
 * MainVideoActivity passes it to TrackListPopup as a one-argument function. invoke casts its
 * argument to Track and forwards it to selectTrack, which logs the choice and then picks the
 * player call by the track's runtime type.
 */
package com.lornevo.yunotv.videos;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.videolan.libvlc.MediaPlayer;

import com.lornevo.yunotv.vlc.track.AudioTrack;
import com.lornevo.yunotv.vlc.track.SubtitleTrack;
import com.lornevo.yunotv.vlc.track.Track;

public final class TrackSelector extends Lambda implements Function1 {
   final MediaPlayer player;

   public TrackSelector(MediaPlayer player) {
      super(1);
      this.player = player;
   }

   @Override
   public Object invoke(Object track) {
      // A non-Track argument fails the cast with ClassCastException. A null passes the cast but is
      // rejected by selectTrack's null check.
      this.selectTrack((Track)track);
      return Unit.INSTANCE;
   }

   public final void selectTrack(Track track) {
      Intrinsics.checkParameterIsNotNull(track, "track");
      timber.log.Timber.d("*** Selected track " + track, new Object[0]);
      // An AudioTrack sets the audio track and a SubtitleTrack sets the subtitle (SPU) track. A
      // Track of any other type is only logged.
      if (track instanceof AudioTrack) {
         MediaPlayer audioPlayer = this.player;
         Intrinsics.checkExpressionValueIsNotNull(audioPlayer, "player");
         audioPlayer.setAudioTrack(track.getId());
      }

      if (track instanceof SubtitleTrack) {
         MediaPlayer subtitlePlayer = this.player;
         Intrinsics.checkExpressionValueIsNotNull(subtitlePlayer, "player");
         subtitlePlayer.setSpuTrack(track.getId());
      }

   }
}
