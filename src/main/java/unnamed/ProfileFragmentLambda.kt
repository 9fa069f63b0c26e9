/*
 * Reacts to profile screen events by kind. Kind 0 reloads the profile, and kind 1 stores an
 * uploaded image path on the user and returns the account update call. Kind 2 wraps the current
 * user in an observable, and any other kind installs a user, which may be null, and refreshes the
 * views.
 */
package unnamed

import com.pridalin.android.model.UserProvider
import com.pridalin.android.model.entity.User
import com.pridalin.android.rest.model.entity.StorageResponse
import com.pridalin.android.view.fragment.ProfileFragment

import rx.internal.util.ScalarSynchronousObservable

class ProfileFragmentLambda : Function1<Any?, Any?> {
    val kind: Int
    val fragment: ProfileFragment

    public constructor(fragment: ProfileFragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }

    final override fun invoke(value: Any?): Any? {
        when (this.kind) {
            0 -> {
                val input = value as Unit
                this.fragment.loadProfile(true, true)
                return Unit
            }

            1 -> {
                val storageResponse = value as StorageResponse
                this.fragment.mUser?.setProfileImage(storageResponse.mPath)
                val accountManager = this.fragment.mAccountManager
                // The ?. above skips a null user, but the !! here then throws.
                return accountManager.updateUser(this.fragment.mUser!!)
            }

            2 -> {
                val input = value as String
                // Fails fast when the provider was never injected
                this.fragment.mUserProvider
                // getCurrentUser runs now, when the lambda is invoked; the observable only emits
                // that already-fetched value, synchronously, on subscribe.
                return ScalarSynchronousObservable.create(
                    UserProvider.getCurrentUser()
                )
            }

            else -> {
                this.fragment.mUser = value as User?
                this.fragment.updateViews(false)
                return Unit
            }
        }
    }
}
