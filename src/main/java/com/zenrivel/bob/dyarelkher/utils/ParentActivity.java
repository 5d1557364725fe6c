/*
 * Base activity that adds nothing to AppCompatActivity's creation and offers an empty onRetry hook
 * for subclasses to override.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ParentActivity extends AppCompatActivity {

    /**
     * {@inheritDoc }
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    protected void onRetry() {

    }

}
