/*
 * Groups three executors, one each for disk, network and main-thread work. The no-argument
 * constructor builds a single-thread executor for disk, so disk tasks run one at a time in
 * submission order. It also builds a fixed pool of 30 threads for network and an executor that
 * posts to the main Looper. The three-argument constructor accepts any executors in their place.
 */
package com.lornevo.yunotv.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {
    private final Executor diskIO;
    private final Executor network;
    private final Executor mainThread;

    public final Executor getDiskIO() {
        return this.diskIO;
    }

    public final Executor getMainThread() {
        return this.mainThread;
    }

    public final Executor networkIO() {
        return this.network;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(30), new MainThreadExecutor());
    }

    public AppExecutors(Executor diskIO, Executor network, Executor mainThread) {
        this.diskIO = diskIO;
        this.network = network;
        this.mainThread = mainThread;
    }

    private static final class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            this.handler.post(command);
        }
    }
}
