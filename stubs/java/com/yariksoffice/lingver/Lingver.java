// Stand-in for the Lingver library (com.yariksoffice:lingver): keeps the app language and applies it
// to the application, to each new activity and to the context given to setLocale.
package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

public class Lingver {
    private static Lingver instance;

    /**
     * The language is kept only in memory. The library persists the chosen locale in shared
     * preferences, so it survives a restart, and on a later init it uses that stored locale over
     * the default.
     */
    private Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    // Robolectric makes a new Application per test, so a repeated init replaces the state.
    public static Lingver init(Application application, String defaultLanguage) {
        instance = new Lingver(new Locale(defaultLanguage));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (instance != null) {
                    applyLocale(activity, instance.locale);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        applyLocale(application, instance.locale);
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver should be initialized first");
        }
        return instance;
    }

    public void setLocale(Context context, String language) {
        locale = new Locale(language);
        applyLocale(context, locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            applyLocale(appContext, locale);
        }
    }

    private static void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
