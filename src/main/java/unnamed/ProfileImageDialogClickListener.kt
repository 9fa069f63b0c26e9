/*
 * Handles dialog clicks on the profile screen: in mode 0 the clicked position picks a profile
 * image action (take a photo, pick one, or remove it), and in any other mode every click confirms
 * logout. Everything runs through the ProfileFragment's members. Removal clears the image on the
 * user object, shows loading and sends the update on the io scheduler, and
 * RemoveProfileImageSubscriber gets the result on the main thread.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts

import com.pridalin.android.view.activity.BaseActivity
import com.pridalin.android.view.activity.CropImageActivity
import com.pridalin.android.view.fragment.ProfileFragment
import com.pridalin.android.view.fragment.RemoveProfileImageSubscriber

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProfileImageDialogClickListener(
    private val fragment: ProfileFragment,
    private val mode: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                // profile image options
                when (which) {
                    0 -> { //Take
                        // The temp file is created before its path is put in the intent, so the
                        // crop screen gets a path that already exists; the result comes back with
                        // request code 0.
                        val intent = Intent(fragment.activity, CropImageActivity::class.java)
                        fragment.mStorageProvider.createTempImageFile()
                        intent.putExtra(
                            "INTENT_ACTION",
                            "ACTION_CAMERA"
                        )
                        intent.putExtra(
                            "imagePath",
                            fragment.mStorageProvider.getTempImagePath(fragment.requireContext())
                        )
                        fragment.startActivityForResult(intent, 0)
                    }
                    1 -> { //Select
                        val builder = PickVisualMediaRequest.Builder()
                        // The picker is limited to images; if the launcher is null, nothing is
                        // launched.
                        builder.setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
                        val request = builder.build()
                        fragment.pickMediaLauncher?.launch(request, null)
                    }
                    2 -> { //Remove
                        // While a removal is in flight, further Remove clicks are ignored, so
                        // duplicate updates are not sent.
                        if (!fragment.isRemovingProfileImage) {
                            // Saving the user with an empty profileImage is how the image is
                            // removed.
                            fragment.mUser?.profileImage = ""
                            fragment.setLoading(true)
                            // The update runs on io and its result is observed on the main thread;
                            // the subscription is handed to the fragment through addSubscription.
                            fragment.addSubscription(
                                fragment.mAccountManager
                                    .updateUser(
                                        fragment.mUser!!
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe(
                                        RemoveProfileImageSubscriber(
                                            fragment
                                        )
                                    )
                            )
                        }
                    }
                }
            }
            else -> {
                // logout confirmation
                (fragment.activity as BaseActivity).logout("From profile screen")
            }
        }
    }
}
