/*
 * Gives empty bodies for the five media listener callbacks, so a subclass overrides only the
 * events it needs.
 */
package com.lornevo.yunotv.vlc;

import org.videolan.vlc.listener.MediaListenerEvent;

public class MediaListenerAdapter implements MediaListenerEvent {

    public void eventPlay(boolean visible){

    };

    public void eventStop(boolean visible){

    };

    public void eventPlayInit(boolean visible){

    };

    public void eventBuffing(int event, float buffing){

    };

    public void eventError(int event, boolean show){

    };

}
