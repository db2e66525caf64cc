package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Process
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

typealias JsonElement = kotlinx.serialization.json.JsonElement
typealias JsonObject = kotlinx.serialization.json.JsonObject
typealias JsonObjectNode = kotlinx.serialization.json.JsonObject
typealias JsonHelper = JsonUtils

/**
 * R8-merged helper class. An instance (kind 1) is the RequestPermission activity-result contract;
 * the statics are the JSON element helpers and a list copy.
 */
class JsonUtils(private val kind: Int) : ResultContract() {
    init {
        if (kind != 1) throw IllegalArgumentException("JsonUtils kind $kind")
    }

    override fun createIntent(context: Context, input: Any?): Intent =
        Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, arrayOf(input as String))

    /** True when the permission is already granted, else null (the prompt is needed). */
    override fun getSynchronousResult(context: Context, input: Any?): Any? =
        if (context.checkPermission(input as String, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) true else null

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        if (intent == null || resultCode != Activity.RESULT_OK) return false
        val grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) ?: return false
        return grants.any { it == PackageManager.PERMISSION_GRANTED }
    }

    companion object {
        const val ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS"
        const val EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS"
        const val EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"

        @JvmStatic
        fun copyOf(collection: Collection<*>): List<Any?> = ArrayList(collection)

        /** The member [key] of an object, else null. */
        @JvmStatic
        fun field(element: JsonElement?, key: String): JsonElement? = (element as? JsonObject)?.get(key)

        @JvmStatic
        fun getMember(element: JsonElement?, key: String): JsonElement? = field(element, key)

        @JvmStatic
        fun get(element: JsonElement?, key: String): JsonElement? = field(element, key)

        /** The elements of an array; anything else gives an empty list. */
        @JvmStatic
        fun asArray(element: JsonElement?): List<JsonElement> = (element as? JsonArray) ?: emptyList()

        @JvmStatic
        fun asList(element: JsonElement?): List<JsonElement> = asArray(element)

        /** Text of a string, number or boolean; null for null, objects and arrays. */
        @JvmStatic
        fun asString(element: JsonElement?): String? = (element as? JsonPrimitive)?.contentOrNull

        @JvmStatic
        fun asInt(element: JsonElement?): Int? = (element as? JsonPrimitive)?.intOrNull
    }
}

object JsonFactory {
    @JvmStatic
    fun primitive(value: String?): JsonElement = JsonPrimitive(value)
}

fun Json.parse(text: String): JsonElement = parseToJsonElement(text)

fun JsonElement?.jsonField(key: String): JsonElement? = JsonUtils.field(this, key)

fun JsonElement?.jsonList(): List<JsonElement> = JsonUtils.asArray(this)

fun JsonElement?.jsonString(): String? = JsonUtils.asString(this)

fun JsonElement?.jsonInt(): Int? = JsonUtils.asInt(this)
