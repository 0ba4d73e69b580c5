// Stand-in for Firebase's phone sign-in, which can't be had here: only what the app calls.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(val errorCode: String, message: String) :
    FirebaseException(message)
