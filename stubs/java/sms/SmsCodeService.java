// Stand-in for an SMS verification-code service: the code is "delivered" by logging it and keeping
// it in an outbox, which stands for the user's SMS inbox.
package sms;

import android.content.Context;
import android.util.Log;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmsCodeService {
    private static final String TAG = "SmsCodeService";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();

    private SmsCodeService() {
    }

    public static void sendCode(Context ctx, String phone) {
        String code = String.format(Locale.US, "%04d", RANDOM.nextInt(10000));
        OUTBOX.put(phone, code);
        Log.i(TAG, "SMS to " + phone + ": verification code " + code);
    }

    public static boolean verify(String phone, String code) {
        String sent = OUTBOX.get(phone);
        return sent != null && sent.equals(code);
    }

    public static String lastCode(String phone) {
        return OUTBOX.get(phone);
    }
}
