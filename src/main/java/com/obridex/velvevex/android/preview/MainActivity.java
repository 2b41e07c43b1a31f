package com.obridex.velvevex.android.preview;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

/**
 * The launcher activity: a ComponentActivity that hosts the app's Compose content.
 */
public final class MainActivity extends b.l_2 {
    public static final int stability = 8;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new ComposeView(this));
    }
}
