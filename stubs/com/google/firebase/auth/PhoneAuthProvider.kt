// Stand-in for Firebase's phone sign-in, which can't be had here: only what the app calls.
// A text message can't be sent from here, so the code reaches the user as a log line.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.firebase.FirebaseException
import java.security.SecureRandom
import java.util.UUID

class PhoneAuthProvider private constructor() {

    class ForceResendingToken internal constructor()

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(e: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    companion object {
        private const val TAG = "PhoneAuthProvider"
        private val random = SecureRandom()

        /** The code sent for each verification id. */
        internal val sentCodes = HashMap<String, String>()

        /**
         * Unlike Firebase, this never calls onVerificationCompleted or onVerificationFailed, and
         * it ignores the timeout and activity.
         */
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val code = String.format("%06d", random.nextInt(1_000_000))
            val verificationId = UUID.randomUUID().toString()
            synchronized(sentCodes) { sentCodes[verificationId] = code }
            Log.i(TAG, "SMS to ${options.phoneNumber}: your verification code is $code")
            Handler(Looper.getMainLooper()).post {
                options.callbacks.onCodeSent(verificationId, ForceResendingToken())
            }
        }

        fun getCredential(verificationId: String, smsCode: String) =
            PhoneAuthCredential(verificationId, smsCode)
    }
}
