package signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status

/** A Google sign-in result: the account (null when none signed in) and the status. */
class GoogleResult(val account: GoogleSignInAccount?, val status: Status)
