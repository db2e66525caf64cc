package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import okhttp3.Request

/** The update manifest: {versionCode, versionName, url, notes}. */
@Serializable
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String = "",
    @JvmField val url: String = "",
    @JvmField val notes: String? = null,
)

/**
 * The app's self-update check: keeps the latest published version and whether it is newer (the root screen offers it).
 * Only the person's confirmation ([install]) fetches the package and hands it to the system installer.
 */
class UpdateInstaller(context: Context) {
    private val app: Context = context.applicationContext ?: context

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _latest = MutableStateFlow<UpdateInfo?>(null)
    val latest: StateFlow<UpdateInfo?> = _latest.asStateFlow()

    private val _newer = MutableStateFlow(false)
    val newer: StateFlow<Boolean> = _newer.asStateFlow()

    /** Fetches the manifest at [url]; any failure is logged and leaves the state as it was. */
    suspend fun check(url: String) {
        try {
            val info = HttpClient.json.decodeFromJsonElement(UpdateInfo.serializer(), HttpClient.get(url))
            _latest.value = info
            _newer.value = info.versionCode > installedVersion()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.w("UpdateInstaller", "update check failed", e)
        }
    }

    /** The offer is declined: it closes. */
    fun dismiss() {
        _newer.value = false
    }

    /**
     * The offer is confirmed: it closes, the package at the latest version's url is fetched through the app's
     * client into the app's cache and handed to the system installer, which asks the person again. A failed
     * fetch is logged and installs nothing.
     */
    fun install(): Job {
        _newer.value = false
        val url = latest.value!!.url
        return scope.launch {
            try {
                val file = File(app.cacheDir, "update.apk")
                HttpClient.client.newCall(Request.Builder().url(url).build()).await().use { response ->
                    if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                    file.outputStream().use { response.body!!.byteStream().copyTo(it) }
                }
                val uri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file)
                app.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Log.w("UpdateInstaller", "update download failed", e)
            }
        }
    }

    private fun installedVersion(): Long {
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
    }
}

/** The start-up update check launched by NebulaApplication. */
class UpdateCheckTask(private val updater: UpdateInstaller, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        updater.check(UPDATE_URL)
    }

    companion object {
        const val UPDATE_URL = "https://updates.example/update.json"
    }
}
