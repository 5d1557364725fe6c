package com.zenrivel.bob.dyarelkher.ui.activity;

import android.os.Bundle;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.utils.ParentActivity;
import com.yariksoffice.lingver.Lingver;

/**
 * Hosts the auth graph (login, phone, register, reset password).
 */
public class AuthActivity extends ParentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before inflation, as in HomeActivity.
        Lingver.getInstance().setLocale(this, AppController.getInstance().getCurrentLanguage());

        setContentView(R.layout.activity_auth);
    }
}
