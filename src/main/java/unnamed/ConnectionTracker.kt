/*
 * Binds and unbinds Android services while recording each non-exempt ServiceConnection in one
 * concurrent map, so a later unbind can tell whether the connection was registered here; the same
 * map also caches enriched MediaItem copies keyed by item id. bindService passes to
 * bindServiceInternal, which refuses stopped target packages, registers the connection, asks the
 * platform to bind and removes the entry again when binding is declined or throws. unbindService
 * unbinds, drops the entry and ignores the platform's unbind errors. One shared instance is
 * created lazily through the companion's instance getter.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import java.net.URLEncoder
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

// Both variants start with an empty map.
class ConnectionTracker(variant: Int) {

    /**
     * Holds two kinds of entry: each tracked ServiceConnection mapped to itself, and media ids
     * mapped to enriched MediaItem copies. The concurrent map lets putIfAbsent and the
     * two-argument remove act atomically across threads.
     */
    val bindings: ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

    /**
     * Labels the caller with the context's runtime class name for the duplicate warning and passes
     * no executor, so the handler-based platform overload is the one used.
     */
    fun bindService(context: Context, intent: Intent, serviceConnection: ServiceConnection, flags: Int): Boolean {
        return bindServiceInternal(
            context,
            context.javaClass.name,
            intent,
            serviceConnection,
            flags,
            null
        )
    }

    /**
     * Returns false without binding when the target package is stopped or the platform declines;
     * intents without an explicit component skip the stopped check.
     */
    fun bindServiceInternal(
        context: Context,
        callerClass: String,
        intent: Intent,
        serviceConnection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val component: ComponentName? = intent.component
        if (component != null) {
            val packageName = component.packageName
            "com.google.android.gms" == packageName
            // 0x200000 marks an application in the stopped state.
            val stopped = try {
                (PackageInfoLoader.get(context).getApplicationInfo(0, packageName).flags and 0x200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                // A package that cannot be found counts as not stopped, so the bind is still
                // attempted.
                false
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.")
                return false
            }
        }

        val bound: Boolean
        // Exempt connections never enter the map, so unbindService also unbinds them directly.
        if (serviceConnection !is ExemptConnection) {
            val existing = bindings.putIfAbsent(serviceConnection, serviceConnection)
            // The warning fires only when the stored value is a different object that equals this
            // connection as a key.
            if (existing != null && serviceConnection !== existing) {
                Log.w(
                    "ConnectionTracker",
                    String.format(
                        "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                        serviceConnection,
                        callerClass,
                        intent.action
                    )
                )
            }
            bound = try {
                // The executor overload needs API 29; below that, or with a null executor, the
                // executor is ignored.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    context.bindService(intent, flags, executor, serviceConnection)
                } else {
                    context.bindService(intent, serviceConnection, flags)
                }
            } catch (e: Throwable) {
                // Removes the entry before rethrowing; the two-argument remove deletes only if the
                // value is still this connection, so a previously stored duplicate stays.
                bindings.remove(serviceConnection, serviceConnection)
                throw e
            }
            if (!bound) {
                bindings.remove(serviceConnection, serviceConnection)
                return false
            }
        } else {
            bound = if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, flags, executor, serviceConnection)
            } else {
                context.bindService(intent, serviceConnection, flags)
            }
        }
        return bound
    }

    /**
     * Fills a missing poster, backdrop, overview and rating from the first result of a title
     * search, keeping any value the item already has; a cached copy for the same id is returned
     * without a request.
     */
    suspend fun searchMovieInfo(u: MediaItem): MediaItem {
        if ("".isBlank() || u.skipEnrichment) {
            return u
        }
        (bindings[u.id] as MediaItem?)?.let { return it }

        // Any type other than MOVIE is searched as tv, and the year filter name differs: a year of
        // 2010 adds &year=2010 for a movie, &first_air_date_year=2010 otherwise.
        val str = if (u.type == MediaType.MOVIE) "movie" else "tv"
        val encode = URLEncoder.encode(u.title, "UTF-8")
        val encode2 = u.year?.let {
            if (str == "movie") "&year=${it.toInt()}" else "&first_air_date_year=${it.toInt()}"
        }

        // A request error, a result of an unexpected type or an empty results array yields null,
        // and the item comes back unchanged and uncached.
        val first = runCatching {
            val url = "https://api.themoviedb.org/3/search/$str?api_key=&query=$encode${encode2 ?: ""}"
            val response = ApiClient.fetchJson(url) as JsonObjectNode
            JsonUtils.asArray(JsonUtils.get(response, "results")).firstOrNull() as JsonObjectNode?
        }.getOrNull() ?: return u

        var posterUrl = u.posterUrl

        if (posterUrl == null) {
            // Relative image paths get a fixed base with a size segment, w500 here and w1280 for
            // backdrops.
            posterUrl = JsonUtils.asString(JsonUtils.get(first, "poster_path"))?.let {
                "https://image.tmdb.org/t/p/w500$it"
            }
        }

        var backdropUrl = u.backdropUrl

        if (backdropUrl == null) {
            backdropUrl = JsonUtils.asString(JsonUtils.get(first, "backdrop_path"))?.let {
                "https://image.tmdb.org/t/p/w1280$it"
            }
        }

        val overview = u.overview ?: JsonUtils.asString(JsonUtils.get(first, "overview"))

        var voteAverage = u.rating
        if (voteAverage == null) {
            val rating = JsonUtils.asString(JsonUtils.get(first, "vote_average"))?.toDoubleOrNull()
            // An unparsable rating or a non-positive one such as 0.0 leaves the rating null.
            voteAverage = if (rating != null && rating > 0.0) rating else null
        }

        return u.copy(posterUrl = posterUrl, backdropUrl = backdropUrl, overview = overview, rating = voteAverage).also {
            // Only successful lookups are cached, under the id, so later calls with that id skip
            // the request even with a different item.
            bindings[u.id] = it
        }
    }

    fun unbindService(context: Context, connection: ServiceConnection) {
        // Tracked connections are unbound through their stored value; exempt or untracked ones
        // fall through to a direct unbind.
        if (connection !is ExemptConnection && bindings.containsKey(connection)) {
            try {
                val tracked = bindings[connection] as ServiceConnection
                try {
                    context.unbindService(tracked)
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalStateException) {
                } catch (e: NoSuchElementException) {
                }
            } finally {
                // Runs even if unbinding throws, so the entry never outlives this call.
                bindings.remove(connection)
            }
            return
        }

        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }


    companion object {

        /**
         * Volatile so a thread reading outside the lock sees a fully created instance.
         */
        @JvmField
        @Volatile
        var trackerInstance: ConnectionTracker? = null

        @JvmField
        val lock = Any()

        @JvmStatic
        val instance: ConnectionTracker
            get() {
                // Double-checked locking: the outer check skips the lock once created, the inner
                // one stops two threads each creating an instance.
                if (trackerInstance == null) {
                    synchronized(lock) {
                        if (trackerInstance == null) {
                            trackerInstance = ConnectionTracker(0)
                        }
                    }
                }
                val current = trackerInstance
                SharedUtils.checkNotNull(current)
                return current!!
            }
    }
}
