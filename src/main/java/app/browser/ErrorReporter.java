/*
 * Two-argument callback over an update view model and a tracking view model. Kind 0 renders
 * NalParser with both view models and the composer. Kind 1 takes a name and a problem string and
 * checks each with s8.j_2.g. It then passes c9.z_2.r a j0_2 that wraps the update view model and a
 * ProblemReportCoroutine built from the tracking view model, name and problem.
 */
package app.browser;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.u0_2;

import app.auth.UpdateViewModel;

import app.screens.NalParser;

import app.session.TrackingViewModel;

import c9.z_2;

import l2.f0_2;

public final class ErrorReporter implements r8.e_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final TrackingViewModel trackingViewModel;

    public ErrorReporter(UpdateViewModel updateViewModel, TrackingViewModel trackingViewModel) {
        // The two-argument constructor fixes kind 1, the problem-report path.
        this.kind = 1;
        this.viewModel = updateViewModel;
        this.trackingViewModel = trackingViewModel;
    }

    @Override // r8.e_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) obj;
                ((Integer) obj2).getClass();
                NalParser.render(this.trackingViewModel, this.viewModel, composer, l2.p_2.G(65));
                break;
            default:
                String name = (String) obj;
                String problem = (String) obj2;
                s8.j_2.g(name, "name");
                s8.j_2.g(problem, "problem");
                // The report is built before it is handed off, so it captures the name and problem
                // values as they were at this call.
                ProblemReportCoroutine report = new ProblemReportCoroutine(this.trackingViewModel, name, problem, null);
                UpdateViewModel updateViewModel = this.viewModel;
                updateViewModel.getClass();
                z_2.r(u0_2.g(updateViewModel), null, new j0_2(updateViewModel, report, null, 11), 3);
                break;
        }
        return e8.n_2.a;
    }

    public ErrorReporter(TrackingViewModel trackingViewModel, UpdateViewModel updateViewModel, int kind) {
        this.kind = 0;
        this.trackingViewModel = trackingViewModel;
        this.viewModel = updateViewModel;
    }
}
