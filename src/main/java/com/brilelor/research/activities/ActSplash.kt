package com.brilelor.research.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.brilelor.research.db.UserData

/**
 * The launcher: a signed-in user goes to MainActivity, anyone else to ActLogin.
 */
class ActSplash : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() takes the splash off the back stack, so Back from the next screen leaves the
        // app instead of returning here.
        val next = if (UserData.isLoggedIn) MainActivity::class.java else ActLogin::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
