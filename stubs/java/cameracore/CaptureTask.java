package cameracore;

import camera2.Builder;

import futures.Completer;
import futures.Resolver;

/** Stand-in under an invented name for Camera2CameraControl's update-options resolver: with no camera session the options apply at once. */
public final class CaptureTask implements Resolver {
    public final int kind;
    public final Builder builder;

    public CaptureTask(int kind, Builder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        completer.set(builder.build());
        return "updateSessionConfigAsync";
    }
}
