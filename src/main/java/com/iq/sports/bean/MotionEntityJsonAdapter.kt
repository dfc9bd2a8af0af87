/*
 * Converts MotionEntity to and from a JSON object whose keys match its property names, using
 * adapters taken from the given Moshi. fromJson reads keys in any order into locals and records in
 * a bit mask which constructor parameters appeared. It then builds the entity with the plain
 * constructor, or with Kotlin's default-arguments constructor, which is found by reflection and
 * cached. points is assigned after construction, and only when its key was present; synced is
 * never read or written.
 */
package com.iq.sports.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class MotionEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MotionEntity>() {

    @Volatile
    private var constructorCache: Constructor<MotionEntity>? = null

    /**
     * These indices are what selectName returns and what the when branches in fromJson match, so
     * adding or reordering a key means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "uuid",
            "uid",
            "type",
            "startTime",
            "endTime",
            "duration",
            "distance",
            "climbAltitude",
            "speedMax",
            "steps",
            "cover",
            "points"
        )

    private val uuidAdapter:JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    private val uidAdapter:JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "uid")

    /**
     * Shared by type, duration and climbAltitude; likewise uidAdapter serves startTime and
     * endTime, and floatAdapter serves distance and speedMax.
     */
    private val intAdapter:JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "distance")

    /**
     * Uses the boxed Integer type to match the nullable steps parameter, unlike the primitive
     * intAdapter above.
     */
    private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "steps")

    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cover")

    private val pointsAdapter:JsonAdapter<List<MotionLocationEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MotionLocationEntity::class.java),
            emptySet(),
            "points"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MotionEntity)"

    override fun fromJson(reader: JsonReader): MotionEntity {
        var uuid: String? = null
        var uid: Long = 0L
        var type: Int = 0
        var startTime: Long = 0L
        var endTime: Long = 0L
        var duration: Int = 0
        var distance: Float = 0f
        var climbAltitude: Int = 0
        var speedMax: Float = 0f
        var steps: Int? = null
        var cover: String? = null
        var points: List<MotionLocationEntity>? = null
        // Every bit starts set, meaning "use this parameter's default"; bit i is cleared when the
        // i-th constructor parameter appears, with uuid at bit 0 and cover at bit 10. mask1 only
        // records whether points appeared.
        var mask0 = -1
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value for a required key throws a JsonDataException naming the
                    // property and key; steps, cover and points accept null instead.
                    uuid = this.uuidAdapter.fromJson(reader)
                        ?: throw unexpectedNull("uuid", "uuid", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    uid = this.uidAdapter.fromJson(reader)
                        ?: throw unexpectedNull("uid", "uid", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    type = this.intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    startTime = this.uidAdapter.fromJson(reader)
                        ?: throw unexpectedNull("startTime", "startTime", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    endTime = this.uidAdapter.fromJson(reader)
                        ?: throw unexpectedNull("endTime", "endTime", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    duration = this.intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("duration", "duration", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    distance = this.floatAdapter.fromJson(reader)
                        ?: throw unexpectedNull("distance", "distance", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    climbAltitude = this.intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("climbAltitude", "climbAltitude", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    speedMax = this.floatAdapter.fromJson(reader)
                        ?: throw unexpectedNull("speedMax", "speedMax", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    steps = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    cover = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    points = this.pointsAdapter.fromJson(reader)
                    // Cleared even when the value is null, so an explicit null is still assigned
                    // to points below.
                    mask1 = 0
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, synced included, are skipped along with their values, so extra
                    // fields never fail the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<MotionEntity>? = this.constructorCache
        // 0xfffff800 has only bits 0 to 10 cleared, so it matches only when all eleven constructor
        // keys were present; the plain constructor then runs and synced takes its default of true.
        val result: MotionEntity = if (mask0 == 0xfffff800.toInt()) {
            MotionEntity(
                    uuid = uuid as String,
                    uid = uid,
                    type = type,
                    startTime = startTime,
                    endTime = endTime,
                    duration = duration,
                    distance = distance,
                    climbAltitude = climbAltitude,
                    speedMax = speedMax,
                    steps = steps,
                    cover = cover
            )
        } else {
            // Some keys were missing, so this calls the constructor Kotlin generates for default
            // arguments: the twelve parameters, then an Int mask, then a marker. The types listed
            // must match MotionEntity's parameters in order.
            val cachedConstructor: Constructor<MotionEntity> = localConstructor
                ?: MotionEntity::class.java.getDeclaredConstructor(
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply { this@MotionEntityJsonAdapter.constructorCache = this }
            // Bits still set in mask0 make the constructor use defaults, and bit 11 for synced is
            // never cleared, so the false passed for it is ignored and synced becomes true. For
            // example, JSON with only uuid and uid leaves mask0 at 0xfffffffc, so type through
            // cover all take their defaults.
            cachedConstructor.newInstance(
                    uuid,
                    uid,
                    type,
                    startTime,
                    endTime,
                    duration,
                    distance,
                    climbAltitude,
                    speedMax,
                    steps,
                    cover,
                    false,
                    mask0,
                    null
            )
        }
        // Without a points key the property keeps its initial null rather than being overwritten.
        if (mask1 == 0) {
            result.points = points
        }
        return result
    }

    /**
     * Throws on a null entity instead of writing JSON null; callers who need null output must wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MotionEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("uuid")
        this.uuidAdapter.toJson(writer, value_.uuid)
        writer.name("uid")
        this.uidAdapter.toJson(writer, value_.uid)
        writer.name("type")
        this.intAdapter.toJson(writer, value_.type)
        writer.name("startTime")
        this.uidAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        this.uidAdapter.toJson(writer, value_.endTime)
        writer.name("duration")
        this.intAdapter.toJson(writer, value_.duration)
        writer.name("distance")
        this.floatAdapter.toJson(writer, value_.distance)
        writer.name("climbAltitude")
        this.intAdapter.toJson(writer, value_.climbAltitude)
        writer.name("speedMax")
        this.floatAdapter.toJson(writer, value_.speedMax)
        writer.name("steps")
        this.nullableIntAdapter.toJson(writer, value_.steps)
        writer.name("cover")
        this.nullableStringAdapter.toJson(writer, value_.cover)
        // points is written even when null, while synced is never written, so after a round trip
        // synced reads back as true.
        writer.name("points")
        this.pointsAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
