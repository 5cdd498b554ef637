/*
 * Writes each libvlc media event as one info line under the "VlcPlayer" tag, made from a text
 * label and a number taken from the event.
 */
package com.lornevo.yunotv.vlc.model;

import org.videolan.libvlc.Media;
import org.videolan.vlc.util.LogUtils;

    class MediaEventLogger implements Media.EventListener {
        final VlcPlayer player;

        MediaEventLogger(VlcPlayer player) {
            this.player = player;
        }

        @Override
        public void onEvent(Media.Event event) {
            StringBuilder builder;
            int metaid;
            // MetaChanged, ParsedChanged and StateChanged each get a fixed label and the event's
            // meta id. Any other type logs its numeric type followed by the parsed status.
            switch (event.type) {
                case Media.Event.MetaChanged:
                    builder = new StringBuilder("Media.Event.MetaChanged:  =");
                    metaid = event.getMetaId();
                    break;
                case Media.Event.ParsedChanged:
                    builder = new StringBuilder("Media.Event.ParsedChanged  =");
                    metaid = event.getMetaId();
                    break;
                case Media.Event.StateChanged:
                    builder = new StringBuilder("StateChanged   =");
                    metaid = event.getMetaId();
                    break;
                default:
                    builder = new StringBuilder("Media.Event.type=");
                    builder.append(event.type);
                    builder.append("   eventgetParsedStatus=");
                    metaid = event.getParsedStatus();
            }
            // Appended after the switch, so each branch only has to pick a label and a value and
            // the number always ends the line.
            builder.append(metaid);
            LogUtils.i("VlcPlayer", builder.toString());
        }
    }
