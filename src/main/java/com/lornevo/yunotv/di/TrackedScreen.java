package com.lornevo.yunotv.di;

/**
 * Marker interface for activities and fragments that get injected.
 */
public interface TrackedScreen {
}
