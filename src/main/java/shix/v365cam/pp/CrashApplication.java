package shix.v365cam.pp;

import android.app.Application;
import android.content.Context;

/**
 * The Application: a static handle for code that has no Context, and the app-wide view model.
 */
public class CrashApplication extends Application {
    public static CrashApplication app;
    private AppViewModel appViewModel;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        appViewModel = new AppViewModel();
    }

    public static Context getContext() {
        return app;
    }

    public static CrashApplication getInstance() {
        return app;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }
}
