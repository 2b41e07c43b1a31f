/*
 * Holds the auth state and the app-update state. The constructor builds a SessionManager for auth,
 * and an UpdateChecker fed with the installed version name, version code and install source. It
 * also builds an UploadState for installs and an events channel for one-off UI actions, then
 * starts PeriodicRefreshJob kinds 0 and 1. The public methods either change a state flow directly
 * or start a PeriodicRefreshJob or KeyedRefreshJob. authJob and updateJob hold the latest such
 * job, so the next request can cancel it. combinedState joins updateFlow with
 * dismissedVersionCode, so a dismissed offer stays hidden until a different version code arrives.
 */
package app.auth;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.lifecycle.b1_2;
import androidx.lifecycle.u0_2;

import app.camera.capture.SessionStore;

import app.compose.bridge.QueryParameterEncoder;

import app.diagnostics2.ActionIdle;
import app.update.SupportApi;

import app.hub.client.HubApiClient;

import app.update.UnknownSourcesState;
import app.update.AvailableUpdate;
import app.update.FailedStatus;
import app.update.InstalledApp;
import app.update.UploadIdle;
import app.update.LicenseUrlFilter;
import app.update.UpdateChecker;
import app.update.UpdateSource;
import app.update.UploadState;

import auth.PatreonSignIn;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.Base64;

public final class UpdateViewModel extends androidx.lifecycle.a_2 {
    public final b1_2 viewState;
    public final f9.w_2 eventSender;
    /**
     * Set only when handleAuthCallback gets a null URL, and cancelled at the start of the next
     * handleAuthCallback call.
     */
    public Job authJob;
    /**
     * Written by checkUpdate, which cancels the previous value before storing the new job.
     */
    public Job updateJob;
    public Job licenseJob;
    public boolean initialized;
    public final StateFlow uiStateFlow;
    public final StateFlow stateFlow;
    public final StateFlow updateFlow;
    public final SharedPreferences prefs;
    /**
     * Mirrors the dismissed_version_code preference. It reads 0 when nothing has been stored, and
     * dismissAppUpdate keeps the flow and the preference equal.
     */
    public final MutableStateFlow dismissedVersionCode;
    public final StateFlow combinedState;
    public final UpdateChecker updateChecker;
    public final UploadState installChecker;
    public final StateFlow installFlow;
    public final f9.c0_2 events;
    public final SessionManager repository;
    public final InstalledApp updateInfo;

