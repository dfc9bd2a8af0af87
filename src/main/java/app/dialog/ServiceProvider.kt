/*
 * Works as an integer-keyed factory: invoke picks one branch by provider and builds or looks up
 * one dependency. The dependencies include an HTTP client, key-value stores, a device ROM brand,
 * Handlers, fetcher and decoder lists for the image loader, a disk cache, goal option lists and an
 * event bus. Nothing is cached in this class, so several branches create a fresh object on every
 * call, while others return shared objects or constants. Branches 0, 1, 2 and 22 return Unit and
 * branch 9 returns null. Any number outside 0..25, including a negative one, builds the event bus.
 */
package app.dialog

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.StatFs
import androidx.compose.runtime.mutableStateOf
import app.bus.EventBus
import ui.platform.FileComparator
import app.compose.ComposerStack
import app.context.AppContext
import app.core.NetworkDefaults
import app.entry.DecoderEntry
import app.flow.FlowBuilder
import app.goal.GoalOption
import app.image.Empty
import app.image.ImageLocals
import app.image.Styles
import app.loader.ServiceLoaderRegistry
import app.locals.Holder
import app.media.AlphaBrand
import app.media.BetaBrand
import app.media.CoolpadBrand
import app.media.DefaultBrand
import app.media.DeltaBrand
import app.media.DeviceInfo
import app.media.DeviceProps
import app.media.EmuiBrand
import app.media.EpsilonBrand
import app.media.FlymeBrand
import app.media.GammaBrand
import app.media.GoogleBrand
import app.media.LetvBrand
import app.media.LocationRepository
import app.media.MeizuBrand
import app.media.MifavorBrand
import app.media.MiuiBrand
import app.media.OppoBrand
import app.media.RomIdBrand
import app.media.RomVersionBrand
import app.media.SmartisanBrand
import app.media.UiVersionBrand
import app.media.VivoBrand
import app.media.ZetaBrand
import app.motion2.ActivityScreens
import app.navigation.HandleViewModel
import app.provider.InitializerLambda
import app.target.DecoderTarget
import coil3.util.FetcherServiceLoaderTarget
import com.iq.sports.repository.SportsDB
import com.tencent.mmkv.MMKV
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okio.FileSystem
import v4.DiskCacheHolder
import v4.DiskCacheImpl

