package menuwidget;

import menu.PresenterCallback;

/** Stand-in under an invented name for androidx.appcompat.view.menu.BaseMenuPresenter: callback is its MenuPresenter.Callback. */
public class MenuPresenter {
    public PresenterCallback callback;
}
