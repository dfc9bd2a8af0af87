package app.media

import app.auth2.ApiFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import stubs.bind.Wrap

/** The app's JSON parser (ApiFactory's Moshi) as the flow mappers call it under shrunk names. */
object JsonParser {
    @JvmField
    val instance = Parser()

    /** Moshi: [a] = adapter(type). */
    class Parser {
        fun a(type: Class<*>): Adapter = Adapter(ApiFactory.moshi.adapter(type))
    }

    /** A JsonAdapter: [a] = fromJson(reader). */
    class Adapter(private val r: JsonAdapter<*>) {
        fun a(reader: Any): Any? = r.fromJson(Wrap.un(reader) as JsonReader)
    }
}
