/*
 * Wraps one of two static DefaultHeartBeatController tasks so it can run wherever a Callable is
 * expected. Mode 0 runs a and any other mode runs d, each given the stored controller.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

// Runs one of two DefaultHeartBeatController tasks, chosen by mode.
public final class HeartBeatCallable implements Callable {
    public final int mode;
    public final DefaultHeartBeatController controller;

    public HeartBeatCallable(DefaultHeartBeatController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                return DefaultHeartBeatController.a(controller);
            }
            default: {
                return DefaultHeartBeatController.d(controller);
            }
        }
    }
}
