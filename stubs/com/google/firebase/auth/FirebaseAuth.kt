// Stand-in for Firebase's phone sign-in, which can't be had here: only what the app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseAuth private constructor() {

    /**
     * Succeeds only with the code that was sent for the credential's verification id.
     */
    fun signInWithCredential(credential: PhoneAuthCredential): Task<Void> {
        val source = TaskCompletionSource<Void>()
        // The code is checked against this in-memory map rather than by Firebase's servers.
        val sent = synchronized(PhoneAuthProvider.sentCodes) {
            PhoneAuthProvider.sentCodes[credential.verificationId]
        }
        if (sent != null && sent == credential.smsCode) {
            source.setResult(null)
        } else {
            source.setException(
                FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE",
                    "The verification code is invalid."
                )
            )
        }
        return source.task
    }

    companion object {
        private val instance = FirebaseAuth()

        fun getInstance() = instance
    }
}
