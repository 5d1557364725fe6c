package com.zenrivel.bob.dyarelkher.ui.activity;

import android.os.Bundle;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.utils.ActivityUtils;
import com.zenrivel.bob.dyarelkher.utils.ParentActivity;
import com.yariksoffice.lingver.Lingver;

/**
 * The launcher, also restarted after a language change: applies the stored language and sends a
 * logged-in user home, anyone else to login.
 */
public class SplashActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lingver.getInstance().setLocale(this, AppController.getInstance().getCurrentLanguage());

        if (AppController.getInstance().isLoggedIn()) {
            ActivityUtils.navigateActivityClear(this, HomeActivity.class, null);
        } else {
            ActivityUtils.navigateActivityClear(this, AuthActivity.class, null);
        }
        finish();
    }
}
