/*
 * Static form checks run before a request is sent. Each takes the raw value and reports a failure
 * on an EditText or a TextInputLayout. The EditText variants also move focus to the field, while
 * the layout variants only set the error. isFieldPassword alone clears the layout error on
 * success; changeFields clears it whenever the text changes.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrivel.bob.dyarelkher.R;

/**
 * Form checks. Each returns true when the value passes; otherwise it puts an error on the given
 * field and returns false.
 */
public class ValidationText {

    private static final int MIN_PASSWORD_LENGTH = 6;

    public static boolean isTextNull(Activity activity, String text, EditText editText) {
        // The text must not be null, since it is trimmed; a value of only spaces counts as empty.
        if (TextUtils.isEmpty(text.trim())) {
            editText.setError(activity.getString(R.string.error_field_required));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean isTextNull(Activity activity, String text, TextInputLayout layout) {
        if (TextUtils.isEmpty(text.trim())) {
            layout.setError(activity.getString(R.string.error_field_required));
            return false;
        }
        return true;
    }

    /**
     * 9 digits not starting with 0, or 10 digits starting with 0.
     */
    public static boolean isPhoneValid(Activity activity, String phone, EditText editText) {
        // isDigitsOnly rejects spaces and signs. E.g. 123456789 (nine digits, first not 0) and
        // 0123456789 (ten digits, first 0) pass, while 012345678 fails. An empty string passes
        // isDigitsOnly but neither length, so charAt is never reached.
        boolean valid = TextUtils.isDigitsOnly(phone)
                && ((phone.length() == 9 && phone.charAt(0) != '0')
                || (phone.length() == 10 && phone.charAt(0) == '0'));
        if (!valid) {
            editText.setError(activity.getString(R.string.error_invalid_phone));
            editText.requestFocus();
        }
        return valid;
    }

    /**
     * The only check without a field to mark.
     */
    public static boolean isValidEmail(String email) {
        // Null or empty fails before the pattern; the pattern sees the trimmed text, so outer
        // spaces are allowed.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidEmail(Activity activity, String email, EditText editText) {
        if (!isValidEmail(email)) {
            editText.setError(activity.getString(R.string.error_invalid_email));
            editText.requestFocus();
            return false;
        }
        return true;
    }

    public static boolean isFieldPassword(Activity activity, String password, TextInputLayout layout) {
        // The length is counted without trimming, so six spaces pass; the minimum also fills in
        // the message.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            layout.setError(activity.getString(R.string.error_short_password, MIN_PASSWORD_LENGTH));
            return false;
        }
        layout.setError(null);
        return true;
    }

    public static boolean isMatchesPassword(Activity activity, String password, String confirmPassword, TextInputLayout layout) {
        // Exact, case-sensitive comparison; password must not be null.
        if (!password.equals(confirmPassword)) {
            layout.setError(activity.getString(R.string.error_password_mismatch));
            return false;
        }
        return true;
    }

    /**
     * Clears the layout's error as soon as the user types in its field.
     */
    public static void changeFields(EditText editText, TextInputLayout layout) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                layout.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
