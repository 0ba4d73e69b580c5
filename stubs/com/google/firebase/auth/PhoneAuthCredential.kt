// Stand-in for Firebase's phone sign-in, which can't be had here: only what the app calls.
package com.google.firebase.auth

/** A verification id with the code the user typed for it. */
class PhoneAuthCredential internal constructor(val verificationId: String, val smsCode: String)
