/*
 * Parses and writes Page for one element type T, given as the single entry of types when the
 * adapter is built. The list of items is read by an adapter for List<T> derived from that type,
 * while the three counters share one Int adapter. fromJson tracks seen keys in a mask and falls
 * back to a cached defaults constructor when any key is missing.
 */
package com.iq.zujimap.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PageJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Page<T>>() {
  /**
   * Page has one type parameter, so any other count of types is rejected before adapters are built
   * from types[0].
   */
  init {
    require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("currentPage", "data",
      "pageSize", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "currentPage")

  /**
   * For types = [String] this resolves List<String>, so each item is decoded by Moshi's String
   * adapter.
   */
  private val listOfTAdapter: JsonAdapter<List<T>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, types[0]), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<Page<T>>? = null

  override fun fromJson(reader: JsonReader): Page<T> {
    var currentPage: Int? = 0
    // Unlike the Int counters, data_ starts null. It reaches the constructor only when its bit is
    // set, so the emptyList default replaces it.
    var data_: List<T>? = null
    var pageSize: Int? = 0
    var total: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currentPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPage",
              "currentPage", reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          data_ = listOfTAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          pageSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageSize",
              "pageSize", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four fields were read, so no defaults are needed
    return if (mask0 == 0xfffffff0.toInt()) {
      Page(
        currentPage = currentPage!!,
        data = data_!!,
        pageSize = pageSize!!,
        total = total!!
      )
    } else {
      // The constructor is found on the raw class and then cast to the Page<T> type. The cast is
      // unchecked, but the element type matters only to listOfTAdapter.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Page<T>> = this.constructorRef ?: (Page::class.java.
          getDeclaredConstructor(Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Page<T>>).also { this.constructorRef = it }
      // With {"data":[]} alone, mask0 is 0xfffffffd, so currentPage, pageSize and total take their
      // 0 defaults.
      localConstructor.newInstance(
          currentPage,
          data_,
          pageSize,
          total,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Page<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentPage")
    intAdapter.toJson(writer, value.currentPage)
    writer.name("data")
    listOfTAdapter.toJson(writer, value.data)
    writer.name("pageSize")
    intAdapter.toJson(writer, value.pageSize)
    writer.name("total")
    intAdapter.toJson(writer, value.total)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Page)"
  }
}
