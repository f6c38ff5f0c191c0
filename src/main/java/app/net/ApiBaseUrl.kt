/*
 * Reads the address on every get call, so a property set later takes effect on the next call.
 */
package app.net

import android.content.Context
import com.jph.pandora.R

/**
 * The API server the client talks to: the system property `pandora.api.baseUrl` when it is set,
 * else the string resource `api_base_url`.
 */
object ApiBaseUrl {

    const val PROPERTY = "pandora.api.baseUrl"

    /**
     * Only an unset (null) property falls back to the resource; an empty value is returned as it
     * is.
     */
    fun get(context: Context): String =
        System.getProperty(PROPERTY) ?: context.getString(R.string.api_base_url)
}
