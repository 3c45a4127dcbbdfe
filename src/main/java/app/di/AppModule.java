package app.di;

import android.content.Context;

/**
 * Application context module of the app component: the one Context the graph hands out.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context;
    }
}
