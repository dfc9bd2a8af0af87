/*
 * Reads device system properties and compares a DeviceInfo's brand and manufacturer with the
 * current device's values. read tries the getprop command first and falls back to build.prop in
 * the system root directory. The device brand and manufacturer are lowercased with the root
 * locale, and an empty value becomes "undefined".
 */
package app.media

import android.os.Build
import android.os.Environment
import app.dialog.ServiceProvider
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import java.util.Properties

object DeviceProps {
    val lazyInstance = lazy(ServiceProvider(8))

    val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.ROOT).ifEmpty { "undefined" }

    val brand: String = Build.BRAND.lowercase(Locale.ROOT).ifEmpty { "undefined" }

    /**
     * 根据属性名获取属性值
     */
    fun read(str: String): String {

        /**
         * 使用 Runtime.exec 方式尝试读取系统属性
         */
        val str2 = try {
            // Only the first output line is kept, trimmed; a property that is not set gives an
            // empty line, so the build.prop fallback below is used.
            Runtime.getRuntime().exec("getprop $str").inputStream.use { inputStream ->
                BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192).readLine()?.trim().orEmpty()
            }
        } catch (_: IOException) {
            ""
        }

        /**
         * str2为空，采用文件IO流的方式读取系统属性
         */
        return if (str2.isEmpty()) {
            try {
                val properties = Properties()
                FileInputStream(File(Environment.getRootDirectory(), "build.prop")).use { inputStream ->
                    properties.load(inputStream)
                }
                // Any failure opening or parsing the file, or a key that is absent, gives an empty
                // string.
                properties.getProperty(str, "")?.trim().orEmpty()
            } catch (e: Exception) {
                ""
            }
        } else {
            str2
        }
    }

    /**
     * 判断设备信息中的品牌（扩展设备信息还会比较厂商）是否与当前设备的品牌或厂商一致
     */
    fun matches(deviceInfo: DeviceInfo): Boolean {
        // The names are compared as given against the lowercased device values, so they must
        // already be lowercase to match.
        val deviceBrand = deviceInfo.brandName
        val manufacturer = deviceInfo.manufacturerName

        // 判断设备是否为特定品牌
        val specificBrand = deviceBrand == brand || deviceBrand == DeviceProps.manufacturer

        if (specificBrand) {
            return true
        }

        // Only extended infos get this second check. Their manufacturer may match either the
        // device brand or the device manufacturer.
        return deviceInfo is ExtendedDeviceInfo &&(manufacturer == brand || manufacturer == DeviceProps.manufacturer)
    }
}
