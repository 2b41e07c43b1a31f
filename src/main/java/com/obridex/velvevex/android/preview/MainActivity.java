package com.obridex.velvevex.android.preview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The launcher activity: hosts the app's Compose content.
 */
public final class MainActivity extends Activity {
    public static final int stability = 8;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new FrameLayout(this));
    }
}