class ServiceProvider(
    val provider: Int,
) : () -> Any? {
    /**
     * The return type is Any?, so every caller must cast the result to the type its provider
     * number yields.
     */
    override fun invoke(): Any? {
        when (provider) {
            0 -> Unit
            1 -> Unit
            2 -> {
                val code = SliderUi.code
            }
            3 -> {
                // A fresh client is built on each call, but all of them share the connection pool
                // from NetworkDefaults, so connections are reused across clients. Connecting times
                // out after 6 s; reading and writing time out after 10 s each.
                val builder = OkHttpClient.Builder()
                builder.connectionPool(NetworkDefaults.pool)
                builder.retryOnConnectionFailure(true)
                builder.connectTimeout(6L, TimeUnit.SECONDS)
                builder.writeTimeout(10L, TimeUnit.SECONDS)
                builder.readTimeout(10L, TimeUnit.SECONDS)
                return builder.build()
            }
            4 -> {
                // The store id and the crypt key both come from string resources. Branches 4 and 5
                // open encrypted single-process stores, while branch 6 opens its store with the
                // default mode and no key.
                val context = AppContext.get()
                val id = context.getString(2131951770)
                val cipher = context.getString(2131951771)
                return MMKV.mmkvWithID(id, MMKV.SINGLE_PROCESS_MODE, cipher)
            }
            5 -> {
                val context = AppContext.get()
                val id = context.getString(2131951768)
                val cipher = context.getString(2131951769)
                return MMKV.mmkvWithID(id, MMKV.SINGLE_PROCESS_MODE, cipher)
            }
            6 -> {
                val context = AppContext.get()
                val id = context.getString(2131951767)
                return MMKV.mmkvWithID(id)
            }
            7 -> {
                return FlowBuilder.of(LocationRepository.get())
            }
            8 -> {
                // HarmonyOS reports its brand through a hidden system class loaded by the boot class loader.
                val isHarmony = try {
                    val clazz = Class.forName("com.huawei.system.BuildEx")
                    val method = clazz.getMethod("getOsBrand")
                    val classLoader = clazz.classLoader
                    // Only a class whose loader has no parent is accepted; the method is static,
                    // so the receiver passed to invoke is ignored.
                    if (classLoader != null && classLoader.parent == null) {
                        "harmony".equals(method.invoke(clazz) as? String, ignoreCase = true)
                    } else {
                        false
                    }
                } catch (e: Throwable) {
                    false
                }
                // This default is returned at once whenever the emui version property is
                // non-empty, which skips every other check.
                var rom: DeviceInfo = EmuiBrand(true, isHarmony)
                val emuiVersion = DeviceProps.read("ro.build.version.emui")
                val emuiParts = emuiVersion.split("_", limit = 2)
                if (emuiParts.size > 1) {
                    val emuiSuffix = emuiParts[1]
                }
                // With no emui version, HarmonyOS gives EmuiBrand(false, true). A non-empty miui
                // version code jumps straight to MiuiBrand. Otherwise the vendor properties are
                // tested in order and the first non-empty one decides the brand.
                if (emuiVersion.isEmpty()) {
                    if (isHarmony) {
                        rom = EmuiBrand(false, isHarmony)
                    } else {
                        if (DeviceProps.read("ro.miui.ui.version.code").isEmpty()) {
                            if (DeviceProps.read("ro.build.version.opporom").isNotEmpty()) {
                                return OppoBrand
                            }
                            if (DeviceProps.read("ro.vivo.os.version").isNotEmpty()) {
                                return VivoBrand
                            }
                            if (DeviceProps.read("ro.build.MiFavor_version").isNotEmpty()) {
                                return MifavorBrand
                            }
                            if (DeviceProps.read("ro.letv.release.version").isNotEmpty()) {
                                return LetvBrand
                            }
                            if (DeviceProps.read("ro.smartisan.version").isNotEmpty()) {
                                return SmartisanBrand
                            }
                            if (DeviceProps.read("ro.build.uiversion").isNotEmpty()) {
                                return UiVersionBrand
                            }
                            if (DeviceProps.read("ro.rom.version").isNotEmpty()) {
                                return RomVersionBrand
                            }
                            if (DeviceProps.read("ro.build.rom.id").isNotEmpty()) {
                                return RomIdBrand
                            }
                            // When no property is set, brands are matched through
                            // DeviceProps.matches in a fixed order, so an earlier match shadows
                            // any later one.
                            if (DeviceProps.matches(GoogleBrand.GOOGLE)) {
                                return GoogleBrand.GOOGLE
                            }
                            // Here rom is still EmuiBrand(true, false), since HarmonyOS returned
                            // earlier.
                            if (DeviceProps.matches(rom)) {
                                return rom
                            }
                            if (!DeviceProps.matches(MiuiBrand)) {
                                if (DeviceProps.matches(OppoBrand)) {
                                    return OppoBrand
                                }
                                if (DeviceProps.matches(VivoBrand)) {
                                    return VivoBrand
                                }
                                if (DeviceProps.matches(MifavorBrand)) {
                                    return MifavorBrand
                                }
                                if (DeviceProps.matches(RomVersionBrand)) {
                                    return RomVersionBrand
                                }
                                if (DeviceProps.matches(RomIdBrand)) {
                                    return RomIdBrand
                                }
                                if (DeviceProps.matches(MeizuBrand)) {
                                    return MeizuBrand
                                }
                                if (DeviceProps.matches(FlymeBrand)) {
                                    return FlymeBrand
                                }
                                // Locale.ROOT keeps lowercasing independent of the device
                                // language, and only a display string equal to flyme as a whole
                                // matches.
                                if (Build.DISPLAY.lowercase(Locale.ROOT) == "flyme") {
                                    return FlymeBrand
                                }
                                if (DeviceProps.matches(AlphaBrand)) {
                                    return AlphaBrand
                                }
                                if (DeviceProps.matches(BetaBrand)) {
                                    return BetaBrand
                                }
                                if (DeviceProps.matches(GammaBrand)) {
                                    return GammaBrand
                                }
                                if (DeviceProps.matches(DeltaBrand)) {
                                    return DeltaBrand
                                }
                                if (DeviceProps.matches(EpsilonBrand)) {
                                    return EpsilonBrand
                                }
                                if (DeviceProps.matches(LetvBrand)) {
                                    return LetvBrand
                                }
                                if (DeviceProps.matches(UiVersionBrand)) {
                                    return UiVersionBrand
                                }
                                if (DeviceProps.matches(CoolpadBrand.COOLPAD)) {
                                    return CoolpadBrand.COOLPAD
                                }
                                if (DeviceProps.matches(SmartisanBrand)) {
                                    return SmartisanBrand
                                }
                                if (DeviceProps.matches(ZetaBrand)) {
                                    return ZetaBrand
                                }
                                // Reached when no brand matched at all.
                                return DefaultBrand
                            }
                        }
                        // Reached either through a non-empty miui version code or when MiuiBrand
                        // matches.
                        rom = MiuiBrand
                    }
                }
                return rom
            }
            // Branch 9 is the only branch that returns null rather than Unit.
            9 -> {
                val local = Holder.local
                return null
            }
            10 -> {
                // Each call creates a new Handler, but all of them post to the main thread.
                val mainLooper = Looper.getMainLooper()
                return Handler(mainLooper)
            }
            // Throws ClassCastException if the holder's value is not a DiskCacheImpl.
            11 -> return DiskCacheHolder.instance.value as DiskCacheImpl
            12 -> {
                // Fetcher targets are sorted first, so the (factory, type) pairs keep the
                // comparator's order; an item that is not a FetcherServiceLoaderTarget makes the
                // cast throw.
                val list = (ServiceLoaderRegistry.fetchers.value as List<Any?>).sortedWith(FileComparator(21))
                val result = ArrayList<Pair<Any?, Any?>>()
                for (item in list) {
                    val target = item as FetcherServiceLoaderTarget<Any>
                    val factory = target.factory()
                    val type = target.type()
                    result.add(factory to type)
                }
                return result
            }
            13 -> {
                // The result holds one new DecoderEntry for each registered item after sorting,
                // and every item must be a DecoderTarget or the cast throws.
                val list = (ServiceLoaderRegistry.decoders.value as List<Any?>).sortedWith(FileComparator(22))
                val result = ArrayList<Any>()
                for (item in list) {
                    item as DecoderTarget
                    result.add(DecoderEntry())
                }
                return result
            }
            14 -> {
                val local = ImageLocals.local
                return Styles
            }
            15 -> return Empty
            16 -> return ComposerStack(0)
            17 -> return 3
            // The database is obtained with the application context, and the DAO comes from that
            // instance.
            18 -> return SportsDB.getInstance(AppContext.get()).sportsDao()
            // Fourteen options in ascending order, the last two carrying labels. The first holds
            // NaN, and NaN never equals itself, so code that compares or formats these values must
            // handle it.
            19 -> return listOf(
                GoalOption(Float.NaN),
                GoalOption(0.8f),
                GoalOption(1.0f),
                GoalOption(2.0f),
                GoalOption(3.0f),
                GoalOption(4.0f),
                GoalOption(5.0f),
                GoalOption(6.0f),
                GoalOption(8.0f),
                GoalOption(10.0f),
                GoalOption(12.0f),
                GoalOption(15.0f),
                GoalOption(21.0975f, "\u534a\u7a0b\u9a6c\u62c9\u677e"),
                GoalOption(42.195f, "\u5168\u7a0b\u9a6c\u62c9\u677e"),
            )
            // Ten labelled options, from 50 to 500 in steps of 50.
            20 -> return listOf(
                GoalOption(50.0f, "\u66f2\u5947"),
                GoalOption(100.0f, "\u5410\u53f8"),
                GoalOption(150.0f, "\u70e4\u9e21\u817f"),
                GoalOption(200.0f, "\u5976\u6cb9\u86cb\u7cd5"),
                GoalOption(250.0f, "\u751c\u751c\u5708"),
                GoalOption(300.0f, "\u70b8\u85af\u6761"),
                GoalOption(350.0f, "\u7206\u7c73\u82b1"),
                GoalOption(400.0f, "\u725b\u8089\u6c49\u5821"),
                GoalOption(450.0f, "\u9aa8\u6c64\u62c9\u9762"),
                GoalOption(500.0f, "\u732a\u8089\u5496\u55b1\u996d"),
            )
            // Each call returns a new, independent state that starts as false.
            21 -> return mutableStateOf(false)
            22 -> {
                val padding = ActivityScreens.defaultPadding
            }
            23 -> {
                val fileSystem = FileSystem.SYSTEM
                val directory = FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "coil3_disk_cache"
                // 10485760 is 10 * 1024 * 1024 bytes. It stays the size when creating the
                // directory or reading its volume throws, because the catch keeps this default.
                var maxSize = 10485760L
                try {
                    val file = directory.toFile()
                    file.mkdir()
                    val stats = StatFs(file.absolutePath)
                    val blockCountLong = stats.blockCountLong
                    // Use 2% of the volume, kept between 10 MB and 250 MB.
                    maxSize = (0.02 * (stats.blockSizeLong * blockCountLong)).toLong()
                        .coerceIn(10485760L, 262144000L)
                } catch (e: Exception) {
                }
                return DiskCacheImpl(maxSize, fileSystem, directory)
            }
            24 -> {
                // Each call starts another thread. start must come before getLooper, which waits
                // for the looper only on a started thread and otherwise returns null.
                val thread = HandlerThread("motion_anim")
                thread.start()
                return Handler(thread.getLooper())
            }
            25 -> return androidx.lifecycle.X_2()
            else -> {
                // Registers the HandleViewModel initializer before build, so the built bus already
                // includes it.
                val bus = EventBus(12)
                val initializer = InitializerLambda(3)
                bus.addInitializer(HandleViewModel::class, initializer)
                return bus.build()
            }
        }
        // Only branches 0, 1, 2 and 22 reach this return.
        return Unit
    }
}
