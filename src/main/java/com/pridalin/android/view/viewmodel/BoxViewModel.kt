/*
 * Runs a Box sign-in, folder listing and file download flow for the UI, doing each network call on
 * the IO dispatcher and reporting only through LiveData fields. authenticate exchanges an
 * authorization code for tokens. browseFiles and downloadFile first refresh the token when the
 * stored credentials are close to expiry, then use the lazily built client. Each operation posts
 * loading true before its work and false in a finally block, and failures are logged and posted as
 * a bare error signal.
 */
package com.pridalin.android.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.box.sdkgen.box.oauth.BoxOAuth
import com.box.sdkgen.box.oauth.OAuthConfig
import com.box.sdkgen.client.BoxClient
import com.box.sdkgen.managers.folders.GetFolderItemsQueryParams
import com.box.sdkgen.managers.folders.GetFolderItemsQueryParamsDirectionField
import com.box.sdkgen.managers.folders.GetFolderItemsQueryParamsSortField
import com.pridalin.android.BuildConfig
import com.pridalin.android.controller.AlohiBoxItem
import com.pridalin.android.controller.BoxCredentialTokenStorage
import com.pridalin.android.controller.BoxManager
import com.pridalin.android.controller.BoxOAuthStateGuard
import com.pridalin.android.controller.FileEncryptionManager
import org.apache.commons.io.FilenameUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.BoxClientProvider
import java.util.Stack

class BoxViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {
    val boxManager = BoxManager(application)
    val oauthStateGuard = BoxOAuthStateGuard(boxManager, savedStateHandle)
    val tokenStorage = BoxCredentialTokenStorage(boxManager)

    /**
     * Both lazies are first built inside a coroutine and cast the provider's result, so a result
     * of another type throws ClassCastException inside the callers' try blocks.
     */
    val oauthLazy: Lazy<BoxOAuth> = lazy { BoxClientProvider(this, 0).invoke() as BoxOAuth }
    val clientLazy: Lazy<BoxClient> = lazy { BoxClientProvider(this, 1).invoke() as BoxClient }
    val authSuccess = MutableLiveData<Unit>()
    val browseResult = MutableLiveData<List<AlohiBoxItem>>()
    val downloadResult = MutableLiveData<BoxDownloadedFile>()
    val currentFolder = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Unit>()
    /**
     * Holds (folder name, folder id) pairs in visit order, pushed only after a folder listing
     * completes.
     */
    val navigationStack = Stack<Pair<String, String>>() // name, id

    fun authenticate(authCode: String) {
        // Runs on the caller's thread before the coroutine starts, so anything it throws reaches
        // the caller rather than the error LiveData.
        oauthStateGuard.validate()
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                oauthLazy.value.getTokensAuthorizationCodeGrant(authCode, BoxManager.networkSession())
                authSuccess.postValue(Unit)
            } catch (e: Exception) {
                Timber.i(e, "BOX: onError")
                error.postValue(Unit)
            } finally {
                loading.postValue(false)
            }
        }
    }

    fun browseFiles(folderId: String?, folderName: String) {
        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val creds = boxManager.getCredentials()
                // Refreshes when the expiry is within 60 seconds or already past: an expiresAt
                // 30_000 ms ahead gives 30_000 ≤ 60_000, so the token is refreshed, while missing
                // credentials skip the refresh.
                if (creds != null && creds.expiresAt - System.currentTimeMillis() <= 60_000) {
                    oauthLazy.value.refreshToken(BoxManager.networkSession())
                }

                // A null folder id lists the folder whose id is "0".
                val id = folderId ?: "0"
                currentFolder.postValue(folderName)
                val files = mutableListOf<AlohiBoxItem>()
                var offset = 0L
                while (true) {
                    val items = clientLazy.value.folders.getFolderItems(
                        id,
                        GetFolderItemsQueryParams.Builder()
                            .fields(listOf("name", "size", "created_by"))
                            .limit(1000L).offset(offset)
                            .sort(GetFolderItemsQueryParamsSortField.NAME)
                            .direction(GetFolderItemsQueryParamsDirectionField.ASC)
                            .build()
                    )
                    val entries = items.entries.orEmpty()
                    // Entries that are neither a file nor a folder are skipped, a missing id, name
                    // or creator becomes an empty string, and a missing size becomes 0.
                    entries.forEach { entry ->
                        if (entry.isFileFull) {
                            val f = entry.fileFull
                            files.add(AlohiBoxItem(f.id ?: "", f.name ?: "", f.createdBy?.name ?: "", false, f.size ?: 0L))
                        } else if (entry.isFolderFull) {
                            val f = entry.folderFull
                            files.add(AlohiBoxItem(f.id ?: "", f.name ?: "", f.createdBy?.name ?: "", true, f.size ?: 0L))
                        }
                    }
                    // The offset grows by the number of entries actually returned: with totalCount
                    // 2500, pages of 1000, 1000 and 500 bring it to 2500 and the loop stops after
                    // the third request. An empty page stops the loop whatever totalCount says.
                    offset += entries.size
                    if (entries.isEmpty()) break
                    val totalCount = items.totalCount
                    if (totalCount != null && offset >= totalCount) break
                }
                navigationStack.push(Pair(folderName, id))
                browseResult.postValue(files)
            } catch (e: Exception) {
                Timber.i(e, "BOX: onError")
                error.postValue(Unit)
            } finally {
                loading.postValue(false)
            }
        }
    }

    fun downloadFile(itemOrig: AlohiBoxItem) {
        val context = getApplication<Application>()
        val name = itemOrig.name

        viewModelScope.launch(Dispatchers.IO) {
            loading.postValue(true)
            try {
                val creds = boxManager.getCredentials()
                if (creds != null && creds.expiresAt - System.currentTimeMillis() <= 60_000) {
                    oauthLazy.value.refreshToken(BoxManager.networkSession())
                }
                // The pair holds the output stream and the stored content path. Null posts the
                // error signal and returns, and the finally block still clears loading.
                val pair = FileEncryptionManager.getInstance(context).openEncryptedOutput(name)
                if (pair == null) {
                    error.postValue(Unit)
                    return@launch
                }
                // use closes the encrypted stream even when the download throws, before the catch
                // posts the error.
                pair.first.use { out ->
                    clientLazy.value.downloads.downloadFileToOutputStream(itemOrig.id, out)
                }
                val contentFilePath = pair.second
                // The comparison is exact, so an uppercase TXT extension gives false.
                val isTxt = FilenameUtils.getExtension(name) == "txt"
                downloadResult.postValue(BoxDownloadedFile(contentFilePath, isTxt))
            } catch (e: Exception) {
                Timber.i(e, "BOX: onError")
                error.postValue(Unit)
            } finally {
                loading.postValue(false)
            }
        }
    }
}