    public UpdateViewModel(Application application) throws PackageManager.NameNotFoundException, IOException, KeyStoreException,
            NoSuchAlgorithmException, CertificateException {
        super(application);
        s8.j_2.g(application, "application");

        // The device name reads as manufacturer, a space, model, then " · Android " and the OS
        // release. startAuth later sends it as device_name.
        repository = new SessionManager(new HubApiClient(4), new SessionStore(17, new HubApiClient(application)), Build.MANUFACTURER + " " + Build.MODEL + " · Android " + Build.VERSION.RELEASE);
        stateFlow = repository.getAuthState();

        SupportApi surveyProvider = new SupportApi();
        // The same kind-0 delegate is stored in the core and in SupportApi.tokens, so both ask the
        // repository for tokens the same way.
        AuthStepDelegate authStep = new AuthStepDelegate(this, 0);
        b1_2 core = new b1_2(0);
        core.Q = surveyProvider;
        core.R = authStep;
        // Uploads that the Hub asks for use the same sign-in.
        SupportApi.tokens = authStep;
        MutableStateFlow uiState = f9.d0_2.b(ActionIdle.INSTANCE);
        core.S = uiState;
        core.T = new f9.x_2(uiState);
        core.U = new l9.c_2();
        viewState = core;

        uiStateFlow = (StateFlow) viewState.T;
        Object updateCheckerInit = UpdateChecker.SHA256_PATTERN;
        LicenseUrlFilter urlFilter = new LicenseUrlFilter();
        AuthStepDelegate updateAuthStep = new AuthStepDelegate(this, 1);
        PackageManager packageManager = application.getPackageManager();
        String packageName = application.getPackageName();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        Object installingPackageName;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                installingPackageName = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                installingPackageName = packageManager.getInstallerPackageName(packageName);
            }
        } catch (Throwable t) {
            installingPackageName = u8.a_2.r(t);
        }
        String installer = (String) (installingPackageName instanceof kotlin.Result.Failure ? null : installingPackageName);
        String versionName = packageInfo.versionName;
        // A missing versionName becomes an empty string rather than null.
        String installedVersionName = versionName == null ? "" : versionName;
        // On API 28 and above the code comes from g5.a_2.e. Older releases widen the int
        // versionCode to long.
        long installedVersionCode = Build.VERSION.SDK_INT >= 28 ? g5.a_2.e(packageInfo) : packageInfo.versionCode;
        // Any other package id is a development build; the release one is told apart by its installer.
        UpdateSource source = !packageName.equals("com.velvevex.app") ? UpdateSource.DEVELOPMENT
                : s8.j_2.c(installer, "com.android.vending") ? UpdateSource.PLAY : UpdateSource.WEB;
        InstalledApp installedApp = new InstalledApp(installedVersionName, installedVersionCode, source);
        updateChecker = new UpdateChecker(
                urlFilter,
                updateAuthStep,
                installedApp
        );

        updateInfo = updateChecker.getCachedUpdate;
        updateFlow = updateChecker.readOnlyState;
        // Mode 0 is Context.MODE_PRIVATE. The dismissed version code is the only key this class
        // reads and writes in this file.
        prefs = application.getSharedPreferences("app_update", 0);
        dismissedVersionCode = f9.d0_2.b(Long.valueOf(prefs.getLong("dismissed_version_code", 0L)));

        // The DragSuspendLambda of kind 0 receives each update state together with the dismissed
        // code. It yields the offered update only when the two version codes differ.
        combinedState = f9.d0_2.i(
                new f9.t_2(updateFlow, dismissedVersionCode, new DragSuspendLambda(3, null)),
                u0_2.g(this),
                f9.g0_2.a,
                null
        );

        installChecker = new UploadState(application);
        installFlow = installChecker.stateFlow;
        events = f9.d0_2.a(1, 5, null);
        eventSender = new f9.w_2(events);

        // Both jobs are started last, after every field has been assigned, because each job
        // receives this view model.
        initialized = true;
        c9.z_2.r(u0_2.g(this), null, new PeriodicRefreshJob(this, null, 0), 3);
        c9.z_2.r(u0_2.g(this), null, new PeriodicRefreshJob(this, null, 1), 3);
    }

    /**
     * Any earlier authJob is cancelled first. A null URL then starts PeriodicRefreshJob kind 4 and
     * keeps it in authJob. A non-null URL starts a KeyedRefreshJob with that URL, and this job is
     * not kept in authJob.
     */
    public final void handleAuthCallback(String callbackUrl) {
        Job existingJob = authJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }

        if (callbackUrl == null) {
            authJob = c9.z_2.r(u0_2.g(this), null, new PeriodicRefreshJob(this, null, 4), 3);
        } else {
            c9.z_2.r(u0_2.g(this), null, new KeyedRefreshJob(this, callbackUrl, null, 0), 3);
        }
    }

    /**
     * Builds the sign-in request. 32 random bytes become a 43-character URL-safe Base64 state with
     * no padding. That state is stored as the pending sign-in, and the session state flow is
     * updated. The four query pairs (device_id, device_name, callback_scheme, client_state) are
     * encoded by QueryParameterEncoder, joined with '&' and appended to the service base URL's
     * auth start path. The request is then put on events as an OpenPatreonAction.
     */
    public final void startAuth() {
        e8.g_2[] params = new e8.g_2[4];
        SessionManager session = this.repository;
        byte[] stateBytes = new byte[32];
        new SecureRandom().nextBytes(stateBytes);
        String clientState = Base64.getUrlEncoder().withoutPadding().encodeToString(stateBytes);
        session.setPendingSignIn(clientState);
        MutableStateFlow authState = session.getSessionState();
        authState.setValue(PatreonSignIn.INSTANCE);
        String deviceId = session.getSessionStore().getInstallationId();
        params[0] = new e8.g_2("device_id", deviceId);
        String deviceName = session.getDeviceName();
        params[1] = new e8.g_2("device_name", deviceName);
        params[2] = new e8.g_2("callback_scheme", "velvevex");
        params[3] = new e8.g_2("client_state", clientState);
        String query = f8.n_2.s0(f8.m_2.O(params), "&", null, null, new QueryParameterEncoder(2, session), 30);
        PatreonAuthorizationRequest request = new PatreonAuthorizationRequest(HubApiClient.serviceBaseUrl() + "/api/ios/auth/start?" + query);
        events.q(new OpenPatreonAction(request));
    }

    /** Closes the Send Diagnostics result: the upload state goes back to idle unless an upload is running. */
    public final void dismissDiagnosticsUpload() {
        MutableStateFlow uploadState = (MutableStateFlow) viewState.S;
        if (!(uploadState.getValue() instanceof app.diagnostics2.ActionRunning)) {
            uploadState.setValue(ActionIdle.INSTANCE);
        }
    }

    /**
     * When the package manager says this app may not request installs, the shared
     * UploadState.state becomes UnknownSourcesState and EnableUnknownSources is put on events.
     * Otherwise PeriodicRefreshJob kind 10 starts.
     */
    public final void updateApp() {
        if (!installChecker.context.getPackageManager().canRequestPackageInstalls()) {
            MutableStateFlow installState = UploadState.state;
            installState.setValue(UnknownSourcesState.INSTANCE);
            events.q(EnableUnknownSources.INSTANCE);
        } else {
            c9.z_2.r(u0_2.g(this), null, new PeriodicRefreshJob(this, null, 10), 3);
        }
    }

    /** "Check for Updates": one check now (PeriodicRefreshJob case 2). */
    public final void checkForAppUpdate() {
        c9.z_2.r(u0_2.g(this), null, new PeriodicRefreshJob(this, null, 2), 3);
    }

    /** "Download in Browser Instead": opens the current download link (PeriodicRefreshJob case 3). */
    public final void downloadAppUpdateInBrowser() {
        c9.z_2.r(u0_2.g(this), null, new PeriodicRefreshJob(this, null, 3), 3);
    }

    /** "Later": hides the offered version until a different one is offered; kept in prefs. */
    public final void dismissAppUpdate() {
        // Does nothing unless the current state is an AvailableUpdate. For example, dismissing
        // version code 120 stores 120, and a later offer of 121 differs from it, so that offer
        // shows again.
        Object state = updateFlow.getValue();
        if (state instanceof AvailableUpdate) {
            long versionCode = ((AvailableUpdate) state).update.versionCode;
            // apply() writes the preference in the background. The flow is set directly on the
            // next line, so combinedState reacts at once.
            prefs.edit().putLong("dismissed_version_code", versionCode).apply();
            dismissedVersionCode.setValue(Long.valueOf(versionCode));
        }
    }

    /** Closes a failed download or install, back to idle. */
    public final void dismissAppUpdateInstall() {
        MutableStateFlow installState = UploadState.state;
        // Only a FailedStatus is reset. Any other install state, including UnknownSourcesState, is
        // left as it is.
        if (installState.getValue() instanceof FailedStatus) {
            installState.setValue(UploadIdle.INSTANCE);
        }
    }

    /**
     * Runs only when updateChecker reports web distribution. It cancels the previous updateJob,
     * then starts PeriodicRefreshJob kind 7 and stores it as the new updateJob.
     */
    public static final void checkUpdate(UpdateViewModel $this) {
        if (!$this.updateChecker.isWebDistribution()) {
            return;
        }

        Job pendingLicense = $this.updateJob;
        if (pendingLicense != null) {
            pendingLicense.cancel(null);
        }

        $this.updateJob = c9.z_2.r(u0_2.g($this), null, new PeriodicRefreshJob($this, null, 7), 3);
    }
}
