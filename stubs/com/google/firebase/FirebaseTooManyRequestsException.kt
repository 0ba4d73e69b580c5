// Stand-in for Firebase's phone sign-in, which can't be had here: only what the app calls.
package com.google.firebase

class FirebaseTooManyRequestsException(message: String) : FirebaseException(message)
