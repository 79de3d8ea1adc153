package app.setting;

/**
 * Empty interface implemented by SettingsPresenter; LogoutConfirmListener casts it back.
 */
public interface SettingsPresenterContract{
}
