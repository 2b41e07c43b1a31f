/*
 * Reacts to values emitted by flows, where kind decides both the value expected and what host is
 * cast to. Kind 0 handles the activity's navigation actions: it opens an auth URL in a Custom Tabs
 * browser, preferring one that supports ephemeral browsing, opens an update download link, or
 * opens the unknown-sources settings screen. Other kinds pass a value on to stylus handwriting, a
 * float setter, a blur node's layer release, a channel send or a playback listener. Each branch
 * returns e8.n_2.a when done, except that kind 4 can pass back a suspension and kind 0 throws on
 * an unknown value.
 */
package app.browser

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import app.auth.EnableUnknownSources
import app.auth.OpenPatreonAction
import app.auth.OpenUpdateDownloadAction
import app.camera.ui2.PlaybackController
import app.render.blur.BlurNode
import app.update.LaunchTimes
import com.obridex.velvevex.android.preview.MainActivity

class NavigationEffectHandler(
    @JvmField val kind: Int,
    @JvmField val host: Any?,
) : f9.f_2 {

    /**
     * Called once per emitted value; host must already have the type that the chosen kind casts it
     * to, or the cast throws ClassCastException.
     */
    override fun k(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        when (kind) {
            0 -> {
                if (value is OpenPatreonAction) {
                    val act = host as MainActivity
                    val req = value.request

                    val intent = Intent(Intent.ACTION_VIEW)
                    // The intent asks for ephemeral browsing and an auth tab launch; when no
                    // session extra is present, one holding a null binder is added, as for a
                    // Custom Tabs intent with no bound session.
                    intent.putExtra("androidx.browser.customtabs.extra.ENABLE_EPHEMERAL_BROWSING", true)
                    intent.putExtra("androidx.browser.auth.extra.LAUNCH_AUTH_TAB", true)
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        val session = Bundle()
                        session.putBinder("android.support.customtabs.extra.SESSION", null)
                        intent.putExtras(session)
                    }
                    intent.putExtras(Bundle())
                    // Lists the installed services that answer the Custom Tabs service action; on
                    // Android 11 and later only packages the manifest makes visible appear here,
                    // which is why the warning below is logged.
                    val actPkgNames = act.packageManager.queryIntentServices(
                        Intent("android.support.customtabs.action.CustomTabsService"),
                        0,
                    )

                    // Get a list of package names.
                    val packageNames: MutableList<String?> = ArrayList(f8.o_2.d0(actPkgNames))
                    for (info in actPkgNames) {
                        packageNames.add(info.serviceInfo.packageName)
                    }
                    val packages = f8.n_2.j0(packageNames) as List<String?>
                    val pm = act.packageManager
                    // The package that handles a plain http VIEW intent is placed first, so the
                    // default browser is tried before other providers; for example, default B with
                    // packages [A, B] gives [B, A, B].
                    val defaultV = pm.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0)
                    val packagesSupportingCustomTabs: List<String?>
                    if (defaultV != null) {
                        val defaultViewHandlerPackageName = defaultV.activityInfo.packageName
                        val sz = packages.size
                        val withDefault = ArrayList<String?>(sz + 1)
                        withDefault.add(defaultViewHandlerPackageName)
                        withDefault.addAll(packages)
                        packagesSupportingCustomTabs = withDefault
                    } else {
                        packagesSupportingCustomTabs = packages
                    }
                    val activityIntent = Intent("android.support.customtabs.action.CustomTabsService")
                    var packageNameToUse: String? = null
                    // Takes the first candidate whose Custom Tabs service resolves; if none
                    // resolves, packageNameToUse stays null.
                    for (i in packagesSupportingCustomTabs) {
                        activityIntent.setPackage(i)
                        if (pm.resolveService(activityIntent, 0) != null) {
                            packageNameToUse = i
                            break
                        }
                    }
                    if (packageNameToUse == null && Build.VERSION.SDK_INT >= 30) {
                        Log.w(
                            "CustomTabsClient",
                            "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.",
                        )
                    }

                    // Prefer a Custom Tabs provider that supports ephemeral browsing.
                    val merged = f8.n_2.w0(
                        if (packageNameToUse != null) u8.a_2.L(packageNameToUse) else f8.u_2.Q,
                        packages,
                    ) as List<String?>
                    var ephemeralServer: String? = null
                    // For each candidate the services are queried again with GET_RESOLVED_FILTER
                    // so that each match's intent filter can be checked; the inner break only ends
                    // the service scan, and the check below ends the outer loop at the first
                    // match.
                    for (packageName in merged) {
                        val services = act.packageManager.queryIntentServices(
                            Intent("android.support.customtabs.action.CustomTabsService"),
                            PackageManager.GET_RESOLVED_FILTER,
                        )
                        for (sInfo in services) {
                            val packageInfo = sInfo.serviceInfo
                            if (packageInfo != null && packageName == packageInfo.packageName) {
                                val intentFilter = sInfo.filter

                                if (intentFilter != null &&
                                    intentFilter.hasCategory("androidx.browser.customtabs.category.EphemeralBrowsing")
                                ) {
                                    ephemeralServer = packageName
                                    break
                                }
                            }
                        }
                        if (ephemeralServer != null) {
                            break
                        }
                    }

                    // With no ephemeral-capable provider the intent gets no package, so the system
                    // picks the app that handles it.
                    if (ephemeralServer != null) {
                        intent.setPackage(ephemeralServer)
                    }
                    val customTabsIntent = act.authTabLauncher

                    // The request URL becomes the intent data and the redirect scheme marks the
                    // URL scheme that ends the auth flow; the intent is then handed to
                    // act.authTabLauncher.
                    intent.data = Uri.parse(req.url)
                    intent.putExtra("androidx.browser.auth.extra.REDIRECT_SCHEME", "velvevex")
                    customTabsIntent.O(intent)
                } else if (value is OpenUpdateDownloadAction) {
                    val ctx = host as MainActivity
                    val url = value.url

                    // BROWSABLE limits the target to activities that accept links from a browser;
                    // any Throwable from startActivity, such as no app handling the URL, is caught
                    // and passed to u8.a_2.r instead of propagating.
                    val a0 = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                    try {
                        ctx.startActivity(a0)
                    } catch (t: Throwable) {
                        u8.a_2.r(t)
                    }
                } else if (value == EnableUnknownSources) {
                    val act = host as MainActivity

                    // The elapsed-realtime timestamp is stored before the launch, so it is set
                    // even when the launch fails.
                    LaunchTimes.settingsOpenedAt = SystemClock.elapsedRealtime()
                    val a0 = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + act.packageName),
                    )
                    try {
                        act.startActivity(a0)
                    } catch (t: Throwable) {
                        u8.a_2.r(t)
                    }
                } else {
                    // A value that is none of the three actions makes the handler throw c9.p_2.
                    throw c9.p_2()
                }
                return e8.n_2.a
            }
            1 -> {
                val ctx = host as c2.m_2
                // Handwriting is started only on API 34 and later; on older versions this kind
                // does nothing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ctx.a().startStylusHandwriting(ctx.b)
                }
                return e8.n_2.a
            }
            2 -> {
                // The emitted value must be a Number; it is converted to Float before being passed
                // to ctx.S.h.
                val h = (value as Number).toFloat()
                val ctx = host as c4.e2_2
                ctx.S.h(h)
                return e8.n_2.a
            }
            3 -> {
                // Releases the node's graphics layer once the lifecycle drops to CREATED or below.
                if ((value as androidx.lifecycle.o_2) <= androidx.lifecycle.o_2.CREATED) {
                    val layoutNode = host as BlurNode
                    val mgr = layoutNode.layerHolder
                    val msg = mgr.layer()
                    if (msg != null) {
                        (b4.m_2.h(layoutNode, c4.n1_2.g) as i3.x_2).a(msg)
                    }
                    mgr.layerState.value = null
                }
                return e8.n_2.a
            }
            4 -> {
                // A null value is replaced by g9.c_2.b before sending; if the send suspends, the
                // suspension marker is returned so that the caller suspends too.
                val sent = (host as e9.v_2).T.i(completion, value ?: g9.c_2.b)
                if (sent === j8.a_2.COROUTINE_SUSPENDED) return sent
                return e8.n_2.a
            }
            else -> {
                value as e8.l_2
                val settings = host as PlaybackController
                // The value is the PlaybackSnapshot (prepared, position, playing) of PlaybackPoller.
                val prepared = value.Q as Boolean
                val position = (value.R as Number).toInt()
                val playing = value.S as Boolean
                // onChange runs only for a prepared player, and its second argument is true only
                // when paused and not seeking: position 1500 with playing false and seeking false
                // gives f(1500, true), while playing true gives f(1500, false).
                if (prepared) {
                    settings.holder.onChange.f(
                        position,
                        !playing && !(settings.seeking.value as Boolean),
                    )
                }
                return e8.n_2.a
            }
        }
    }
}
