package app.media

/**
 * A phone maker's ROM, known by its brand name and, for makers that ship under another company's
 * name, the manufacturer name too (Coolpad phones report "yulong"). DeviceProps matches these
 * against the device's Build.BRAND and Build.MANUFACTURER.
 */
abstract class DeviceInfo(val brandName: String, val manufacturerName: String) {
    constructor(brandName: String) : this(brandName, brandName)
}
