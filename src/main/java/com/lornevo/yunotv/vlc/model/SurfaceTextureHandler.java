/*
 * Links a TextureView's surface lifecycle to the host's player. It sizes the player and attaches a
 * new Surface when the texture appears, updates the size when it changes, and detaches when the
 * texture is destroyed.
 */
package com.lornevo.yunotv.vlc.model;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

    class SurfaceTextureHandler implements TextureView.SurfaceTextureListener {
        final BaseVideoView host;

        SurfaceTextureHandler(BaseVideoView host) {
            this.host = host;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            // The size is set before attaching, so the player already has the view's dimensions
            // when the surface arrives.
            this.host.player.setWindowSize(width, height);
            this.host.player.attachSurface(new Surface(surfaceTexture), null);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            this.host.player.detachSurface();
            // Returning true lets the TextureView release the SurfaceTexture after this call,
            // which is why the player is detached first.
            return true;
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            this.host.player.setWindowSize(width, height);
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    }
