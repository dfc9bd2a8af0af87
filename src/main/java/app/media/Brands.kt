package app.media

/*
 * The phone makers' ROMs that the ROM check (ServiceProvider 8) names, each by the brand (and, where the maker ships
 * under another name, the manufacturer) that Build reports for it; DeviceProps.matches compares them with the device.
 */

/** Huawei's EMUI, or HarmonyOS ([harmony]); [emui] tells whether the EMUI version property was set. */
class EmuiBrand(val emui: Boolean, val harmony: Boolean) : DeviceInfo("huawei")

object MiuiBrand : DeviceInfo("xiaomi")
object OppoBrand : DeviceInfo("oppo")
object VivoBrand : DeviceInfo("vivo")
object MifavorBrand : DeviceInfo("zte")
object LetvBrand : DeviceInfo("letv", "leeco"), Brand
object SmartisanBrand : DeviceInfo("smartisan", "deltainno"), Brand
object UiVersionBrand : DeviceInfo("360", "qiku"), Brand
object RomVersionBrand : DeviceInfo("gionee", "amigo"), Brand
object RomIdBrand : DeviceInfo("nubia")
object MeizuBrand : DeviceInfo("meizu")
object FlymeBrand : DeviceInfo("flyme")
object AlphaBrand : DeviceInfo("oneplus")
object BetaBrand : DeviceInfo("samsung")
object GammaBrand : DeviceInfo("lg", "lge"), Brand
object DeltaBrand : DeviceInfo("htc")
object EpsilonBrand : DeviceInfo("sony")
object ZetaBrand : DeviceInfo("motorola")
object DefaultBrand : DeviceInfo("undefined")
