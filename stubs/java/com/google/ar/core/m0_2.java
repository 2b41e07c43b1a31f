package com.google.ar.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in under an R8 name (in a renamed package) for an owner of subscriptions: R is the list of live
 * subscriptions that the app's unsubscribe task removes one from.
 */
public final class m0_2 {
    public final List<Object> R = new CopyOnWriteArrayList<>();
}
