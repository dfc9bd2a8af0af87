/*
 * One class implements several callback interfaces and chooses its behaviour from the kind number
 * given to the constructor. Each override switches on kind separately, so a given kind matters
 * only to the methods that test for it, and any unmatched kind falls to that method's else branch.
 * Kind 2 in apply builds a second adapter of kind 4 and passes it as the mapper. The insets
 * listener and the companion decodeBitmap ignore kind entirely.
 */
package app.support.callbacks

import A2.e_2
import D2.A_2
import D2.c0_2
import K2.n_2
import K2.q_2
import O7.y_2
import Q1.m_2
import Q1.q0_2
import S7.G_2
import W3.k
import android.graphics.Bitmap
import android.view.View
import com.mapbox.common.EventsServiceError
import com.mapbox.common.EventsServiceResponseCallback
import f4.t_2
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects
import java.util.concurrent.ExecutorService
import m2.E_2
import m2.Q

class ApiCallbackAdapter(@JvmField val kind: Int) : R7.d_2, p2.e_2, EventsServiceResponseCallback, q_2, m_2, y_2,
    W3.m_2 {

    /**
     * Kind 3 only checks that b is non-null, throwing if it is null; every other kind treats the
     * value as an ExecutorService and shuts it down.
     */
    override fun accept(value: Any?) {
        when (kind) {
            3 -> {
                // only requires that b is set
                Objects.requireNonNull((value as c0_2).b)
            }
            else -> (value as ExecutorService).shutdown()
        }
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            1 -> (value as n_2).javaClass.simpleName
            // The nested ApiCallbackAdapter(4) is handed to S7.q_2.r, so its apply reads c from
            // each Q it receives.
            2 -> G_2.k(S7.q_2.r((value as A_2).n().b, ApiCallbackAdapter(4)))
            4 -> (value as Q).c
            5 -> (value as h3.a_2).b
            else -> (value as h3.a_2).c
        }
    }

    // Loads an optional extension extractor by reflection.
    override fun b(): Constructor<*>? {
        // For kind 10, a FlacLibrary.isAvailable result other than true yields null instead of a
        // constructor; a missing class throws rather than returning null.
        return when (kind) {
            10 -> if (true == Class.forName("androidx.media3.decoder.flac.FlacLibrary")
                    .getMethod("isAvailable").invoke(null)
            ) {
                Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(n_2::class.java)
                    .getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
            else -> Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(n_2::class.java)
                .getConstructor()
        }
    }

    /**
     * Each call builds a new one-element array with a fresh instance.
     */
    override fun c(): Array<n_2> {
        return when (kind) {
            12 -> arrayOf<n_2>(L2.a_2())
            19 -> arrayOf<n_2>(P2.c_2())
            else -> arrayOf<n_2>(Q2.b_2())
        }
    }

    override fun d(dispatcher: k, item: W3.n_2) {
        when (kind) {
            26 -> dispatcher.b(item)
            27 -> dispatcher.f(item)
            28 -> dispatcher.e(item)
            else -> dispatcher.a()
        }
    }

    override fun l(view: View, insets: q0_2): q0_2 {
        // The padding taken from the insets replaces the view's padding, and the same insets
        // object is returned unchanged.
        val padding = insets.a.g(519)
        view.setPadding(padding.a, padding.b, padding.c, padding.d)
        return insets
    }

    /**
     * Both branches log only when an error is present; a null error is silently ignored.
     */
    override fun run(eventsServiceError: EventsServiceError?) {
        when (kind) {
            7 -> if (eventsServiceError != null) {
                b6.a_2.x("MapTelemetryImpl", "EventsServiceError: $eventsServiceError")
            }
            else -> if (eventsServiceError != null) {
                b6.a_2.x("MapTelemetryImpl", "EventsServiceError: $eventsServiceError")
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(e_2::class)
        fun decodeBitmap(data: ByteArray, length: Int): Bitmap {
            try {
                return t_2.R(data, length)
            } catch (e: E_2) {
                // The message records both the array size and the requested length, e.g. 2048 and
                // 1024, to show when only part of the buffer was decoded.
                throw e_2(
                    "Could not decode image data with BitmapFactory. (data.length = " + data.size +
                        ", input length = " + length + ")", e
                )
            } catch (e: IOException) {
                throw e_2(e)
            }
        }
    }
}
